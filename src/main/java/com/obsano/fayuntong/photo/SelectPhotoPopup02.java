/*
 * Same three-choice bottom popup and layout as SelectPhotoPopup, but both the gallery and the
 * camera choice launch PictureSelector at once, with cropping off and compression on. The gallery
 * reports under request code 10086 and the camera under 10087. The activity passed in receives
 * both results in its onActivityResult, and the popup closes as soon as either one launches.
 */
package com.obsano.fayuntong.photo;

import android.app.Activity;
import android.content.Context;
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

public class SelectPhotoPopup02 extends BottomPopupView {
    @BindView(R.id.nan)
    TextView nan;
    @BindView(R.id.nv)
    TextView nv;
    @BindView(R.id.baomi)
    TextView baomi;
    private Activity activity;

    public SelectPhotoPopup02(Context context, Activity selectPhotoActivity) {
        super(context);
        activity = selectPhotoActivity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must come before setText, since the three fields are null until bound.
        ButterKnife.bind(this);
        nan.setText("从相册选取");
        nv.setText("拍照");
        baomi.setText("取消");


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_my_ziliao_sex_photo;
    }

    @OnClick({R.id.nan, R.id.nv, R.id.baomi})
    public void onClickButton(View view) {

        switch (view.getId()) {
            case R.id.nan:
                // Single image with no crop or rotation; isCamera(true) keeps a capture entry
                // inside the gallery grid.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())//加载图片引擎
                        .minSelectNum(1)
                        .previewImage(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .compress(true)
                        .rotateEnabled(false)
                        .forResult(10086);
                dismiss();
                break;
            case R.id.nv:
                // No runtime permission request in this class precedes this call, unlike the
                // camera path in SelectPhotoPopup.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())//加载图片引擎
                        .minSelectNum(1)
                        .previewImage(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .compress(true)//是否压缩
                        .rotateEnabled(false)
                        .forResult(10087);
                dismiss();
                break;
            case R.id.baomi:
                dismiss();
                break;
        }
    }
}
