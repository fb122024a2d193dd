/*
 * Centered popup that explains a permission request and gives a cancel button and a confirm
 * button. Confirm asks the activity passed to the constructor for camera and storage permissions,
 * and either button closes the popup.
 */
package com.obsano.fayuntong.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SelectQuanXianPopup extends CenterPopupView {

    private Activity activity;

    /**
     * The activity is kept separately from the context, because the permission request must go
     * through an Activity.
     */
    public SelectQuanXianPopup(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @BindView(R.id.iv_cancle)
    TextView iv_cancle;

    @BindView(R.id.iv_sure)
    TextView iv_sure;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_quanxian;
    }

    private String[] permissions = {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds after super.onCreate, once the popup's layout is inflated, so both buttons are
        // found.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_cancle, R.id.iv_sure})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.iv_cancle:
                dismiss();
                break;
            case R.id.iv_sure:
                // The results reach the activity's onRequestPermissionsResult with request code
                // 333.
                ActivityCompat.requestPermissions(activity, permissions, 333);
                dismiss();
                break;
        }
    }
}
