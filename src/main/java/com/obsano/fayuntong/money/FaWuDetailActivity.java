/*
 * Shows one profile fetched by the "id" extra from the starting intent. onCreate binds views and
 * starts a GET to HttpCST.LAWYERDETAIL with that id. The success callback parses the JSON into
 * FaWuDetailBean, loads the portrait into civ, fills the name, region and introduction texts, and
 * only then builds a horizontal RecyclerView of the bean's labelList strings. On error the
 * server's result_info is shown as a toast and the views stay as inflated.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.FaWuDetailBean;
import com.obsano.fayuntong.money.adapter.FaWuAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomRoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaWuDetailActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)

    CommonTitleBar titleBar;
    /**
     * Read from the intent before initData(). It may be null if the extra is missing, in which
     * case a null value is put into the request map.
     */
    String id;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private FaWuAdapter mAdapter;
    /**
     * Starts empty and is replaced, not refilled, by the response's labelList. The adapter is only
     * created after that replacement, so it receives the server's list.
     */
    private List<String> beanList = new ArrayList<>();
    @BindView(R.id.civ)
    CustomRoundImageView civ;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_diqu)
    TextView tv_diqu;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fawu_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // The request is asynchronous, so the title bar listener below is set before any response
        // arrives.
        initData();
        titleBar.setListener((v, action, extra) -> {
            // action 2: left title bar button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new FaWuAdapter(this, beanList);
        // HORIZONTAL with reverseLayout false lays the labels out in one left-to-right row.
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(mAdapter);
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkgoUtils.get(HttpCST.LAWYERDETAIL, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // Empties the list from the previous response. The next assignment then points
                // beanList at the new bean's labelList instead of copying into it.
                beanList.clear();
                FaWuDetailBean fawudetail = GsonUtil.gsonIntance().gsonToBean(result, FaWuDetailBean.class);
                beanList = fawudetail.labelList;
                ImageLoaderHelper.getInstance().load(FaWuDetailActivity.this,
                        HttpCST.IMG + fawudetail.headPortrait
                        , civ);
                tv_name.setText(fawudetail.name);
                tv_diqu.setText(fawudetail.region);
                tv_content.setText(fawudetail.introduce);
                // Runs on every successful response and sets a fresh adapter each time, so the
                // RecyclerView always shows the latest labelList.
                initAdapter();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }
}
