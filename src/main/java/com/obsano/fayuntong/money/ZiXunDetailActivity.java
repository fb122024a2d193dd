/*
 * Shows one article. onCreate binds views, reads the id and share url from the intent extras, and
 * places an AgentWeb inside ll_content. Every onResume fetches the detail by id, fills the title,
 * time and read-count text, and loads the article HTML into AgentWeb after getNewContent has
 * widened its img tags. Title-bar action 4 starts sharing only when a share url was passed in:
 * getShare checks storage permission, showing an explanation dialog and a system request (code
 * 321) first if needed, then a bottom sheet offering WEIXIN or WEIXIN_CIRCLE. Either choice asks
 * for both storage permissions again through RxPermissions before giving a UMWeb to ShareAction,
 * and shareListener reports the outcome as a toast.
 */
package com.obsano.fayuntong.money;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class ZiXunDetailActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Article id from the intent extra "id". It is the only query parameter of each detail fetch.
     */
    private String id;


    /**
     * Created in onCreate. getData's success callback relies on it being set when it writes the
     * article HTML.
     */
    AgentWeb agentWeb;
    private String url;
    private String title;
    private String name;

    /**
     * Link that is shared to the chosen platform, taken from the intent extra "url". When it is
     * null or empty, title-bar action 4 does nothing.
     */
    private String htmlUrl;

    /**
     * Handed to AgentWeb in onCreate. onProgressChanged has an empty body, so this activity adds
     * nothing to progress handling.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {


        }


    };

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };

    /**
     * getShare checks only index 0, but the whole array is requested under code 321.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anli_detail);
        ButterKnife.bind(this);
        // Title-bar action 2 closes the page and action 4 shares. Any other action value is
        // ignored.
        titlebar.setListener((v, action, extra) -> {
            if (2 == action) {
                finish();
            } else if (4 == action) {
                if (!TextUtils.isEmpty(htmlUrl)) {
                  getShare();
                }
            }
        });
        // getExtras() is used without a null check, so this activity expects to be started with
        // extras holding "id" and "url".
        id = getIntent().getExtras().getString("id");
        htmlUrl = getIntent().getExtras().getString("url");
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // This starts on an empty URL, and getData() injects the real body later.
        agentWeb=AgentWeb.with(this)//传入Activity
                .setAgentWebParent(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()//使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go("");


    }


    /**
     * Only permissions[0], WRITE_EXTERNAL_STORAGE, is checked. If it is granted, the share sheet
     * opens at once; otherwise an explanation dialog comes first. Below API 23 the share sheet opens at once.
     */
    private void getShare() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (permissions.length > 0) {
                int permission = ContextCompat.checkSelfPermission(this,
                        permissions[0]);
                if (permission != PackageManager.PERMISSION_GRANTED) {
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
     * Explanation dialog that cannot be closed by an outside touch or the back key. Only two
     * buttons close it: iv_sure, which also requests the permissions under code 321 for
     * onRequestPermissionsResult, and iv_cancle, which just dismisses it.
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
                        ((TextView) layer.getView(R.id.tv_content)).setText("允许“示例应用”访问您设备上的相机、相册、媒体内容等，用于文件的分享功能，如禁止则无法使用此功能。");
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(ZiXunDetailActivity.this, permissions,
                                321);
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
     * Acts only on code 321. The first result, which is for WRITE_EXTERNAL_STORAGE, alone decides
     * whether the share sheet opens. Any other code falls through and nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 321: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindow();
                } else {
                    toast("没有权限，无法选择");

                }
                return;
            }
        }
    }

    /**
     * Refetches on every resume, so coming back to this screen from elsewhere reloads the article
     * and shows the loading dialog again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Shows the loading dialog, then requests HttpCST.INFORMATIONDETAIL with the id. Both the
     * success and the error callback hide the dialog.
     */
    private void getData() {
        showDialog();
        HashMap<String, String> data = new HashMap<>();
        data.put("id", id);
        OkgoUtils.get(HttpCST.INFORMATIONDETAIL, data, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                // If the bean is null, the dialog is still hidden but every view and field stays
                // as it was. title, name and url are set only here, so they remain null until a
                // fetch succeeds.
                AppBean appBean = GsonUtil.gsonIntance().gsonToBean(t, AppBean.class);
                hideDialog();
                if (appBean != null) {
                    url=appBean.image;
                    tv_num.setText(appBean.readNumber);
                    tv_title.setText(appBean.title);
                    name = appBean.type;
                    title = appBean.title;
                    tv_time.setText(appBean.createTime);

                    // Drops any off-screen layer on the WebView before the new HTML is loaded.
                    agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
                    // Loads the rewritten HTML string itself as UTF-8 text/html, with no base URL
                    // and no history URL.
                    agentWeb.getUrlLoader().loadDataWithBaseURL(null, ZiXunDetailActivity.getNewContent(appBean.content), "text/html", "utf-8", null);
                }

            }

            @Override
            public void onTransformError(ToastBean tb) {
                hideDialog();
                toast(tb.result_info);
            }
        });
    }

    /**
     * Makes inline images fit the WebView width. Each img tag gets width="100%" and height="auto",
     * and the parsed document is turned back into a string. For example, <p><img src=a.png></p>
     * comes back as a full html, head and body document holding <img src="a.png" width="100%"
     * height="auto">. If any exception is thrown, the input string is returned unchanged.
     */
    public static String getNewContent(String htmltext){
        try {
            Document doc= Jsoup.parse(htmltext);
            Elements elements=doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width","100%").attr("height","auto");
            }
            htmltext = doc.toString();
        } catch (Exception e) {
        }
        return htmltext;
    }

    /**
     * 功能描述：
     * 按平台分享网页链接
     */
    private void shareContextType(final SHARE_MEDIA type, final String url, final String subtitle, final String content) {
        // requestEachCombined folds both permissions into one Permission. It is granted only if
        // both are, has shouldShowRequestPermissionRationale set if a denial may still be asked
        // about again, and otherwise means the user has denied for good. These are the three
        // branches below.
        RxPermissions permissions11 = new RxPermissions(this);
        permissions11.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The thumbnail is always the app's logo resource, compressed as PNG.
                            // The link title is the content argument, which callers pass as the
                            // article title, and the description is two spaces.
                            UMImage image = new UMImage(ZiXunDetailActivity.this, R.mipmap.icon_logo);
                            image.compressFormat = Bitmap.CompressFormat.PNG;
                            UMWeb web = new UMWeb(url);
                            web.setTitle(content);//标题
                            web.setThumb(image);  //缩略图
                            web.setDescription("  ");//描述
                            // The share outcome is reported only through shareListener's toasts.
                            new ShareAction(ZiXunDetailActivity.this)
                                    .withMedia(web)
                                    .setPlatform(type)
                                    .setCallback(shareListener)
                                    .share();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
    }


    /**
     * Bottom share sheet that the back key dismisses but an outside touch does not. Its buttons
     * are wired in onShowing, and each platform button dismisses the sheet before sharing htmlUrl
     * with the fetched type and title.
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
                        TextView tv_wx = (TextView) layer.getView(R.id.tv_wx);
                        TextView tv_pyq = (TextView) layer.getView(R.id.tv_pyq);
                        TextView tv_cancle = (TextView) layer.getView(R.id.tv_cancle);

                        tv_wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                shareContextType(SHARE_MEDIA.WEIXIN, htmlUrl, name, title);

                            }
                        });

                        tv_pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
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
     * Every callback except onStart shows a short toast for success, failure or cancel. None of
     * them read the platform argument.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };


}
