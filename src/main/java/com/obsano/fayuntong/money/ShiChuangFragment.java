/*
 * Gives AnLiFragment what it needs for this tab: a ShiChuangAdapter that starts with an empty row
 * list, serverSC as the list address, and a tap action that opens ShiChuangDetailActivity for the
 * tapped row.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.adapter.ShiChuangAdapter;
import com.obsano.fayuntong.network.HttpCST;

import java.util.ArrayList;

/**
 * 视窗 tab: pages of the window items (serverSC); a tap opens ShiChuangDetailActivity.
 */
public class ShiChuangFragment extends AnLiFragment {

    @Override
    protected BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> newAdapter() {
        return new ShiChuangAdapter(new ArrayList<>());
    }

    @Override
    protected String listUrl() {
        return HttpCST.serverSC;
    }

    @Override
    protected void open(RowListBean.RowsDTO row) {
        Bundle bundle = new Bundle();
        bundle.putString("id", row.id);
        bundle.putString("type", "5");
        // The detail screen gets two strings: the row's id under "id", and a fixed "5" under
        // "type".
        overlay(ShiChuangDetailActivity.class, bundle);
    }
}
