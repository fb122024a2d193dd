/*
 * Binds the item_record layout, a LinearLayout root with twenty child fields covering image views,
 * nested layouts, a RecyclerView and several TextViews, so callers set them through typed fields.
 * inflate creates the view and always finishes in bind, which resolves each id in a fixed order
 * and stops at the first one absent. Nineteen fields come from findViewById, while llItem is the
 * root itself, so the root field and llItem refer to the same view. A binding is built only after
 * every lookup succeeds.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundImageView criOther;

  @NonNull
  public final CircleImageView crvImg;

  @NonNull
  public final CustomRoundImageView crvMap;

  @NonNull
  public final ImageView imgOtherStyle;

  @NonNull
  public final CustomRoundImageView imgVideo;

  @NonNull
  public final LinearLayout llFile;

  /**
   * Always the same object as rootView, since bind assigns the cast root here instead of searching
   * by id; getRoot() and llItem are interchangeable.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llYuyin;

  @NonNull
  public final ImageView rcVoice;

  @NonNull
  public final RelativeLayout rl;

  /**
   * A RecyclerView nested in the item; this binding does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView ryGoodList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvOtherYuyin;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the fields are
   * declared.
   */
  private ItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView criOther, @NonNull CircleImageView crvImg,
      @NonNull CustomRoundImageView crvMap, @NonNull ImageView imgOtherStyle,
      @NonNull CustomRoundImageView imgVideo, @NonNull LinearLayout llFile,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llMap, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llYuyin, @NonNull ImageView rcVoice, @NonNull RelativeLayout rl,
      @NonNull RecyclerView ryGoodList, @NonNull TextView tvContent, @NonNull TextView tvDuration,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvOtherName,
      @NonNull TextView tvOtherYuyin, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.criOther = criOther;
    this.crvImg = crvImg;
    this.crvMap = crvMap;
    this.imgOtherStyle = imgOtherStyle;
    this.imgVideo = imgVideo;
    this.llFile = llFile;
    this.llItem = llItem;
    this.llMap = llMap;
    this.llRecord = llRecord;
    this.llYuyin = llYuyin;
    this.rcVoice = rcVoice;
    this.rl = rl;
    this.ryGoodList = ryGoodList;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOtherName = tvOtherName;
    this.tvOtherYuyin = tvOtherYuyin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching waits for the check below
    // so that the returned root is the item view bind expects.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in declaration order; for example, if both tv_content and tv_time were absent,
    // the break at tv_content leaves id as R.id.tv_content, and tv_time is never searched.
    missingId: {
      id = R.id.cri_other;
      CustomRoundImageView criOther = rootView.findViewById(id);
      if (criOther == null) {
        break missingId;
      }

      id = R.id.crv_img;
      CircleImageView crvImg = rootView.findViewById(id);
      if (crvImg == null) {
        break missingId;
      }

      id = R.id.crv_map;
      CustomRoundImageView crvMap = rootView.findViewById(id);
      if (crvMap == null) {
        break missingId;
      }

      id = R.id.img_other_style;
      ImageView imgOtherStyle = rootView.findViewById(id);
      if (imgOtherStyle == null) {
        break missingId;
      }

      id = R.id.img_video;
      CustomRoundImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = rootView.findViewById(id);
      if (llFile == null) {
        break missingId;
      }

      // There is no id lookup and no null check: the root itself fills llItem, so this step can
      // never cause a break.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_yuyin;
      LinearLayout llYuyin = rootView.findViewById(id);
      if (llYuyin == null) {
        break missingId;
      }

      // rc_voice is declared as a plain ImageView, unlike the CustomRoundImageView and
      // CircleImageView entries above.
      id = R.id.rc_voice;
      ImageView rcVoice = rootView.findViewById(id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.ry_good_list;
      // The generic findViewById casts to RecyclerView on assignment; a view of another class with
      // this id would throw ClassCastException instead of breaking out.
      RecyclerView ryGoodList = rootView.findViewById(id);
      if (ryGoodList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = rootView.findViewById(id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_other_yuyin;
      TextView tvOtherYuyin = rootView.findViewById(id);
      if (tvOtherYuyin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the root field; it is the same view already
      // stored as llItem.
      return new ItemRecordBinding((LinearLayout) rootView, criOther, crvImg, crvMap, imgOtherStyle,
          imgVideo, llFile, llItem, llMap, llRecord, llYuyin, rcVoice, rl, ryGoodList, tvContent,
          tvDuration, tvLocation, tvName, tvOtherName, tvOtherYuyin, tvTime);
    }
    // Resolves the numeric id left by the failing check to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
