/*
 * Wires HeTongFragment's views and click handling through Butter Knife. The constructor looks up
 * eleven typed view fields and six clickable views inside one root view, and unbind undoes all of
 * it. Every click, from whichever of the six views, lands in the same target.onClick, so that
 * method must tell the views apart by the View it receives. The six listener views are kept in
 * fields here only so unbind can detach their listeners; unbind must run at most once after
 * construction.
 */
package com.obsano.fayuntong.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomViewPager;

public class HeTongFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private HeTongFragment target;

  private View imgDelView;

  private View imgSearchView;

  private View llShaixuanView;

  private View tvSureView;

  private View tvSetView;

  private View vwView;

  public HeTongFragment_ViewBinding(HeTongFragment target) {
    // The single-argument form binds against the decor view of the target's window, so every id
    // below is searched in that whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public HeTongFragment_ViewBinding(final HeTongFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mViewPager'", CustomViewPager.class);
    target.tv_shaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tv_shaixuan'", TextView.class);
    target.iv_shaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'iv_shaixuan'", ImageView.class);
    target.rv_shaixuan = Utils.findRequiredViewAsType(source, R.id.rv_shaixuan, "field 'rv_shaixuan'", RecyclerView.class);
    target.rv_style = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rv_style'", RecyclerView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // Reused for each of the six clickable views below; each one is saved to its own field before
    // the variable moves on.
    View view;
    // img_del and img_search need both a typed field on the target and a click listener, so each
    // is found once as a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'onClick'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    imgDelView = view;
    // Butter Knife's debouncing listener drops repeated clicks that come in quick succession, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'onClick'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views only trigger onClick and have no field on the target, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'onClick'");
    llShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vw, "method 'onClick'");
    vwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeTongFragment target = this.target;
    // A second unbind throws instead of silently clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding on to the old view tree.
    target.titleBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_shaixuan = null;
    target.iv_shaixuan = null;
    target.rv_shaixuan = null;
    target.rv_style = null;
    target.ll_all = null;
    target.et_content = null;
    target.img_del = null;
    target.img_search = null;

    // Each listener is detached before its field is cleared, since that field is this class's only
    // reference to the view.
    imgDelView.setOnClickListener(null);
    imgDelView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    vwView.setOnClickListener(null);
    vwView = null;
  }
}
