/*
 * Wraps a RecyclerView row so a tap reports through an AdapterView.OnItemClickListener, and offers
 * chained setters for text, color, image and visibility by view id. The constructor registers the
 * holder as the row's click listener and gives rows without a background the theme's selectable
 * item background. The reported position comes from getAdapterPosition first, falling back to a
 * value stored through setPosition.
 */
package com.obsano.fayuntong.money.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * -1 means no fallback position has been stored, and onClick only uses values above -1.
     */
    private int mPosition = -1;
    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);
        // The padding is saved before and reapplied after setting the background, because
        // setBackgroundResource can replace a view's padding with the drawable's own.
        if (itemView.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            int paddingTop = itemView.getPaddingTop();
            int paddingBottom = itemView.getPaddingBottom();
            int paddingLeft = itemView.getPaddingLeft();
            int paddingRight = itemView.getPaddingRight();
            // If the theme does not resolve selectableItemBackground, no background is set, but
            // the saved padding is still reapplied.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                itemView.setBackgroundResource(typedValue.resourceId);
            }
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // getAdapterPosition returns -1 while the holder is unbound or a layout is pending. In
            // that case the stored mPosition is reported instead, and if that is also -1 the click
            // is dropped. The AdapterView argument is always null.
            int itemPosition = getAdapterPosition();
            if (itemPosition >= 0) {
                mListener.onItemClick(null, v, itemPosition, getItemId());
            } else if (mPosition > -1) {
                mListener.onItemClick(null, v, mPosition, getItemId());
            }
        }
    }


    /**
     * Id 0 targets the row view itself, so text(0, ...) works when the whole row is a TextView.
     */
    private View findViewById(int id) {
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    /**
     * Each setter does nothing when the id is not found or the view has the wrong type, and
     * returns this so calls can be chained.
     */
    public SmartViewHolder text(int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public SmartViewHolder text(int id, int resId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
        return this;
    }

    /**
     * resId names a color resource, resolved against the view's own context.
     */
    public SmartViewHolder textColorId(int id, int resId) {
        View view = findViewById(id);
        if (view instanceof TextView) {

            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), resId));

        }
        return this;
    }

    public SmartViewHolder image(int id, int resId) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }

    public SmartViewHolder gone(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public SmartViewHolder visible(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
