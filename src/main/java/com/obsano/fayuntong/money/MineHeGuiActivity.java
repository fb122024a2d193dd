/*
 * Reuses the 我的文本 list screen for downloaded compliance items by overriding its five hooks: the
 * title, the adapter, the list endpoint, the row field passed as "id", and the detail screen.
 */
package com.obsano.fayuntong.money;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.adapter.HeGuiMineAdapter;
import com.obsano.fayuntong.network.HttpCST;

import java.util.ArrayList;

/**
 * 我的合规: the compliance items the user has downloaded; a tap opens HeGuiDetailActivity.
 */
public class MineHeGuiActivity extends MineWenKuActivity {

    @Override
    protected String title() {
        return "我的合规";
    }

    @Override
    protected BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> newAdapter() {
        return new HeGuiMineAdapter(new ArrayList<>());
    }

    @Override
    protected String listUrl() {
        return HttpCST.complianceDownload + "/list";
    }

    /**
     * The value passed to HeGuiDetailActivity under "id" is the row's sysCode, not its id field.
     */
    @Override
    protected String itemId(RowListBean.RowsDTO row) {
        return row.sysCode;
    }

    @Override
    protected Class<?> detail() {
        return HeGuiDetailActivity.class;
    }
}
