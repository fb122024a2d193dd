/*
 * RecyclerView adapter that lists RowListBean.RowsDTO rows in the item_gongdan_list layout. Each
 * row shows businessName, fayouStatus, customerName and createTime. The status badge's background
 * and text color are chosen from the status text. A click on an item reports its layout position
 * to the OnItemClickListener given to setOnItemClickListener. The constructor keeps a reference to
 * the caller's list, so changes to that list appear once the adapter is notified.
 */
package io.rong.imkit.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.ArrayList;
import java.util.List;

public class GongdanInfoAdapter extends RecyclerView.Adapter<GongdanInfoAdapter.MyViewHolder> {
    private Context mContext;
    private List<RowListBean.RowsDTO> beanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    Intent intent;

    public GongdanInfoAdapter(Context mContext, List<RowListBean.RowsDTO> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    /**
     * Only holders bound after this call get a click handler, because the handler is attached in
     * onBindViewHolder when the listener is non-null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(io.rong.imkit.R.layout.item_gongdan_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the layout position at click time rather than the captured position,
                    // so the index stays current if items have moved since binding.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
        holder.tv_title.setText(beanList.get(position).businessName);
        // Colors change only for a non-empty status; with an empty or null status a recycled
        // holder keeps the badge colors of the row it last showed.
        if (!TextUtils.isEmpty(beanList.get(position).fayouStatus)){
            // "已取消" gets the light grey style and "已完成" the im_b773 style; any other non-empty
            // status gets the im_76ea style.
            if (beanList.get(position).fayouStatus.equals("已取消")){
                holder.tv_status.setBackgroundResource(R.drawable.shape_f5f5_4);
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.picture_color_light_grey));
            }else if (beanList.get(position).fayouStatus.equals("已完成")){
                holder.tv_status.setBackgroundResource(R.drawable.shape_f7ea_4);
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.im_b773));
            }else{
                holder.tv_status.setBackgroundResource(R.drawable.shape_cff8_4);
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.im_76ea));
            }
        }

        // Set outside the emptiness check, so an empty status also clears the old badge text.
        holder.tv_status.setText(beanList.get(position).fayouStatus);
        holder.tv_name.setText(beanList.get(position).customerName);
        holder.tv_time.setText(beanList.get(position).createTime);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class MyViewHolder extends BaseRecyclerViewHolder {
        private TextView tv_title, tv_status,tv_name,tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }

}
