/*
 * Gives typed access to the seventeen views of the activity_wenshu_susong layout, which sit under
 * a LinearLayout root: five EditTexts, three MyEditText fields, a ScrollView, a CommonTitleBar and
 * seven TextViews. Callers get an instance from either inflate overload or from bind on an
 * existing tree, and both inflate paths end in bind. bind looks up the ids in alphabetical order
 * and stops at the first null, so a single missing view prevents any binding from being built. The
 * result only wraps views; it holds no other state and registers no listeners.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyEditText;

public final class ActivityWenshuSusongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBeigao;

  @NonNull
  public final EditText etBeigaoCard;

  /**
   * Typed MyEditText, as are etLiyou and etSusong; if any of these three ids belongs to a view of
   * another class, bind throws ClassCastException.
   */
  @NonNull
  public final MyEditText etGuanxia;

  @NonNull
  public final MyEditText etLiyou;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final MyEditText etSusong;

  @NonNull
  public final EditText etYuangao;

  @NonNull
  public final EditText etYuangaoCard;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGuanxia;

  @NonNull
  public final TextView tvLiyou;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSusong;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWenshu;

  /**
   * Argument order follows the field order, which matches bind's lookup order; the positional call
   * in bind must stay in step with it when views are added or removed.
   */
  private ActivityWenshuSusongBinding(@NonNull LinearLayout rootView, @NonNull EditText etBeigao,
      @NonNull EditText etBeigaoCard, @NonNull MyEditText etGuanxia, @NonNull MyEditText etLiyou,
      @NonNull EditText etNick, @NonNull MyEditText etSusong, @NonNull EditText etYuangao,
      @NonNull EditText etYuangaoCard, @NonNull ScrollView sv, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvGuanxia, @NonNull TextView tvLiyou, @NonNull TextView tvStyle,
      @NonNull TextView tvSubmit, @NonNull TextView tvSusong, @NonNull TextView tvTime,
      @NonNull TextView tvWenshu) {
    this.rootView = rootView;
    this.etBeigao = etBeigao;
    this.etBeigaoCard = etBeigaoCard;
    this.etGuanxia = etGuanxia;
    this.etLiyou = etLiyou;
    this.etNick = etNick;
    this.etSusong = etSusong;
    this.etYuangao = etYuangao;
    this.etYuangaoCard = etYuangaoCard;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvGuanxia = tvGuanxia;
    this.tvLiyou = tvLiyou;
    this.tvStyle = tvStyle;
    this.tvSubmit = tvSubmit;
    this.tvSusong = tvSusong;
    this.tvTime = tvTime;
    this.tvWenshu = tvWenshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenshuSusongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenshuSusongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching through addView gives the root layout params from
    // parent; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wenshu_susong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenshuSusongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Of the seventeen lookups, a missing et_nick (the fifth) stops the search with id equal to
    // R.id.et_nick, and the twelve after it are never attempted.
    missingId: {
      id = R.id.et_beigao;
      EditText etBeigao = (EditText) rootView.findViewById(id);
      if (etBeigao == null) {
        break missingId;
      }

      id = R.id.et_beigao_card;
      EditText etBeigaoCard = (EditText) rootView.findViewById(id);
      if (etBeigaoCard == null) {
        break missingId;
      }

      id = R.id.et_guanxia;
      MyEditText etGuanxia = (MyEditText) rootView.findViewById(id);
      if (etGuanxia == null) {
        break missingId;
      }

      id = R.id.et_liyou;
      MyEditText etLiyou = (MyEditText) rootView.findViewById(id);
      if (etLiyou == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = (EditText) rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.et_susong;
      MyEditText etSusong = (MyEditText) rootView.findViewById(id);
      if (etSusong == null) {
        break missingId;
      }

      id = R.id.et_yuangao;
      EditText etYuangao = (EditText) rootView.findViewById(id);
      if (etYuangao == null) {
        break missingId;
      }

      id = R.id.et_yuangao_card;
      EditText etYuangaoCard = (EditText) rootView.findViewById(id);
      if (etYuangaoCard == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so if more than one view shares an
      // id it returns whichever it reaches first.
      id = R.id.sv;
      ScrollView sv = (ScrollView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_guanxia;
      TextView tvGuanxia = (TextView) rootView.findViewById(id);
      if (tvGuanxia == null) {
        break missingId;
      }

      id = R.id.tv_liyou;
      TextView tvLiyou = (TextView) rootView.findViewById(id);
      if (tvLiyou == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = (TextView) rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_susong;
      TextView tvSusong = (TextView) rootView.findViewById(id);
      if (tvSusong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wenshu;
      TextView tvWenshu = (TextView) rootView.findViewById(id);
      if (tvWenshu == null) {
        break missingId;
      }

      // Reached only when all seventeen locals are non-null; the root cast to LinearLayout throws
      // ClassCastException if the layout's top view is of another type.
      return new ActivityWenshuSusongBinding((LinearLayout) rootView, etBeigao, etBeigaoCard,
          etGuanxia, etLiyou, etNick, etSusong, etYuangao, etYuangaoCard, sv, titleBar, tvGuanxia,
          tvLiyou, tvStyle, tvSubmit, tvSusong, tvTime, tvWenshu);
    }
    // The message carries the resource name, not the number: if only the last lookup failed, the
    // name ends in id/tv_wenshu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
