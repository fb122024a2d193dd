package com.solvefen.updateapp.download

import android.app.Activity

object UpdateUtil {

    fun showUpdateDioalog(activity: Activity, data: AppUpdataBean) {
        activity.showUpdateDialog(data)
    }
}
