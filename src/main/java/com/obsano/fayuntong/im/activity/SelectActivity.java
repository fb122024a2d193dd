/*
 * Lets the user search employees by nickname, tick several and add them to a group. getDate
 * reloads the employees list and builds the multiple-choice rows from it in the same order. submit
 * maps the ticked positions back to that list to build the member request.
 */
package com.obsano.fayuntong.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for picking employees to add to the group whose id comes in the "id" extra; on success it
 * finishes with RESULT_OK and data, so GroupInfoActivity reloads.
 */
public class SelectActivity extends CCBaseActivity {
    /**
     * Row positions in the list equal indexes here, which is how submit turns ticked rows into
     * employees.
     */
    private final List<RowListBean.RowsDTO> employees = new ArrayList<>();
    private ListView rvList;
    private EditText etContent;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> finish());
        titlebar.getCenterTextView().setText("添加成员");
        // The group id from the caller goes unchanged into the request body.
        id = getIntent().getStringExtra("id");
        rvList = findViewById(R.id.rc_list);
        rvList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        etContent = findViewById(R.id.et_content);
        ImageView ivSearch = findViewById(R.id.iv_search);
        // The search icon reruns the request with the typed nickname; nothing runs while the user
        // types.
        ivSearch.setOnClickListener(v -> getDate());
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v -> {
            // The confirm tap submits only when isFastClick returns true.
            if (isFastClick()) {
                submit();
            }
        });
        getDate();
    }

    private void getDate() {
        HashMap<String, String> map = new HashMap<>();
        // On the first load the input is empty, so the nickName parameter is an empty string.
        map.put("nickName", etContent.getText().toString());
        OkgoUtils.get(HttpCST.EMPLOYEE, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // The list is cleared before refilling, so its order keeps matching the new rows.
                employees.clear();
                employees.addAll(GsonUtil.gsonIntance().gsonToBean(s, RowListBean.class).rows);
                List<String> names = new ArrayList<>();
                for (RowListBean.RowsDTO dto : employees) {
                    // Each row reads the nickname, two spaces, then the department name.
                    names.add(dto.nickName + "  " + dto.deptName);
                }
                // A fresh adapter replaces the rows on every search.
                rvList.setAdapter(new ArrayAdapter<>(SelectActivity.this, android.R.layout.simple_list_item_multiple_choice, names));
            }

            @Override
            public void onTransformError(ToastBean statu) {
                toast(statu.result_info);
            }
        });
    }

    private void submit() {
        JSONArray imUserIds = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i < employees.size(); i++) {
                // Only ticked rows are added, each as an object with its employee id under userId:
                // ticking rows 0 and 2 gives [{"userId":id0},{"userId":id2}].
                if (rvList.isItemChecked(i)) {
                    imUserIds.put(new JSONObject().put("userId", employees.get(i).id));
                }
            }
            jsonObject.put("id", id);
            jsonObject.put("groupChatMemberList", imUserIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With nothing ticked, a prompt shows and no request is sent.
        if (imUserIds.length() == 0) {
            toast("请选择成员");
            return;
        }
        // The body is posted as JSON holding the group id and groupChatMemberList.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.ADDMEMBERS, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                toast(response.result_info);
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onTransformError(ToastBean response) {
                // An error shows the server's message and leaves the screen and its ticks as they
                // are.
                toast(response.result_info);
            }
        });
    }
}
