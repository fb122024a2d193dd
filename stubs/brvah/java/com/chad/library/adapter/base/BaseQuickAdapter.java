// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written for this project: only the members the app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list: one layout per row filled by convert(), item and child clicks,
 * an empty view shown while the list is empty, and a load-more footer that asks its listener for the
 * next page when it comes into view.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_ITEM = 0, TYPE_EMPTY = 0x10000111, TYPE_LOAD_MORE = 0x10000222;
    private static final int LOAD_IDLE = 0, LOAD_LOADING = 1, LOAD_END = 2, LOAD_GONE = 3, LOAD_FAIL = 4;
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private FrameLayout emptyLayout;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnabled;
    private int loadState = LOAD_IDLE;
    private int preLoadNumber = 1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** True when at least a second has passed since the previous call: lets one tap through, not a burst. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean allowed = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return allowed;
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
            loadState = LOAD_IDLE;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // An out-of-range position is ignored here, while BRVAH hands it straight to List.remove,
        // which throws IndexOutOfBoundsException.
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void refreshNotifyItemChanged(int position) {
        notifyItemChanged(position);
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /**
     * BRVAH's openLoadAnimation() makes rows fade in with its default alpha animation, but this
     * stub ignores the call.
     */
    public void openLoadAnimation() {
        // Rows appear without an entrance animation here.
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loadState = LOAD_IDLE;
        this.recyclerView = recyclerView;
        if (recyclerView.getAdapter() == null) recyclerView.setAdapter(this);
        notifyDataSetChanged();
    }

    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = Math.max(preLoadNumber, 1);
    }

    public void setEnableLoadMore(boolean enable) {
        if (enable != loadMoreEnabled) {
            loadMoreEnabled = enable;
            loadState = LOAD_IDLE;
            notifyDataSetChanged();
        }
    }

    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** The footer says the page failed; tapping it asks for the page again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        setLoadState(gone ? LOAD_GONE : LOAD_END);
    }

    private void setLoadState(int state) {
        boolean wasShown = footerShown();
        loadState = state;
        if (wasShown != footerShown()) notifyDataSetChanged();
        else if (wasShown) notifyItemChanged(mData.size());
    }

    private boolean emptyShown() {
        return emptyLayout != null && mData.isEmpty();
    }

    private boolean footerShown() {
        return loadMoreListener != null && loadMoreEnabled && loadState != LOAD_GONE && !mData.isEmpty();
    }

    /** No header views are added here, so rows start at position 0. */
    public int getHeaderLayoutCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        if (emptyShown()) return 1;
        return mData.size() + (footerShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyShown()) return TYPE_EMPTY;
        return position < mData.size() ? TYPE_ITEM : TYPE_LOAD_MORE;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    @SuppressWarnings("unchecked")
    private K newHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == TYPE_EMPTY) {
            if (emptyLayout.getParent() instanceof ViewGroup) ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            return newHolder(emptyLayout);
        }
        if (viewType == TYPE_LOAD_MORE) {
            TextView footer = new TextView(mContext);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setGravity(Gravity.CENTER);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadState != LOAD_FAIL) return;
                    loadState = LOAD_IDLE;
                    requestLoadMore();
                    notifyItemChanged(mData.size());
                }
            });
            return newHolder(footer);
        }
        final K holder = newHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) itemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_ITEM) {
            convert(holder, mData.get(position));
        } else if (type == TYPE_LOAD_MORE) {
            ((TextView) holder.itemView).setText(loadState == LOAD_END ? "没有更多了" : loadState == LOAD_FAIL ? "加载失败，点击重试" : "加载中…");
        }
        if (type != TYPE_EMPTY && position >= getItemCount() - preLoadNumber) requestLoadMore();
    }

    private void requestLoadMore() {
        if (!footerShown() || loadState != LOAD_IDLE) return;
        loadState = LOAD_LOADING;
        final RequestLoadMoreListener listener = loadMoreListener;
        Runnable ask = new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        };
        if (recyclerView != null) recyclerView.post(ask);
        else ask.run();
    }

    void dispatchChildClick(View view, int position) {
        if (itemChildClickListener != null) itemChildClickListener.onItemChildClick(this, view, position);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
