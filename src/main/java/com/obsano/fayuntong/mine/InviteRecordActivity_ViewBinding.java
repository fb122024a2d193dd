/*
 * Connects the @BindView fields and the onClick handler of InviteRecordActivity to the inflated
 * layout. The constructor looks up every view by id under the given root; the Utils lookups throw,
 * naming the field, when a view is missing, so the layout must contain all of them. The four
 * clickable views (tv_all, tv_today, img_del and tv_submit) get a DebouncingOnClickListener that
 * forwards to target.onClick, and each is kept in a private field so unbind can detach its
 * listener. unbind clears everything once.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class InviteRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private InviteRecordActivity target;

  private View view7f0a026f;

  private View view7f0a077c;

  private View view7f0a0880;

  private View view7f0a0869;

  /**
   * For an activity the root is its window's decor view, so ids are looked up across the whole
   * window.
   */
  public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteRecordActivity_ViewBinding(final InviteRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.tv_today_num = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tv_today_num'", TextView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.seek_text = Utils.findRequiredViewAsType(source, R.id.seek_text, "field 'seek_text'", TextView.class);
    target.ll_shangji = Utils.findRequiredViewAsType(source, R.id.ll_shangji, "field 'll_shangji'", LinearLayout.class);
    target.ll_shangji_edit = Utils.findRequiredViewAsType(source, R.id.ll_shangji_edit, "field 'll_shangji_edit'", LinearLayout.class);
    // Found as a plain View first, so the same reference can be cast into the field and also
    // stored for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    view7f0a077c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_next_num = Utils.findRequiredViewAsType(source, R.id.tv_next_num, "field 'tv_next_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'onClick'");
    target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
    view7f0a0880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_quanyi = Utils.findRequiredViewAsType(source, R.id.tv_quanyi, "field 'tv_quanyi'", TextView.class);
    target.tv_above_nick = Utils.findRequiredViewAsType(source, R.id.tv_above_nick, "field 'tv_above_nick'", TextView.class);
    target.iv_above = Utils.findRequiredViewAsType(source, R.id.iv_above, "field 'iv_above'", ImageView.class);
    target.et_yqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'et_yqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'onClick'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    view7f0a026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    // tv_submit has no field in the activity; it is reachable only through this stored reference,
    // which unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f0a0869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteRecordActivity target = this.target;
    // target is checked and nulled before anything else, so a second call throws here instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_sum = null;
    target.tv_today_num = null;
    target.iv_level = null;
    target.seek_text = null;
    target.ll_shangji = null;
    target.ll_shangji_edit = null;
    target.tv_all = null;
    target.tv_next_num = null;
    target.tv_today = null;
    target.seekBar = null;
    target.rvList = null;
    target.tv_next = null;
    target.tv_quanyi = null;
    target.tv_above_nick = null;
    target.iv_above = null;
    target.et_yqm = null;
    target.img_del = null;
    target.tv_01 = null;
    target.tv_02 = null;

    // Listeners are detached from the stored views after the activity's fields are cleared, and
    // each reference is dropped afterwards.
    view7f0a077c.setOnClickListener(null);
    view7f0a077c = null;
    view7f0a0880.setOnClickListener(null);
    view7f0a0880 = null;
    view7f0a026f.setOnClickListener(null);
    view7f0a026f = null;
    view7f0a0869.setOnClickListener(null);
    view7f0a0869 = null;
  }
}
