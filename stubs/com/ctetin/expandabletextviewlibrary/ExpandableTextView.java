// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served).
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** A TextView that folds long content to a few lines, with a tap to expand and to fold again. */
public class ExpandableTextView extends TextView {

    private static final int FOLDED_LINES = 4;
    private static final String EXPAND = "展开";
    private static final String FOLD = "收起";
    private static final String ELLIPSIS = "…";

    private String content;
    private boolean expanded;
    private int expandTextColor = Color.BLUE;

    /**
     * None of the library's own XML attributes are read here, so the folded line count, the two
     * toggle words and the starting colour stay fixed unless they are set in code.
     */
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        this.expanded = false;
        showContent();
    }

    /** The colour of the expand and fold words, as a colour value. */
    public void setExpandTextColor(int color) {
        this.expandTextColor = color;
        if (content != null) {
            showContent();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (content != null && w != oldw) {
            post(this::showContent);
        }
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private void showContent() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || layoutOf(content, width).getLineCount() <= FOLDED_LINES) {
            // not laid out yet (onSizeChanged comes back) or short enough to show whole
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(content).append(' ');
            appendToggle(text, FOLD);
        } else {
            StaticLayout full = layoutOf(content, width);
            int end = full.getLineEnd(FOLDED_LINES - 1);
            String tail = ELLIPSIS + EXPAND;
            while (end > 0 && layoutOf(content.substring(0, end).trim() + tail, width).getLineCount() > FOLDED_LINES) {
                end--;
            }
            text.append(content.substring(0, end).trim()).append(ELLIPSIS);
            appendToggle(text, EXPAND);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }

    private void appendToggle(SpannableStringBuilder text, String word) {
        int start = text.length();
        text.append(word);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                showContent();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(expandTextColor);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
