/*
 * Shows the user's invitation summary: totals, a read-only progress bar toward the next membership
 * reward, the membership badges of the user and the inviter, and a list of invited people that can
 * be switched between all and today. onCreate binds the views, sends a read notice when instanceId
 * is set, creates an empty adapter and then calls getInviteInfo. The success callback of
 * getInviteInfo fills allList and todayList and hands one of them to the adapter through initSet,
 * chosen by style. The tabs change style and rerun initSet on the cached lists without a new
 * request. A submitted inviter code is posted to the same endpoint, and the screen is then
 * reloaded through getInviteInfo.
 */
package com.obsano.fayuntong.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.InviteCodeBean;
import com.obsano.fayuntong.mine.adapter.InviteDetailAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteRecordActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_today_num)
    TextView tv_today_num;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.seek_text)
    TextView seek_text;
    @BindView(R.id.ll_shangji)
    LinearLayout ll_shangji;
    @BindView(R.id.ll_shangji_edit)
    LinearLayout ll_shangji_edit;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_next_num)
    TextView tv_next_num;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    /**
     * Created once in initAdapter with an empty list; initSet later points it at allList or
     * todayList.
     */
    private InviteDetailAdapter mAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_quanyi)
    TextView tv_quanyi;
    @BindView(R.id.tv_above_nick)
    TextView tv_above_nick;
    @BindView(R.id.iv_above)
    ImageView iv_above;
    @BindView(R.id.et_yqm)
    EditText et_yqm;
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;

    /**
     * Read from the launching Intent's extras; when it is empty, no read notice is sent.
     */
    private String instanceId;
    private int style = 0;//0表示全部 1是今日
    /**
     * Both lists are cleared and refilled only in the success callback of getInviteInfo, so they
     * hold the last server response, and the tabs switch between them without reloading.
     */
    private List<InviteCodeBean.TotalListDTO>allList = new ArrayList<>();
    private List<InviteCodeBean.TotalListDTO>todayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_record);
        ButterKnife.bind(this);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                finish();
            }
        });
        instanceId = getIntent().getExtras().getString("instanceId");
        if (!TextUtils.isEmpty(instanceId)){
            getMessage();
        }
        // initAdapter runs before the request is sent, so mAdapter exists by the time the callback
        // calls initSet.
        initAdapter();
        getInviteInfo();
        //设置进度框只能查看不能改变进度
        seekBar.setEnabled(false);
        et_yqm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible only while the field has text.
                if (s.length() > 0){
                    img_del.setVisibility(View.VISIBLE);
                }else {
                    img_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends a PUT to readInstance with the JSON body {messageType: 4, instanceId}; both callbacks
     * are empty, so the result never changes the screen.
     */
    private void getMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageType",4);
            jsonObject.put("instanceId",instanceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.readInstance, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
            }
            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Loads the summary with a GET on userVip and no parameters, then fills the whole screen in
     * the success callback; on error it only toasts result_info and leaves the previous display as
     * it was.
     */
    private void getInviteInfo() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.userVip, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // Cleared first because this method runs again after each successful code
                // submission; without this the lists would pile up duplicate rows.
                allList.clear();
                todayList.clear();
                InviteCodeBean inviteCodeBean = GsonUtil.gsonIntance().gsonToBean(result, InviteCodeBean.class);
                tv_sum.setText(inviteCodeBean.totalNum+"人");
                tv_today_num.setText(inviteCodeBean.todayNum+"人");
                // The user's progress and badge views change only when vipUser is present;
                // otherwise they keep the layout defaults or the values from an earlier load.
                if (inviteCodeBean.vipUser!=null){
                    // The progress wording is restored here on every load because the branches
                    // below may have blanked these texts on an earlier call.
                    tv_01.setVisibility(View.VISIBLE);
                    tv_next_num.setVisibility(View.VISIBLE);
                    tv_next.setText("月度会员 ");
                    tv_quanyi.setText("权益");
                    tv_01.setText("再邀请 ");
                    tv_02.setText("注册，可获得 ");

                    // A non-empty level that matches none of the four names falls back to
                    // info_vip; an empty level leaves the previous icon in place.
                    if (!TextUtils.isEmpty(inviteCodeBean.vipUser.vipLevel)) {

                        if (inviteCodeBean.vipUser.vipLevel.equals("年度会员")){
                            iv_level.setImageResource(R.mipmap.invite_year_06);
                        }else if (inviteCodeBean.vipUser.vipLevel.equals("季度会员")){
                            iv_level.setImageResource(R.mipmap.invite_ji_06);
                        }else if (inviteCodeBean.vipUser.vipLevel.equals("月度会员")){
                            iv_level.setImageResource(R.mipmap.invite_06);
                        }else if (inviteCodeBean.vipUser.vipLevel.equals("企业会员")){
                            iv_level.setImageResource(R.mipmap.info_qyvip);
                        }else {
                            iv_level.setImageResource(R.mipmap.info_vip);
                        }
                    }
                    // A needNumber of zero or more means more invitations are still needed; a
                    // negative one means the reward is earned, so the else branch replaces the
                    // wording with the gift-month text and fills the bar.
                    if (Integer.parseInt(inviteCodeBean.vipUser.needNumber)>=0){
                        // If either count is empty, the bar, the needed count and the ratio text
                        // keep their previous values.
                        if (!TextUtils.isEmpty(inviteCodeBean.vipUser.inviteNum) && !TextUtils.isEmpty(inviteCodeBean.vipUser.nextInviteNum)){
                            // The ratio is rounded to one decimal before scaling, so progress
                            // moves in steps of 10. Example: inviteNum 2 and nextInviteNum 3 give
                            // 0.666…, which HALF_DOWN rounds to 0.7; times 100 that is 70.0, and
                            // setScale(0) gives 70.
                            int xs = new BigDecimal(inviteCodeBean.vipUser.inviteNum)
                                    .divide(new BigDecimal(inviteCodeBean.vipUser.nextInviteNum), 1, RoundingMode.HALF_DOWN)
                                    .multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).intValue();
                            seekBar.setProgress(xs);
                            tv_next_num.setText(inviteCodeBean.vipUser.needNumber+"人");
                            seek_text.setText(inviteCodeBean.vipUser.inviteNum+"/"+inviteCodeBean.vipUser.nextInviteNum);
                        }
                    }else {
                        tv_01.setText("已获得" + inviteCodeBean.vipUser.giftMonth + "个月月度会员权益");
                        tv_next_num.setText("");
                        tv_02.setText("");
                        tv_next.setText("");
                        tv_quanyi.setText("");
                        seek_text.setText("");
                        seekBar.setProgress(100);
                    }

                    // A userType of "3" or a vipId of "-1" gets a fixed status line and a full
                    // bar, which overrides both branches above; when both hold, the vipId text
                    // wins because it is set second.
                    if (inviteCodeBean.vipUser.userType.equals("3") || inviteCodeBean.vipUser.vipId.equals("-1")){
                        if (inviteCodeBean.vipUser.userType.equals("3")){
                            tv_01.setText("当前已是员工");
                        }
                        if (inviteCodeBean.vipUser.vipId.equals("-1")){
                            tv_01.setText("当前已是签约会员");
                        }
                        seek_text.setText("");
                        tv_next_num.setText("");
                        tv_02.setText("");
                        tv_quanyi.setText("");
                        tv_next.setText("");
                        seekBar.setProgress(100);
                    }
                    // These icon checks run last, so they replace the level icon; when isWork is
                    // "1", its icon also beats the employee icon.
                    if (!TextUtils.isEmpty(inviteCodeBean.vipUser.userType) && inviteCodeBean.vipUser.userType.equals("3")){
                        iv_level.setImageResource(R.mipmap.fa_yuangong);
                    }
                    if (!TextUtils.isEmpty(inviteCodeBean.vipUser.isWork) && inviteCodeBean.vipUser.isWork.equals("1")){
                        iv_level.setImageResource(R.mipmap.fa_gongzuo);
                    }
                }
                // When there is an inviter, the inviter card is shown and the code entry is
                // hidden; without one, the entry is shown so a code can be submitted.
                if (inviteCodeBean.inviationVipUser!=null){
                    ll_shangji.setVisibility(View.VISIBLE);
                    ll_shangji_edit.setVisibility(View.GONE);
                    tv_above_nick.setText(inviteCodeBean.inviationVipUser.userName);
                    // The same level-to-icon mapping as for the user, but with the 09 images,
                    // followed by the same employee and isWork overrides.
                    if (!TextUtils.isEmpty(inviteCodeBean.inviationVipUser.vipLevel)) {
                        if (inviteCodeBean.inviationVipUser.vipLevel.equals("年度会员")){
                            iv_above.setImageResource(R.mipmap.invite_year_09);
                        }else if (inviteCodeBean.inviationVipUser.vipLevel.equals("季度会员")){
                            iv_above.setImageResource(R.mipmap.invite_ji_09);
                        }else if (inviteCodeBean.inviationVipUser.vipLevel.equals("月度会员")){
                            iv_above.setImageResource(R.mipmap.invite_09);
                        }else if (inviteCodeBean.inviationVipUser.vipLevel.equals("企业会员")){
                            iv_above.setImageResource(R.mipmap.info_qyvip);
                        }else {
                            iv_above.setImageResource(R.mipmap.info_vip);
                        }
                    }
                    if (!TextUtils.isEmpty(inviteCodeBean.inviationVipUser.userType) && inviteCodeBean.inviationVipUser.userType.equals("3")){
                        iv_above.setImageResource(R.mipmap.fa_yuangong);
                    }
                    if (!TextUtils.isEmpty(inviteCodeBean.inviationVipUser.isWork) && inviteCodeBean.inviationVipUser.isWork.equals("1")){
                        iv_above.setImageResource(R.mipmap.fa_gongzuo);
                    }
                }else {
                    ll_shangji.setVisibility(View.GONE);
                    ll_shangji_edit.setVisibility(View.VISIBLE);
                }
                allList.addAll(inviteCodeBean.totalList);
                todayList.addAll(inviteCodeBean.toadyList);
                // Called after both lists are refilled, so the current tab shows the new data.
                initSet();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new InviteDetailAdapter(new ArrayList<InviteCodeBean.TotalListDTO>());
        // A grid with one column and vertical orientation, so the rows lay out as a plain vertical
        // list.
        rvList.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        rvList.setAdapter(mAdapter);
    }

    /**
     * Chooses the list by style (0 gives allList, anything else gives todayList) and attaches the
     * empty view only when the chosen data has no rows.
     */
    private void initSet() {
        if (style == 0){
            mAdapter.setNewData(allList);
        }else {
            mAdapter.setNewData(todayList);
        }
        if (mAdapter.getData().size() <= 0) {
            mAdapter.setEmptyView(getEmptyView());
        }
    }

    private View getEmptyView() {
        // Inflated with the application context and no parent, and a new one is made on each call.
        LayoutInflater from = LayoutInflater.from(BaseApp.getContext());
        View view = from.inflate(R.layout.view_deal_empty_top, null);
        return view;
    }

    /**
     * One handler for the four clickable views; the binding class wires it to each of them.
     */
    @OnClick({R.id.img_del,R.id.tv_all,R.id.tv_today,R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_del:
                et_yqm.setText("");
                break;
            // style is set before initSet so the right list is shown. The two backgrounds swap, so
            // the selected tab always has invite_all with white bold text and the other tab has
            // invite_today with c33 normal text.
            case R.id.tv_all:
                style = 0;
                initSet();
                tv_all.setTextColor(getResources().getColor(R.color.white));
                tv_all.setBackgroundResource(R.mipmap.invite_all);
                tv_all.setTypeface(Typeface.DEFAULT_BOLD);
                tv_today.setTextColor(getResources().getColor(R.color.c33));
                tv_today.setTypeface(Typeface.DEFAULT);
                tv_today.setBackgroundResource(R.mipmap.invite_today);
                break;
            case R.id.tv_today:
                style = 1;
                initSet();
                tv_today.setTextColor(getResources().getColor(R.color.white));
                tv_today.setBackgroundResource(R.mipmap.invite_all);
                tv_today.setTypeface(Typeface.DEFAULT_BOLD);
                tv_all.setTextColor(getResources().getColor(R.color.c33));
                tv_all.setTypeface(Typeface.DEFAULT);
                tv_all.setBackgroundResource(R.mipmap.invite_today);
                break;
            case R.id.tv_submit:
                // Empty input only shows a toast; otherwise the request goes out only when
                // isFastClick() returns true, and any other tap is ignored.
                if (!TextUtils.isEmpty(et_yqm.getText().toString())) {
                    if (isFastClick()) {
                        SubmitCode();
                    }
                }else {
                    toast("请填写邀请码");
                }
                break;
        }
    }

    /**
     * Posts the JSON {"code": entered text} to userVip, the same path that getInviteInfo reads. On
     * success it toasts the server message and reloads, which shows the inviter card if the
     * response now has inviationVipUser.
     */
    private void SubmitCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("code",et_yqm.getText().toString());
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.userVip, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                getInviteInfo();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

}
