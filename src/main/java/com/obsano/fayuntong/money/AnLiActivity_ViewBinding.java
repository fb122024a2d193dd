/*
 * Wires AnLiActivity to its layout. The constructor looks up sixteen views by resource id and
 * stores them in the activity's fields. It then attaches a debounced click listener to eight more
 * views, and each listener forwards to the activity's single onClick(View), which must tell the
 * views apart by the View it receives. The eight clickable views are also kept in this object's
 * own fields, because unbind needs them to detach the listeners. unbind reverses the constructor
 * by nulling every activity field it set and every listener, and it may run only once per binding.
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

public class AnLiActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses a
   * null here to detect a second call.
   */
  private AnLiActivity target;

  /**
   * Kept only so unbind can detach the listener, since this binding assigns no activity field for
   * this view; the same holds for the seven View fields below.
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
   * Binds against the window's decor view, so the content view must already be set or every
   * required lookup fails.
   */
  public AnLiActivity_ViewBinding(AnLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches below source. A missing id or a view of another class makes ButterKnife
   * throw IllegalStateException with the quoted field or method in its message, and fields
   * assigned before the failing lookup stay assigned.
   */
  public AnLiActivity_ViewBinding(final AnLiActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // The view with id drawerLayout lands in the field ct1, so the field name does not match the
    // layout id.
    target.ct1 = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'ct1'", DrawerLayout.class);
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
    // From here on each view is fetched without a type check, because only View.setOnClickListener
    // is needed. Each reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    llStyleView = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, so the listener keeps a reference to the activity
        // until unbind removes it.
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
    AnLiActivity target = this.target;
    // A second unbind finds the target already nulled and throws rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity and any later unbind fails
    // fast.
    this.target = null;

    target.titleBar = null;
    target.ct1 = null;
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

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // views that outlive it do not keep it reachable.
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
