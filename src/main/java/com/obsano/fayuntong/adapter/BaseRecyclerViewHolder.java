/*
 * Plain RecyclerView holder that only wraps the row view for subclasses.
 */
package com.obsano.fayuntong.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder{
    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
