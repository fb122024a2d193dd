/*
 * A plain RecyclerView adapter that inflates item_fawu for each string in beanList and shows it in
 * tv_nickname. An optional OnItemClickListener receives the row view and its layout position when
 * a row is tapped.
 */
package com.obsano.fayuntong.money.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.BaseRecyclerViewHolder;
import com.obsano.fayuntong.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FaWuAdapter extends RecyclerView.Adapter<FaWuAdapter.MyViewHolder>{
    private Context mContext;
    /**
     * The empty list set here is replaced by the constructor's list. That list is held by
     * reference, so outside changes show after a notify call.
     */
    private List<String> beanList = new ArrayList<>();
    Intent intent;

    public FaWuAdapter(Context mContext, List<String> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    private OnItemClickListener onItemClickListener;

    // 供外界调用的点击接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        // Rows already bound before this call get no click handler until they are bound again.
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public FaWuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaWuAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fawu,parent,false));
    }

    @Override
    public void onBindViewHolder(FaWuAdapter.MyViewHolder holder, int position) {
        // The listener is read at bind time. If it is null, no handler is attached, and a recycled
        // view keeps whatever handler it was given earlier.
        if(onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured from the bind
                    // position, so it stays correct if rows have moved since binding.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView,pos);
                }
            });
        }
        holder.tv_nickname.setText(beanList.get(position));
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class MyViewHolder extends BaseRecyclerViewHolder {
        private TextView tv_nickname;
        public MyViewHolder(View view) {
            super(view);
            tv_nickname = view.findViewById(R.id.tv_nickname);
        }
    }
}
