// Stand-in for tagcloudlib (com.moxun.tagcloudlib.view.TagCloudView): places the adapter's tag views over a sphere, the far ones smaller and fainter.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the adapter's tag views out once at fixed points on a sphere, and they never turn, unlike
 * the library's view, whose sphere rotates as the user drags it.
 */
public class TagCloudView extends ViewGroup {

    private TagsAdapter adapter;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(getContext(), i, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** Tag i sits at the i-th point of a Fibonacci sphere; depth sets its scale, alpha and theme colour. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        float cx = (r - l) / 2f, cy = (b - t) / 2f;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            float y = n == 1 ? 0 : 1 - 2f * i / (n - 1);
            float ring = (float) Math.sqrt(1 - y * y);
            double angle = Math.PI * (3 - Math.sqrt(5)) * i;
            float x = (float) Math.cos(angle) * ring, z = (float) Math.sin(angle) * ring;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            float radius = Math.max(0, Math.min(cx - w / 2f, cy - h / 2f));
            int left = Math.round(cx + x * radius - w / 2f), top = Math.round(cy + y * radius - h / 2f);
            child.layout(left, top, left + w, top + h);
            float depth = (z + 2) / 3;
            child.setScaleX(depth);
            child.setScaleY(depth);
            child.setAlpha(depth);
            adapter.onThemeColorChanged(child, Color.argb(Math.round(255 * depth), 0, 0, 0));
        }
    }
}
