// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (the library is not served by any
// registry): wraps one content view and starts a refresh on a downward pull made while the content
// is at its top, or on autoRefresh(); finishRefresh() ends it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Starts a refresh unless one is running; returns whether it started. */
    public boolean autoRefresh() {
        if (refreshing) return false;
        refreshing = true;
        if (listener != null) listener.onRefresh(this);
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
        if (getChildCount() > 0) getChildAt(0).setTranslationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        View content = getChildAt(0);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > touchSlop && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pulled = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() > 0 && !refreshing) getChildAt(0).setTranslationY(Math.max(0, pulled / 2));
                return true;
            case MotionEvent.ACTION_UP:
                if (refreshing) return true;
                if (pulled > touchSlop * 2) autoRefresh(); else finishRefresh();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
