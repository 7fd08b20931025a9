/*
 * An EditText that can insert a coloured piece of text, such as a mentioned name, at the cursor.
 * The three constructors only forward to AppCompatEditText, so it works both from code and from
 * layouts.
 */
package com.solvivia.glayacrm.weight;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.solvivia.glayacrm.R;

/**
 * Description:评论输入框，@的人名以主题色显示
 */
public class ContactEditText extends AppCompatEditText {

    public ContactEditText(Context context) {
        super(context);
    }

    public ContactEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inserts text at the cursor (or at the end without one), coloured, and puts the cursor after
     * it.
     */
    public void addSpan(String text) {
        Editable editable = getText();
        // getSelectionStart() returns -1 when there is no cursor, so the text is appended at the
        // end.
        int start = getSelectionStart() < 0 ? editable.length() : getSelectionStart();
        editable.insert(start, text);
        // EXCLUSIVE_EXCLUSIVE keeps characters typed right before or after the name uncoloured.
        // For example, inserting "@Li " at 5 colours only the range 5 to 9.
        editable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + text.length());
    }
}
