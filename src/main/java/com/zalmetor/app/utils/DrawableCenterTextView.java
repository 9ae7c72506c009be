package com.zalmetor.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView that draws its text and its left or right compound drawable centred together, instead
 * of pinning the drawable to the view's edge.
 */
public class DrawableCenterTextView extends TextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawable = drawables[0] != null ? drawables[0] : drawables[2];
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        // The text is pushed against the drawable's side, then both are moved to the middle.
        boolean left = drawable == drawables[0];
        int gravity = Gravity.CENTER_VERTICAL | (left ? Gravity.START : Gravity.END);
        if (getGravity() != gravity) setGravity(gravity);
        float body = getPaint().measureText(getText().toString()) + drawable.getIntrinsicWidth() + getCompoundDrawablePadding();
        float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - body) / 2;
        canvas.save();
        canvas.translate(left ? offset : -offset, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
