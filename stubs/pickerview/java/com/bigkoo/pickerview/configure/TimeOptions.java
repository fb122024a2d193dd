// Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings of the date/time picker builders.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import java.util.Calendar;

public abstract class TimeOptions<B extends TimeOptions<B>> extends PickerOptions<B> {

    /** Which of year, month, day, hour, minute and second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    /** When false every item carries its unit (年, 月, ...); NumberPicker can't label the centre alone. */
    public boolean centerLabel = true;
    public Calendar startDate, endDate;

    protected TimeOptions(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public B setType(boolean[] type) { this.type = type; return (B) this; }

    @SuppressWarnings("unchecked")
    public B isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; return (B) this; }

    @SuppressWarnings("unchecked")
    public B setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return (B) this;
    }
}
