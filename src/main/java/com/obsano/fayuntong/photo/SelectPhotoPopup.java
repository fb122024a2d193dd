/*
 * Bottom popup offering three choices: pick from the gallery, take a photo, or cancel. ButterKnife
 * binds the three text views in onCreate and routes their clicks to onClickButton. The gallery
 * choice opens PictureSelector at once, cropping to 3:2 with compression, under request code
 * 10086. The camera choice first requests permissions through RxPermissions and opens the camera
 * under code 10087 only when they are granted. Results go to the activity passed in, which has to
 * handle both codes in its onActivityResult.
 */
package com.obsano.fayuntong.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.core.BottomPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SelectPhotoPopup extends BottomPopupView {
    @BindView(R.id.nan)
    TextView nan;
    @BindView(R.id.nv)
    TextView nv;
    @BindView(R.id.baomi)
    TextView baomi;
    /**
     * Both PictureSelector and RxPermissions attach to this activity, so it is where selection
     * results and permission dialogs land.
     */
    private Activity activity;
    protected RxPermissions rxPermissions;

    public SelectPhotoPopup(Context context, Activity selectPhotoActivity) {
        super(context);
        activity = selectPhotoActivity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The bound fields are null until this runs, so it must come before the setText calls.
        ButterKnife.bind(this);
        nan.setText("从相册选取");
        nv.setText("拍照");
        baomi.setText("取消");

        // Created in onCreate, so a camera click only works once onCreate has run.
        rxPermissions = new RxPermissions(activity);


    }

    @Override
    protected int getImplLayoutId() {
        // SelectPhotoPopup02 shares this layout, so it must keep the nan, nv and baomi ids.
        return R.layout.dialog_my_ziliao_sex_photo;
    }

    @OnClick({R.id.nan, R.id.nv, R.id.baomi})
    public void onClickButton(View view) {

        switch (view.getId()) {
            case R.id.nan:
                // Single image, cropped to 3:2 with rotation allowed. The popup closes right after
                // launching and does not wait for the result.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())//加载图片引擎
                        .minSelectNum(1)
                        .previewImage(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(3,2)
                        .rotateEnabled(true)
                        .forResult(10086);
                dismiss();
                break;
            case R.id.nv:

                // request emits a single Boolean that is true only when every listed permission is
                // granted.
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                rxPermissions.request(perms)
                        .subscribe(granted -> {
                            if (granted) { // Always true pre-M
                                // I can control the camera now
                                PictureSelector.create(activity)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())//加载图片引擎
                                        .minSelectNum(1)
                                        .previewImage(false)
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCamera(true)
                                        .enableCrop(true)
                                        .compress(true)//是否压缩
                                        .withAspectRatio(3,2)
                                        .rotateEnabled(false)
                                        .forResult(10087);

                                // The popup closes only on a grant. On a denial it stays open and
                                // nothing else happens.
                                dismiss();

                            }
                        });
                break;
            case R.id.baomi:
                dismiss();
                break;
        }


    }
}
