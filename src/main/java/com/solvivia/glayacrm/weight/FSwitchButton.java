/*
 * Draws the SwitchButton as a rounded track with a white round thumb. The inherited thumbPosition
 * is treated as a fraction: 0 puts the thumb at the left with a grey track, and 1 puts it at the
 * right with the primary colour. Values in between blend both the colour and the position.
 */
package com.solvivia.glayacrm.weight;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.solvivia.glayacrm.R;

/**
 * Description:扁平开关：圆角轨道加白色圆形滑块，打开时轨道为主题色
 */
public class FSwitchButton extends SwitchButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private final int onColor;
    private final int offColor = Color.parseColor("#E6E6E6");

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        onColor = context.getResources().getColor(R.color.colorPrimary);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 44 by 24 dp, and resolveSize lets exact or at-most parent specs
        // override it.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = h / 2f;
        track.set(0, 0, getWidth(), h);
        // For example, a thumbPosition of 0.5 gives the colour halfway between the grey and the
        // primary colour.
        paint.setColor((Integer) argbEvaluator.evaluate(thumbPosition, offColor, onColor));
        canvas.drawRoundRect(track, radius, radius, paint);
        float inset = h / 12f;
        // The centre moves from radius to width minus radius. For example, width 132 and height 72
        // move it from 36 to 96.
        float cx = radius + (getWidth() - h) * thumbPosition;
        paint.setColor(Color.WHITE);
        // The thumb radius is radius minus h/12, for example 36 - 6 = 30, which leaves a 6 px ring
        // of track around it.
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}
