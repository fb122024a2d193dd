/*
 * Builds a form that sends one join request. The user picks a type and enters a contact name,
 * contact details, a business name and a remark, and the form posts them as JSON. getData fetches
 * the type rows once and fills two lists from them: beanList for the two-column grid and listGuimo
 * for the picker behind tv_name. The chosen type is held in the single field type, which is
 * written either by a grid tap in StyleDetailAdapter or by the picker callback pickCityDataGrade,
 * so whichever happens last wins. submit runs only after the click handler has found all four
 * required values non-empty.
 */
package com.obsano.fayuntong.mine;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MineJiaMengActivity extends CCBaseActivity implements PickCityUtil.pickCityListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rv_list)
    RecyclerView rvStyle;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_tel)
    EditText et_tel;

    /**
     * This is the same list object handed to StyleDetailAdapter, so clearing and refilling it in
     * getData and then notifying the adapter updates the grid in place.
     */
    private List<RowListBean.RowsDTO> beanList = new ArrayList<>();
    StyleDetailAdapter styleDetailAdapter;

    /**
     * Picker entries built from the same rows as beanList; the list stays empty until getData
     * succeeds.
     */
    private List<PendBean.Data> listGuimo = new ArrayList<>();
    private PickCityUtil util;

    /**
     * Id of the chosen type; it is null until a grid cell or a picker entry is chosen, and the
     * submit check treats that as missing.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_jiameng);
        ButterKnife.bind(this);
        // Any title bar action closes the screen, because the listener ignores which action fired.
        titlebar.setListener((view, action, extra) -> {
            finish();
        });
        util = new PickCityUtil(this);
        // The contact fields start from the values stored in preferences under "nick" and "tel",
        // defaulting to empty text, and stay editable.
        et_name.setText(MyPreferenceManager.getString("nick",""));
        et_tel.setText(MyPreferenceManager.getString("tel",""));
        // The adapter must exist before getData runs, because the success callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        getData();
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order type, contact, contact details, business name; the
                // first empty one shows its prompt and stops, so at most one toast appears per
                // tap, and the remark may stay empty.
                if (TextUtils.isEmpty(type)){
                    toast("请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(et_name.getText().toString())){
                    toast("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(et_tel.getText().toString())){
                    toast("请输入联系方式");
                    return;
                }
                if (TextUtils.isEmpty(et_qiye.getText().toString())){
                    toast("请输入企业名称");
                    return;
                }
                submit();
            }
        });
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While no rows are loaded (request pending or failed), the tap does nothing
                // instead of opening an empty picker.
                if (listGuimo.size() > 0){
                    util.grade(listGuimo);
                }
            }
        });

    }

    /**
     * ButterKnife.bind in onCreate binds this field like the fields above, even though it is
     * declared further down.
     */
    @BindView(R.id.et_qiye)
    EditText et_qiye;

    private void submit() {

        // The keys are the server field names; userId comes from the stored "id", and typeId from
        // whichever selection set type last.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", MyPreferenceManager.getString("id", ""));
        map.put("typeId",type);
        map.put("name", et_name.getText().toString());
        map.put("contactInformation", et_tel.getText().toString());
        map.put("businessName", et_qiye.getText().toString());
        map.put("remark", et_content.getText().toString());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.ADDJOIN, mBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                // Success closes the screen; on error the screen stays open with the entered
                // values so the request can be sent again.
                finish();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MyPreferenceManager.getString("id", ""));
        OkgoUtils.get(HttpCST.JOIN, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // Both lists are cleared before filling, so a second response replaces the rows
                // instead of appending to them; each row becomes a PendBean.Data of its id and
                // name for the picker.
                listGuimo.clear();
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(response, RowListBean.class);
                for (int i = 0; i < rowListBean.rows.size(); i++) {
                    listGuimo.add(new PendBean.Data(rowListBean.rows.get(i).id, rowListBean.rows.get(i).name));
                }
                beanList.clear();
                beanList.addAll(rowListBean.rows);
                styleDetailAdapter.notifyDataSetChanged();
            }

            // Failures are dropped without a message: both lists keep their previous contents, so
            // on a first load the grid stays empty and tv_name does nothing.
            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    private void initAdapter() {
        styleDetailAdapter = new StyleDetailAdapter(beanList);
        // Two columns, scrolling vertically.
        rvStyle.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rvStyle.setAdapter(styleDetailAdapter);
    }

    public class StyleDetailAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        /**
         * Position of the highlighted cell; -1 means none, so every cell draws as unselected until
         * the first tap.
         */
        private int mSelectedPos = -1;

        public StyleDetailAdapter(List<RowListBean.RowsDTO> list) {
            super(R.layout.item_fankui_detail, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            final TextView tv_nickname = helper.getView(R.id.tv_nickname);
            tv_nickname.setText(item.name);
            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the row from beanList at the clicked position and redraws every cell
                    // so the old highlight goes away; e.g. tapping the cell at position 2 sets
                    // mSelectedPos to 2 and type to beanList.get(2).id.
                    mSelectedPos = helper.getAdapterPosition();
                    type = beanList.get(mSelectedPos).id;
                    notifyDataSetChanged();
                }
            });

            // Both branches set the background and the text color because recycled views keep what
            // they were last given; without the else branch, a reused cell could stay highlighted.
            if (helper.getAdapterPosition() == mSelectedPos) {
                tv_nickname.setBackgroundResource(R.drawable.shape_1f77_5);
                tv_nickname.setTextColor(MineJiaMengActivity.this.getResources().getColor(R.color.white));
            } else {
                tv_nickname.setBackgroundResource(R.drawable.shape_blue_5);
                tv_nickname.setTextColor(MineJiaMengActivity.this.getResources().getColor(R.color.colorPrimary));
            }

        }
    }

    @Override
    public void pickCityDataGrade(String data, String secondData,String id) {
        // The picker path sets type and shows the picked name but leaves mSelectedPos unchanged,
        // so the grid highlight is not updated.
        type = id;
        tv_name.setText(data);
    }

    /**
     * Only the single-level grade callback is used; the three-level pick callback and the dismiss
     * callback do nothing.
     */
    @Override
    public void pickCityData(String firstData, String secondData, String thirdData, String proviceId, String cityId, String areaId) {

    }

    @Override
    public void pickCityDataDiss() {

    }
}
