/*
 * Adapter that inflates the item_filename layout for each group chat member entry in the list it
 * is given.
 */
package com.obsano.fayuntong.gongdan.detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.List;

public class XuQiuChildAdapter extends BaseQuickAdapter<RowListBean.RowsDTO.GroupChatMemberListDTO, BaseViewHolder> {

	/**
	 * The list is handed straight to BaseQuickAdapter as the adapter's data.
	 */
	public XuQiuChildAdapter(List<RowListBean.RowsDTO.GroupChatMemberListDTO> data) {
		super(R.layout.item_filename, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, RowListBean.RowsDTO.GroupChatMemberListDTO item) {
	}
}
