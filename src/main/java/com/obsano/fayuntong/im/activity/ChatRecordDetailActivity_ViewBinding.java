/*
 * Binds the chat record detail screen's views to fields of the activity and sends clicks on five
 * text labels to the activity's single onClick. The constructor looks up every view by id under
 * one root view and fails at once if one is missing or has the wrong class. It also keeps the five
 * clickable label views so that unbind can detach their listeners later. unbind clears the
 * activity's view fields and those listeners, and a second call throws.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class ChatRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private ChatRecordDetailActivity target;

  /**
   * Each of these five fields holds a label view that was given a click listener, so unbind can
   * remove that listener.
   */
  private View allClickView;

  private View videoClickView;

  private View photoClickView;

  private View wenziClickView;

  private View fileClickView;

  public ChatRecordDetailActivity_ViewBinding(ChatRecordDetailActivity target) {
    // This uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; the content must already be set, for example by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChatRecordDetailActivity_ViewBinding(final ChatRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source, and the typed forms also throw if the
    // view is not of the given class; the quoted text names the field in the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
    // The view is found once, then both cast into its field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    allClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five labels share this one handler, which must tell them apart by the view passed
        // in, for example by its id.
        target.onClick(p0);
      }
    });
    target.vw_all = Utils.findRequiredView(source, R.id.vw_all, "field 'vw_all'");
    view = Utils.findRequiredView(source, R.id.tv_wenzi, "field 'tv_wenzi' and method 'onClick'");
    target.tv_wenzi = Utils.castView(view, R.id.tv_wenzi, "field 'tv_wenzi'", TextView.class);
    wenziClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_wenzi = Utils.findRequiredView(source, R.id.vw_wenzi, "field 'vw_wenzi'");
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tv_photo' and method 'onClick'");
    target.tv_photo = Utils.castView(view, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_photo = Utils.findRequiredView(source, R.id.vw_photo, "field 'vw_photo'");
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'onClick'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_video = Utils.findRequiredView(source, R.id.vw_video, "field 'vw_video'");
    view = Utils.findRequiredView(source, R.id.tv_file, "field 'tv_file' and method 'onClick'");
    target.tv_file = Utils.castView(view, R.id.tv_file, "field 'tv_file'", TextView.class);
    fileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vw_file = Utils.findRequiredView(source, R.id.vw_file, "field 'vw_file'");
  }

  @Override
  public void unbind() {
    ChatRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so any later call fails at the check
    // above.
    this.target = null;

    target.titleBar = null;
    target.mVpViewPage = null;
    target.tv_all = null;
    target.vw_all = null;
    target.tv_wenzi = null;
    target.vw_wenzi = null;
    target.tv_photo = null;
    target.vw_photo = null;
    target.tv_video = null;
    target.vw_video = null;
    target.tv_file = null;
    target.vw_file = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    allClickView.setOnClickListener(null);
    allClickView = null;
    wenziClickView.setOnClickListener(null);
    wenziClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    fileClickView.setOnClickListener(null);
    fileClickView = null;
  }
}
