/*
 * Plain RecyclerView holder that the item holders of the adapters in this package extend.
 */
package io.rong.imkit.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {


    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);

    }


}
