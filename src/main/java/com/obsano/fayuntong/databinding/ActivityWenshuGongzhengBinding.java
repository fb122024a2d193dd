/*
 * Gathers the fourteen child views of the activity_wenshu_gongzheng layout, whose root is a
 * LinearLayout, into one object. inflate builds the hierarchy and forwards its root to bind. bind
 * checks each id in a fixed order and either constructs the binding with every view or throws on
 * the first absent one, so a returned instance never holds a null field. The fields are final and
 * assigned once, so they stay tied to that one hierarchy.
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

public final class ActivityWenshuGongzhengBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the wenku bindings, because bind
   * casts to LinearLayout; the layout's root element must match.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etContent and etGongzheng are MyEditText while the four fields after them are plain EditText.
   * Changing a view's class in the layout means changing the field type, the constructor parameter
   * and the local in bind together.
   */
  @NonNull
  public final MyEditText etContent;

  @NonNull
  public final MyEditText etGongzheng;

  @NonNull
  public final EditText etJia;

  @NonNull
  public final EditText etJiaCard;

  @NonNull
  public final EditText etYi;

  @NonNull
  public final EditText etYiCard;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGongzheng;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * All fourteen views are passed positionally and several share a type, so a swap between this
   * parameter list and the call in bind would still compile but would bind views to the wrong
   * fields.
   */
  private ActivityWenshuGongzhengBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etContent, @NonNull MyEditText etGongzheng, @NonNull EditText etJia,
      @NonNull EditText etJiaCard, @NonNull EditText etYi, @NonNull EditText etYiCard,
      @NonNull ScrollView sv, @NonNull CommonTitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvEndTime, @NonNull TextView tvGongzheng, @NonNull TextView tvStartTime,
      @NonNull TextView tvStyle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etGongzheng = etGongzheng;
    this.etJia = etJia;
    this.etJiaCard = etJiaCard;
    this.etYi = etYi;
    this.etYiCard = etYiCard;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvGongzheng = tvGongzheng;
    this.tvStartTime = tvStartTime;
    this.tvStyle = tvStyle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenshuGongzhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so addView is never reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenshuGongzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout root. Passing
    // false keeps the root as the value bind receives and casts.
    View root = inflater.inflate(R.layout.activity_wenshu_gongzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout is applied only after all fourteen lookups succeed. A wrong root type
   * with every id present therefore ends in ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public static ActivityWenshuGongzhengBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // et_content is checked first, so a subtree containing none of these ids is reported as
      // missing et_content.
      id = R.id.et_content;
      MyEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_gongzheng;
      MyEditText etGongzheng = rootView.findViewById(id);
      if (etGongzheng == null) {
        break missingId;
      }

      id = R.id.et_jia;
      EditText etJia = rootView.findViewById(id);
      if (etJia == null) {
        break missingId;
      }

      id = R.id.et_jia_card;
      EditText etJiaCard = rootView.findViewById(id);
      if (etJiaCard == null) {
        break missingId;
      }

      id = R.id.et_yi;
      EditText etYi = rootView.findViewById(id);
      if (etYi == null) {
        break missingId;
      }

      id = R.id.et_yi_card;
      EditText etYiCard = rootView.findViewById(id);
      if (etYiCard == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gongzheng;
      TextView tvGongzheng = rootView.findViewById(id);
      if (tvGongzheng == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityWenshuGongzhengBinding((LinearLayout) rootView, etContent, etGongzheng,
          etJia, etJiaCard, etYi, etYiCard, sv, titleBar, tvContent, tvEndTime, tvGongzheng,
          tvStartTime, tvStyle, tvSubmit);
    }
    // Resolves the name through the view's Resources; if only tv_submit is absent, id still holds
    // that constant and the message ends in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
