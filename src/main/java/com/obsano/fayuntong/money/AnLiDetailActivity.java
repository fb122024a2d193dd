/*
 * Shows one case detail screen. onCreate reads the id and type extras, embeds an AgentWeb view in
 * ll_content and calls getData. getData fetches the detail by id and fills the title, read count,
 * time, collect icon and HTML body. The fetched collectStatus, htmlUrl, title and type are kept in
 * fields that the collect toggle and the share flow read later, so both actions rely on a
 * successful fetch. Sharing runs through a storage permission check, an optional explanation
 * dialog, a bottom sheet with two SHARE_MEDIA targets and finally a ShareAction.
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

public class AnLiDetailActivity extends CCBaseActivity {
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Detail id from the launching intent. It is sent as id in the detail request and as unionId
     * in the collect request.
     */
    private String id;
    private String url;
    /**
     * Current collect state as a string. "0" or empty means not collected. getData sets it, and
     * getCollect's success callback updates it.
     */
    private String collectStatus;
    /**
     * Link handed to the share platform. The share button does nothing while it is empty, for
     * example before getData has returned.
     */
    private String htmlUrl;
    /**
     * Holds the response's type value, which is passed as the name argument when sharing.
     */
    private String name;
    /**
     * Detail title from the response, used as the title of the shared web page.
     */
    private String title;
    /**
     * Type from the intent extras, sent back unchanged in every collect request.
     */
    private String type;


    /**
     * Both entries are requested together from the explanation dialog, but getShare checks only
     * the first one.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    AgentWeb agentWeb;
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_anli_detail);
        ButterKnife.bind(this);
        // The intent must carry extras, since getExtras() is dereferenced directly. id and type
        // may each be absent and then stay null.
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getString("type");
        //设置背景色
        webView.setBackgroundColor(Color.TRANSPARENT);

        // AgentWeb creates its own WebView inside ll_content and starts on an empty URL. The real
        // content is loaded later by getData into that view, not into the bound webView field.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()//
                .ready()
                .go("");

        // Must come after agentWeb is built, because the success callback loads the HTML through
        // it.
        getData();
    }

    @OnClick({R.id.iv_back,R.id.iv_share,R.id.iv_shoucang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_share:
                // Ignored until getData has stored a non-empty htmlUrl.
                if(!TextUtils.isEmpty(htmlUrl) ){
                    getShare();
                }
                break;
            case R.id.iv_shoucang:
                // The toggle runs only when isFastClick() returns true, so rapid repeat taps do
                // not send several collect requests.
                if (isFastClick() == true) {
                    // Sends the opposite of the current state: "0", or no state yet, requests
                    // "1", and any other value requests "0".
                    if(TextUtils.isEmpty(collectStatus) || collectStatus.equals("0")){
                        getCollect("1");
                    }else{
                        getCollect("0");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 收藏
     */
    private void getCollect(String status) {
        JSONObject object = new JSONObject();
        try {
            object.put("unionId", id);
            object.put("collectStatus", status);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a PUT to HttpCST.collect with the JSON object as a raw body holding unionId,
        // collectStatus and type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        OkgoUtils.put(HttpCST.collect, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                // The icon and collectStatus change only after the server confirms, and the
                // requested status decides the new state. For example, status "1" sets
                // collectStatus to "1" and shows img_shoucang02.
                if(status.equals("1")){
                    collectStatus="1";
                    iv_shoucang.setImageResource(R.mipmap.img_shoucang02);
                }else{
                    collectStatus="0";
                    iv_shoucang.setImageResource(R.mipmap.img_shoucang01);
                }
                toast(toastBean.result_info);

            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // On failure only the server message is shown, and collectStatus and the icon keep
                // their previous values.
                toast(toastBean.result_info);
            }
        });

    }

    /**
     * 权限申请
     */
    private void getShare() {
        // Below API 23 the share panel opens directly. Only the first entry, write storage, is
        // checked. Without it an explanation dialog comes before the system request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The array is fixed at two entries, so this check always passes.
            if (permissions.length > 0) {
                int checkSelfPermission1 = ContextCompat.checkSelfPermission(this, permissions[0]);
                if (checkSelfPermission1 != PackageManager.PERMISSION_GRANTED) {
                    //不具有获取权限，需要进行权限申请
                    showPopupspWindowss();
                } else {
                    showPopupspWindow();
                }
            }
        } else {
            showPopupspWindow();
        }
    }

    /**
     * Explanation dialog shown before the system permission request. Outside touches and the back
     * key cannot close it, only its two buttons. Cancel just dismisses it, so nothing is shared.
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
                        TextView tv_content = layer.getView(R.id.tv_content);
                        tv_content.setText("允许“示例应用”访问您设备上的相机、相册、媒体内容等，用于文件的分享功能，如禁止则无法使用此功能。");
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        // Request code 321 routes the answer to onRequestPermissionsResult, and
                        // both storage permissions are asked for together.
                        ActivityCompat.requestPermissions(AnLiDetailActivity.this, permissions, 321);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)

                .show();

    }


    /**
     * 获取权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 321:
                // Only the first result, write storage, decides whether the share sheet opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindow();
                } else {
                    toast("没有权限，无法选择");
                }
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData() {
        // The loading dialog is hidden in both callbacks, including when the response parses to a
        // null bean.
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkgoUtils.get(HttpCST.SUCCESSCASEDETAIL, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responseData) {
                // A null bean leaves every view and field as it was, so htmlUrl stays empty and
                // sharing stays disabled.
                AppBean appBean = GsonUtil.gsonIntance().gsonToBean(responseData, AppBean.class);
                if(appBean!=null){
                    url=appBean.image;
                    tv_num.setText(appBean.readCount);
                    tv_title.setText(appBean.title);
                    name=appBean.type;
                    title=appBean.title;
                    tv_time.setText(appBean.createTime);
                    collectStatus=appBean.collectStatus;
                    htmlUrl=appBean.htmlUrl;
                    // "0" shows img_shoucang01 and any other non-empty value shows img_shoucang02.
                    // An empty status becomes "0" without touching the icon, so the layout's
                    // default image stays.
                    if(!TextUtils.isEmpty(appBean.collectStatus)){
                        if(appBean.collectStatus.equals("0")){
                            iv_shoucang.setImageResource(R.mipmap.img_shoucang01);
                        }else{
                            iv_shoucang.setImageResource(R.mipmap.img_shoucang02);
                        }
                    }else{
                        collectStatus="0";
                    }


                    // This local variable shadows the bound webView field and refers to the view
                    // AgentWeb created, which is the one that displays the content.
                    WebView webView = agentWeb.getWebCreator().getWebView();
                    webView .setLayerType(View.LAYER_TYPE_NONE,null);
                    // The HTML is loaded as a string with a null base URL after getNewContent has
                    // rewritten its images. Relative links and image paths inside it therefore
                    // have no base to resolve against.
                    agentWeb.getUrlLoader()
                            .loadDataWithBaseURL(null,getNewContent(appBean.content),
                                    "text/html","utf-8",null);
                }
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Parses the HTML with Jsoup and sets width="100%" and height="auto" on every img, so images
     * scale to the page width. For example, <img src=a width=800> gets width="100%" height="auto".
     * The whole document is returned, so a fragment comes back wrapped in html, head and body
     * tags. On any exception the input is returned unchanged.
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            // 获取所有的img元素
            Elements elements = doc.getElementsByTag("img");
            // 遍历所有的img并且设置img的宽高
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }


    /**
     * Reports the outcome of a share with short toasts, and onStart does nothing.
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
     * @param url     链接地址
     * @param name    名字
     * @param content 内容
     */
    private void shareContextType(final SHARE_MEDIA shareMedia, final String url, final String name, final String content) {

        // Both storage permissions are requested again here even though getShare already checked
        // write storage. requestEachCombined emits one combined Permission, which is granted only
        // when both are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The thumbnail is the bundled icon_logo_share resource compressed as
                            // PNG, not the image URL fetched by getData.
                            UMImage image = new UMImage(AnLiDetailActivity.this, R.mipmap.icon_logo_share);
                            //压缩格式设置
                            image.compressFormat = Bitmap.CompressFormat.PNG;

                            // The shared page links to the url argument, which callers fill with
                            // htmlUrl. Its title comes from content, which callers fill with the
                            // detail title.
                            UMWeb web = new UMWeb(url);
                            web.setTitle(content);//标题
                            web.setThumb(image);  //缩略图
                            web.setDescription("  ");//描述

                            new ShareAction(AnLiDetailActivity.this).withMedia(web)
                                    .setPlatform(shareMedia)
                                    .setCallback(shareListener)
                                    .share();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            //用户他选中了『不再询问』（Never ask again）的checkbox，那么以后每次启动的时候都不会出现请求授权对话框，用户需要进入手机设置中手动打开授权
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");

                        }
                    }
                });
    }

    /**
     * Bottom share sheet. The back key closes it but an outside touch does not. Each target button
     * first dismisses the sheet and then stops with a toast if the com.tencent.mm package is not
     * installed.
     */
    private void showPopupspWindow() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_share)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_wx = layer.getView(R.id.tv_wx);
                        TextView tv_pyq = layer.getView(R.id.tv_pyq);
                        TextView tv_cancle = layer.getView(R.id.tv_cancle);
                        tv_wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                                    Toast.makeText(AnLiDetailActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Shares htmlUrl to SHARE_MEDIA.WEIXIN. The next button does the
                                // same with SHARE_MEDIA.WEIXIN_CIRCLE.
                                shareContextType(SHARE_MEDIA.WEIXIN, htmlUrl, name, title);

                            }
                        });
                        tv_pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                                    Toast.makeText(AnLiDetailActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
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
                })
                .show();

    }

    /**
     * 加载内容
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    /**
     * 加载内容
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

}
