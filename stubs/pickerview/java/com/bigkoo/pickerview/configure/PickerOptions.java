// Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings every picker builder shares.
package com.bigkoo.pickerview.configure;

import android.content.Context;

public abstract class PickerOptions<B extends PickerOptions<B>> {

    public final Context context;
    public String title = "";
    public Integer titleColor, titleBgColor, cancelColor, submitColor, textColorCenter, outSideColor;
    public int subCalSize, contentTextSize;
    public boolean outSideCancelable = true;

    protected PickerOptions(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setTitleText(String text) { title = text; return self(); }

    public B setTitleColor(int color) { titleColor = color; return self(); }

    public B setTitleBgColor(int color) { titleBgColor = color; return self(); }

    public B setCancelColor(int color) { cancelColor = color; return self(); }

    public B setSubmitColor(int color) { submitColor = color; return self(); }

    public B setTextColorCenter(int color) { textColorCenter = color; return self(); }

    public B setOutSideColor(int color) { outSideColor = color; return self(); }

    /** Text size (sp) of the cancel and submit buttons. */
    public B setSubCalSize(int size) { subCalSize = size; return self(); }

    /** Text size (sp) of the wheel items. */
    public B setContentTextSize(int size) { contentTextSize = size; return self(); }

    public B setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return self(); }

    // Android's NumberPicker has no setter for the divider colour, the colour of the items off
    // centre or the line spacing, so these three only keep the call.
    public B setDividerColor(int color) { return self(); }

    public B setTextColorOut(int color) { return self(); }

    public B setLineSpacingMultiplier(float multiplier) { return self(); }
}
