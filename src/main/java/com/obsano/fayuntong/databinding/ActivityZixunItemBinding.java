/*
 * Binds the activity_zixun_item layout, the largest binding in this group. inflate builds the tree
 * from that layout and passes its root to bind, which looks up 32 required child views one by one.
 * Only when all of them are present does bind hand them, with the RelativeLayout root, to the
 * private constructor. The result holds every view in a public final field, so callers need no
 * findViewById calls of their own. Any absent id aborts binding with a NullPointerException that
 * names it, so a layout edit that drops or renames one of these ids breaks this class at runtime.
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
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ActivityZixunItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * criOther, crvMine, img and img01 are typed as CustomRoundImageView, so bind requires those ids
   * to hold that class or a subclass; a plain ImageView under any of them fails the implicit cast
   * in bind.
   */
  @NonNull
  public final CustomRoundImageView criOther;

  @NonNull
  public final CustomRoundImageView crvMine;

  @NonNull
  public final CustomRoundImageView img;

  @NonNull
  public final CustomRoundImageView img01;

  @NonNull
  public final ImageView imgMineStyle;

  @NonNull
  public final ImageView imgOtherStyle;

  @NonNull
  public final LinearLayout llChangyong;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFalv;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llMineFile;

  @NonNull
  public final LinearLayout llMineText;

  @NonNull
  public final LinearLayout llOtherFile;

  @NonNull
  public final LinearLayout llOtherYuyin;

  @NonNull
  public final LinearLayout llWenzi;

  @NonNull
  public final LinearLayout llYuyin;

  /**
   * rcVoice and rcVoiceSend are plain ImageView fields, so any ImageView subclass under those ids
   * binds without error.
   */
  @NonNull
  public final ImageView rcVoice;

  @NonNull
  public final ImageView rcVoiceSend;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlOther;

  /**
   * Two RecyclerViews sit in this tree; the binding only exposes them and sets no adapter or
   * layout manager on either, so callers must do that themselves.
   */
  @NonNull
  public final RecyclerView ryGoodList;

  @NonNull
  public final RecyclerView ryListStyle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFa;

  @NonNull
  public final TextView tvHuan;

  @NonNull
  public final TextView tvMineContent;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineYuyin;

  @NonNull
  public final TextView tvOtherContent;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvOtherText;

  @NonNull
  public final TextView tvOtherYuyin;

  /**
   * Takes the root first and then the 32 views in the same order as the fields. Many parameters
   * share a type, so swapping two of the same type would still compile; the order here and in the
   * call at the end of bind must match.
   */
  private ActivityZixunItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView criOther, @NonNull CustomRoundImageView crvMine,
      @NonNull CustomRoundImageView img, @NonNull CustomRoundImageView img01,
      @NonNull ImageView imgMineStyle, @NonNull ImageView imgOtherStyle,
      @NonNull LinearLayout llChangyong, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFalv, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llMineFile, @NonNull LinearLayout llMineText,
      @NonNull LinearLayout llOtherFile, @NonNull LinearLayout llOtherYuyin,
      @NonNull LinearLayout llWenzi, @NonNull LinearLayout llYuyin, @NonNull ImageView rcVoice,
      @NonNull ImageView rcVoiceSend, @NonNull RelativeLayout rlMine,
      @NonNull RelativeLayout rlOther, @NonNull RecyclerView ryGoodList,
      @NonNull RecyclerView ryListStyle, @NonNull TextView tvContent, @NonNull TextView tvFa,
      @NonNull TextView tvHuan, @NonNull TextView tvMineContent, @NonNull TextView tvMineName,
      @NonNull TextView tvMineYuyin, @NonNull TextView tvOtherContent,
      @NonNull TextView tvOtherName, @NonNull TextView tvOtherText,
      @NonNull TextView tvOtherYuyin) {
    this.rootView = rootView;
    this.criOther = criOther;
    this.crvMine = crvMine;
    this.img = img;
    this.img01 = img01;
    this.imgMineStyle = imgMineStyle;
    this.imgOtherStyle = imgOtherStyle;
    this.llChangyong = llChangyong;
    this.llContent = llContent;
    this.llFalv = llFalv;
    this.llMine = llMine;
    this.llMineFile = llMineFile;
    this.llMineText = llMineText;
    this.llOtherFile = llOtherFile;
    this.llOtherYuyin = llOtherYuyin;
    this.llWenzi = llWenzi;
    this.llYuyin = llYuyin;
    this.rcVoice = rcVoice;
    this.rcVoiceSend = rcVoiceSend;
    this.rlMine = rlMine;
    this.rlOther = rlOther;
    this.ryGoodList = ryGoodList;
    this.ryListStyle = ryListStyle;
    this.tvContent = tvContent;
    this.tvFa = tvFa;
    this.tvHuan = tvHuan;
    this.tvMineContent = tvMineContent;
    this.tvMineName = tvMineName;
    this.tvMineYuyin = tvMineYuyin;
    this.tvOtherContent = tvOtherContent;
    this.tvOtherName = tvOtherName;
    this.tvOtherText = tvOtherText;
    this.tvOtherYuyin = tvOtherYuyin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use the root as a RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityZixunItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZixunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the explicit addView below does the attaching
    // instead, so bind runs on the same root either way. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_zixun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZixunItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // bind accepts any view whose tree contains these ids, whether it came from inflate or was
      // inflated elsewhere; findViewById checks rootView itself and then its descendants.
      id = R.id.cri_other;
      CustomRoundImageView criOther = rootView.findViewById(id);
      if (criOther == null) {
        break missingId;
      }

      id = R.id.crv_mine;
      CustomRoundImageView crvMine = rootView.findViewById(id);
      if (crvMine == null) {
        break missingId;
      }

      id = R.id.img;
      CustomRoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img01;
      CustomRoundImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_mine_style;
      ImageView imgMineStyle = rootView.findViewById(id);
      if (imgMineStyle == null) {
        break missingId;
      }

      id = R.id.img_other_style;
      ImageView imgOtherStyle = rootView.findViewById(id);
      if (imgOtherStyle == null) {
        break missingId;
      }

      id = R.id.ll_changyong;
      LinearLayout llChangyong = rootView.findViewById(id);
      if (llChangyong == null) {
        break missingId;
      }

      // If two views in the tree share ll_content, findViewById returns the first one its
      // depth-first search meets, and only that one is bound.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_falv;
      LinearLayout llFalv = rootView.findViewById(id);
      if (llFalv == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_mine_file;
      LinearLayout llMineFile = rootView.findViewById(id);
      if (llMineFile == null) {
        break missingId;
      }

      id = R.id.ll_mine_text;
      LinearLayout llMineText = rootView.findViewById(id);
      if (llMineText == null) {
        break missingId;
      }

      id = R.id.ll_other_file;
      LinearLayout llOtherFile = rootView.findViewById(id);
      if (llOtherFile == null) {
        break missingId;
      }

      id = R.id.ll_other_yuyin;
      LinearLayout llOtherYuyin = rootView.findViewById(id);
      if (llOtherYuyin == null) {
        break missingId;
      }

      id = R.id.ll_wenzi;
      LinearLayout llWenzi = rootView.findViewById(id);
      if (llWenzi == null) {
        break missingId;
      }

      id = R.id.ll_yuyin;
      LinearLayout llYuyin = rootView.findViewById(id);
      if (llYuyin == null) {
        break missingId;
      }

      id = R.id.rc_voice;
      ImageView rcVoice = rootView.findViewById(id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.rc_voice_send;
      ImageView rcVoiceSend = rootView.findViewById(id);
      if (rcVoiceSend == null) {
        break missingId;
      }

      // The order of these checks decides the reported id: if rl_mine and tv_content are both
      // missing, the block breaks at rl_mine, the 19th lookup, and tv_content is never searched
      // for.
      id = R.id.rl_mine;
      RelativeLayout rlMine = rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = rootView.findViewById(id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.ry_good_list;
      RecyclerView ryGoodList = rootView.findViewById(id);
      if (ryGoodList == null) {
        break missingId;
      }

      id = R.id.ry_list_style;
      RecyclerView ryListStyle = rootView.findViewById(id);
      if (ryListStyle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fa;
      TextView tvFa = rootView.findViewById(id);
      if (tvFa == null) {
        break missingId;
      }

      id = R.id.tv_huan;
      TextView tvHuan = rootView.findViewById(id);
      if (tvHuan == null) {
        break missingId;
      }

      // tv_mine_content and tv_other_content are separate views that are both bound; this class
      // changes no visibility, so showing or hiding either group is left to callers.
      id = R.id.tv_mine_content;
      TextView tvMineContent = rootView.findViewById(id);
      if (tvMineContent == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_yuyin;
      TextView tvMineYuyin = rootView.findViewById(id);
      if (tvMineYuyin == null) {
        break missingId;
      }

      id = R.id.tv_other_content;
      TextView tvOtherContent = rootView.findViewById(id);
      if (tvOtherContent == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = rootView.findViewById(id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_other_text;
      TextView tvOtherText = rootView.findViewById(id);
      if (tvOtherText == null) {
        break missingId;
      }

      id = R.id.tv_other_yuyin;
      TextView tvOtherYuyin = rootView.findViewById(id);
      if (tvOtherYuyin == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the cast of rootView then needs the
      // layout root to be a RelativeLayout, or a ClassCastException follows.
      return new ActivityZixunItemBinding((RelativeLayout) rootView, criOther, crvMine, img, img01,
          imgMineStyle, imgOtherStyle, llChangyong, llContent, llFalv, llMine, llMineFile,
          llMineText, llOtherFile, llOtherYuyin, llWenzi, llYuyin, rcVoice, rcVoiceSend, rlMine,
          rlOther, ryGoodList, ryListStyle, tvContent, tvFa, tvHuan, tvMineContent, tvMineName,
          tvMineYuyin, tvOtherContent, tvOtherName, tvOtherText, tvOtherYuyin);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.obsano.fayuntong:id/tv_content", so the message names the missing view. This local
    // String is separate from the block label of the same name, since Java keeps labels apart from
    // variables.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that want to handle a missing
    // view must catch that type; bind itself never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
