// Stand-in for DateTimePicker's NumberPicker (com.github.loperSeven:DateTimePicker, not served).
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

/** A number wheel, as the platform's. */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
