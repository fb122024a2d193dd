/*
 * Assigns SuSongDetailActivity's two view fields from views found by id, and clears them again on
 * unbind.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class SuSongDetailActivity_ViewBinding implements Unbinder {
    private SuSongDetailActivity target;

    public SuSongDetailActivity_ViewBinding(SuSongDetailActivity target) {
        // With no view given, the search starts from the window's decor view, so the whole screen
        // is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SuSongDetailActivity_ViewBinding(SuSongDetailActivity target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing or the view has the wrong type; the
        // quoted field name is used in that failure message.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        SuSongDetailActivity target = this.target;
        // Since target is nulled below, calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tv_name = null;
    }
}
