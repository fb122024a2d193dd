// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView): one NumberPicker per date field the type flags show.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.TimeOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimeOptions<?> options;
    private final OnTimeSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(TimeOptions<?> options, OnTimeSelectListener listener) {
        super(options);
        this.options = options;
        this.listener = listener;
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = addPicker();
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            // With centerLabel set, no unit label shows here at all; the library then draws one
            // label beside the centre row.
            if (!options.centerLabel) {
                String label = LABELS[i];
                wheel.setFormatter(value -> value + label);
            }
            wheel.setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
        wheels[0].setOnValueChangedListener((p, o, n) -> fitDays());
        wheels[1].setOnValueChangedListener((p, o, n) -> fitDays());
        setDate(Calendar.getInstance());
    }

    /** Shows this date on the wheels. */
    public void setDate(Calendar date) {
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            if (i == 1) fitDays();
        }
    }

    /** The day wheel ends at the last day of the chosen month. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    void onSubmit(View submit) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            chosen.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        // Out-of-range dates are only clamped on submit here; the library narrows the month and
        // day wheels in the first and last years instead.
        if (options.startDate != null && chosen.before(options.startDate)) chosen = options.startDate;
        if (options.endDate != null && chosen.after(options.endDate)) chosen = options.endDate;
        listener.onTimeSelect(chosen.getTime(), submit);
    }
}
