// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView): 1-3 linked NumberPicker columns.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    public OptionsPickerView(PickerOptions<?> options, OnOptionsSelectListener listener) {
        super(options);
        this.listener = listener;
        for (int i = 0; i < 3; i++) {
            wheels[i] = addPicker();
            wheels[i].setWrapSelectorWheel(false);
        }
        // Choosing in one column refills the columns linked to it.
        wheels[0].setOnValueChangedListener((p, o, n) -> refill(1));
        wheels[1].setOnValueChangedListener((p, o, n) -> refill(2));
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        refill(0);
    }

    /** The lists are read again on show, so changes made to them in place are seen. */
    @Override
    public void show() {
        refill(0);
        super.show();
    }

    /** Fills the columns from this one on, from the lists and the choices left of them; a choice resets the columns right of it. */
    private void refill(int from) {
        for (int i = from; i < 3; i++) {
            List<?> items = i == 0 ? options1 : i == 1 ? child(options2, wheels[0].getValue())
                    : options3 == null ? null : child(child(options3, wheels[0].getValue()), wheels[1].getValue());
            boolean shown = i == 0 || (i == 1 ? options2 : options3) != null;
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            int keep = from == 0 ? wheels[i].getValue() : 0;
            String[] texts = new String[items == null || items.isEmpty() ? 1 : items.size()];
            for (int k = 0; k < texts.length; k++) {
                Object item = items == null || items.isEmpty() ? "" : items.get(k);
                texts[k] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(texts.length - 1);
            wheels[i].setDisplayedValues(texts);
            wheels[i].setValue(Math.min(keep, texts.length - 1));
        }
    }

    private static <T> T child(List<? extends T> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    @Override
    void onSubmit(View submit) {
        listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), submit);
    }
}
