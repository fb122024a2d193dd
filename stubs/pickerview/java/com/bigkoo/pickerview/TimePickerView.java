// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView and its Builder): the 4.x picker under the 3.x names.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.TimeOptions;

import java.util.Date;

/**
 * Extends the 4.x picker, whereas the 3.x library's TimePickerView extends BasePickerView.
 */
public class TimePickerView extends com.bigkoo.pickerview.view.TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    TimePickerView(Builder builder) {
        super(builder, builder.listener::onTimeSelect);
    }

    public static class Builder extends TimeOptions<Builder> {

        private final OnTimeSelectListener listener;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
