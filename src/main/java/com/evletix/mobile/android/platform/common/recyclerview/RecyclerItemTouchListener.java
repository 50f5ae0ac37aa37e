/*
 * Turns a single tap on a RecyclerView row into a callback with that row's holder and adapter
 * position. Each intercepted event over a row goes to a GestureDetector that answers true only on
 * a single tap up, and that answer fires the callback.
 */
package com.evletix.mobile.android.platform.common.recyclerview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a row of the RecyclerView with the row's holder and adapter position.
 */
public class RecyclerItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // Touches on empty space find no child, so they are not passed to the detector.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(recyclerView.getChildViewHolder(child), recyclerView.getChildAdapterPosition(child));
        }
        // Returning false leaves the gesture unclaimed, so scrolling and the rows' own click
        // handling still get the events.
        return false;
    }
}
