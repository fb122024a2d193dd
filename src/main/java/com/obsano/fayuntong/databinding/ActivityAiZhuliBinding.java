/*
 * Holds typed references to the views of the activity_ai_zhuli layout, so callers reach them as
 * fields instead of looking each one up. Control enters through either inflate overload, which
 * inflates the layout and hands the new root to bind; bind can also be called directly on a view
 * that already holds this layout. bind looks up each required ID under the root, and only when
 * every lookup succeeds does it call the private constructor, which stores the references in
 * public final fields that are never reassigned. A missing ID ends binding with a
 * NullPointerException naming the first absent entry, so no half-filled binding is ever returned.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, because the constructor is private; each instance is tied to one
 * root view and holds no state beyond the view references.
 */
public final class ActivityAiZhuliBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the given root to that type, and getRoot
   * hands back that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etJiansuo;

  @NonNull
  public final EditText etJingguo;

  @NonNull
  public final EditText etShuru;

  @NonNull
  public final EditText etXiwang;

  /**
   * Its type comes from the easyfloat library, so the floating_view element must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FloatingView floatingView;

  @NonNull
  public final FrameLayout framelayouts;

  @NonNull
  public final ImageView i01;

  /**
   * Its type comes from the flowlayout library; bind fetches the id_flowlayout element as that
   * type.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDels;

  @NonNull
  public final ImageView ivRengong;

  @NonNull
  public final ImageView ivShuaxin;

  @NonNull
  public final ImageView ivTihuan;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivXian;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llEmotionLayout;

  @NonNull
  public final LinearLayout llInfoYuyue;

  @NonNull
  public final LinearLayout llLocationYuyue;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llNexts;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llTest;

  /**
   * Declared as RelativeLayout despite the ll prefix, as is llYincangZixun; code that builds
   * LayoutParams for it or casts it must use RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout llYincang;

  @NonNull
  public final LinearLayout llYincangZhengju;

  @NonNull
  public final RelativeLayout llYincangZixun;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final TextView pressToSpeechBtn;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final RecyclerView rySou;

  @NonNull
  public final RecyclerView ryStyle;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CommonTitleBar titleBarFagui;

  /**
   * An ImageView despite the tv prefix, as are tvNext, tvSend and tvSubmit; TextView methods such
   * as setText do not exist on these fields and will not compile.
   */
  @NonNull
  public final ImageView tvAbove;

  @NonNull
  public final TextView tvAnjian;

  @NonNull
  public final TextView tvFagui;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJubo;

  @NonNull
  public final TextView tvLocationYuyue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSend;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final ImageView tvSubmit;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvYuyue;

  @NonNull
  public final TextView tvYuyueInfo;

  @NonNull
  public final View vw;

  /**
   * Typed only as View, so bind accepts any view class under vw_zhengju, and callers get only the
   * View methods.
   */
  @NonNull
  public final View vwZhengju;

  private ActivityAiZhuliBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etJiansuo, @NonNull EditText etJingguo, @NonNull EditText etShuru,
      @NonNull EditText etXiwang, @NonNull FloatingView floatingView,
      @NonNull FrameLayout framelayouts, @NonNull ImageView i01,
      @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView iv, @NonNull ImageView ivDel,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDels, @NonNull ImageView ivRengong,
      @NonNull ImageView ivShuaxin, @NonNull ImageView ivTihuan, @NonNull ImageView ivVoice,
      @NonNull ImageView ivXian, @NonNull LinearLayout llAi,
      @NonNull LinearLayout llEmotionLayout, @NonNull LinearLayout llInfoYuyue,
      @NonNull LinearLayout llLocationYuyue, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llNexts, @NonNull LinearLayout llOne, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llStyle, @NonNull LinearLayout llTest,
      @NonNull RelativeLayout llYincang, @NonNull LinearLayout llYincangZhengju,
      @NonNull RelativeLayout llYincangZixun, @NonNull NestedScrollView nestScroll,
      @NonNull TextView pressToSpeechBtn, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView ryList, @NonNull RecyclerView rySou, @NonNull RecyclerView ryStyle,
      @NonNull CommonTitleBar titleBar, @NonNull CommonTitleBar titleBarFagui,
      @NonNull ImageView tvAbove, @NonNull TextView tvAnjian, @NonNull TextView tvFagui,
      @NonNull TextView tvInfo, @NonNull TextView tvJubo, @NonNull TextView tvLocationYuyue,
      @NonNull TextView tvName, @NonNull TextView tvNew, @NonNull ImageView tvNext,
      @NonNull TextView tvSearch, @NonNull ImageView tvSend, @NonNull TextView tvStyle,
      @NonNull ImageView tvSubmit, @NonNull TextView tvTimeStart, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull TextView tvYuyue, @NonNull TextView tvYuyueInfo,
      @NonNull View vw, @NonNull View vwZhengju) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etJiansuo = etJiansuo;
    this.etJingguo = etJingguo;
    this.etShuru = etShuru;
    this.etXiwang = etXiwang;
    this.floatingView = floatingView;
    this.framelayouts = framelayouts;
    this.i01 = i01;
    this.idFlowlayout = idFlowlayout;
    this.iv = iv;
    this.ivDel = ivDel;
    this.ivDelete = ivDelete;
    this.ivDels = ivDels;
    this.ivRengong = ivRengong;
    this.ivShuaxin = ivShuaxin;
    this.ivTihuan = ivTihuan;
    this.ivVoice = ivVoice;
    this.ivXian = ivXian;
    this.llAi = llAi;
    this.llEmotionLayout = llEmotionLayout;
    this.llInfoYuyue = llInfoYuyue;
    this.llLocationYuyue = llLocationYuyue;
    this.llNext = llNext;
    this.llNexts = llNexts;
    this.llOne = llOne;
    this.llSearch = llSearch;
    this.llStyle = llStyle;
    this.llTest = llTest;
    this.llYincang = llYincang;
    this.llYincangZhengju = llYincangZhengju;
    this.llYincangZixun = llYincangZixun;
    this.nestScroll = nestScroll;
    this.pressToSpeechBtn = pressToSpeechBtn;
    this.rvPhoto = rvPhoto;
    this.ryList = ryList;
    this.rySou = rySou;
    this.ryStyle = ryStyle;
    this.titleBar = titleBar;
    this.titleBarFagui = titleBarFagui;
    this.tvAbove = tvAbove;
    this.tvAnjian = tvAnjian;
    this.tvFagui = tvFagui;
    this.tvInfo = tvInfo;
    this.tvJubo = tvJubo;
    this.tvLocationYuyue = tvLocationYuyue;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvNext = tvNext;
    this.tvSearch = tvSearch;
    this.tvSend = tvSend;
    this.tvStyle = tvStyle;
    this.tvSubmit = tvSubmit;
    this.tvTimeStart = tvTimeStart;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvYuyue = tvYuyue;
    this.tvYuyueInfo = tvYuyueInfo;
    this.vw = vw;
    this.vwZhengju = vwZhengju;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, returning the very object that bind
   * was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root element, so its
   * layout_width and layout_height attributes are not applied until some container adds the view.
   */
  @NonNull
  public static ActivityAiZhuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiZhuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater but still hands it the parent, so the parent supplies
    // LayoutParams for the root while the adding is done here only when asked.
    View root = inflater.inflate(R.layout.activity_ai_zhuli, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in the same bind path, so a layout without a required view fails here
    // with the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's root element; findViewById searches rootView and its
   * descendants. If a view is found under an ID but is of another class, the generic assignment
   * throws ClassCastException instead of breaking out of the block.
   */
  @NonNull
  public static ActivityAiZhuliBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID that was not
    // found, which the code after the block reports.
    int id;
    // break missingId jumps past the successful return straight to the error path; the label and
    // the later local String share a name without conflict, since Java keeps labels in their own
    // namespace.
    missingId: {
      // Each step sets id before searching, and that order is what lets the error name the right
      // entry. Example: if et_content is found and et_jiansuo is not, id equals R.id.et_jiansuo
      // when the break fires.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      // Checks run in this fixed order and stop at the first absence, so only one missing ID is
      // reported even when several are gone.
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_jiansuo;
      EditText etJiansuo = rootView.findViewById(id);
      if (etJiansuo == null) {
        break missingId;
      }

      id = R.id.et_jingguo;
      EditText etJingguo = rootView.findViewById(id);
      if (etJingguo == null) {
        break missingId;
      }

      id = R.id.et_shuru;
      EditText etShuru = rootView.findViewById(id);
      if (etShuru == null) {
        break missingId;
      }

      id = R.id.et_xiwang;
      EditText etXiwang = rootView.findViewById(id);
      if (etXiwang == null) {
        break missingId;
      }

      id = R.id.floating_view;
      FloatingView floatingView = rootView.findViewById(id);
      if (floatingView == null) {
        break missingId;
      }

      id = R.id.framelayouts;
      FrameLayout framelayouts = rootView.findViewById(id);
      if (framelayouts == null) {
        break missingId;
      }

      id = R.id.i01;
      ImageView i01 = rootView.findViewById(id);
      if (i01 == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_dels;
      ImageView ivDels = rootView.findViewById(id);
      if (ivDels == null) {
        break missingId;
      }

      id = R.id.iv_rengong;
      ImageView ivRengong = rootView.findViewById(id);
      if (ivRengong == null) {
        break missingId;
      }

      id = R.id.iv_shuaxin;
      ImageView ivShuaxin = rootView.findViewById(id);
      if (ivShuaxin == null) {
        break missingId;
      }

      id = R.id.iv_tihuan;
      ImageView ivTihuan = rootView.findViewById(id);
      if (ivTihuan == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_xian;
      ImageView ivXian = rootView.findViewById(id);
      if (ivXian == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayout llAi = rootView.findViewById(id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_emotion_layout;
      LinearLayout llEmotionLayout = rootView.findViewById(id);
      if (llEmotionLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_yuyue;
      LinearLayout llInfoYuyue = rootView.findViewById(id);
      if (llInfoYuyue == null) {
        break missingId;
      }

      id = R.id.ll_location_yuyue;
      LinearLayout llLocationYuyue = rootView.findViewById(id);
      if (llLocationYuyue == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_nexts;
      LinearLayout llNexts = rootView.findViewById(id);
      if (llNexts == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = rootView.findViewById(id);
      if (llTest == null) {
        break missingId;
      }

      // Fetched as RelativeLayout; changing the element's class in the layout means changing this
      // local type, the field and the constructor parameter together.
      id = R.id.ll_yincang;
      RelativeLayout llYincang = rootView.findViewById(id);
      if (llYincang == null) {
        break missingId;
      }

      id = R.id.ll_yincang_zhengju;
      LinearLayout llYincangZhengju = rootView.findViewById(id);
      if (llYincangZhengju == null) {
        break missingId;
      }

      id = R.id.ll_yincang_zixun;
      RelativeLayout llYincangZixun = rootView.findViewById(id);
      if (llYincangZixun == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.press_to_speech_btn;
      TextView pressToSpeechBtn = rootView.findViewById(id);
      if (pressToSpeechBtn == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.ry_list;
      RecyclerView ryList = rootView.findViewById(id);
      if (ryList == null) {
        break missingId;
      }

      id = R.id.ry_sou;
      RecyclerView rySou = rootView.findViewById(id);
      if (rySou == null) {
        break missingId;
      }

      id = R.id.ry_style;
      RecyclerView ryStyle = rootView.findViewById(id);
      if (ryStyle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_fagui;
      CommonTitleBar titleBarFagui = rootView.findViewById(id);
      if (titleBarFagui == null) {
        break missingId;
      }

      id = R.id.tv_above;
      ImageView tvAbove = rootView.findViewById(id);
      if (tvAbove == null) {
        break missingId;
      }

      id = R.id.tv_anjian;
      TextView tvAnjian = rootView.findViewById(id);
      if (tvAnjian == null) {
        break missingId;
      }

      id = R.id.tv_fagui;
      TextView tvFagui = rootView.findViewById(id);
      if (tvFagui == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jubo;
      TextView tvJubo = rootView.findViewById(id);
      if (tvJubo == null) {
        break missingId;
      }

      id = R.id.tv_location_yuyue;
      TextView tvLocationYuyue = rootView.findViewById(id);
      if (tvLocationYuyue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // The compiler checks that each lookup type matches its constructor parameter, but not that
      // the layout element really has that class; a mismatch shows up only at run time.
      id = R.id.tv_next;
      ImageView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ImageView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ImageView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      TextView tvYuyue = rootView.findViewById(id);
      if (tvYuyue == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_info;
      TextView tvYuyueInfo = rootView.findViewById(id);
      if (tvYuyueInfo == null) {
        break missingId;
      }

      id = R.id.vw;
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every ID above resolved to a
      // non-null view.
      id = R.id.vw_zhengju;
      View vwZhengju = rootView.findViewById(id);
      if (vwZhengju == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. Arguments are
      // passed by position, so their order must match the constructor's parameter list exactly.
      return new ActivityAiZhuliBinding((RelativeLayout) rootView, etContent, etJiansuo, etJingguo,
          etShuru, etXiwang, floatingView, framelayouts, i01, idFlowlayout, iv, ivDel, ivDelete,
          ivDels, ivRengong, ivShuaxin, ivTihuan, ivVoice, ivXian, llAi, llEmotionLayout,
          llInfoYuyue, llLocationYuyue, llNext, llNexts, llOne, llSearch, llStyle, llTest,
          llYincang, llYincangZhengju, llYincangZixun, nestScroll, pressToSpeechBtn, rvPhoto,
          ryList, rySou, ryStyle, titleBar, titleBarFagui, tvAbove, tvAnjian, tvFagui, tvInfo,
          tvJubo, tvLocationYuyue, tvName, tvNew, tvNext, tvSearch, tvSend, tvStyle, tvSubmit,
          tvTimeStart, tvTitle, tvUpdate, tvYuyue, tvYuyueInfo, vw, vwZhengju);
    }
    // This runs only on failure. getResourceName turns the numeric ID back into its full
    // "package:type/entry" name, for example "com.obsano.fayuntong:id/et_content", so the message
    // names the layout entry and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this throws, so a caller never holds a binding with a null
    // field; the message is the fixed prefix joined by concat to the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
