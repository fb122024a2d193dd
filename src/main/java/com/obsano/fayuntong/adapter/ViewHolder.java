/*
 * Generic row holder that caches child views by id, so repeated lookups skip findViewById.
 */
package com.obsano.fayuntong.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public ViewHolder(View itemView) {
        super(itemView);
        views=new SparseArray<>();//采用spareArray来做缓存，也可以自己实现
    }

    /**
     * The first request for an id searches itemView and stores the result; the cast is unchecked,
     * so a wrong T fails where the result is assigned.
     */
    public <T extends View> T  getView(int viewId){
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }

        return (T) view;
    }
}
