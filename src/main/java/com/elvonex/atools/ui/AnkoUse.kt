/*
 * Anko builders that create ArcButton, AutoHeightImage and RollingTextView through ankoView with
 * theme 0, add them to the receiving ViewManager and run the caller's block on the new view.
 */
package com.elvonex.atools.ui

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.arcButton(init: (ArcButton.() -> Unit)): ArcButton {
    return ankoView({ ArcButton(it) }, theme = 0) {
        init()
    }
}

inline fun ViewManager.arcButton(text: String): ArcButton {
    return ankoView({ ArcButton(it) }, theme = 0) {
        this.text = text
    }
}

inline fun ViewManager.arcButton(text: String, init: (ArcButton.() -> Unit)): ArcButton {
    return ankoView({ ArcButton(it) }, theme = 0) {
        // init runs first, so the text argument overrides any text set inside init.
        init()
        this.text = text
    }
}

inline fun ViewManager.autoHeightImage(init: (AutoHeightImage.() -> Unit)): AutoHeightImage {
    return ankoView({ AutoHeightImage(it) }, theme = 0) {
        init()
    }
}

inline fun ViewManager.rollingTextView(init: (RollingTextView.() -> Unit)): RollingTextView {
    return ankoView({ RollingTextView(it) }, theme = 0) {
        init()
    }
}
