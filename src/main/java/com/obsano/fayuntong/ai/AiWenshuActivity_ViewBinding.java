/*
 * Connects AiWenshuActivity to its layout. It looks up the title bar and four category image views
 * in the given root, stores the title bar in the activity's field, and routes clicks on the four
 * views to the activity's onClick. The view references are kept so unbind can detach the listeners
 * and drop every reference, after which the binding cannot be used again.
 */
package com.obsano.fayuntong.ai;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class AiWenshuActivity_ViewBinding implements Unbinder {
    private AiWenshuActivity target;

    private View iv01View;
    private View iv02View;
    private View iv03View;
    private View iv04View;

    public AiWenshuActivity_ViewBinding(AiWenshuActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, as onCreate
        // does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public AiWenshuActivity_ViewBinding(final AiWenshuActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        view = Utils.findRequiredView(source, R.id.iv01, "method 'onClick'");
        iv01View = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // run onClick twice for back-to-back taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv02, "method 'onClick'");
        iv02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv03, "method 'onClick'");
        iv03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv04, "method 'onClick'");
        iv04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AiWenshuActivity target = this.target;
        // A second unbind throws instead of silently touching the already-cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;

        iv01View.setOnClickListener(null);
        iv01View = null;
        iv02View.setOnClickListener(null);
        iv02View = null;
        iv03View.setOnClickListener(null);
        iv03View = null;
        iv04View.setOnClickListener(null);
        iv04View = null;
    }
}
