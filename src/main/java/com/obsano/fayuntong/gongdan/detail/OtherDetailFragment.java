/*
 * Shows the detail of one work-order instance, keyed by instanceId, and lets the user complete it,
 * reject it with a reason, or open its evaluation screen. When the view is created, the attachment
 * adapters are built and both the download permission and the detail are requested. The permission
 * callback rebuilds the adapters with the resulting flag and requests the detail again. The detail
 * response fills the bound views and toggles sections by the returned codes. It also stores
 * curNodeId, businessId and the agent and customer fields that the complete and reject requests
 * later send, and hands the flow-chart entries to the host activity through OnFragmentListener.
 */
package com.obsano.fayuntong.gongdan.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.bean.GongdanBean;
import com.obsano.fayuntong.bean.GongdanDetailBean;
import com.obsano.fayuntong.gongdan.adapter.FuJianDetailAdapter;
import com.obsano.fayuntong.gongdan.detail.adapter.GongdanXuQiuAdapter;
import com.obsano.fayuntong.im.activity.PingJiaActivity;
import com.obsano.fayuntong.im.activity.PingJiaDetailActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.ACache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class OtherDetailFragment extends CCBaseFragment {

    /**
     * Copied from the detail response on each successful load and sent unchanged by sure(); until
     * the first load succeeds they hold null.
     */
    private String businessName,agentId,agentName,customerId,customerName;

    /**
     * Dispatches the four bound click targets; the evaluation button's action depends on
     * isCanEvaluate as last stored by getDataInfo.
     */
    @OnClick({R.id.ll_look, R.id.tv_bohui,R.id.tv_sure,R.id.tv_pingjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pingjia:
                Bundle bd = new Bundle();
                bd.putString("instanceId",instanceId);
                // Only codes "1" and "2" act: "1" opens PingJiaActivity through overlayResult, "2"
                // opens PingJiaDetailActivity; an empty or any other code does nothing.
                if (!TextUtils.isEmpty(isCanEvaluate)){
                    if (isCanEvaluate.equals("1")){
                        overlayResult(PingJiaActivity.class,bd);
                    }else if (isCanEvaluate.equals("2")){
                        overlay(PingJiaDetailActivity.class,bd);
                    }
                }
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.ll_look:
                // isZhe true means the extra details are collapsed; each click sets the label,
                // arrow icon and visibility of ll_zhe for the other state and then flips the flag,
                // so the two branches alternate.
                if (isZhe){
                    tv_zhe.setText("收起详情");
                    iv_zhe.setImageResource(R.mipmap.bg_shou_qi);
                    ll_zhe.setVisibility(View.VISIBLE);
                    isZhe = false;
                }else {
                    tv_zhe.setText("查看更多");
                    iv_zhe.setImageResource(R.mipmap.bg_zhan_kai);
                    ll_zhe.setVisibility(View.GONE);
                    isZhe = true;
                }
                break;
            case R.id.tv_bohui:
                // Rejection is not sent directly; it goes through the reason dialog first.
                showPopupspWindow();
                break;
        }
    }
    /**
     * Cards for cancellation, delivery confirmation, content confirmation and processing result;
     * getDataInfo shows each one only when its key text field in the response is non-empty.
     */
    @BindView(R.id.cv_cancle)
    RelativeLayout cv_cancle;
    @BindView(R.id.cv_sure)
    RelativeLayout cv_sure;
    @BindView(R.id.cv_neirong)
    RelativeLayout cv_neirong;
    @BindView(R.id.cv_chuli)
    RelativeLayout cv_chuli;

    /**
     * Opens a modal reason dialog that ignores taps outside and the back key, so it closes only
     * through its own confirm or cancel buttons.
     */
    private void showPopupspWindow() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_gd_bohui)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        EditText et_suqiu = layer.getView(R.id.et_suqiu);
                        TextView tv_num = layer.getView(R.id.tv_num);
                        // The watcher is added in onShowing, before the dialog appears, and
                        // rewrites the counter on every change: typing "abc" shows "3/80".
                        et_suqiu.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                tv_num.setText(s.length()+"/80");
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        EditText et_suqiu = layer.getView(R.id.et_suqiu);
                        // An empty reason keeps the dialog open with a prompt; a non-empty one
                        // dismisses it and sends the rejection with that exact text.
                        if (TextUtils.isEmpty(et_suqiu.getText().toString())){
                            Toast.makeText(getActivity(),"请输入原因描述",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        layer.dismiss();
                        bohui(et_suqiu.getText().toString());
                    }
                }, R.id.tv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_cancle).show();
    }

    /**
     * Confirmation-only variant of the reject dialog: the reason arrives as a parameter, and
     * confirming dismisses the dialog and rejects with it.
     */
    private void showPopupspWindowss01(String comment) {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_gd_cancle02)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {

                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        bohui(comment);
                    }
                }, R.id.tv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_cancle).show();
    }

    /**
     * instanceId	是	String	流程实例id
     * curNodeId	是	String	待办列表传过来的currentNodeId
     * comment		否	String	审批意见
     *
     * @param comment
     */
    private void bohui(String comment) {
        // curNodeId is filled by getDataInfo, so a rejection sent before the detail has loaded
        // carries the empty default.
        Map<String, String> params = new HashMap<>();
        params.put("instanceId", instanceId);
        params.put("curNodeId", curNodeId);
        params.put("comment", comment);
        // The map is turned into a JSON object and posted as the body with content type
        // application/json.
        JSONObject model = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), model.toString());

        // On success the host activity is finished, guarded because the fragment may already be
        // detached when the response arrives; on error only the server message is shown.
        OkgoUtils.post(HttpCST.REJECT, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Loads the detail for instanceId and applies it to the views. It runs from onCreateView,
     * again after the download check, and on a matching activity result, so it is written to
     * tolerate repeated runs.
     */
    private void getDataInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("instanceId", instanceId);
        OkgoUtils.get(HttpCST.GONGDANDETAIL, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                // A null bean leaves every view and field as it was and sends nothing to the host.
                GongdanDetailBean bean = GsonUtil.gsonIntance().gsonToBean(json, GongdanDetailBean.class);

                if (bean!=null) {
                    //获取服务器时间
                    ACache.onlineTime = bean.onlineTime;
                    //事件节点
                    curNodeId = bean.curNodeId;
                    // Kept only for sure(), which sends them back with the completion request.
                    businessName = bean.businessName;
                    agentId = bean.agentId;
                    agentName = bean.agentName;
                    customerId = bean.customerId;
                    customerName = bean.customerName;

                    tv_yuangao.setText(bean.plaintiff);
                    tv_beigao.setText(bean.defendant);

                    tv_kehu.setText(bean.customerBelong);
                    tv_suqiu.setText(bean.customerDemands);
                    tv_gaishu.setText(bean.overview);
                    tv_guanlian.setText(bean.associationPerson);

                    // businessId is likewise kept only for the completion request.
                    businessId = bean.businessId;

                    // An empty versionType leaves the label untouched; "1" shows the old-version
                    // label and any other value the new-version one.
                    if (!TextUtils.isEmpty(bean.versionType)){
                        if (bean.versionType.equals("1")){
                            tv_leixing.setText("旧版");
                        }else {
                            tv_leixing.setText("新版");
                        }
                    }

                    //  1: 是 0：否
                    if (bean.isUrgent.equals("1")){
                        tv_jiaji.setText("加急");
                        tv_jiaji.setVisibility(View.VISIBLE);
                    }else{
                        tv_jiaji.setVisibility(View.GONE);
                    }

                    //待办最近更新时间
                    if (TextUtils.isEmpty(bean.updateTime)) {
                        // The row is hidden for an empty updateTime, but tv_update still receives
                        // the value below.
                        ll_update.setVisibility(View.GONE);
                    } else {
                        ll_update.setVisibility(View.VISIBLE);
                    }
                    tv_update.setText(bean.updateTime);

                    // fayouDealType "0" hides the action bar, "1" shows it without the reject
                    // button, and any other value shows it with the reject button.
                    if (bean.fayouDealType.equals("0")){
                        ll_caozuo.setVisibility(View.GONE);
                    }else if (bean.fayouDealType.equals("1")) {
                        ll_caozuo.setVisibility(View.VISIBLE);
                        tv_bohui.setVisibility(View.GONE);
                    }else{
                        ll_caozuo.setVisibility(View.VISIBLE);
                        tv_bohui.setVisibility(View.VISIBLE);
                    }

                    // tv_status appears only for status "2".
                    if (bean.status.equals("2")){
                        tv_status.setVisibility(View.VISIBLE);
                    }else{
                        tv_status.setVisibility(View.GONE);
                    }
                    // Stored for the click handler. Each listed code leaves tv_pingjia hidden here
                    // and only changes its label: "1" to the evaluate text, "2" to the
                    // view-evaluation text.
                    isCanEvaluate = bean.isCanEvaluate;
                    if (!TextUtils.isEmpty(bean.isCanEvaluate)){
                        //不显示
                        if (bean.isCanEvaluate.equals("0")){
                            tv_pingjia.setVisibility(View.GONE);
                        }else if (bean.isCanEvaluate.equals("1")){
                            tv_pingjia.setVisibility(View.GONE);
                            tv_pingjia.setText("评价");
                        }else if (bean.isCanEvaluate.equals("2")){
                            tv_pingjia.setVisibility(View.GONE);
                            tv_pingjia.setText("查看评价");
                        }
                    }
                    // Each card below follows the same rule: its visibility depends on whether one
                    // key field is empty, while its text views are set regardless, so hidden cards
                    // still hold the latest values.
                    if (TextUtils.isEmpty(bean.contentConfirmResult)){
                        cv_neirong.setVisibility(View.GONE);
                    }else{
                        cv_neirong.setVisibility(View.VISIBLE);
                    }
                    nr_result.setText(bean.contentConfirmResult);
                    nr_succ_time.setText(bean.contentConfirmDealTime);
                    nr_sure_nick.setText(bean.contentConfirmName);
                    nr_time.setText(bean.contentConfirmTime);

                    if (TextUtils.isEmpty(bean.contentDealResult)){
                        cv_chuli.setVisibility(View.GONE);
                    }else{
                        cv_chuli.setVisibility(View.VISIBLE);
                    }
                    cl_result.setText(bean.contentDealResult);
                    cl_succ_time.setText(bean.contentDealResultTime);

                    if (TextUtils.isEmpty(bean.deliverName)){
                        cv_sure.setVisibility(View.GONE);
                    }else{
                        cv_sure.setVisibility(View.VISIBLE);
                    }

                    qr_nick.setText(bean.deliverName);
                    qr_time.setText(bean.deliverTime);

                    if (TextUtils.isEmpty(bean.cancelName)){
                        cv_cancle.setVisibility(View.GONE);
                    }else{
                        cv_cancle.setVisibility(View.VISIBLE);
                    }

                    qx_nick.setText(bean.cancelName);
                    qx_yuanyin.setText(bean.cancelReason);
                    qx_time.setText(bean.cancelTime);

                    tv_nick.setText(bean.businessName);
                    //流程id 1:审核合同 2:定制合同 3:诉讼文书 4:律师函

                    if (bean.processId.equals("1")){
                        ll_leixing.setVisibility(View.GONE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("审核合同");
                        ll_lvshihan.setVisibility(View.GONE);
                        ll_susong.setVisibility(View.GONE);
                        ll_gaixu.setVisibility(View.GONE);
                        ll_hetong.setVisibility(View.VISIBLE);

                    }else if (bean.processId.equals("2")){
                        ll_leixing.setVisibility(View.GONE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("定制合同");
                        ll_lvshihan.setVisibility(View.GONE);
                        ll_susong.setVisibility(View.GONE);
                        ll_gaixu.setVisibility(View.GONE);
                        ll_hetong.setVisibility(View.VISIBLE);
                    }else if (bean.processId.equals("3")){
                        ll_leixing.setVisibility(View.VISIBLE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("诉讼文书");
                        ll_lvshihan.setVisibility(View.GONE);
                        ll_susong.setVisibility(View.VISIBLE);
                        ll_gaixu.setVisibility(View.VISIBLE);
                        ll_hetong.setVisibility(View.VISIBLE);
                    }else{
                        ll_leixing.setVisibility(View.GONE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("律师函");
                        ll_lvshihan.setVisibility(View.VISIBLE);
                        ll_susong.setVisibility(View.GONE);
                        ll_gaixu.setVisibility(View.GONE);
                        ll_hetong.setVisibility(View.GONE);
                    }
                    tv_xuqiu.setText(bean.requirement);

                    tv_time.setText(bean.createTime);
                    // isCanOpenResult is also copied into each result item below before the
                    // adapters receive the lists.
                    isCanOpenResult = bean.isCanOpenResult;
                    fayouStatus = bean.fayouStatus;

                    // An attachment list replaces its adapter's data only when non-empty; a null
                    // or empty list leaves whatever the adapter already held.
                    if (bean.letterBusinessInfoDetailList!=null&&bean.letterBusinessInfoDetailList.size()>0){
                        Adapter.setNewData(bean.letterBusinessInfoDetailList);
                    }
                    if (bean.letterBusinessInfoDetailList!=null&&bean.letterBusinessInfoDetailList.size()>0){
                        Adapter.setNewData(bean.letterBusinessInfoDetailList);
                    }

                    // The custom-contract attachments also drive ll_dingzhi, which is shown with
                    // data and hidden when the list is null or empty.
                    if (bean.startBusinessInfoDetailList!=null&&bean.startBusinessInfoDetailList.size()>0){
                        ll_dingzhi.setVisibility(View.VISIBLE);
                        gongdanAdapter.setNewData(bean.startBusinessInfoDetailList);
                    }else{
                        ll_dingzhi.setVisibility(View.GONE);
                    }

                    // Every processing-result item is tagged with the stored isCanOpenResult
                    // before display; with "1", each item receives "1".
                    if (bean.contentDealResultBusinessInfoDetailList!=null&&bean.contentDealResultBusinessInfoDetailList.size()>0){
                        //处理结果 isCanOpenResult
                        for (int i = 0;i < bean.contentDealResultBusinessInfoDetailList.size();i++){
                            bean.contentDealResultBusinessInfoDetailList.get(i).setOpenResult(isCanOpenResult);
                        }
                        chuliAdapter.setNewData(bean.contentDealResultBusinessInfoDetailList);
                    }

                    if (bean.appendInfoForApps!=null&&bean.appendInfoForApps.size()>0){
                        zhuijiaAdapter.setNewData(bean.appendInfoForApps);
                    }

                    // ll_jieguo uses the same non-empty test as the processing-result list above.
                    if (bean.contentDealResultBusinessInfoDetailList!=null&&bean.contentDealResultBusinessInfoDetailList.size()>0){
                        ll_jieguo.setVisibility(View.VISIBLE);
                    }else{
                        ll_jieguo.setVisibility(View.GONE);
                    }

                    // Content-confirmation items are handled only for processId "4". There the
                    // adapter is given the list even when it is null or empty, while ll_queren is
                    // shown only when the list has items.
                    if (bean.processId.equals("4")){
                        if (bean.contentConfirmBusinessInfoDetailList!=null&&bean.contentConfirmBusinessInfoDetailList.size()>0){
                            ll_queren.setVisibility(View.VISIBLE);
                            //内容确认 isCanOpenResult
                            for (int i =0;i< bean.contentConfirmBusinessInfoDetailList.size();i++){
                                bean.contentConfirmBusinessInfoDetailList.get(i).setOpenResult(isCanOpenResult);
                            }
                        }else{
                            ll_queren.setVisibility(View.GONE);
                        }
                        neirongAdapter.setNewData(bean.contentConfirmBusinessInfoDetailList);
                    }
                    
                    // Clearing first keeps repeated loads from appending the flow chart twice. The
                    // host then receives the tag "FragmentB", the entries, fayouStatus and
                    // isCanEvaluate.
                    beanList.clear();
                    beanList.addAll(bean.flowChat);
                    if (mOnFragmentListener != null) {
                        mOnFragmentListener.onFragment("FragmentB", beanList, bean.fayouStatus,bean.isCanEvaluate);
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // On error only the server message is shown; views and stored fields keep their
                // previous values.
                toast(toastBean.result_info);
            }

        });
    }

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;
    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_xuqiu)
    TextView tv_xuqiu;
    @BindView(R.id.tv_yuangao)
    TextView tv_yuangao;
    @BindView(R.id.tv_beigao)
    TextView tv_beigao;
    @BindView(R.id.tv_kehu)
    TextView tv_kehu;
    @BindView(R.id.tv_suqiu)
    TextView tv_suqiu;
    @BindView(R.id.tv_gaishu)
    TextView tv_gaishu;
    @BindView(R.id.tv_guanlian)
    TextView tv_guanlian;
    @BindView(R.id.iv_zhe)
    ImageView iv_zhe;
    @BindView(R.id.tv_zhe)
    TextView tv_zhe;
    @BindView(R.id.ll_zhe)
    LinearLayout ll_zhe;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_update)
    LinearLayout ll_update;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.tv_bohui)
    TextView tv_bohui;

    @BindView(R.id.ll_caozuo)
    LinearLayout ll_caozuo;

    @BindView(R.id.tv_jiaji)
    TextView tv_jiaji;

    @BindView(R.id.ll_leixing)
    LinearLayout ll_leixing;
    @BindView(R.id.ll_erji)
    LinearLayout ll_erji;
    @BindView(R.id.ll_lvshihan)
    LinearLayout ll_lvshihan;
    @BindView(R.id.ll_susong)
    LinearLayout ll_susong;
    @BindView(R.id.ll_gaixu)
    LinearLayout ll_gaixu;
    @BindView(R.id.ll_hetong)
    LinearLayout ll_hetong;

    /**
     * Attachment lists: rv_weituo and rv_fujian get adapters built with third argument 0,
     * nr_fujian and cl_fujian with 1, and rv_xuqiu the appended-requirement adapter.
     */
    @BindView(R.id.rv_weituo)
    RecyclerView rv_weituo;
    @BindView(R.id.rv_fujian)
    RecyclerView rv_fujian;
    @BindView(R.id.nr_fujian)
    RecyclerView nr_fujian;
    @BindView(R.id.cl_fujian)
    RecyclerView cl_fujian;
    @BindView(R.id.rv_xuqiu)
    RecyclerView rv_xuqiu;

    @BindView(R.id.cl_result)
    TextView cl_result;
    @BindView(R.id.cl_succ_time)
    TextView cl_succ_time;

    @BindView(R.id.nr_result)
    TextView nr_result;
    @BindView(R.id.nr_succ_time)
    TextView nr_succ_time;
    @BindView(R.id.nr_sure_nick)
    TextView nr_sure_nick;
    @BindView(R.id.nr_time)
    TextView nr_time;

    @BindView(R.id.qr_nick)
    TextView qr_nick;
    @BindView(R.id.qr_time)
    TextView qr_time;

    @BindView(R.id.qx_nick)
    TextView qx_nick;
    @BindView(R.id.qx_yuanyin)
    TextView qx_yuanyin;
    @BindView(R.id.qx_time)
    TextView qx_time;

    @BindView(R.id.ll_dingzhi)
    LinearLayout ll_dingzhi;

    @BindView(R.id.ll_jieguo)
    LinearLayout ll_jieguo;
    @BindView(R.id.ll_queren)
    LinearLayout ll_queren;

    /**
     * Replaced by every initAdapter call, so data must be supplied after the latest rebuild; this
     * is why getAppDownload calls getDataInfo right after initAdapter.
     */
    private GongdanXuQiuAdapter zhuijiaAdapter;
    FuJianDetailAdapter Adapter;
    FuJianDetailAdapter gongdanAdapter;
    FuJianDetailAdapter neirongAdapter;
    FuJianDetailAdapter chuliAdapter;

    /**
     * Creates a fresh adapter for each list with an empty backing list and the current download
     * flag, and attaches it with a one-column vertical layout. Because it reruns after the
     * download check, it discards any data already shown.
     */
    private void initAdapter() {
        Adapter = new FuJianDetailAdapter(new ArrayList<>(), getActivity(),0,download);
        rv_weituo.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        rv_weituo.setAdapter(Adapter);

        gongdanAdapter = new FuJianDetailAdapter(new ArrayList<>(), getActivity(),0,download);
        rv_fujian.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        rv_fujian.setAdapter(gongdanAdapter);

        neirongAdapter = new FuJianDetailAdapter(new ArrayList<>(), getActivity(),1,download);
        nr_fujian.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        nr_fujian.setAdapter(neirongAdapter);

        chuliAdapter = new FuJianDetailAdapter(new ArrayList<>(), getActivity(),1,download);
        cl_fujian.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        cl_fujian.setAdapter(chuliAdapter);

        zhuijiaAdapter = new GongdanXuQiuAdapter(new ArrayList<>(),getActivity(),download);
        // Orientation 1 is RecyclerView's vertical constant, not reversed.
        rv_xuqiu.setLayoutManager(new LinearLayoutManager(getActivity(),1,false));
        rv_xuqiu.setAdapter(zhuijiaAdapter);
    }

    private List<GongdanBean> weituoList = new ArrayList<>();
    /**
     * Starts true, so the extra details begin collapsed and the first click expands them.
     */
    private boolean isZhe = true;

    private List<GongdanBean> gongList = new ArrayList<>();
    /**
     * Key sent with the detail, download, complete and reject requests.
     */
    private String instanceId = "";

    /**
     * instanceId is set here, or restored from saved state, and is used as the key for every
     * request this fragment sends.
     */
    public OtherDetailFragment() {
    }

    /**
     * Sets the instance to show. After recreation the system uses the no-argument constructor, and
     * onCreate restores the id instead.
     */
    public OtherDetailFragment(String businessInstanceId) {
        this.instanceId = businessInstanceId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the id written by onSaveInstanceState; the current value is the fallback if the
        // key is absent.
        if (savedInstanceState != null) {
            instanceId = savedInstanceState.getString("instanceId", instanceId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a fragment recreated through the no-argument constructor still knows which
        // instance to load.
        outState.putString("instanceId", instanceId);
    }
    /**
     * Filled by getDataInfo; curNodeId is sent with both the complete and reject requests.
     */
    private String fayouStatus = "";
    private String curNodeId = "";
    private String isCanOpenResult = "";
    private String isCanEvaluate = "";
    /**
     * Either "1" or "0" and passed to each adapter at construction; it stays "0" until
     * getAppDownload answers.
     */
    private String download = "0";
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_gongdan_detail_other, null);
        ButterKnife.bind(this, view);

        // Adapters must exist before the first detail request so setNewData has targets; the
        // detail is requested here and again from getAppDownload's callback.
        initAdapter();

        getAppDownload();
        getDataInfo();
        return view;
    }

    private void getAppDownload(){
        HashMap<String, String> params = new HashMap<>();
        params.put("instanceId", instanceId);
        OkgoUtils.get(HttpCST.ISCANDOWNLOAD, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                // Boolean.valueOf is true only for "true", ignoring case: "true" sets "1", while
                // "false", "1" or any other body sets "0".
                if (Boolean.valueOf(json)){
                    download = "1";
                }else{
                    download = "0";
                }
                // The rebuilt adapters are empty, so the detail is requested again to refill them.
                // The error path does the same with the flag unchanged.
                initAdapter();
                getDataInfo();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                initAdapter();
                getDataInfo();
            }

        });
    }

    private String businessId = "";
    private List<String> beanList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentListener; otherwise the cast throws
        // ClassCastException as soon as the fragment attaches.
        mOnFragmentListener = (OnFragmentListener) getActivity();
    }

    OnFragmentListener mOnFragmentListener;
    /**
     * Receives a tag naming the sender, the flow-chart entries, fayouStatus and isCanEvaluate
     * after each successful detail load.
     */
    public interface OnFragmentListener {
        void onFragment(String flag, List<String> beanlist,String type,String flag2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the detail whenever the request code equals NICKNAME, whatever the result code.
        if (requestCode == NICKNAME){
            getDataInfo();
        }
    }

    /**
     * Posts the completion with the instance, node, business, agent and customer values from the
     * last detail load. Success finishes the host activity; an error only shows the server
     * message.
     */
    private void sure() {
        Map<String, String> params = new HashMap<>();
        params.put("instanceId", instanceId);
        params.put("curNodeId", curNodeId);
        params.put("businessId", businessId);
        params.put("businessName", businessName);
        params.put("agentId", agentId);
        params.put("agentName", agentName);
        params.put("customerId", customerId);
        params.put("customerName", customerName);
        JSONObject model = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), model.toString());

        OkgoUtils.post(HttpCST.COMPLETE, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }
}
