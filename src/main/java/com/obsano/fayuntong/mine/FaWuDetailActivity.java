/*
 * Shows one record, loaded by the "id" extra of the launching Intent, and lets the user cancel it
 * or mark it urgent. onCreate binds the views, installs the list adapter and then calls getDate.
 * The GET response fills three labelled text rows, the status image, the urgent icons and the
 * record list. The server's record id is stored in orderId and sent as the JSON body of both PUT
 * requests. A successful cancel returns RESULT_OK and closes the screen, while a successful urgent
 * request calls getDate again to redraw the page.
 */
package com.obsano.fayuntong.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AnJianBean;
import com.obsano.fayuntong.mine.adapter.AnJianLoadAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class FaWuDetailActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_miaoshu)
    TextView tv_miaoshu;
    @BindView(R.id.img_01)
    ImageView img_01;
    @BindView(R.id.ry_news_list)
    RecyclerView ry_news_list;
    @BindView(R.id.iv_jiaji)
    ImageView iv_jiaji;
    @BindView(R.id.iv_jiajis)
    ImageView iv_jiajis;
    @BindView(R.id.ll_anjian)
    LinearLayout ll_anjian;
    /**
     * Starts empty in initAdapter and is refilled on each successful load that brings at least one
     * record.
     */
    AnJianLoadAdapter newsAdapter;
    /**
     * Set only from the loaded bean, so it stays null until the first load succeeds;
     * JSONObject.put with a null value stores no key, and the PUT body is then an empty object.
     */
    private String orderId;
    /**
     * Read once from the Intent and sent as the "id" query parameter of every getDate call,
     * including reloads.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_fawu_detail);
        // Must follow setContentView, because binding looks the views up in the inflated layout
        // and throws if a required one is missing.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Every title bar callback closes the screen, whatever action or extra it reports.
        titlebar.setListener((View v, int action, String extra) -> {
            finish();

        });
        // The adapter has to exist before getDate, because the response callback calls
        // newsAdapter.setNewData.
        initAdapter();
        getDate();
    }
    private void  getDate(){
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("id",id);
        OkgoUtils.get(HttpCST.HOMEDETAIL, requestParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responseStr) {
                AnJianBean bean = GsonUtil.gsonIntance().gsonToBean(responseStr, AnJianBean.class);
                // Html.fromHtml applies the font tags, so each label is drawn darker than the
                // server value that follows it.
                String demand = "<font color='#333333'>上门时间：</font><font color='#666666'>" + bean.serviceTime + "</font>";
                tv_style.setText(Html.fromHtml(demand));
                String floor = "<font color='#333333'>需求描述：</font><font color='#666666'>" + bean.need + "</font>";
                tv_nick.setText(Html.fromHtml(floor));
                // Region and address are joined with no separator, so region "A" and address "B"
                // show as "AB".
                String area = "<font color='#333333'>地址：</font><font color='#666666'>" + bean.region+bean.address + "</font>";
                tv_miaoshu.setText(Html.fromHtml(area));
                orderId=bean.id;
                // Status "0" or "1" shows the in-progress image and the action row; "2" shows the
                // success image; any other value, such as "3", shows the cancelled image. Both of
                // the last two hide the action row.
                if(bean.status.equals("0")||bean.status.equals("1")){
                    img_01.setImageResource(R.mipmap.anjian_load);
                    ll_anjian.setVisibility(View.VISIBLE);
                }else if(bean.status.equals("2")){
                    img_01.setImageResource(R.mipmap.anjian_success);
                    ll_anjian.setVisibility(View.GONE);
                }else {
                    img_01.setImageResource(R.mipmap.anjian_cancle);
                    ll_anjian.setVisibility(View.GONE);
                }
                // An empty or null urgentStatus counts the same as "0". In either case only
                // iv_jiaji is shown, and any other value shows only iv_jiajis, so exactly one of
                // the two is visible.
                if(TextUtils.isEmpty(bean.urgentStatus)){
                    iv_jiaji.setVisibility(View.VISIBLE);
                    iv_jiajis.setVisibility(View.GONE);
                }else{
                    if(bean.urgentStatus.equals("0")){
                        iv_jiaji.setVisibility(View.VISIBLE);
                        iv_jiajis.setVisibility(View.GONE);
                    }else {
                        iv_jiajis.setVisibility(View.VISIBLE);
                        iv_jiaji.setVisibility(View.GONE);
                    }
                }
                // An empty list is skipped, so rows from an earlier load stay on screen.
                if (bean.homeServiceRecordList.size()>0) {
                    newsAdapter.setNewData(bean.homeServiceRecordList);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    private void initAdapter() {
        newsAdapter = new AnJianLoadAdapter(new ArrayList<>());
        // One span and vertical orientation make the grid behave as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FaWuDetailActivity.this, 1, RecyclerView.VERTICAL, false);
        ry_news_list.setLayoutManager(gridLayoutManager);
        ry_news_list.setAdapter(newsAdapter);
    }

    /**
     * The handler acts only when isFastClick returns true. Cancelling goes through a confirmation
     * dialog, while the urgent request is sent at once.
     */
    @OnClick({R.id.iv_cancle,R.id.iv_jiaji,R.id.iv_jiajis})
    public void onClick(View view) {
        switch (view.getId()) {
            case  R.id.iv_cancle:
                if (isFastClick()) {
                    showPop("确定要取消法务上门？");
                }
                break;
            case  R.id.iv_jiaji:
                if (isFastClick()) {
                   cuidan();
                }
                break;
        }
    }

    /**
     * Neither an outside touch nor the back key closes the dialog, so only its two buttons end it.
     * Confirm calls cancle without dismissing the layer, and the dialog goes away when the
     * activity finishes after a successful cancel.
     */
    private void showPop(String title) {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_shangmen)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        // The title is set in onShowing, when the content view is already inflated
                        // but not yet visible.
                        TextView textView = layer.getView(R.id.tv_title);
                        if (textView != null) {
                            textView.setText(title);
                        }

                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        cancle();
                    }
                }, R.id.tv_confirm)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_cancel)
                .show();
    }
    /**
     * Sends {"id": orderId} as a JSON PUT to HOMECANCEL.
     */
    private void cancle() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.HOMECANCEL, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                // The result Intent carries no extras, so the caller can only act on RESULT_OK.
                Intent intent=new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }
    /**
     * Sends the same JSON body as cancle, but to HOMEURGENT.
     */
    private void cuidan() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.HOMEURGENT, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                // Reloading reads the new urgentStatus, which swaps iv_jiaji for iv_jiajis.
                getDate();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

}
