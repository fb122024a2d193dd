/*
 * Binds each plain string as the text of one item_sou_ai row; the list holds the display strings
 * themselves, with no wrapper bean.
 */
package com.obsano.fayuntong.fragment.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;

import java.util.List;

public class SouAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SouAdapter(List<String> data) {
        super(R.layout.item_sou_ai, data);
    }

    @SuppressLint("ResourceAsColor") @Override protected void convert(BaseViewHolder helper, String item) {
        TextView tv_nickname = helper.getView(R.id.tv_nickname);

        tv_nickname.setText(item);
    }

}
