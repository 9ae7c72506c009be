/*
 * Clips each draw to a rounded rectangle the size of the view, with 8 dp corners scaled by screen
 * density.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView whose picture is clipped to a rectangle with rounded corners. */
public class RoundImageView2 extends ImageView {
    private static final float RADIUS_DP = 8;
    private final Path clip = new Path();

    public RoundImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At density 3 the corner radius is 24 px.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        // The path is rebuilt on every draw, so the clip follows changes in size.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
