/*
 * RecyclerView adapter that shows the detailContent of each ProblemBean in the item_mul_pro
 * layout. It forwards item clicks, with their layout position, to the OnItemClickListener given to
 * setOnItemClickListener. The constructor keeps a reference to the caller's list rather than
 * copying it.
 */
package io.rong.imkit.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.model.ProblemBean;

import java.util.ArrayList;
import java.util.List;

public class ProblemInfoAdapter extends RecyclerView.Adapter<ProblemInfoAdapter.MyViewHolder> {
    private Context mContext;
    private List<ProblemBean> beanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    Intent intent;

    public ProblemInfoAdapter(Context mContext, List<ProblemBean> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    /**
     * Takes effect only for holders bound after this call, since the click handler is attached in
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(io.rong.imkit.R.layout.item_mul_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current layout position instead of the bound position, so
                    // a click after items shift reports the index where the item now shows.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
        // Only the detail text is bound; every other view keeps its layout defaults.
        holder.tv_nickname.setText(beanList.get(position).detailContent);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class MyViewHolder extends BaseRecyclerViewHolder {
        private TextView tv_nickname;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);

        }
    }

}
