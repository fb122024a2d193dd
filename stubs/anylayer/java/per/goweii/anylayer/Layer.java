// Stand-in for AnyLayer (per.goweii.anylayer), written for this project: only the members the app calls.
package per.goweii.anylayer;

import android.view.View;

/** A layer shown above the screen: its views can be looked up while it is shown, and it can be dismissed. */
public abstract class Layer {
    protected View contentView;

    public abstract void show();

    public abstract void dismiss();

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return contentView == null ? null : (V) contentView.findViewById(id);
    }

    public interface OnShowListener {
        /** Called once the content is inflated, before the layer appears. */
        void onShowing(Layer layer);

        /** Called once the layer is on screen. */
        void onShown(Layer layer);
    }

    public interface OnDismissListener {
        /** Called as the layer starts to close, by any path. */
        void onDismissing(Layer layer);

        /** Called once the layer is gone. */
        void onDismissed(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View view);
    }
}
