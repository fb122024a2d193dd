/*
 * Holds typed references to the views of the mine_jiameng layout, so callers read fields instead
 * of calling findViewById themselves. A caller either passes an already-inflated view to bind, or
 * calls one of the inflate methods, which inflate the layout and hand its root to bind. bind looks
 * up eight child views in a fixed order and, only when every lookup succeeds, builds the object
 * through the private constructor; otherwise it throws an exception that names the first id it
 * could not find. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class MineJiamengBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQiye;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to create an instance, and every argument has therefore
   * passed a null check before it arrives here.
   */
  private MineJiamengBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etName, @NonNull EditText etQiye, @NonNull EditText etTel,
      @NonNull RecyclerView rvList, @NonNull CommonTitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etName = etName;
    this.etQiye = etQiye;
    this.etTel = etTel;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineJiamengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineJiamengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so bind receives the
    // layout's own root; with true the inflater would return the parent instead. The parent is
    // still passed so that the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.mine_jiameng, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineJiamengBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id always
    // holds the most recent lookup, after a break it names the view that was not found. If both
    // et_name and et_tel are absent, only et_name is reported, because it is checked first.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_qiye;
      EditText etQiye = (EditText) rootView.findViewById(id);
      if (etQiye == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = (EditText) rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // here, after all the child lookups have passed.
      return new MineJiamengBinding((RelativeLayout) rootView, etContent, etName, etQiye, etTel,
          rvList, titleBar, tvName, tvSubmit);
    }
    // Turns the numeric id into its full resource name (package:type/entry) for the message, so a
    // missing et_qiye gives a name ending in id/et_qiye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
