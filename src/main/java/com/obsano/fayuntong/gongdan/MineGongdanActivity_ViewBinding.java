/*
 * Looks up the views of a MineGongdanActivity layout, stores nineteen of them in the activity's
 * fields, and routes clicks from sixteen views to the activity's single onClick. Seven views are
 * both a field and a click source, so a single lookup serves both uses and castView then checks
 * the type; the other nine are click-only and are held only in this class. unbind nulls every
 * field it set, detaches all sixteen listeners, and clears target so that a second call throws.
 */
package com.obsano.fayuntong.gongdan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class MineGongdanActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, and the null check on this field is what refuses a
     * repeated unbind.
     */
    private MineGongdanActivity target;

    /**
     * One field for each clickable view, including the seven also stored on the activity, so that
     * unbind can detach their listeners after the activity's own fields are already null.
     */
    private View view7f0a077c;
    private View view7f0a07d0;
    private View view7f0a086a;
    private View view7f0a078b;
    private View view7f0a02b5;
    private View view7f0a026f;
    private View view7f0a030e;
    private View view7f0a0304;
    private View view7f0a0855;
    private View view7f0a086e;
    private View view7f0a03ea;
    private View view7f0a0380;
    private View view7f0a03f2;
    private View view7f0a03b6;
    private View view7f0a02bd;
    private View view7f0a091d;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set or the first required lookup throws.
     */
    public MineGongdanActivity_ViewBinding(MineGongdanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or wrong view class makes a Utils call throw IllegalStateException with the
     * quoted description, which stops construction part way; views bound before the failure keep
     * their values and listeners.
     */
    public MineGongdanActivity_ViewBinding(final MineGongdanActivity target, View source) {
        this.target = target;

        // Holds the current clickable view between its lookup, optional cast and listener setup.
        View view;
        target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // findRequiredView only checks that the id exists; castView below then checks that the
        // view is a TextView, and either call quotes the combined field-and-method description if
        // it fails.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        // Kept separately from target.tv_all so unbind can still reach this view's listener once
        // the activity field is nulled.
        view7f0a077c = view;
        // Like every listener here, it forwards to the shared onClick, which must branch on
        // clickedView's id. The debouncing base runs doClick only when a flag shared by all such
        // listeners is set, clears the flag and posts a task to restore it, so another tap on any
        // of these views before that task runs on the main thread is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the final target captured by the constructor, so the listener works
                // independently of this.target and must be removed in unbind to stop it reaching
                // the activity.
                target.onClick(clickedView);
            }
        });
        // Plain View fields take the result of findRequiredView directly; no type check is made,
        // so any view class under this id is accepted.
        target.vw_all = Utils.findRequiredView(source, R.id.vw_all, "field 'vw_all'");
        view = Utils.findRequiredView(source, R.id.tv_have, "field 'tv_have' and method 'onClick'");
        target.tv_have = Utils.castView(view, R.id.tv_have, "field 'tv_have'", TextView.class);
        view7f0a07d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.vw_have = Utils.findRequiredView(source, R.id.vw_have, "field 'vw_have'");
        view = Utils.findRequiredView(source, R.id.tv_success, "field 'tv_success' and method 'onClick'");
        target.tv_success = Utils.castView(view, R.id.tv_success, "field 'tv_success'", TextView.class);
        view7f0a086a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.vw_success = Utils.findRequiredView(source, R.id.vw_success, "field 'vw_success'");
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
        target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        view7f0a078b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.vw_cancle = Utils.findRequiredView(source, R.id.vw_cancle, "field 'vw_cancle'");
        target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
        target.cv_all = Utils.findRequiredViewAsType(source, R.id.cv_all, "field 'cv_all'", CardView.class);
        target.rv_chuli = Utils.findRequiredViewAsType(source, R.id.rv_chuli, "field 'rv_chuli'", RecyclerView.class);
        target.rv_other = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rv_other'", RecyclerView.class);
        // Stored as an ImageView; castView throws if the layout puts a different view class under
        // this id.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        view7f0a02b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'onClick'");
        target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
        view7f0a026f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shaixuan, "field 'iv_shaixuan' and method 'onClick'");
        target.iv_shaixuan = Utils.castView(view, R.id.iv_shaixuan, "field 'iv_shaixuan'", ImageView.class);
        view7f0a030e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // The remaining nine views get no activity field, so onClick can identify them only
        // through clickedView, and this binding holds the only stored reference to each.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        view7f0a0304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
        view7f0a0855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        view7f0a086e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_shenhe, "method 'onClick'");
        view7f0a03ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_dingzhi, "method 'onClick'");
        view7f0a0380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_susong, "method 'onClick'");
        view7f0a03f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_lvshihan, "method 'onClick'");
        view7f0a03b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a02bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.vw, "method 'onClick'");
        view7f0a091d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared first, so an unbind after a completed one
        // fails the null check instead of nulling the fields again.
        MineGongdanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the nineteen field-backed views are nulled here; views bound through castView also
        // appear below, where their listeners are removed through this class's own copies.
        target.mVpViewPage = null;
        target.et_content = null;
        target.tv_all = null;
        target.vw_all = null;
        target.tv_have = null;
        target.vw_have = null;
        target.tv_success = null;
        target.vw_success = null;
        target.tv_cancle = null;
        target.vw_cancle = null;
        target.rvStyle = null;
        target.cv_all = null;
        target.rv_chuli = null;
        target.rv_other = null;
        target.iv_add = null;
        target.ll_yincang = null;
        target.ll = null;
        target.img_del = null;
        target.iv_shaixuan = null;

        // Clearing each listener removes the view's path back to the activity captured by the
        // anonymous class, and the copy is then dropped so this binding holds no views.
        view7f0a077c.setOnClickListener(null);
        view7f0a077c = null;
        view7f0a07d0.setOnClickListener(null);
        view7f0a07d0 = null;
        view7f0a086a.setOnClickListener(null);
        view7f0a086a = null;
        view7f0a078b.setOnClickListener(null);
        view7f0a078b = null;
        view7f0a02b5.setOnClickListener(null);
        view7f0a02b5 = null;
        view7f0a026f.setOnClickListener(null);
        view7f0a026f = null;
        view7f0a030e.setOnClickListener(null);
        view7f0a030e = null;
        view7f0a0304.setOnClickListener(null);
        view7f0a0304 = null;
        view7f0a0855.setOnClickListener(null);
        view7f0a0855 = null;
        view7f0a086e.setOnClickListener(null);
        view7f0a086e = null;
        view7f0a03ea.setOnClickListener(null);
        view7f0a03ea = null;
        view7f0a0380.setOnClickListener(null);
        view7f0a0380 = null;
        view7f0a03f2.setOnClickListener(null);
        view7f0a03f2 = null;
        view7f0a03b6.setOnClickListener(null);
        view7f0a03b6 = null;
        view7f0a02bd.setOnClickListener(null);
        view7f0a02bd = null;
        // Once this returns the binding is spent: binding the activity again needs a new instance,
        // since this one now throws on unbind and has no way to rebind.
        view7f0a091d.setOnClickListener(null);
        view7f0a091d = null;
    }
}
