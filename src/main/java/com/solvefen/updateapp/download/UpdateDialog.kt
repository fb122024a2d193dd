/*
 * Builds and shows the update dialog for an AppUpdataBean. showUpdateDialog creates the permission
 * helper, builds the view through getView, then clears the shared field and stores the created
 * dialog in the view's tag, so the view's listeners reach the dialog when clicked. The update
 * button requests both storage permissions before AnimButtonState starts the download.
 */
package com.solvefen.updateapp.download

import android.Manifest
import android.app.Activity
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.solvefen.updateapp.R
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton

/**
 * Set only while showUpdateDialog runs; each view keeps its own dialog and permission helper, so
 * tvCancel dismisses the dialog it belongs to.
 */
private var rxPermissions: RxPermissions? = null
private var updateDialog: AlertDialog? = null
/**
 * The order matters: rxPermissions must be set before getView runs, because getView reads it with
 * !! and would throw if it were null.
 */
fun Activity.showUpdateDialog (data: AppUpdataBean) {
    rxPermissions =  RxPermissions(this)
    val view = getView(data)
    rxPermissions = null
    updateDialog = AlertDialog.Builder(this, R.style.updateDialog).setView(view).setCancelable(false).create()
    // The tag is set before show, and the cancel listener reads it only when clicked, so it always
    // finds this dialog.
    view.tag = updateDialog
    updateDialog?.show()
    updateDialog = null
}

private fun Activity.getView(data: AppUpdataBean): View {
    val view =
        LayoutInflater.from(this).inflate(R.layout.dialog_update_new, null)
    // Captured here so the click listener keeps its own helper after showUpdateDialog clears the
    // shared field.
    val permissions = rxPermissions!!

    val tvDesc = view.findViewById<TextView>(R.id.tvDesc)
    val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
    val tvUpdate = view.findViewById<AnimDownloadProgressButton>(R.id.tvUpdate)
    tvUpdate.textSize = 14f;
    tvDesc.text = data.desc
    //设置为true时文本就能滚动
    tvDesc.isVerticalScrollBarEnabled = true;
    //设置文本滚动方法
    tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
    tvCancel.setOnClickListener {
        (view.tag as? AlertDialog)?.dismiss()
    }
    //1 强制更新  0 可以取消更新
    if(data.status == 1){
        tvCancel.visibility = View.GONE
    }else{
        tvCancel.visibility = View.VISIBLE
    }
    // The name is the app name with the version appended, e.g. "App" and "1.2" give "App1.2".
    val name = AppUtils.getAppName(this) + data.version

    tvUpdate.setOnClickListener {
        // permissions was taken from showUpdateDialog when this view was built. Granted is true
        // only if both permissions are granted.
        permissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .subscribe { granted ->
                if (granted) {
                    // All requested permissions are granted
                    AnimButtonState().startDownload(
                        this,
                        data.url,
                        name,
                        "",
                        tvUpdate
                    )
                } else {
                    Toast.makeText(
                        applicationContext,
                        "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
    }
    // It gets the same url and name that startDownload receives.
    AnimButtonState().checkState(this, data.url, name, tvUpdate)
    return view
}
