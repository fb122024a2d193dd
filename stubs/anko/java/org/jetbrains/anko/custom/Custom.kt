// Stand-in for Anko (org.jetbrains.anko.custom.ankoView): makes a view in the parent's context (themed when theme != 0), runs init on it and adds it to the parent.
package org.jetbrains.anko.custom

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

inline fun <T : View> ViewManager.ankoView(factory: (Context) -> T, theme: Int, init: T.() -> Unit): T {
    val parent = this as ViewGroup
    val context = if (theme == 0) parent.context else ContextThemeWrapper(parent.context, theme)
    val view = factory(context)
    view.init()
    parent.addView(view)
    return view
}
