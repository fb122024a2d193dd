// Stand-in for androidx.viewbinding (Android Gradle plugin's view binding runtime), written for this project: only the members the app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: holds the views of one layout and hands out its root. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
