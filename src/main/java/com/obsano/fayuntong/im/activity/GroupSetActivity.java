/*
 * Lets the user name a new group chat and optionally pick an avatar, then creates the group on the
 * server and opens its conversation. Member ids arrive as a serialized list in the intent and are
 * turned once into a JSON array in onCreate. Tapping the avatar goes through a permission check to
 * a photo picker; the picked image comes back in onActivityResult and is uploaded at once, and the
 * returned url is stored. Submitting posts the name, that url and the members, then fetches the
 * created group's details, sets flags on the ImagePreview singleton and starts
 * ConversationActivity before finishing.
 */
package com.obsano.fayuntong.im.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AnJianBean;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.photo.SelectAvatarAlertDialog;
import com.obsano.fayuntong.photo.SelectPhotoPopup;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzy.okgonew.model.HttpParams;

import io.rong.imkit.ImagePreview;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Group;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class GroupSetActivity extends CCBaseActivity implements SelectAvatarAlertDialog.SelectAvatarListener {
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_setting_head)
    CircleImageView ivSettingHead;
    /**
     * The caller must supply a "list" extra: onCreate replaces this empty list with it and calls
     * size() on it with no null check.
     */
    private List<RowListBean.RowsDTO> memberList = new ArrayList<>();
    private SelectPhotoPopup selectPhotoPopup;
    private SelectAvatarAlertDialog avatarAlertDialog;
    /**
     * isChinese, wordPath and changePath carry a rename across the asynchronous upload. wordPath
     * is the picked file's original CJK-named path, and changePath is the temporary path actually
     * uploaded, or the original path when no rename was needed.
     */
    private boolean isChinese = false;
    private String wordPath = "";
    private String changePath = "";
    /**
     * Server url of the uploaded avatar. It stays empty until an upload succeeds, and whatever it
     * holds when submit is pressed is sent as "avatar".
     */
    private String url = "";
    /**
     * Built once in onCreate as one {"userId": id} object per member, in list order, and sent
     * unchanged as groupChatMemberList.
     */
    private JSONArray jsonArray = new JSONArray();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_group);
        ButterKnife.bind(this);
        memberList = (List<RowListBean.RowsDTO>) getIntent().getSerializableExtra("list");
        for (int i = 0; i < memberList.size(); i++) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("userId", memberList.get(i).id);
                jsonArray.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every title bar action, whatever it is, closes the screen.
        titlebar.setListener((view, action, extra) -> finish());
        selectPhotoPopup = new SelectPhotoPopup(this, this);
        avatarAlertDialog = new SelectAvatarAlertDialog(this);
        // Results from the avatar dialog arrive in selectAvatarSuccess, and onActivityResult
        // forwards every result to this dialog first.
        avatarAlertDialog.setSelectAvatarListener(this);
    }

    @OnClick({R.id.btn_submit, R.id.iv_setting_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting_head:
                // Only CAMERA is checked, as in onRequestPermissionsResult: when it is not granted
                // the explanation dialog asks for the whole set, else the picker opens once.
                if (isFastClick()) {
                    // 6.0以上动态检测权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        for (String per : permissions) {
                            if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                                //没有权限  申请权限。
                                showPopupspWindowss();
                                return;
                            }
                            new XPopup.Builder(this).asCustom(selectPhotoPopup).show();
                            return;
                        }
                    }
                }
                break;
            case R.id.btn_submit:
                // The empty check comes first so it gets its own message. The text is not trimmed,
                // so "  " (two spaces) has length 2 and is accepted, while "A" is rejected by the
                // length check.
                if (TextUtils.isEmpty(et_username.getText().toString())) {
                    toast("请填写群名称");
                } else {
                    if (et_username.getText().length() < 2) {
                        toast("群名称不能小于2个字符");

                    } else {
                        sure(et_username.getText().toString());
                    }
                }
                break;
        }
    }

    private void showPopupspWindowss() {
        // The explanation dialog can only be closed with its two buttons. Confirming requests all
        // three permissions under code 321, which onRequestPermissionsResult matches.
        AnyLayer.dialog(this).contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)//遮罩之外不关闭
                .cancelableOnClickKeyBack(false)//按返回键不关闭
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer target) {

                    }

                    @Override
                    public void onShown(Layer target) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(GroupSetActivity.this, permissions, 321);

                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Order matters: CAMERA must stay first because only grantResults[0] is examined when the
     * request returns.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 321) {
            // Only the CAMERA result is read and the storage results are ignored. An empty result
            // array counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 同意授权，允许选择头像
                if (isFastClick()) {
                    new XPopup.Builder(this).asCustom(selectPhotoPopup).show();
                }
            } else {
                //拒绝了授权，没有权限无法选择
                toast("没有权限，无法选择");
            }
        }
    }


    /**
     * The avatar is whatever url holds at this moment, so submitting before an upload finishes
     * sends an empty avatar.
     */
    private void sure(String string) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", string);
            obj.put("avatar", url);
            obj.put("groupChatMemberList", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        // The JSON body is posted to GROUPCHATDETAIL. The reply is read as an AppBean whose
        // imGroupId identifies the new group for the IM SDK and for the follow-up query.
        OkgoUtils.post(HttpCST.GROUPCHATDETAIL, requestBody, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                AppBean appBean = GsonUtil.gsonIntance().gsonToBean(data, AppBean.class);
                String uidd = appBean.imGroupId;
                Group group = new Group(uidd, appBean.name, Uri.parse(appBean.avatar));
                // The new name and avatar go into the RongIM group info cache before the
                // conversation is opened.
                RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
                getGroup(uidd);

            }

            @Override
            public void onTransformError(ToastBean error) {

                toast(error.result_info);

            }
        });
    }

    /**
     * Queries the same endpoint by GET with imGroupId, derives two "1"/"" flags from the member
     * list, and then navigates to the conversation.
     */
    private void getGroup(String uid) {
        HashMap<String, String> param = new HashMap<>();
        param.put("imGroupId", uid);
        OkgoUtils.get(HttpCST.GROUPCHATDETAIL, param, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                AnJianBean appBean = GsonUtil.gsonIntance().gsonToBean(data, AnJianBean.class);
                // Set to "1" as soon as any member's imUserId equals one of the two fixed ids
                // below, and left empty otherwise.
                String group = "";
                for (int i = 0; i < appBean.groupChatMemberList.size(); i++) {
                    if (!TextUtils.isEmpty(appBean.groupChatMemberList.get(i).imUserId)) {
                        if (appBean.groupChatMemberList.get(i).imUserId.equals("FYuser19088888888") || appBean.groupChatMemberList.get(i).imUserId.equals("FYuser19077777777")) {
                            group = "1";
                            break;
                        }
                    }
                }
                // Set to "1" when the stored "imId" appears among the members. Blank imUserIds are
                // skipped, so the empty default never matches.
                String ones = "";
                for (int i = 0; i < appBean.groupChatMemberList.size(); i++) {
                    if (!TextUtils.isEmpty(appBean.groupChatMemberList.get(i).imUserId)) {
                        if (appBean.groupChatMemberList.get(i).imUserId.equals(MyPreferenceManager.getString("imId", ""))) {
                            ones = "1";
                            break;
                        }
                    }
                }
                // The two flags and the group's typeId are stored on the ImagePreview singleton
                // before the conversation starts.
                ImagePreview.getInstance().setContext(GroupSetActivity.this).setOmline(group);
                ImagePreview.getInstance().setContext(GroupSetActivity.this).setTypeId(appBean.typeId);
                ImagePreview.getInstance().setContext(GroupSetActivity.this).setOnexist(ones);
                Intent intent = new Intent(GroupSetActivity.this, ConversationActivity.class);
                intent.putExtra("ConversationType", "group");
                intent.putExtra("targetId", uid);
                intent.putExtra("disableSystemEmoji", false);
                startActivity(intent);
                // Finishing removes this form from the back stack, so Back from the conversation
                // does not return to it.
                finish();

            }

            @Override
            public void onTransformError(ToastBean error) {

                toast(error.result_info);

            }
        });
    }

    @Override
    public void selectAvatarSuccess(File file, Uri imageUri) {
        // Files from the avatar dialog are uploaded as they are, without the rename applied to
        // picker results.
        uploadHead(file);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker request codes are handled identically. Only the first selected item is used,
        // so at least one item must be present.
        if (requestCode == 10086 && data != null) { // 结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path;
            // 图片、视频、音频选择结果回调
            if (selectList.get(0).getPath().startsWith("content")) {
                //如果是content开头的需要转一下
                path = ToolsUtils.getRealPathFromUri(this, Uri.parse(selectList.get(0).getCutPath()));
            } else {
                path = selectList.get(0).getCutPath();
            }
            Glide.with(this).load(path).into(ivSettingHead);
            boolean chinese = isChinese(path);
            if (chinese) {
                isChinese = true;
                wordPath = path;
                // The file keeps its folder and extension but takes the current millis as its
                // name: "/a/头像.jpg" becomes "/a/<millis>.jpg". The path must contain both "/" and
                // "."; otherwise lastIndexOf returns -1 and substring throws.
                String fileName = path.substring(0, path.lastIndexOf("/")) + "/" + System.currentTimeMillis() + (path.substring(path.lastIndexOf(".")));
                changePath = fileName;
                renameFile(wordPath, changePath);
            } else {
                changePath = path;
            }
            // The temporary name is switched back to the original in uploadHead's callbacks.
            uploadHead(new File(changePath));
        } else if (requestCode == 10087 && data != null) { // 结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path;
            // 图片、视频、音频选择结果回调
            if (selectList.get(0).getPath().startsWith("content")) {
                //如果是content开头的需要转一下
                path = ToolsUtils.getRealPathFromUri(this, Uri.parse(selectList.get(0).getCutPath()));
            } else {
                path = selectList.get(0).getCutPath();
            }
            Glide.with(this).load(path).into(ivSettingHead);
            boolean chinese = isChinese(path);
            if (chinese) {
                isChinese = true;
                wordPath = path;

                String fileName = path.substring(0, path.lastIndexOf("/")) + "/" + System.currentTimeMillis() + (path.substring(path.lastIndexOf(".")));
                changePath = fileName;
                renameFile(wordPath, changePath);
            } else {
                changePath = path;
            }
            uploadHead(new File(changePath));
        }
    }

    /**
     * Never overwrites. It returns false for an empty path or an existing destination, and
     * otherwise returns the result of File.renameTo.
     */
    public static boolean renameFile(String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath)) {
            return false;
        }
        if (TextUtils.isEmpty(newPath)) {
            return false;
        }
        File oleFile = new File(oldPath);
        File newFile = new File(newPath);
        if (newFile.exists()) {
            return false;
        } else {
            return oleFile.renameTo(newFile);
        }
    }

    /**
     * 判断字符串是否含有中文
     */
    private boolean isChinese(String str) {
        // A null path counts as having no CJK characters.
        if (str == null) {
            return false;
        }
        // Stops at the first character in range, so "/a/头像.jpg" returns true at '头'.
        char[] chars = str.toCharArray();
        for (char aChar : chars) {
            if (isChinese(aChar)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the file as multipart field "file". On success the preview is shown and url is kept
     * for submit. On success or error a pending temporary rename is undone.
     */
    private void uploadHead(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(s, UserInfoBean.class);
                // A previewUrl without the "http:" prefix is taken as relative and appended to
                // HttpCST.URL: "/img/a.jpg" loads URL + "/img/a.jpg".
                if (!userInfoBean.previewUrl.startsWith("http:")) {
                    ImageLoaderHelper.getInstance().load(GroupSetActivity.this, HttpCST.URL + userInfoBean.previewUrl, ivSettingHead);
                } else {
                    ImageLoaderHelper.getInstance().load(GroupSetActivity.this, userInfoBean.previewUrl, ivSettingHead);
                }
                // Restoring the name here and in the error branch means the file on disk ends with
                // its original name however the upload ends.
                if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                    // 把文件名改回原来的中文名
                    renameFile(changePath, wordPath);
                }
                // This is the value submitted as the group avatar, not previewUrl.
                url = userInfoBean.url;

            }

            @Override
            public void onTransformError(ToastBean error) {
                if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                    // 把文件名改回原来的中文名
                    renameFile(changePath, wordPath);
                }

                toast(error.result_info);
            }
        });
    }

    public boolean isChinese(char c) {
        // Tests for the CJK Unified Ideographs range U+4E00–U+9FA5. Since it checks single chars,
        // only characters in the Basic Multilingual Plane can match.
        return c >= 0x4E00 && c <= 0x9FA5;
    }
}
