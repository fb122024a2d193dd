/*
 * Shows a list of advertBean records as rows inflated from activity_news_item: a rounded image, a
 * title, and description and content texts placed in the tv_time and tv_num views. The caller
 * supplies the list and may register an OnItemClickListener for row clicks. MyViewHolder finds the
 * child views once per inflated row, and onBindViewHolder only writes the item's data into them.
 */
package com.obsano.fayuntong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.advertBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.util.CustomRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class newsAdapter extends RecyclerView.Adapter<newsAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    Intent intent;
    /**
     * Overwritten by the constructor with the caller's list itself, so edits to that list appear
     * after the adapter is notified.
     */
    private List<advertBean> beanList = new ArrayList<>();

    public newsAdapter(Context mContext, List<advertBean> beanList ) {
        this.mContext = mContext;
        this.beanList = beanList;
    }
    /**
     * Only rows bound after this call get a click handler; rows already on screen need rebinding.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_news_item,parent,false));
    }

    @Override
    public void onBindViewHolder(newsAdapter.MyViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read when the click happens, so a row that moved since binding
                    // reports its current place.
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
        // img_url must hold a decimal integer that serves as a resource id for the loader;
        // anything else throws NumberFormatException during binding.
        ImageLoaderHelper.getInstance().load(mContext, Integer.valueOf(beanList.get(position).img_url), holder.crv_img);
        holder.tv_name.setText(beanList.get(position).title);
        holder.tv_time.setText(beanList.get(position).description);
        holder.tv_num.setText(beanList.get(position).content);
    }
    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Non-static inner holder whose lookups run once per inflated row and are reused on every
     * rebind.
     */
    public class MyViewHolder extends BaseRecyclerViewHolder {
        private CustomRoundImageView crv_img;
        private TextView tv_name,tv_time,tv_num;
        public MyViewHolder(View itemView) {
            super(itemView);
            crv_img = (CustomRoundImageView)itemView.findViewById(R.id.crv_img);
            tv_name =(TextView)itemView.findViewById(R.id.tv_name);
            tv_time =(TextView)itemView.findViewById(R.id.tv_time);
            tv_num =(TextView)itemView.findViewById(R.id.tv_num);
        }
    }

}
