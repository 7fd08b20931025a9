// Stand-in for DateTimePicker's CardDatePickerDialog (com.github.loperSeven:DateTimePicker, not served).
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bottom dialog around the picker layout given to setPickerLayout. The layout's wheels are found
 * by their id names (np_datetime_year, _month, _day, _hour, _minute); absent ones count as their
 * lowest value. Without a layout it shows all five wheels. The confirm button reports the chosen
 * time in milliseconds.
 */
public class CardDatePickerDialog extends Dialog {

    private static final String[] IDS = {"np_datetime_year", "np_datetime_month", "np_datetime_day",
            "np_datetime_hour", "np_datetime_minute"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};
    private static final int[] LOWER = {1900, 1, 1, 0, 0};
    private static final int MAX_YEAR = 2100;

    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[5];
    /** year, month (1-12), day, hour, minute */
    private final int[] values = new int[5];
    private TextView focusInfo;

    private CardDatePickerDialog(Builder b) {
        super(b.context);
        this.builder = b;
        Context context = b.context;
        float dp = context.getResources().getDisplayMetrics().density;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * dp);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // any background model other than 0 draws a rounded card
        bg.setCornerRadius(b.backGroundModel == 0 ? 0 : 12 * dp);
        card.setBackground(bg);

        TextView title = new TextView(context);
        title.setText(b.title);
        title.setTextSize(16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        card.addView(title);

        if (b.showFocusDateInfo) {
            focusInfo = new TextView(context);
            focusInfo.setGravity(Gravity.CENTER);
            focusInfo.setTextColor(b.themeColor);
            card.addView(focusInfo);
        }

        if (b.pickerLayout == 0) {
            // the library's own layout: year, month, day, hour and minute wheels in a row
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < pickers.length; i++) {
                pickers[i] = new NumberPicker(context);
                row.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            card.addView(row);
        } else {
            View picker = LayoutInflater.from(context).inflate(b.pickerLayout, card, false);
            card.addView(picker);
            for (int i = 0; i < IDS.length; i++) {
                int id = context.getResources().getIdentifier(IDS[i], "id", context.getPackageName());
                pickers[i] = id == 0 ? null : (NumberPicker) picker.findViewById(id);
            }
        }

        Calendar start = Calendar.getInstance();
        if (b.maxTime > 0 && start.getTimeInMillis() > b.maxTime) {
            start.setTimeInMillis(b.maxTime);
        }
        for (int i = 0; i < pickers.length; i++) {
            values[i] = pickers[i] == null ? LOWER[i] : get(start, i);
            final int index = i;
            NumberPicker p = pickers[i];
            if (p == null) {
                continue;
            }
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            p.setFormatter(v -> number(index, v) + (b.showDateLabel ? LABELS[index] : ""));
            p.setOnValueChangedListener((np, oldVal, newVal) -> {
                values[index] = newVal;
                updateRanges();
            });
        }
        updateRanges();
        for (NumberPicker p : pickers) {
            if (p != null) {
                p.setWrapSelectorWheel(b.wrapSelectorWheel);
            }
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (b.showBackNow) {
            buttons.addView(button("回到现在", Color.GRAY, v -> {
                Calendar now = Calendar.getInstance();
                for (int i = 0; i < pickers.length; i++) {
                    if (pickers[i] != null) {
                        values[i] = get(now, i);
                    }
                }
                updateRanges();
            }));
        }
        buttons.addView(button("取消", Color.GRAY, v -> cancel()));
        buttons.addView(button(b.chooseText, b.themeColor, v -> {
            dismiss();
            if (b.onChoose != null) {
                b.onChoose.invoke(getMillis());
            }
        }));
        card.addView(buttons);

        setContentView(card);
        // A plain dialog pinned to the bottom of the window stands in for the library's bottom
        // sheet dialog, so it cannot be dragged down to close.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static String number(int index, int v) {
        return index == 0 ? String.valueOf(v) : String.format(Locale.ROOT, "%02d", v);
    }

    private Button button(String text, int color, View.OnClickListener click) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setBackground(null);
        button.setOnClickListener(click);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    private static int get(Calendar c, int i) {
        switch (i) {
            case 0:
                return c.get(Calendar.YEAR);
            case 1:
                return c.get(Calendar.MONTH) + 1;
            case 2:
                return c.get(Calendar.DAY_OF_MONTH);
            case 3:
                return c.get(Calendar.HOUR_OF_DAY);
            default:
                return c.get(Calendar.MINUTE);
        }
    }

    private int upper(int i) {
        switch (i) {
            case 0:
                return MAX_YEAR;
            case 1:
                return 12;
            case 2: {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Limits each wheel to the days of its month and, while the fields above are at maxTime, to maxTime. */
    private void updateRanges() {
        Calendar max = null;
        if (builder.maxTime > 0) {
            max = Calendar.getInstance();
            max.setTimeInMillis(builder.maxTime);
        }
        boolean atMax = max != null;
        for (int i = 0; i < values.length; i++) {
            int hi = upper(i);
            if (atMax) {
                hi = Math.min(hi, get(max, i));
            }
            values[i] = Math.max(LOWER[i], Math.min(values[i], hi));
            NumberPicker p = pickers[i];
            if (p != null) {
                p.setMinValue(LOWER[i]);
                p.setMaxValue(hi);
                p.setValue(values[i]);
            }
            atMax = atMax && values[i] == get(max, i);
        }
        if (focusInfo != null) {
            focusInfo.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(getMillis()));
        }
    }

    private long getMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], 0);
        return c.getTimeInMillis();
    }

    public static class Builder {

        private final Context context;
        private String title = "";
        private int pickerLayout;
        private boolean showBackNow;
        private boolean showDateLabel;
        private boolean showFocusDateInfo;
        private boolean wrapSelectorWheel = true;
        private int themeColor = Color.BLACK;
        private int backGroundModel;
        private long maxTime;
        private String chooseText = "";
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPickerLayout(int layoutRes) {
            this.pickerLayout = layoutRes;
            return this;
        }

        /** Adds a button that puts the wheels back on the current time. */
        public Builder showBackNow(boolean show) {
            this.showBackNow = show;
            return this;
        }

        /** Writes the unit (年, 月, 日, ...) after each wheel's numbers. */
        public Builder showDateLabel(boolean show) {
            this.showDateLabel = show;
            return this;
        }

        /** Shows the chosen time above the wheels. */
        public Builder showFocusDateInfo(boolean show) {
            this.showFocusDateInfo = show;
            return this;
        }

        public Builder setWrapSelectorWheel(boolean wrap) {
            this.wrapSelectorWheel = wrap;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setBackGroundModel(int model) {
            this.backGroundModel = model;
            return this;
        }

        /** The latest time that can be chosen. */
        public Builder setMaxTime(long millis) {
            this.maxTime = millis;
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
