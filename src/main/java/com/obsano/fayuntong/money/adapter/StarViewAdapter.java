/*
 * Feeds RowsDTO items to a tag cloud view. getCount and getItem read the list, and getView
 * inflates one layout_3d_item per position. Every tag gets the same popularity, and theme color
 * changes are ignored.
 */
package com.obsano.fayuntong.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;
import com.moxun.tagcloudlib.view.TagsAdapter;

import java.util.List;

/**
 * 标签云适配器
 */
public class StarViewAdapter extends TagsAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<RowListBean.RowsDTO> mList;

    public StarViewAdapter(Context context, List<RowListBean.RowsDTO> list) {
        mContext = context;
        mList = list;
        // The inflater is built from the constructor context, not from the context that getView
        // receives.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(Context context, final int position, ViewGroup parent) {
        final RowListBean.RowsDTO name = mList.get(position);

        ViewHolder holder = new ViewHolder();
        // A new view is inflated with no parent on every call. The holder is attached by tag but
        // never read back, so views are not reused.
        final View view = inflater.inflate(R.layout.layout_3d_item, null);

        holder.tv_name = view.findViewById(R.id.tv_name);

        view.setTag(holder);

        // Only values containing 正在咨询 are written, and any other value leaves the layout's default
        // text.
        if (name.value.contains("正在咨询")) {
            holder.tv_name.setText(name.value);
        }

        return view;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // The constant 10 for every position means no tag weighs more than another.
        return 10;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {

    }

    class ViewHolder {
        private TextView tv_name;
    }
}
