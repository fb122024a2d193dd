// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): builds the date/time picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.TimeOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Unlike the library, setDividerColor, setTextColorOut and setLineSpacingMultiplier do nothing.
 */
public class TimePickerBuilder extends TimeOptions<TimePickerBuilder> {

    private final OnTimeSelectListener listener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public TimePickerView build() {
        return new TimePickerView(this, listener);
    }
}
