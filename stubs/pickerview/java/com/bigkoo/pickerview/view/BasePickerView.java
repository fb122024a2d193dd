// Stand-in for Android-PickerView (com.bigkoo.pickerview): a full-screen dialog with the title bar (rv_topbar) and a row of NumberPickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    private final PickerOptions<?> options;
    private final Dialog dialog;
    private final LinearLayout pickers;

    BasePickerView(PickerOptions<?> options) {
        this.options = options;
        // Always a Dialog here; the library by default adds its view to the activity's window
        // instead.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pickerview_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View outside = findViewById(R.id.outmost_container);
        if (options.outSideColor != null) outside.setBackgroundColor(options.outSideColor);
        outside.setOnClickListener(v -> {
            if (options.outSideCancelable) dismiss();
        });
        TextView title = (TextView) findViewById(R.id.tvTitle);
        title.setText(options.title);
        if (options.titleColor != null) title.setTextColor(options.titleColor);
        if (options.titleBgColor != null) findViewById(R.id.rv_topbar).setBackgroundColor(options.titleBgColor);
        Button cancel = (Button) findViewById(R.id.btnCancel);
        Button submit = (Button) findViewById(R.id.btnSubmit);
        if (options.cancelColor != null) cancel.setTextColor(options.cancelColor);
        if (options.submitColor != null) submit.setTextColor(options.submitColor);
        if (options.subCalSize > 0) {
            cancel.setTextSize(options.subCalSize);
            submit.setTextSize(options.subCalSize);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        pickers = (LinearLayout) findViewById(R.id.pickers);
    }

    /** Hands the chosen values to the listener. */
    abstract void onSubmit(View submit);

    NumberPicker addPicker() {
        NumberPicker picker = new NumberPicker(options.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text colour and size apply only on Android 10 and later here, where NumberPicker first
        // has setters for them; the library draws its own wheels and applies them on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (options.textColorCenter != null) picker.setTextColor(options.textColorCenter);
            if (options.contentTextSize > 0) picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.contentTextSize, options.context.getResources().getDisplayMetrics()));
        }
        pickers.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public View findViewById(int id) {
        return dialog.findViewById(id);
    }
}
