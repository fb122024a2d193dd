// Stand-in for AnyLayer (per.goweii.anylayer), written for this project: only the members the app calls.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen android.app.Dialog: the given background colour fills the screen and the content layout
 * sits at the given gravity. A tap outside the content or the back key close it only when allowed; every
 * way of closing it calls the dismiss listeners.
 */
public class DialogLayer extends Layer {
    private final Context context;
    private int layoutId;
    private int backgroundColor = Color.TRANSPARENT;
    private int gravity = android.view.Gravity.CENTER;
    private boolean cancelableOnTouchOutside = true, cancelableOnClickKeyBack = true;
    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();
    private final List<Object[]> clicks = new ArrayList<>();
    private Dialog dialog;

    DialogLayer(Context context) {
        this.context = context;
    }

    public DialogLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogLayer backgroundColorRes(int colorRes) {
        backgroundColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public DialogLayer onShowListener(OnShowListener listener) {
        showListeners.add(listener);
        return this;
    }

    public DialogLayer onDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
        return this;
    }

    /** Calls the listener when one of the views is tapped. */
    public DialogLayer onClick(OnClickListener listener, int... viewIds) {
        clicks.add(new Object[]{listener, viewIds, false});
        return this;
    }

    /** Dismisses the layer, then calls the listener, when one of the views (with none given: the content) is tapped. */
    public DialogLayer onClickToDismiss(OnClickListener listener, int... viewIds) {
        clicks.add(new Object[]{listener, viewIds, true});
        return this;
    }

    @Override
    public void show() {
        if (dialog != null && dialog.isShowing()) return;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(backgroundColor);
        contentView = LayoutInflater.from(context).inflate(layoutId, root, false);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        FrameLayout.LayoutParams flp = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = gravity;
        root.addView(contentView, flp);
        contentView.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelableOnTouchOutside) dismiss();
            }
        });
        for (Object[] click : clicks) bindClick((OnClickListener) click[0], (int[]) click[1], (Boolean) click[2]);
        // The layer is shown in its own android.app.Dialog window in this stub, with no enter or
        // exit animation; AnyLayer itself draws its layers inside the activity's view tree and
        // animates them in and out.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(cancelableOnClickKeyBack);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Here onDismissing and onDismissed both run only after the window has already
                // closed, one loop right after the other, whereas AnyLayer calls onDismissing
                // before its exit animation starts.
                for (OnDismissListener l : dismissListeners) l.onDismissing(DialogLayer.this);
                for (OnDismissListener l : dismissListeners) l.onDismissed(DialogLayer.this);
            }
        });
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (OnShowListener l : showListeners) l.onShowing(this);
        dialog.show();
        for (OnShowListener l : showListeners) l.onShown(this);
    }

    private void bindClick(final OnClickListener listener, int[] viewIds, final boolean dismiss) {
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismiss) dismiss();
                listener.onClick(DialogLayer.this, v);
            }
        };
        if (viewIds.length == 0) contentView.setOnClickListener(onClick);
        for (int id : viewIds) {
            View view = contentView.findViewById(id);
            if (view != null) view.setOnClickListener(onClick);
        }
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
