// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): builds the 1-3 column options picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Unlike the library, setDividerColor, setTextColorOut and setLineSpacingMultiplier do nothing.
 */
public class OptionsPickerBuilder extends PickerOptions<OptionsPickerBuilder> {

    private final OnOptionsSelectListener listener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this, listener);
    }
}
