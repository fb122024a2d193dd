/*
 * Binds the views of the activity_withdrawal layout to typed, final fields, so callers reach them
 * without repeated lookups. Callers get an instance through one of the inflate overloads, which
 * build the view tree and hand its root to bind. They can also call bind directly on a tree
 * inflated elsewhere. bind looks up each required id in a fixed order and stops at the first one
 * it cannot find. Because the constructor is private and called only after every check passes, an
 * existing binding always holds non-null references to all its views.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final EditText etTakeMoney;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvShouXu;

  @NonNull
  public final TextView tvTakeAll;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdrawal,
      @NonNull EditText etTakeMoney, @NonNull LinearLayout llBank, @NonNull LinearLayout llLayout,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvBank, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvShouXu, @NonNull TextView tvTakeAll) {
    this.rootView = rootView;
    this.btnWithdrawal = btnWithdrawal;
    this.etTakeMoney = etTakeMoney;
    this.llBank = llBank;
    this.llLayout = llLayout;
    this.titleBar = titleBar;
    this.tvBank = tvBank;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvShouXu = tvShouXu;
    this.tvTakeAll = tvTakeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is the
    // view bind needs. Attaching is then done by hand below, so with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it holds the id that was missing. Only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.btn_withdrawal;
      Button btnWithdrawal = (Button) rootView.findViewById(id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.et_take_money;
      EditText etTakeMoney = (EditText) rootView.findViewById(id);
      if (etTakeMoney == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = (LinearLayout) rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      // No lookup here: llLayout is the root itself. A root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error, as does any view found under an id
      // with a different type.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = (TextView) rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = (TextView) rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_shou_xu;
      TextView tvShouXu = (TextView) rootView.findViewById(id);
      if (tvShouXu == null) {
        break missingId;
      }

      id = R.id.tv_take_all;
      TextView tvTakeAll = (TextView) rootView.findViewById(id);
      if (tvTakeAll == null) {
        break missingId;
      }

      return new ActivityWithdrawalBinding((LinearLayout) rootView, btnWithdrawal, etTakeMoney,
          llBank, llLayout, titleBar, tvBank, tvMoney, tvMoneyTitle, tvShouXu, tvTakeAll);
    }
    // For example, if btn_withdrawal is found but et_take_money is not, id is R.id.et_take_money
    // at the break. The message then ends with its resource name, of the form
    // package:id/et_take_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
