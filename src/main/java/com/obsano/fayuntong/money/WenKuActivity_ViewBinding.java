/*
 * Fills a WenKuActivity's view fields from its layout and sends taps on ten views to the
 * activity's single onClick method, then undoes all of it in unbind. The constructor looks up each
 * view by id under one root view, casting where the activity declares a typed field. The ten tap
 * sources are also kept in this object's own fields, so unbind can detach their listeners even
 * where the activity holds no reference. Build it once after the layout is in place and call
 * unbind at most once; a second call throws.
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

public class WenKuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared, which is what the guard in
   * unbind checks.
   */
  private WenKuActivity target;

  /**
   * Each of these ten fields keeps a view that got a click listener, solely so unbind can remove
   * it; of the ten, only ll_huiyuan is also stored on the activity.
   */
  private View llHuiyuanView;

  private View llStyleView;

  private View llHangyeView;

  private View ivSetView;

  private View ivSureView;

  private View iv01View;

  private View iv02View;

  private View iv03View;

  private View imgSearchView;

  private View img02View;

  public WenKuActivity_ViewBinding(WenKuActivity target) {
    // The root is the window's decor view, so every id is searched across the whole window, and
    // the content view must already be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public WenKuActivity_ViewBinding(final WenKuActivity target, View source) {
    this.target = target;

    View view;
    // Every findRequiredViewAsType call throws when the id is not found under source or the view
    // is not of the given class; the quoted text only names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.img_hangye = Utils.findRequiredViewAsType(source, R.id.img_hangye, "field 'img_hangye'", ImageView.class);
    target.img_style = Utils.findRequiredViewAsType(source, R.id.img_style, "field 'img_style'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    target.rv_style_all = Utils.findRequiredViewAsType(source, R.id.rv_style_all, "field 'rv_style_all'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    // ll_huiyuan serves both a field and a click handler: it is found once as a plain View for the
    // listener and then cast into the activity's LinearLayout field, and the description names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_huiyuan, "field 'll_huiyuan' and method 'onClick'");
    target.ll_huiyuan = Utils.castView(view, R.id.ll_huiyuan, "field 'll_huiyuan'", LinearLayout.class);
    llHuiyuanView = view;
    // The debouncing listener drops a tap that comes too soon after one already accepted, so quick
    // repeat taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method; onClick receives the tapped view, and that view
        // is the only thing that tells the sources apart.
        target.onClick(v);
      }
    });
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl01, "field 'rl01'", RelativeLayout.class);
    target.rl02 = Utils.findRequiredViewAsType(source, R.id.rl02, "field 'rl02'", RelativeLayout.class);
    target.rl03 = Utils.findRequiredViewAsType(source, R.id.rl03, "field 'rl03'", RelativeLayout.class);
    target.ll_nick = Utils.findRequiredViewAsType(source, R.id.ll_nick, "field 'll_nick'", LinearLayout.class);
    // From here on, the clickable views have no field on the activity; the View fields of this
    // class are their only references.
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hangye, "method 'onClick'");
    llHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // unbind stops at the check instead of acting on fields that were already cleared.
    WenKuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to the view hierarchy; any later
    // code on the activity that reads them sees null.
    target.titleBar = null;
    target.drawerLayout = null;
    target.tv_hangye = null;
    target.tv_style = null;
    target.img_hangye = null;
    target.img_style = null;
    target.rvList = null;
    target.rvStyle = null;
    target.rv_style_all = null;
    target.srlLayout = null;
    target.et_content = null;
    target.et_name = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.ll_huiyuan = null;
    target.rl01 = null;
    target.rl02 = null;
    target.rl03 = null;
    target.ll_nick = null;

    // Each listener captured the activity as target, so removing it from its view breaks the link
    // from the views back to the activity; the listener is cleared before the field is nulled
    // because the field is the only handle to that view.
    llHuiyuanView.setOnClickListener(null);
    llHuiyuanView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    llHangyeView.setOnClickListener(null);
    llHangyeView = null;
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
