/*
 * Connects the views of JiangTangActivity's layout to its fields and routes taps on eight views to
 * the activity's single onClick handler. The constructor finds each required view by id under a
 * root view, checks its type, and stores it in the activity. For each clickable view it keeps its
 * own reference and attaches a debouncing listener that calls target.onClick. unbind reverses this
 * work: it clears the activity's fields, removes every listener and drops the stored views. A
 * binding can be unbound only once, and a second call throws.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiangTangActivity_ViewBinding implements Unbinder {
  /**
   * This field is set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private JiangTangActivity target;

  /**
   * The views that take clicks are stored here rather than in the activity so that unbind can
   * remove their listeners later.
   */
  private View llStyleView;

  private View ivSetView;

  private View ivSureView;

  private View iv01View;

  private View iv02View;

  private View iv03View;

  private View imgSearchView;

  private View img02View;

  /**
   * The window's decor view serves as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public JiangTangActivity_ViewBinding(JiangTangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiangTangActivity_ViewBinding(final JiangTangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.img_style = Utils.findRequiredViewAsType(source, R.id.img_style, "field 'img_style'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rv_style_all = Utils.findRequiredViewAsType(source, R.id.rv_style_all, "field 'rv_style_all'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl01, "field 'rl01'", RelativeLayout.class);
    target.rl02 = Utils.findRequiredViewAsType(source, R.id.rl02, "field 'rl02'", RelativeLayout.class);
    target.rl03 = Utils.findRequiredViewAsType(source, R.id.rl03, "field 'rl03'", RelativeLayout.class);
    target.ll_nick = Utils.findRequiredViewAsType(source, R.id.ll_nick, "field 'll_nick'", LinearLayout.class);
    // One local variable is reused for all eight clickable views, so each view is copied into its
    // own field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    llStyleView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight views call the same method, so the activity must tell them apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onClick'");
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sure, "method 'onClick'");
    ivSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv01, "method 'onClick'");
    iv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv02, "method 'onClick'");
    iv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv03, "method 'onClick'");
    iv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_02, "method 'onClick'");
    img02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JiangTangActivity target = this.target;
    // A second unbind fails loudly here instead of trying to clear fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the views are, so the binding counts as spent even if a
    // later step throws.
    this.target = null;

    // After this point the activity's bound fields are null, so any code in it that runs after
    // unbind must not use them.
    target.titleBar = null;
    target.drawerLayout = null;
    target.tv_style = null;
    target.img_style = null;
    target.rvList = null;
    target.rv_style_all = null;
    target.srlLayout = null;
    target.et_content = null;
    target.et_name = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.rl01 = null;
    target.rl02 = null;
    target.rl03 = null;
    target.ll_nick = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // keeps a reference to the activity.
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    ivSureView.setOnClickListener(null);
    ivSureView = null;
    iv01View.setOnClickListener(null);
    iv01View = null;
    iv02View.setOnClickListener(null);
    iv02View = null;
    iv03View.setOnClickListener(null);
    iv03View = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    img02View.setOnClickListener(null);
    img02View = null;
  }
}
