/*
 * Binds the title bar, progress label and seek bar of an AiShenchaLoadActivity to its fields, and
 * sends clicks on its back and finish views to the activity's onClick. The constructor searches
 * either the given root view or the window's decor view. unbind may run only once; it clears the
 * three fields and detaches both listeners.
 */
package com.obsano.fayuntong.ai;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * AI审查加载
 */
public class AiShenchaLoadActivity_ViewBinding implements Unbinder {
    private AiShenchaLoadActivity target;

    /**
     * These views are held only so unbind can remove the click listeners on the back and finish
     * views.
     */
    private View view7f0a077e;
    private View view7f0a07ba;

    public AiShenchaLoadActivity_ViewBinding(AiShenchaLoadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AiShenchaLoadActivity_ViewBinding(final AiShenchaLoadActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.seek_text, "field 'textView'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        // No field keeps this view; it is looked up only to receive clicks, which onClick tells
        // apart by id.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        view7f0a077e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
        view7f0a07ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AiShenchaLoadActivity target = this.target;
        // A repeated unbind throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.textView = null;
        target.seekBar = null;

        // Removing the listeners drops their reference to the activity.
        view7f0a077e.setOnClickListener(null);
        view7f0a077e = null;
        view7f0a07ba.setOnClickListener(null);
        view7f0a07ba = null;
    }
}
