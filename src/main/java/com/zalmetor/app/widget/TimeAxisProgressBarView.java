/*
 * Draws a row of level nodes joined by an axis, with each name under its node, coloured up to a
 * current index. setData copies the list, stores the index and asks for a redraw. onMeasure sets a
 * default height, and onDraw splits the width into equal cells, one per level.
 */
package com.zalmetor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zalmetor.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal axis of level nodes, each with its name below it. The axis and the nodes are filled
 * up to the current level.
 */
public class TimeAxisProgressBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    /**
     * Starts empty, so a draw before setData shows nothing.
     */
    private List<String> levels = new ArrayList<>();
    private int current;

    public TimeAxisProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(2 * density);
    }

    /** Shows the given levels, filled up to the one at index current. */
    public void setData(List<String> levels, int current) {
        this.levels = new ArrayList<>(levels);
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; the height asks for 40 dp, within what the parent
        // allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = levels.size();
        if (count == 0) return;
        // Each level gets width/count, with its node in the middle: width 400 with four levels
        // gives step 100 and nodes at 50, 150, 250 and 350.
        float step = (float) getWidth() / count, axisY = 10 * density, radius = 5 * density;
        int done = getResources().getColor(R.color.accent), todo = getResources().getColor(R.color.divider);
        for (int i = 0; i < count; i++) {
            float x = step * i + step / 2;
            if (i < count - 1) {
                // Segment i joins node i to node i+1 and is filled only below current: with
                // current 2, segments 0 and 1 are filled and segment 2 stays in the divider
                // colour.
                paint.setColor(i < current ? done : todo);
                canvas.drawLine(x, axisY, x + step, axisY, paint);
            }
            // Nodes are filled up to and including current.
            paint.setColor(i <= current ? done : todo);
            canvas.drawCircle(x, axisY, radius, paint);
            // The baseline sits below the circle by the text size plus 4 dp, so each name hangs
            // under its node.
            canvas.drawText(levels.get(i), x, axisY + radius + paint.getTextSize() + 4 * density, paint);
        }
    }
}
