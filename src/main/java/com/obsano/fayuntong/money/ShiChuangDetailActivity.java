/*
 * Shows one article by id. getData fetches it, fills in the title, time and read count, and loads
 * its HTML body into an AgentWeb view after widening the images. A star icon toggles the collected
 * state on the server. A share button opens a bottom panel that shares the article's htmlUrl to
 * WEIXIN or WEIXIN_CIRCLE through Umeng, after a storage-permission check (explanation dialog,
 * request code 321) and a second RxPermissions request before each share. The fields set in
 * getData (collectStatus, htmlUrl, title) gate the click handlers until the article has arrived.
 */
package com.obsano.fayuntong.money;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class ShiChuangDetailActivity extends CCBaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * id and type come from the intent and are sent back unchanged in the collect request.
     */
    private String type;
    private String id;
    private String title;

    /**
     * url holds appBean.image and name holds appBean.type; both are filled in getData.
     */
    private String url, name;
    /**
     * Null until getData succeeds; an empty server value is replaced with "0".
     */
    private String collectStatus; //(1:收藏,0:未收藏)

    AgentWeb agentWeb;

    /**
     * getShare checks only the first entry, but the confirm button in the explanation dialog
     * requests both entries together.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anli_detail);
        ButterKnife.bind(this);
        // Both extras are read without checks; getData uses id both in the request path and as a
        // query parameter.
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getString("type");
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The AgentWeb view fills ll_content. go("") starts
        // without a page; getData loads the content later.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go("");
        getData();
    }

    /**
     * Clicks arrive through the binding class, which wires all three ids to this method.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_shoucang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hands RESULT_OK with an empty intent back to the caller before closing.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.iv_share:
                // htmlUrl is only set by getData, so this button does nothing until the article
                // has loaded with a non-empty link.
                if (!TextUtils.isEmpty(htmlUrl)) {
                    getShare();
                }
                break;
            case R.id.iv_shoucang:
                // collectStatus is null before getData succeeds, which blocks toggling. Otherwise,
                // when isFastClick() returns true, the request asks for the opposite state: "0"
                // sends "1", and any other value sends "0".
                if (isFastClick() && collectStatus != null) {
                    if (collectStatus.equals("0")) {
                        getCollect("1");
                    } else {
                        getCollect("0");
                    }
                }
                break;
        }
    }

    /**
     * Sends a PUT with a JSON body of unionId, collectStatus and type. The local state and icon
     * change only after the server confirms, so a failed request leaves the old state showing.
     */
    private void getCollect(String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unionId", id);
            jsonObject.put("collectStatus", status);  //0 未收藏  1 收藏
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.collect, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                // The status passed into this call sets the new state, not the current field, so
                // the result always matches what was requested.
                if (status.equals("1")) {
                    collectStatus = "1";
                    iv_shoucang.setImageResource(R.mipmap.img_shoucang02);
                } else {
                    collectStatus = "0";
                    iv_shoucang.setImageResource(R.mipmap.img_shoucang01);
                }
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Chooses between the explanation dialog and the share panel. On M and above, only
     * permissions[0] (write storage) decides which one opens.
     */
    private void getShare() {
        // Below Android M the share panel opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0) {

            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                //不具有获取权限，需要进行权限申请
                showPopupspWindowss();
            } else {
                showPopupspWindow();
            }
        } else {
            showPopupspWindow();
        }
    }

    /**
     * Explains why storage access is needed. Outside touches and the back key cannot close it, so
     * the user must press a button. Confirm dismisses the dialog and requests every listed
     * permission under code 321; cancel only dismisses.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_content = (TextView) layer.getView(R.id.tv_content);
                        tv_content.setText("允许“法佣网”访问您设备上的相机、相册、媒体内容等，用于文件的分享功能，如禁止则无法使用此功能。");
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(ShiChuangDetailActivity.this, permissions, 321);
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
     * Handles only code 321, and checks only the first result, the write permission. An empty
     * result array, as when the request is interrupted, counts as a refusal.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 321) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户同意权限申请
                showPopupspWindow();
            } else {
                //用户拒绝权限申请
                toast("没有权限，无法选择");
            }
        }
    }

    /**
     * Each lifecycle step is forwarded to AgentWeb's web view alongside the activity's own;
     * onDestroy releases the web view.
     */
    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Shows a progress dialog, then GETs HttpCST.serverSC + "/" + id. Both callback paths hide the
     * dialog. A null bean leaves the screen empty but still hides the dialog.
     */
    private void getData() {
        showDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", id);
        OkgoUtils.get(HttpCST.serverSC + "/" + id, param, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                AppBean appBean = GsonUtil.gsonIntance().gsonToBean(data, AppBean.class);
                if (appBean != null) {
                    url = appBean.image;
                    tv_num.setText(appBean.readCount);
                    tv_title.setText(appBean.title);
                    name = appBean.type;
                    title = appBean.title;
                    tv_time.setText(appBean.createTime);
                    collectStatus = appBean.collectStatus;
                    htmlUrl = appBean.htmlUrl;


                    // A missing collectStatus defaults to "0" and keeps the layout's icon. "0"
                    // shows the uncollected icon; any other value shows the collected icon.
                    if (!TextUtils.isEmpty(appBean.collectStatus)) {
                        if (appBean.collectStatus.equals("0")) {
                            iv_shoucang.setImageResource(R.mipmap.img_shoucang01);
                        } else {
                            iv_shoucang.setImageResource(R.mipmap.img_shoucang02);
                        }
                    } else {
                        collectStatus = "0";
                    }

                    // Removes any offscreen layer from the AgentWeb view before the content is
                    // loaded.
                    agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
                    // The body is loaded as inline HTML after getNewContent. With a null base URL,
                    // relative links in it have no page address to resolve against.
                    agentWeb.getUrlLoader().loadDataWithBaseURL(null, getNewContent(appBean.content), "text/html", "utf-8", null);
                }
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean data) {
                hideDialog();
                toast(data.result_info);
            }
        });
    }

    /**
     * Parses the HTML with Jsoup and sets width="100%" and height="auto" on every img tag so
     * images fit the view's width. For example, <img src="a.png"> becomes <img src="a.png"
     * width="100%" height="auto">, output inside a full html/head/body document. If parsing
     * throws, the original text is returned unchanged.
     */
    public static String getNewContent(String htmltext) {

        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }

            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }


    }

    /**
     * Called from the share panel. Here url is the htmlUrl passed in, not the image field, and
     * type is the chosen platform. requestEachCombined emits one Permission for both storage
     * permissions: it is granted only if both are. Otherwise it separates a refusal that can be
     * asked again from one marked never ask again, with a different toast for each.
     */
    private void shareContextType(final SHARE_MEDIA type, String url, String name, String title) {
        RxPermissions rxPermissions = new RxPermissions(ShiChuangDetailActivity.this);
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The thumbnail is the bundled share logo, compressed as PNG.
                            UMImage image = new UMImage(ShiChuangDetailActivity.this, R.mipmap.icon_logo_share);
                            image.compressFormat = Bitmap.CompressFormat.PNG;
                            UMWeb web = new UMWeb(url);
                            web.setTitle(title);
                            web.setThumb(image);  //缩略图
                            web.setDescription("  ");//描述


                            new ShareAction(ShiChuangDetailActivity.this).withMedia(web)
                                    .setPlatform(type)
                                    .setCallback(shareListener).share();


                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            // Never ask again selected
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
    }

    /**
     * Both clients have empty callbacks. Field initializers run before onCreate, so these are
     * already set when the AgentWeb builder receives them.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {



        }


    };
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {


        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    };
    /**
     * Toasts the outcome of each share; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };
    /**
     * Page link used for sharing; set by getData and checked before the share button acts.
     */
    private String htmlUrl;

    /**
     * Bottom share panel that the back key can close but outside touches cannot. The button
     * listeners are attached in onShowing, using views from the layer. Each share button dismisses
     * the panel first, then stops with a toast if the "com.tencent.mm" package is not installed.
     */
    private void showPopupspWindow() {
        AnyLayer.dialog(ShiChuangDetailActivity.this)
                .contentView(R.layout.pop_share)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_wx = (TextView) layer.getView(R.id.tv_wx);
                        TextView tv_pyq = (TextView) layer.getView(R.id.tv_pyq);
                        TextView tv_cancle = (TextView) layer.getView(R.id.tv_cancle);

                        tv_wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                                    Toast.makeText(ShiChuangDetailActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                shareContextType(SHARE_MEDIA.WEIXIN, htmlUrl, name, title);

                            }
                        });
                        tv_pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                                    Toast.makeText(ShiChuangDetailActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                shareContextType(SHARE_MEDIA.WEIXIN_CIRCLE, htmlUrl, name, title);

                            }
                        });
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                layer.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onShown(Layer layer) {
                    }
                }).show();
    }

}
