/*
 * Looks up this fragment's views in a root view, stores five of them in the fragment's fields, and
 * routes clicks from seventeen views to the fragment's single onClick(View) method. The
 * constructor does every lookup and attaches every listener in one pass, keeping each clickable
 * view in a private field. unbind() uses those fields to detach each listener and drop the
 * references. Its first call clears target, so a second call throws instead of running again.
 */
package com.obsano.fayuntong.main;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class ConversationListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs and is null afterwards; the guard in unbind() reads it
   * to tell whether bindings were already cleared.
   */
  private ConversationListFragment target;

  /**
   * Kept only so unbind() can remove the listener from the same view object that received it;
   * every View field below serves the same purpose.
   */
  private View imgLeftView;

  private View imgRightView;

  private View llTaocanView;

  private View llWenkuView;

  private View llWenshuView;

  private View llLvshiView;

  private View llDingzhiView;

  private View llShenheView;

  private View llFawuView;

  private View llWyjView;

  private View llLsfView;

  private View llSusongView;

  private View llJiangtangView;

  private View llAnliView;

  private View llJinpaiView;

  private View llFlzixunView;

  private View llTypeSelectView;

  /**
   * Every lookup is required: a missing id makes Utils throw, and the quoted description names the
   * field or method in that error. Lookups run in a fixed sequence, so a missing view stops the
   * constructor and leaves the views after it without listeners.
   */
  public ConversationListFragment_ViewBinding(final ConversationListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, so a view of another class fails here
    // rather than later in the fragment.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    // img_left is needed both as a field and as a click source. It is found once as a plain View,
    // cast for the fragment's field, and the uncast reference is kept for unbind().
    view = Utils.findRequiredView(source, R.id.img_left, "field 'img_left' and method 'onClick'");
    target.img_left = Utils.castView(view, R.id.img_left, "field 'img_left'", ImageView.class);
    imgLeftView = view;
    // Every listener forwards to the same target.onClick, so the fragment must tell the views
    // apart by v's id. After each accepted click, DebouncingOnClickListener drops further clicks
    // on any debounced view until the main thread runs the re-enable step it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taocan, "field 'll_taocan' and method 'onClick'");
    target.ll_taocan = Utils.castView(view, R.id.ll_taocan, "field 'll_taocan'", LinearLayout.class);
    llTaocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, the views are not stored in the fragment; they serve only as click sources, so
    // the private field is the only reference kept for unbind().
    view = Utils.findRequiredView(source, R.id.ll_wenku, "method 'onClick'");
    llWenkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wenshu, "method 'onClick'");
    llWenshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lvshi, "method 'onClick'");
    llLvshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dingzhi, "method 'onClick'");
    llDingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenhe, "method 'onClick'");
    llShenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fawu, "method 'onClick'");
    llFawuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wyj, "method 'onClick'");
    llWyjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lsf, "method 'onClick'");
    llLsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_susong, "method 'onClick'");
    llSusongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiangtang, "method 'onClick'");
    llJiangtangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anli, "method 'onClick'");
    llAnliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jinpai, "method 'onClick'");
    llJinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flzixun, "method 'onClick'");
    llFlzixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_select, "method 'onClick'");
    llTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the fragment's fields and the view listeners so that no view calls back into the
   * fragment afterwards.
   */
  @Override
  public void unbind() {
    ConversationListFragment target = this.target;
    // target is cleared on the first call, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so the guard trips on any later call; the local copy is still
    // used below.
    this.target = null;

    // Only the five fields the constructor assigned in the fragment are reset; the fourteen views
    // used only for clicks were never stored there.
    target.horizontalScrollView = null;
    target.ll_yincang = null;
    target.img_left = null;
    target.img_right = null;
    target.ll_taocan = null;

    // Each anonymous listener holds the fragment through the captured target, so removing it cuts
    // the link from the view back to the fragment. Nulling the field then releases the view.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    llTaocanView.setOnClickListener(null);
    llTaocanView = null;
    llWenkuView.setOnClickListener(null);
    llWenkuView = null;
    llWenshuView.setOnClickListener(null);
    llWenshuView = null;
    llLvshiView.setOnClickListener(null);
    llLvshiView = null;
    llDingzhiView.setOnClickListener(null);
    llDingzhiView = null;
    llShenheView.setOnClickListener(null);
    llShenheView = null;
    llFawuView.setOnClickListener(null);
    llFawuView = null;
    llWyjView.setOnClickListener(null);
    llWyjView = null;
    llLsfView.setOnClickListener(null);
    llLsfView = null;
    llSusongView.setOnClickListener(null);
    llSusongView = null;
    llJiangtangView.setOnClickListener(null);
    llJiangtangView = null;
    llAnliView.setOnClickListener(null);
    llAnliView = null;
    llJinpaiView.setOnClickListener(null);
    llJinpaiView = null;
    llFlzixunView.setOnClickListener(null);
    llFlzixunView = null;
    llTypeSelectView.setOnClickListener(null);
    llTypeSelectView = null;
  }
}
