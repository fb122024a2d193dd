/*
 * Turns a tapped position in a choice list into a camera capture or a gallery pick. onItemClick
 * first asks for runtime permissions through RxPermissions, and on a combined grant it hands off
 * to SelectAvatarUtil's takePhoto or selectPhoto. The host activity must forward its
 * onActivityResult here so the util receives the outcome. The util's finish callback then passes
 * the resulting file and Uri to the listener registered with setSelectAvatarListener, which has to
 * be set before any pick finishes. A denial marked "never ask again" opens a dialog that leads to
 * the settings screen.
 */
package com.obsano.fayuntong.photo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obsano.fayuntong.adapter.OnItemClickListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

public class SelectAvatarAlertDialog implements OnItemClickListener {
    private Activity activity;
    private SelectAvatarUtil selectAvatarUtil;
    /**
     * Defaults to true, and the one-argument constructor leaves it at that. That constructor
     * passes a literal true to the util rather than reading this field.
     */
    private Boolean shouldCrop = true;
    private SelectAvatarListener selectAvatarListener;
    /**
     * Holds the most recent settings dialog so the negative button's listener can dismiss it; each
     * showAlertDialog call replaces it.
     */
    DefaultAlertDialog dialog;

    public SelectAvatarAlertDialog(Activity mActivity) {
        activity = mActivity;
        // The callback reads selectAvatarListener only when a pick finishes, so the listener may
        // be set after construction but must not still be null at that point.
        selectAvatarUtil = new SelectAvatarUtil(activity, new SelectAvatarUtil.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                selectAvatarListener.selectAvatarSuccess(outputFile, outputUri);

            }
        }, true);
    }

    /**
     * The crop choice is both stored and passed straight to the util, which decides whether a crop
     * step follows the capture or pick.
     */
    public SelectAvatarAlertDialog(Activity mActivity, Boolean shouldCrop) {
        activity = mActivity;
        this.shouldCrop = shouldCrop;
        selectAvatarUtil = new SelectAvatarUtil(activity, new SelectAvatarUtil.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                selectAvatarListener.selectAvatarSuccess(outputFile, outputUri);

            }
        }, shouldCrop);
    }

    public void setSelectAvatarListener(SelectAvatarListener selectAvatarListener) {
        this.selectAvatarListener = selectAvatarListener;
    }


    /**
     * Position 0 starts the camera path and position 1 the gallery path; any other position does
     * nothing.
     */
    @Override
    public void onItemClick(View v, final int position) {
        if (position == 0) {
            //权限申请
            RxPermissions rxPermissions = new RxPermissions(activity);

            // requestEachCombined emits one Permission for all three. It is granted only if every
            // one is granted. It is flagged for rationale if any denied one can still be asked
            // again; otherwise at least one was denied with "never ask again".
            rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // `permission.name` is granted !
                                selectAvatarUtil.takePhoto();

                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                ToastUtils.s(activity, "请开启相机和读写手机存储权限");
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                ToastUtils.s(activity, "已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                                // The message names the permissions the user has to switch on in
                                // settings.
                                showAlertDialog("开启相机和读写手机存储权限");
                            }
                        }
                    });
        } else if (position == 1) {
            //权限申请
            RxPermissions rxPermissions = new RxPermissions(activity);

            // The gallery path requests only the two storage permissions; the camera is not asked
            // for here.
            rxPermissions.requestEachCombined(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // `permission.name` is granted !
                                selectAvatarUtil.selectPhoto();

                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                ToastUtils.s(activity, "请开启相机和读写手机存储权限");
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                ToastUtils.s(activity, "已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                                showAlertDialog("读写手机存储权限");
                            }
                        }
                    });

        }
    }

    /**
     * The host activity has to call this from its own onActivityResult. All three values go to the
     * util unchanged, and this is the only route by which this class passes activity results to
     * it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        selectAvatarUtil.attachToActivityForResult(requestCode, resultCode, data);
    }

    /**
     * Receives the file and Uri the util reports when a capture or pick finishes.
     */
    public interface SelectAvatarListener {
        void selectAvatarSuccess(File outputFile, Uri outputUri);
    }

    /**
     * The negative button dismisses through the dialog field, which is assigned before show() and
     * so is set by the time the button can be tapped.
     */
    private void showAlertDialog(String msg) {
        dialog = new DefaultAlertDialog(activity).builder()
                .setTitle("权限设置")
                .setMsg(msg)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("去设置", new DefaultAlertDialog.OnClickListenerAlertDialog() {
                    @Override
                    public void onClick(View v, Dialog dialog) {
                        // This dialog is the listener's parameter, not the field; it is dismissed
                        // before the settings screen is opened.
                        dialog.dismiss();
                        GoSettingPermission.start(activity, false);

                    }
                });
        dialog.show();
    }

}
