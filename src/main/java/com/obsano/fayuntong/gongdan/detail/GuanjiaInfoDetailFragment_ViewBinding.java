/*
 * Connects GuanjiaInfoDetailFragment's annotated fields to the views of an inflated layout. The
 * constructor looks up each id in the source view and assigns the cast result to the matching
 * package-visible field. unbind later sets every one of those fields back to null. One instance
 * serves one inflated view, and unbind may be called only once.
 */
package com.obsano.fayuntong.gongdan.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class GuanjiaInfoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private GuanjiaInfoDetailFragment target;

  /**
   * Each findRequiredViewAsType call throws when the id is missing from source or the view is not
   * of the given class. A layout change that drops or retypes one of these views therefore fails
   * here rather than at a later setText.
   */
  public GuanjiaInfoDetailFragment_ViewBinding(GuanjiaInfoDetailFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in that failure message.
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_taocan = Utils.findRequiredViewAsType(source, R.id.tv_taocan, "field 'tv_taocan'", TextView.class);
    target.tv_qianyue = Utils.findRequiredViewAsType(source, R.id.tv_qianyue, "field 'tv_qianyue'", TextView.class);
    target.tv_qiye = Utils.findRequiredViewAsType(source, R.id.tv_qiye, "field 'tv_qiye'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_qiye = Utils.findRequiredViewAsType(source, R.id.ll_qiye, "field 'll_qiye'", LinearLayout.class);
    // Each lookup is independent, so their order, which differs from the field declarations, has
    // no effect.
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    target.tv_custom_nick = Utils.findRequiredViewAsType(source, R.id.tv_custom_nick, "field 'tv_custom_nick'", TextView.class);
    target.tv_zhuti_style = Utils.findRequiredViewAsType(source, R.id.tv_zhuti_style, "field 'tv_zhuti_style'", TextView.class);
    target.tv_zhuti_qianyue = Utils.findRequiredViewAsType(source, R.id.tv_zhuti_qianyue, "field 'tv_zhuti_qianyue'", TextView.class);
    target.tv_zhuti_qiye = Utils.findRequiredViewAsType(source, R.id.tv_zhuti_qiye, "field 'tv_zhuti_qiye'", TextView.class);
    target.tv_zhuti_tel = Utils.findRequiredViewAsType(source, R.id.tv_zhuti_tel, "field 'tv_zhuti_tel'", TextView.class);
    target.rr_zhuti = Utils.findRequiredViewAsType(source, R.id.rr_zhuti, "field 'rr_zhuti'", RelativeLayout.class);
    target.rr_zengsong = Utils.findRequiredViewAsType(source, R.id.rr_zengsong, "field 'rr_zengsong'", RelativeLayout.class);
    target.tv_zs_style = Utils.findRequiredViewAsType(source, R.id.tv_zs_style, "field 'tv_zs_style'", TextView.class);
    target.tv_zs_qianyue = Utils.findRequiredViewAsType(source, R.id.tv_zs_qianyue, "field 'tv_zs_qianyue'", TextView.class);
    target.tv_zs_name = Utils.findRequiredViewAsType(source, R.id.tv_zs_name, "field 'tv_zs_name'", TextView.class);
    target.tv_zs_tel = Utils.findRequiredViewAsType(source, R.id.tv_zs_tel, "field 'tv_zs_tel'", TextView.class);
    target.tv_daili = Utils.findRequiredViewAsType(source, R.id.tv_daili, "field 'tv_daili'", TextView.class);
    target.tv_yunying = Utils.findRequiredViewAsType(source, R.id.tv_yunying, "field 'tv_yunying'", TextView.class);
    target.ll_yunying = Utils.findRequiredViewAsType(source, R.id.ll_yunying, "field 'll_yunying'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuanjiaInfoDetailFragment target = this.target;
    // A second call reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Once this runs, the fragment's view fields stay null until a new binding is made.
    target.tv_style = null;
    target.tv_taocan = null;
    target.tv_qianyue = null;
    target.tv_qiye = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_year = null;
    target.tv_time = null;
    target.ll_qiye = null;
    target.tv_custom = null;
    target.tv_custom_nick = null;
    target.tv_zhuti_style = null;
    target.tv_zhuti_qianyue = null;
    target.tv_zhuti_qiye = null;
    target.tv_zhuti_tel = null;
    target.rr_zhuti = null;
    target.rr_zengsong = null;
    target.tv_zs_style = null;
    target.tv_zs_qianyue = null;
    target.tv_zs_name = null;
    target.tv_zs_tel = null;
    target.tv_daili = null;
    target.tv_yunying = null;
    target.ll_yunying = null;
  }
}
