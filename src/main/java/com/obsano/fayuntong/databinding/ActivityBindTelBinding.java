/*
 * Holds typed references to the eleven views of the activity_bind_tel layout: two check boxes,
 * four text fields, a LinearLayout, a title bar and three text views. Either inflate overload
 * inflates that layout and passes its root to bind, and bind can also take a view inflated
 * elsewhere. bind finds each view by id in a fixed order and constructs the binding only when all
 * are present, so every public field is non-null. The first absent id is reported by name in a
 * NullPointerException.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityBindTelBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbPwd;

    @NonNull
    public final CheckBox cbPwdAgain;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etPwdAgain;

    @NonNull
    public final EditText etYzm;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private so instances exist only through bind, with every field already checked.
     */
    private ActivityBindTelBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPwd,
            @NonNull CheckBox cbPwdAgain, @NonNull EditText etPhone, @NonNull EditText etPwd,
            @NonNull EditText etPwdAgain, @NonNull EditText etYzm,
            @NonNull LinearLayout llLocation, @NonNull CommonTitleBar titleBar,
            @NonNull TextView tvGetCode, @NonNull TextView tvLocation, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.cbPwd = cbPwd;
        this.cbPwdAgain = cbPwdAgain;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etPwdAgain = etPwdAgain;
        this.etYzm = etYzm;
        this.llLocation = llLocation;
        this.titleBar = titleBar;
        this.tvGetCode = tvGetCode;
        this.tvLocation = tvLocation;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindTelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindTelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate hands back the layout's root; parent, if any, only
        // supplies layout parameters at this step.
        View root = inflater.inflate(R.layout.activity_bind_tel, parent, false);
        // Manual attach keeps the return value the same in both modes; requesting it with a null
        // parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById also matches rootView itself; each cast throws ClassCastException when the view
     * under an id has another type, before the null check runs.
     */
    @NonNull
    public static ActivityBindTelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed check jumps past the return with id holding the failing lookup; for example, if
        // et_yzm is missing, cb_pwd through et_pwd_again are found, the block exits, and the
        // message names et_yzm.
        missingId: {
            id = R.id.cb_pwd;
            CheckBox cbPwd = (CheckBox) rootView.findViewById(id);
            if (cbPwd == null) {
                break missingId;
            }

            id = R.id.cb_pwd_again;
            CheckBox cbPwdAgain = (CheckBox) rootView.findViewById(id);
            if (cbPwdAgain == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = (EditText) rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = (EditText) rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.et_pwd_again;
            EditText etPwdAgain = (EditText) rootView.findViewById(id);
            if (etPwdAgain == null) {
                break missingId;
            }

            id = R.id.et_yzm;
            EditText etYzm = (EditText) rootView.findViewById(id);
            if (etYzm == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = (TextView) rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = (TextView) rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null.
            return new ActivityBindTelBinding((RelativeLayout) rootView, cbPwd, cbPwdAgain, etPhone,
                    etPwd, etPwdAgain, etYzm, llLocation, titleBar, tvGetCode, tvLocation,
                    tvSubmit);
        }
        // Looks up the name for the stored id so the message shows an entry such as id/et_yzm
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
