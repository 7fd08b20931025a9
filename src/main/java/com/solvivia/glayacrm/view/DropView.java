/*
 * Draws a letter bubble: a circle with a point toward its right edge and the current letter in
 * white at the centre. A caller moves and shows it with show(), and removes it with hide(). show()
 * stores the letter and shifts the view vertically with translationY, so its laid-out position
 * never changes.
 */
package com.solvivia.glayacrm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.solvivia.glayacrm.R;

/**
 * Description:字母索引的水滴气泡：圆形加指向右侧索引条的尖角，中间是当前字母
 */
public class DropView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String word = "";

    public DropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The view starts INVISIBLE rather than GONE, so it keeps its laid-out top and height,
        // which show() reads to place it.
        setVisibility(INVISIBLE);
    }

    /**
     * Shows the bubble with its centre at y, in the parent's coordinates.
     */
    public void show(String word, float y) {
        this.word = word;
        // For example, y = 300, top = 100 and height = 80 give a translation of 160, which puts
        // the centre at 100 + 160 + 40 = 300.
        setTranslationY(y - getTop() - getHeight() / 2f);
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // r is half the smaller side. The circle is drawn at 0.8r, and the point reaches x = 2r,
        // the right edge of that square.
        float r = Math.min(getWidth(), h) / 2f;
        float cy = h / 2f;
        float cx = r;
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        path.reset();
        path.addCircle(cx, cy, r * 0.8f, Path.Direction.CW);
        path.moveTo(cx, cy - r * 0.8f);
        path.lineTo(Math.min(getWidth(), 2 * r), cy);
        path.lineTo(cx, cy + r * 0.8f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(r * 0.8f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically on cy.
        canvas.drawText(word, cx, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
