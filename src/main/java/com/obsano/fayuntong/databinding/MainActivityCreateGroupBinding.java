/*
 * Holds the Button, EditText and SelectableRoundedImageView of the main_activity_create_group
 * layout (mainBtnConfirmCreate, mainEtCreateGroupName, mainIvCreateGroupPortrait) beside its
 * LinearLayout root. Both inflate overloads end in bind, which finds the three views by ID in that
 * order and throws on the first one missing, so a returned instance always carries all three.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.utils.SelectableRoundedImageView;

public final class MainActivityCreateGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button mainBtnConfirmCreate;

    @NonNull
    public final EditText mainEtCreateGroupName;

    @NonNull
    public final SelectableRoundedImageView mainIvCreateGroupPortrait;

    private MainActivityCreateGroupBinding(@NonNull LinearLayout rootView,
        @NonNull Button mainBtnConfirmCreate, @NonNull EditText mainEtCreateGroupName,
        @NonNull SelectableRoundedImageView mainIvCreateGroupPortrait) {
      this.rootView = rootView;
      this.mainBtnConfirmCreate = mainBtnConfirmCreate;
      this.mainEtCreateGroupName = mainEtCreateGroupName;
      this.mainIvCreateGroupPortrait = mainIvCreateGroupPortrait;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MainActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent the root's own layout attributes are not turned into LayoutParams; the
      // three-argument form supplies a parent for that.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is fixed at false; attaching, if asked, happens through addView, which needs
      // parent to be non-null.
      View root = inflater.inflate(R.layout.main_activity_create_group, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MainActivityCreateGroupBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each ID is written to id before its search, so a break leaves the failing ID there for the
      // message below.
      missingId: {
        id = R.id.main_btn_confirm_create;
        Button mainBtnConfirmCreate = rootView.findViewById(id);
        if (mainBtnConfirmCreate == null) {
          break missingId;
        }

        id = R.id.main_et_create_group_name;
        EditText mainEtCreateGroupName = rootView.findViewById(id);
        if (mainEtCreateGroupName == null) {
          break missingId;
        }

        id = R.id.main_iv_create_group_portrait;
        SelectableRoundedImageView mainIvCreateGroupPortrait = rootView.findViewById(id);
        if (mainIvCreateGroupPortrait == null) {
          break missingId;
        }

        // Casting to LinearLayout fails with ClassCastException if the layout's root is another
        // type.
        return new MainActivityCreateGroupBinding((LinearLayout) rootView, mainBtnConfirmCreate,
            mainEtCreateGroupName, mainIvCreateGroupPortrait);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Reported as a NullPointerException carrying the resource name, for example one ending in
      // main_et_create_group_name when that EditText is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
