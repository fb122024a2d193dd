/*
 * Holds the RecyclerView, the SideBar from io.rong.imkit and the TextView of the
 * main_fragment_contacts_list layout beside its FrameLayout root. inflate passes the new tree to
 * bind, which resolves rv_contacts, sv_sidebar and tv_group_dialog in turn and fails on the first
 * one it cannot find.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

import io.rong.imkit.widget.SideBar;

public final class MainFragmentContactsListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvContacts;

    @NonNull
    public final SideBar svSidebar;

    @NonNull
    public final TextView tvGroupDialog;

    private MainFragmentContactsListBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView rvContacts, @NonNull SideBar svSidebar,
        @NonNull TextView tvGroupDialog) {
      this.rootView = rootView;
      this.rvContacts = rvContacts;
      this.svSidebar = svSidebar;
      this.tvGroupDialog = tvGroupDialog;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MainFragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches; parent only shapes the root's LayoutParams, and a true
      // attachToParent needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.main_fragment_contacts_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MainFragmentContactsListBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Because id is updated before each findViewById, a break leaves it holding the first ID not
      // found; with the RecyclerView present but no sidebar, id ends as sv_sidebar.
      missingId: {
        id = R.id.rv_contacts;
        RecyclerView rvContacts = rootView.findViewById(id);
        if (rvContacts == null) {
          break missingId;
        }

        id = R.id.sv_sidebar;
        SideBar svSidebar = rootView.findViewById(id);
        if (svSidebar == null) {
          break missingId;
        }

        id = R.id.tv_group_dialog;
        TextView tvGroupDialog = rootView.findViewById(id);
        if (tvGroupDialog == null) {
          break missingId;
        }

        // This root is a FrameLayout; a layout with any other root class throws ClassCastException
        // here.
        return new MainFragmentContactsListBinding((FrameLayout) rootView, rvContacts, svSidebar,
            tvGroupDialog);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the resource name, not the raw integer ID.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
