/*
 * Base activity without an action bar that attaches with the context from RongConfigurationManager
 * and checks permission results before they reach the superclass.
 */
package io.rong.imkit.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import io.rong.imkit.R;
import io.rong.imkit.picture.tools.ToastUtils;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.language.RongConfigurationManager;

public class RongBaseNoActionbarActivity extends FragmentActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(
                RongConfigurationManager.getInstance().getConfigurationContext(newBase));
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // There are three outcomes: an incompatible result array gives only a toast, permissions
        // that checkPermissions rejects open the failure alert, and only the remaining case is
        // forwarded to super.
        if (PermissionCheckUtil.checkPermissionResultIncompatible(permissions, grantResults)) {
            ToastUtils.s(this,getString(io.rong.imkit.R.string.rc_permission_request_failed));
        } else if (!PermissionCheckUtil.checkPermissions(this, permissions)) {
            PermissionCheckUtil.showRequestPermissionFailedAlter(this, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
