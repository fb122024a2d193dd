/*
 * Keeps the Application passed to init, which must run before preference, since preference hands
 * that context to APreference.init.
 */
package com.elvonex.atools

import android.app.Application

import com.elvonex.atools.util.APreference

object ATools {

    lateinit var context: Application

    fun init(context: Application): ATools {
        this.context = context
        return this
    }

    fun preference(spName: String) {
        APreference.init(context, spName)
    }
}
