/*
 * Shows lawyers from the HttpCST.LAWYER endpoint, filtered by the type id in the "pos" argument
 * and by a name keyword. onCreateView builds the list and the empty view, then loads once with an
 * empty name. The hosting screen calls shuaxin with each new keyword to reload. Every load asks
 * for page 1 of at most 100 rows and replaces the whole list with the answer.
 */
package com.obsano.fayuntong.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.FaWuNewBean;
import com.obsano.fayuntong.money.adapter.FaWuDetailAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One page of FaWuSearchActivity: the lawyers of the type in the "pos" argument whose name holds
 * the keyword given to shuaxin.
 */
public class SearchDetailFragment extends Fragment {
    /**
     * This stays null until onCreateView runs, and shuaxin treats that as the sign that the views
     * do not exist yet.
     */
    private FaWuDetailAdapter mAdapter;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment_list, container, false);
        RecyclerView rvList = view.findViewById(R.id.rv_contacts);
        tvEmpty = view.findViewById(R.id.tv_empty_view);
        mAdapter = new FaWuDetailAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(mAdapter);
        // The first load sends an empty name, so only the type filters the result.
        shuaxin("");
        return view;
    }

    public void shuaxin(String text) {
        // A call made before the view exists has no list or empty view to update, so it is dropped
        // rather than queued and that keyword is lost.
        if (mAdapter == null) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // Only the first page is requested, so a type with more than 100 matches shows just the
        // first 100.
        hashMap.put("pageNum", "1");
        hashMap.put("pageSize", "100");
        hashMap.put("name", text);
        // A missing arguments bundle or a missing "pos" key sends an empty typeId instead of
        // failing.
        hashMap.put("typeId", getArguments() == null ? "" : getArguments().getString("pos", ""));
        OkgoUtils.get(HttpCST.LAWYER, hashMap, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                FaWuNewBean bean = GsonUtil.gsonIntance().gsonToBean(response, FaWuNewBean.class);
                // setNewData replaces the rows, so no results from an earlier keyword remain.
                mAdapter.setNewData(bean.rows);
                // A null or empty rows list shows the empty view; one or more rows hide it.
                tvEmpty.setVisibility(bean.rows == null || bean.rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                // On error the rows of the previous load are left in the adapter, and only the
                // empty view is switched on.
                tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
}
