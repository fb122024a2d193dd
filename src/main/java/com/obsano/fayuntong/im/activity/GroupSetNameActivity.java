/*
 * Lets a user edit a group chat's name and, when typeId is "1", its avatar, then saves both with
 * one JSON PUT. onCreate reads the current avatar, name, target_id and typeId from the launching
 * intent and fills the form. A picked image arrives through selectAvatarSuccess or
 * onActivityResult, and either way uploadHead posts the file and keeps the returned URL in
 * touxiangImg, which sure later adds to the update. Picked paths containing CJK ideographs are
 * renamed to a timestamp name before upload and renamed back when the upload answers; isChinese,
 * wordPath and changePath carry that state from onActivityResult to the upload callbacks. A
 * successful save returns RESULT_OK to the caller and closes the screen.
 */
package com.obsano.fayuntong.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.photo.SelectAvatarAlertDialog;
import com.obsano.fayuntong.photo.SelectPhotoPopup;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzy.okgonew.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupSetNameActivity extends CCBaseActivity implements SelectAvatarAlertDialog.SelectAvatarListener {

    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.iv_setting_head)
    CircleImageView ivSettingHead;

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;

    @BindView(R.id.img_del)
    ImageView img_del;

    private List<RowListBean.RowsDTO> memberList = new ArrayList<>();

    /**
     * Set when a picked path contained a CJK ideograph; the upload callbacks restore the original
     * file name only while it is true.
     */
    private boolean isChinese = false;

    /**
     * Original path of a renamed image, the name restored after the upload answers.
     */
    private String wordPath = "";

    /**
     * Path actually uploaded: the timestamp name when the file was renamed, otherwise the picked
     * path itself.
     */
    private String changePath = "";

    private String target_id = "";


    /**
     * Server URL of the uploaded avatar; it stays empty until an upload succeeds, and sure adds it
     * to the request only when non-empty.
     */
    private String touxiangImg = "";

    private String nick = "";

    /**
     * Only the value "1" shows the edit icon and lets a tap on the avatar open the photo picker.
     */
    private String typeId = "";

    private SelectPhotoPopup selectPhotoPopup;
    private SelectAvatarAlertDialog avatarAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_group);
        ButterKnife.bind(this);
        titlebar.getCenterTextView().setText("修改群组");
        String touxiang = getIntent().getStringExtra("touxiang");
        nick = getIntent().getStringExtra("nick");
        target_id = getIntent().getStringExtra("target_id");
        typeId = getIntent().getStringExtra("typeId");
        if (!typeId.equals("1")) {
            iv_edit.setVisibility(View.GONE);
        }
        ImageLoaderHelper.getInstance().loadGroup(this, touxiang, ivSettingHead);
        // Registered before setText(nick), so the prefilled name already shows the clear button.
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    img_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_username.setText(nick);
        // Any title bar action closes the screen without saving.
        titlebar.setListener((view, action, extra) -> {
            finish();
        });
        selectPhotoPopup = new SelectPhotoPopup(GroupSetNameActivity.this, GroupSetNameActivity.this);
        avatarAlertDialog = new SelectAvatarAlertDialog(this);
        avatarAlertDialog.setSelectAvatarListener(this);
    }

    @OnClick({R.id.iv_setting_head, R.id.img_del, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_setting_head:
                if (typeId.equals("1")) {
                    // Both the typeId test and isFastClick must pass before the photo popup opens.
                    if (isFastClick()) {
                        new XPopup.Builder(this).asCustom(selectPhotoPopup).show();
                    }
                }
                break;
            case R.id.btn_submit:
                // The two checks give different messages: "" fails the first, a one-character name
                // such as "A" fails the second, and "AB" passes on to sure.
                if (TextUtils.isEmpty(et_username.getText().toString())) {
                    toast("请填写群名称");
                    return;
                }
                if (et_username.getText().length() < 2) {
                    toast("群名称不能小于2个字符");
                    return;
                }
                sure(et_username.getText().toString());
                break;
            case R.id.img_del:
                et_username.setText("");
                break;
        }

    }

    /**
     * Builds {id, name[, avatar]} and PUTs it to HttpCST.PUTCHAT; on success the server message is
     * shown, RESULT_OK is set and the activity finishes, while on error only the message is shown
     * and the form stays open.
     */
    private void sure(String str) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", target_id);
            jsonObject.put("name", str);
            // The avatar key is left out until an upload has set touxiangImg, so a name-only edit
            // sends just id and name.
            if (!TextUtils.isEmpty(touxiangImg)) {
                jsonObject.put("avatar", touxiangImg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.PUTCHAT, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast(bean.result_info);
                Intent i = new Intent();
                setResult(Activity.RESULT_OK, i);
                finish();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    /**
     * Files from the avatar dialog go straight to upload, without the CJK rename done in
     * onActivityResult.
     */
    @Override
    public void selectAvatarSuccess(File file, Uri path) {
        uploadHead(file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches avatarAlertDialog first, then the two picker request codes are
        // handled here.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes run the same steps: take the first selected item, resolve its cropped
        // path, preview it, rename it if needed and upload it.
        if (requestCode == 10086 && data != null) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            String realPathFromUri;
            // When the item's path is a content URI the cropped path is resolved to a file path
            // through ToolsUtils; otherwise the cropped path is used as is.
            if (mediaList.get(0).getPath().startsWith("content")) {
                realPathFromUri = ToolsUtils.getRealPathFromUri(this, Uri.parse(mediaList.get(0).getCutPath()));
            } else {
                realPathFromUri = mediaList.get(0).getCutPath();
            }
            Glide.with(this).load(realPathFromUri).into(ivSettingHead);
            if (isChinese(realPathFromUri)) {
                isChinese = true;
                wordPath = realPathFromUri;
                // Keeps the directory and extension and swaps the base name for the current time
                // in milliseconds, e.g. /sdcard/pic/头像.jpg becomes /sdcard/pic/<millis>.jpg.
                changePath = realPathFromUri.substring(0, realPathFromUri.lastIndexOf("/")) + "/" + System.currentTimeMillis() + realPathFromUri.substring(realPathFromUri.lastIndexOf("."));
                renameFile(realPathFromUri, changePath);
            } else {
                changePath = realPathFromUri;
            }
            uploadHead(new File(changePath));
        } else if (requestCode == 10087 && data != null) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);

            String realPathFromUri;
            if (mediaList.get(0).getPath().startsWith("content")) {
                realPathFromUri = ToolsUtils.getRealPathFromUri(this, Uri.parse(mediaList.get(0).getCutPath()));
            } else {
                realPathFromUri = mediaList.get(0).getCutPath();
            }
            Glide.with(this).load(realPathFromUri).into(ivSettingHead);
            if (isChinese(realPathFromUri)) {
                isChinese = true;
                wordPath = realPathFromUri;
                changePath = realPathFromUri.substring(0, realPathFromUri.lastIndexOf("/")) + "/" + System.currentTimeMillis() + realPathFromUri.substring(realPathFromUri.lastIndexOf("."));
                renameFile(realPathFromUri, changePath);
            } else {
                changePath = realPathFromUri;
            }
            uploadHead(new File(changePath));
        }
    }

    /**
     * 重命名本地文件,这里所需要的新名称包含绝对路径
     *
     * @param oldPath 旧名称的绝对路径
     * @param newPath 新名称的绝对路径
     */
    public static boolean renameFile(String oldPath, String newPath) {
        // Returns false without touching the disk when either path is empty or the target already
        // exists; otherwise returns the result of File.renameTo.
        if (TextUtils.isEmpty(oldPath)) {
            return false;
        }
        if (TextUtils.isEmpty(newPath)) {
            return false;
        }
        File oleFile = new File(oldPath);
        File newFile = new File(newPath);
        //执行重命名
        if (newFile.exists()) return false;
        return oleFile.renameTo(newFile);
    }

    /**
     * Returns true at the first character inside the range tested by isChinese(char); null or
     * empty input returns false.
     */
    private boolean isChinese(String strName) {
        if (strName == null) {
            return false;
        }
        char[] ch = strName.toCharArray();
        for (char c : ch) {
            if (isChinese(c)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Posts the file as multipart field "file" to HttpCST.BASEURLUPLOAD; both callbacks rename
     * changePath back to wordPath after a rename, so the picked file regains its name whether the
     * upload succeeds or fails.
     */
    private void uploadHead(File file) {
        final HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(result, UserInfoBean.class);
                if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {

                    renameFile(changePath, wordPath);
                }
                // Only the returned URL is kept; sure sends it later, nothing is applied here.
                touxiangImg = bean.url;

            }

            @Override
            public void onTransformError(ToastBean error) {
                toast(error.result_info);
                if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                    renameFile(changePath, wordPath);
                }
            }
        });
    }

    /**
     * Tests U+4E00 to U+9FA5 of the CJK Unified Ideographs block; e.g. 'a' (U+0061) lies outside
     * and returns false.
     */
    public boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;// 根据Unicode编码判断
    }
}
