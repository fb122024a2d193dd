/*
 * Generic RecyclerView holder that caches child views by id in a SparseArray. Each id is normally
 * found with findViewById once per holder, and later getView calls reuse that view.
 */
package io.rong.imkit.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    public ViewHolder(View itemView) {
        super(itemView);
        //将itemView存储起来，findview的时候首先在这里判断有没有这个id，防止重复的findviewbyid
        views =new SparseArray<View>();
    }
    /**
     * 方式定义成泛型方法，使用时强转
     */
    public <T extends View> T getView (int viewId)
    {
        View view = views.get(viewId);
        // An id that is not found caches null, so it is looked up again on every call.
        if (view == null)
        {
            view = itemView.findViewById(viewId);
            views.put(viewId,view);
        }
        return (T)view;
    }
}
