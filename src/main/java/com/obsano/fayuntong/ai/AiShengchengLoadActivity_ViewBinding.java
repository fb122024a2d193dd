/*
 * Binds the loading screen's title bar, back label, percent label and seek bar from the layout,
 * and routes clicks on the back and finish views to the activity's onClick. It keeps both click
 * views so that unbind can detach their listeners.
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

public class AiShengchengLoadActivity_ViewBinding implements Unbinder {

    private AiShengchengLoadActivity target;

    private View tvBackView;

    private View tvFinishView;

    public AiShengchengLoadActivity_ViewBinding(AiShengchengLoadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AiShengchengLoadActivity_ViewBinding(AiShengchengLoadActivity target, View source) {
        this.target = target;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        View view;
        // The back view is looked up once and used both as the tv_back field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        tvBackView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before it forwards one
        // to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.seek_text, "field 'textView'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        // The finish view is only a click source; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AiShengchengLoadActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tv_back = null;
        target.textView = null;
        target.seekBar = null;

        // Removing the listeners stops these views from calling back into the released activity.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
    }
}
