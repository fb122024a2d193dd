/*
 * Gives typed access to the thirteen views of the activity_wenshu_shenqing layout, which sit under
 * a LinearLayout root: EditTexts, two MyEditText fields, a ScrollView, a CommonTitleBar and
 * TextViews. inflate builds the tree from that layout and hands the root to bind. bind resolves
 * the views one by one in a fixed order and constructs the binding only when all are present;
 * otherwise it throws with the name of the first id it could not find. The fields are final and
 * set once, so a binding always refers to the views of the one tree it was bound to.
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

public final class ActivityWenshuShenqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBeigao;

  @NonNull
  public final EditText etBeigaoCard;

  @NonNull
  public final EditText etBiaoti;

  /**
   * Declared as MyEditText rather than EditText, so bind's cast needs the view with id et_liyou to
   * be that class; etShixiang below has the same requirement.
   */
  @NonNull
  public final MyEditText etLiyou;

  @NonNull
  public final MyEditText etShixiang;

  @NonNull
  public final EditText etYuangao;

  @NonNull
  public final EditText etYuangaoCard;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvLiyou;

  @NonNull
  public final TextView tvShixiang;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, which calls it after all thirteen lookups have returned non-null
   * views.
   */
  private ActivityWenshuShenqingBinding(@NonNull LinearLayout rootView, @NonNull EditText etBeigao,
      @NonNull EditText etBeigaoCard, @NonNull EditText etBiaoti, @NonNull MyEditText etLiyou,
      @NonNull MyEditText etShixiang, @NonNull EditText etYuangao, @NonNull EditText etYuangaoCard,
      @NonNull ScrollView sv, @NonNull CommonTitleBar titleBar, @NonNull TextView tvLiyou,
      @NonNull TextView tvShixiang, @NonNull TextView tvSubmit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etBeigao = etBeigao;
    this.etBeigaoCard = etBeigaoCard;
    this.etBiaoti = etBiaoti;
    this.etLiyou = etLiyou;
    this.etShixiang = etShixiang;
    this.etYuangao = etYuangao;
    this.etYuangaoCard = etYuangaoCard;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvLiyou = tvLiyou;
    this.tvShixiang = tvShixiang;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenshuShenqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to produce layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenshuShenqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wenshu_shenqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenshuShenqingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block stands in for a success flag: it ends with return, so the code after it
    // runs only after a break.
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

      id = R.id.et_biaoti;
      EditText etBiaoti = (EditText) rootView.findViewById(id);
      if (etBiaoti == null) {
        break missingId;
      }

      id = R.id.et_liyou;
      MyEditText etLiyou = (MyEditText) rootView.findViewById(id);
      if (etLiyou == null) {
        break missingId;
      }

      id = R.id.et_shixiang;
      MyEditText etShixiang = (MyEditText) rootView.findViewById(id);
      if (etShixiang == null) {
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

      id = R.id.tv_liyou;
      TextView tvLiyou = (TextView) rootView.findViewById(id);
      if (tvLiyou == null) {
        break missingId;
      }

      id = R.id.tv_shixiang;
      TextView tvShixiang = (TextView) rootView.findViewById(id);
      if (tvShixiang == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top view is one; another type throws
      // ClassCastException after all lookups have passed.
      return new ActivityWenshuShenqingBinding((LinearLayout) rootView, etBeigao, etBeigaoCard,
          etBiaoti, etLiyou, etShixiang, etYuangao, etYuangaoCard, sv, titleBar, tvLiyou, tvShixiang,
          tvSubmit, tvTime);
    }
    // If every view up to sv is found but title_bar is missing, id holds R.id.title_bar here, and
    // the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
