/*
 * Feedback screen: on creation it fetches feedback categories for the user id kept in preferences
 * and shows them as selectable chips in a two-column grid, while a counter tracks the length of
 * the text box. Tapping a chip stores that category's id in the shared type field. submit later
 * sends that id with the text as a JSON POST, and on success the screen closes. The activity and
 * its adapter share one category list, so a reload changes it in place and then notifies the
 * adapter. initAdapter must run before getData, because the load callback uses the adapter.
 */
package com.obsano.fayuntong.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FanKuiActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rv_list)
    RecyclerView rvStyle;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_fankui)
    EditText et_fankui;
    /**
     * Created in initAdapter over beanList itself, so changes to beanList appear after a notify
     * call.
     */
    StyleDetailAdapter styleDetailAdapter;
    private List<RowListBean.RowsDTO> beanList = new ArrayList<>();
    /**
     * Id of the chosen category, written by the adapter's click handler. It stays null until a
     * chip is tapped, which is what the submit check tests.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_fankui);
        ButterKnife.bind(this);
        titlebar.setListener((v, action, extra) -> {
            finish();
        });
        // The adapter is built before the request starts, so the success callback never finds it
        // null.
        initAdapter();
        getData();
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(type)){
                    toast("请选择类型");
                    return;
                }
                // Only zero-length text is rejected; text made only of spaces still passes and is
                // sent.
                if (TextUtils.isEmpty(et_fankui.getText().toString())) {
                    toast("请输入反馈与建议");
                    return;
                }
                submit();
            }
        });
        et_fankui.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live character count: for example, 12 typed characters give "12/500".
                tv_num.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void submit() {
        Map<String, String> params = new HashMap<>();
        // getData reads the same preference key "id", so both requests name the same user.
        params.put("userId", MyPreferenceManager.getString("id", ""));
        params.put("typeId", type);
        params.put("content", et_fankui.getText().toString());
        //注意：这行代码的作用是将Map类型的参数params封装成一个JSONObject对象，并将其转换为字符串，然后再添加到请求的正文中。JSONObject是一个用于处理JSON数据的类，它提供了许多方法来访问和操作JSON数据中的键值对，因此可以方便地将Map类型的参数转换为JSON格式。这样做的目的是为了方便地将请求参数转换为JSON格式的字符串，以便在HTTP请求中传递数据。
        JSONObject jsonObject = new JSONObject(params);
        // Sent as a raw JSON body rather than form fields, so userId, typeId and content reach the
        // server as JSON string values.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.ADDFEEDBACK, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean result) {
                // The server's message is shown in both callbacks. Only success closes the screen,
                // so after a failed submit the typed text stays for a retry.
                toast(result.result_info);
                finish();
            }

            @Override
            public void onTransformError(ToastBean result) {
                toast(result.result_info);
            }
        });
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MyPreferenceManager.getString("id", ""));
        OkgoUtils.get(HttpCST.FEEDBACK, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // The list is cleared before parsing so that a reload replaces rows rather than
                // appending them. The adapter is notified only when at least one row arrived.
                beanList.clear();
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(result, RowListBean.class);
                if (bean.rows.size() > 0) {
                    beanList.addAll(bean.rows);
                    styleDetailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ToastBean result) {

            }
        });
    }


    /**
     * Single-choice grid. mSelectedPos holds the highlighted cell, with -1 meaning none, and each
     * bind styles a cell as selected or not by comparing its position with it.
     */
    public class StyleDetailAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        private int mSelectedPos = -1;

        public StyleDetailAdapter(List<RowListBean.RowsDTO> list) {
            super(R.layout.item_fankui_detail, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            TextView textView = helper.getView(R.id.tv_nickname);
            textView.setText(item.name);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the tapped position and copies that row's id into the activity's
                    // type. It then redraws every cell, so the old highlight is cleared and the
                    // new one drawn. For example, tapping the third cell sets mSelectedPos to 2.
                    mSelectedPos = helper.getAdapterPosition();
                    type = beanList.get(mSelectedPos).id;
                    notifyDataSetChanged();
                }
            });
            if (helper.getAdapterPosition() == mSelectedPos) {
                textView.setBackgroundResource(R.drawable.shape_e9ef_bg_4);
                textView.setTextColor(getResources().getColor(R.color.text_2f62));
            } else {
                textView.setBackgroundResource(R.drawable.shape_f5f5_4);
                textView.setTextColor(getResources().getColor(R.color.c33));
            }
        }
    }

    private void initAdapter() {
        styleDetailAdapter = new StyleDetailAdapter(beanList);
        // Two columns, with rows flowing vertically.
        rvStyle.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));//網格佈局
        rvStyle.setAdapter(styleDetailAdapter);
    }
}
