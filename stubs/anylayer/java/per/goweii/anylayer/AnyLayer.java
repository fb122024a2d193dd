// Stand-in for AnyLayer (per.goweii.anylayer), written for this project: only the members the app calls.
package per.goweii.anylayer;

import android.content.Context;

/** Entry point: a dialog layer over the given (activity) context. */
public final class AnyLayer {
    private AnyLayer() {
    }

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
