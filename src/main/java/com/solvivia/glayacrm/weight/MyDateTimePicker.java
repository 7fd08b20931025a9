/*
 * Six NumberPicker wheels of equal width, each tied to a field of a single Calendar that holds the
 * value. A wheel change writes into the calendar, then re-reads every wheel from it so that
 * clamped days appear, and then reports the time in milliseconds. setDefaultMillisecond loads a
 * time and refreshes the wheels without calling the listener. setGlobal installs formatters that
 * pad values to two digits and can add units.
 */
package com.solvivia.glayacrm.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Description:滚轮日期时间选择器
 * Columns 0..5 are year, month, day, hour, minute, second; setDisplayType picks which show. Every
 * change reports the picked time in milliseconds.
 */
public class MyDateTimePicker extends LinearLayout {

    /**
     * UNITS, FIELDS and pickers all share the same column index order.
     */
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] pickers = new NumberPicker[6];
    /**
     * Starts at the current time, so the wheels open on now until setDefaultMillisecond is called.
     */
    private final Calendar calendar = Calendar.getInstance();
    private Function1<Long, Unit> onDateTimeChangedListener;

    public MyDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < pickers.length; i++) {
            final int column = i;
            NumberPicker picker = new NumberPicker(context);
            // Blocking descendant focus stops the wheel's inner text field from taking focus and
            // opening the keyboard.
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    onColumnChanged(column, newVal);
                }
            });
            pickers[i] = picker;
            // A width of 0 with weight 1 splits the row equally among the visible wheels.
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pickers[0].setMinValue(1970);
        pickers[0].setMaxValue(2100);
        pickers[1].setMinValue(1);
        pickers[1].setMaxValue(12);
        pickers[2].setMinValue(1);
        // The hour, minute and second wheels keep NumberPicker's default minimum of 0.
        pickers[3].setMaxValue(23);
        pickers[4].setMaxValue(59);
        pickers[5].setMaxValue(59);
        showCalendar();
    }

    /**
     * Column values follow the calendar; the day column is limited to the month's length.
     */
    private void showCalendar() {
        // The day maximum is set before any value, so the day wheel's setValue never goes past the
        // month. For example, February 2024 gives 29.
        pickers[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < pickers.length; i++) {
            int value = calendar.get(FIELDS[i]);
            // Calendar.MONTH counts from 0, so the wheel shows 1 to 12.
            pickers[i].setValue(i == 1 ? value + 1 : value);
        }
    }

    private void onColumnChanged(int column, int value) {
        if (column == 1) {
            // Converts the wheel's 1 to 12 back to Calendar's 0 to 11.
            value -= 1;
        }
        if (column <= 1) {
            // Keep the day inside the new month, e.g. 31 March to February gives 28 or 29.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Moving to day 1 first stops a lenient Calendar from carrying, for example, 31
            // February into March when the year or month is set.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(FIELDS[column], value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(FIELDS[column], value);
        }
        // Re-reading every wheel updates the day wheel's range and any clamped day.
        showCalendar();
        if (onDateTimeChangedListener != null) {
            onDateTimeChangedListener.invoke(calendar.getTimeInMillis());
        }
    }

    /**
     * types holds column indices from 0 to 5. For example, {0, 1, 2} shows only the date, and an
     * index outside 0 to 5 throws.
     */
    public void setDisplayType(int[] types) {
        for (NumberPicker picker : pickers) {
            picker.setVisibility(GONE);
        }
        for (int type : types) {
            pickers[type].setVisibility(VISIBLE);
        }
    }

    /**
     * 1 shows the Chinese unit after each value (2024年); anything else shows bare numbers.
     */
    public void setGlobal(final int global) {
        for (int i = 0; i < pickers.length; i++) {
            final String unit = UNITS[i];
            pickers[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    // Pads single digits, for example 7 becomes "07".
                    String text = value < 10 ? "0" + value : String.valueOf(value);
                    return global == 1 ? text + unit : text;
                }
            });
        }
    }

    public void setWrapSelectorWheel(boolean wrap) {
        for (NumberPicker picker : pickers) {
            picker.setWrapSelectorWheel(wrap);
        }
    }

    public void setThemeColor(int color) {
        for (NumberPicker picker : pickers) {
            picker.setTextColor(color);
        }
    }

    public void setDefaultMillisecond(long millis) {
        // The listener is not called here, only the wheels are refreshed.
        calendar.setTimeInMillis(millis);
        showCalendar();
    }

    public void setOnDateTimeChangedListener(Function1<Long, Unit> listener) {
        this.onDateTimeChangedListener = listener;
    }
}
