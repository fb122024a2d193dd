/*
 * Binds the six views of the activity_bank layout, a button, four text fields and a title bar, to
 * typed final fields. inflate inflates that layout and hands its root to bind, which looks the
 * views up by id in order. bind throws a NullPointerException naming the first id it cannot find;
 * otherwise it returns an instance whose fields are all non-null.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityBankBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts the given root to LinearLayout, so any other root type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etHuhang;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etYinhang;

    @NonNull
    public final EditText etYinhangka;

    @NonNull
    public final CommonTitleBar titleBar;

    private ActivityBankBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etHuhang, @NonNull EditText etName, @NonNull EditText etYinhang,
            @NonNull EditText etYinhangka, @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etHuhang = etHuhang;
        this.etName = etName;
        this.etYinhang = etYinhang;
        this.etYinhangka = etYinhangka;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs; attaching,
        // if asked for, is done on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id still set to that view's id; for example, a missing
        // et_name stops the search before et_yinhang and et_yinhangka are tried.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = (Button) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_huhang;
            EditText etHuhang = (EditText) rootView.findViewById(id);
            if (etHuhang == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_yinhang;
            EditText etYinhang = (EditText) rootView.findViewById(id);
            if (etYinhang == null) {
                break missingId;
            }

            id = R.id.et_yinhangka;
            EditText etYinhangka = (EditText) rootView.findViewById(id);
            if (etYinhangka == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityBankBinding((LinearLayout) rootView, btnSubmit, etHuhang, etName,
                    etYinhang, etYinhangka, titleBar);
        }
        // Converts the stored id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
