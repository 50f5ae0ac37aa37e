/*
 * A vertical fast-scroll bar for a RecyclerView: a draggable handle follows the list's scroll
 * offset, and a bubble shows the text of the item at the drag target. Scroll events reach
 * updateHandle through ScrollListener; it estimates the offset from the first visible child and
 * places the handle with setPosition. Touch drags work the other way, moving the handle and
 * calling setRecyclerViewPosition to jump the list. The shared dragging flag keeps scroll
 * callbacks from fighting the finger. setRecyclerView must be called before any list-dependent
 * work, and releasing a drag posts HideRunnable to fade the bubble after one second.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.fastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.FastScrollAdapter;

public class FastScroller extends LinearLayout {

    private RecyclerView recyclerView;
    private View handle;
    private View bubble;
    private FastScrollAdapter adapter;
    /**
     * Kept as fields so the same instances can be removed when a different RecyclerView is
     * attached.
     */
    private final ScrollListener scrollListener = new ScrollListener();
    private final AttachStateListener attachListener = new AttachStateListener();
    private final HideRunnable hideRunnable = new HideRunnable();

    /**
     * True from ACTION_DOWN in the handle column until ACTION_UP or ACTION_CANCEL.
     */
    private boolean dragging = false;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The argument order is (min, max, value); if max is below min, the result is max.
     */
    private float clamp(float min, float max, float value) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Estimates the total scrollable distance by assuming every item has the first child's height,
     * using this view's own height and padding. Example: 50 items of 100 px in a 1000 px view with
     * no padding give 4000.
     */
    private int getScrollRange(int totalItems, int itemHeight) {
        final int viewHeight = getHeight();
        return getPaddingTop() + totalItems * itemHeight + getPaddingBottom() - viewHeight;
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dragging) {
                // dragging is true when the scrollbar is being dragged by user
                // in this case we do not need handle scroll events, to avoid conflicts
                return;
            }
            updateHandle();
        }
    }

    /**
     * Shows or hides the handle as children come and go, so it appears once content overflows and
     * disappears when everything fits.
     */
    private class AttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (isScrollable()) {
                handle.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (!isScrollable()) {
                handle.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The handle's travel range: the view height minus the handle's own height.
     */
    private int getAvailableScrollBarHeight() {
        int handleHeight = handle.getHeight();
        return getHeight() - handleHeight;
    }

    private class HideRunnable implements Runnable {
        @Override
        public void run() {
            animateBubbleHide();
        }
    }

    private void animateBubbleHide() {
        // The pivot sits at the bubble's bottom-right corner, so it shrinks into that corner.
        bubble.setPivotX(bubble.getWidth());
        bubble.setPivotY(bubble.getHeight());
        ViewCompat.animate(bubble).scaleY(0.0f).scaleX(0.0f).alpha(0.0f).start();
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setClipChildren(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(LayoutIds.fastscroll, this);

        handle = findViewById(ViewIds.fastscroll_handle);
        bubble = findViewById(ViewIds.fastscroll_bubble);
        // The bubble starts fully transparent and shrunk; showBubble grows it from this state.
        bubble.setAlpha(0.0f);
        bubble.setScaleX(0.0f);
        bubble.setScaleY(0.0f);

        setPosition(0.0f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateHandle();
    }

    /**
     * Not scrollable with no list or no children. With a LinearLayoutManager, also not scrollable
     * when the first and last adapter items are both fully visible. Any other layout manager
     * counts as scrollable once it has children.
     */
    private boolean isScrollable() {
        if (recyclerView == null) {
            return false;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (recyclerView.getChildCount() == 0) {
            return false;
        }

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (
                    (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)
                            &&
                            (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1)
                    ) {
                return false;
            }
        }

        return true;
    }

    private void updateHandle() {
        if (!isScrollable()) {
            // hide handle
            handle.setVisibility(INVISIBLE);
            return;
        }

        // show handle
        handle.setVisibility(VISIBLE);

        // get first child
        View first = recyclerView.getChildAt(0);
        // The first attached child's height stands in for the height of every item.
        final int itemHeight = first.getHeight();
        final int totalItems = adapter.getItemCount();

        // get scroll range
        final int scrollRange = getScrollRange(totalItems, itemHeight);
        final int availableHeight = getAvailableScrollBarHeight();

        // get scrolled item on top
        int firstItem = recyclerView.getChildAdapterPosition(first);
        // get scrolled amount
        int scrollPixels;

        // Pixels scrolled past the top: the items above the first child times the item height,
        // plus how far that child's decorated top sits above the list top.
        scrollPixels = getPaddingTop() + firstItem * itemHeight - recyclerView.getLayoutManager().getDecoratedTop(first);

        // place handle in proper position
        float position = (float) scrollPixels / (float) scrollRange;
        float availablePixel = availableHeight * position;
        setPosition((int) availablePixel);
    }

    private void showBubble() {
        bubble.setScaleX(0.0f);
        bubble.setScaleY(0.0f);
        bubble.setAlpha(0.0f);
        bubble.setPivotX(bubble.getWidth());
        bubble.setPivotY(bubble.getHeight());
        bubble.setVisibility(VISIBLE);
        ViewCompat.animate(bubble).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).start();
    }

    private void setPosition(float yPosition) {
        // The handle is centered on yPosition, then clamped inside the padded area so it never
        // leaves the bar.
        float handleAdjust = yPosition - (handle.getHeight() >> 1);
        float clampedYPosition = clamp(
                getPaddingTop(),
                getHeight() - getPaddingBottom() - handle.getHeight(),
                (int) handleAdjust
        );

        ViewCompat.setY(handle, clampedYPosition);

        // The bubble's bottom edge sits at yPosition, clamped so it stays above half a handle
        // height from the bottom padding.
        float bubbleAdjust = yPosition - bubble.getHeight();
        float clampedBubblePosition = clamp(
                getPaddingTop(),
                getHeight() - getPaddingBottom() - (handle.getHeight() >> 1) - bubble.getHeight(),
                (int) bubbleAdjust
        );

        ViewCompat.setY(bubble, clampedBubblePosition);
    }

    private void setRecyclerViewPosition(float y) {
        if (recyclerView == null) {
            return;
        }

        // stop any scroll happening
        recyclerView.stopScroll();

        final int itemCount = adapter.getItemCount();
        float position;

        // The snap to 0 or 1 is decided by where the handle now is, which setPosition has already
        // clamped, not by the raw touch y.
        float top = handle.getY();

        if (top <= getPaddingTop()) {
            position = 0.0f;
        } else {
            top += handle.getHeight();
            // A handle bottom within 5 px of the padded bottom counts as the end of the list.
            float bottom = getHeight() - 5 - getPaddingBottom();

            if (top >= bottom) {
                position = 1.0f;
            } else {
                // Otherwise the fraction is y over the height minus the bottom padding.
                position = clamp(0.0f, 1.0f, y / ((float) (getHeight() - getPaddingBottom())));
            }
        }

        // Example: 50 items and a fraction of 0.5 give 24.5, truncated to 24. With an empty
        // adapter the clamp yields -1, and the range check below skips the label update.
        int target = (int) (position * (itemCount - 1));
        target = (int) clamp(0, itemCount - 1, target);

        recyclerView.scrollToPosition(target);

        if (target < adapter.getItemCount() && target >= 0) {
            TextView letterText = (TextView) bubble.findViewById(ViewIds.fastscroll_bubble_text);
            letterText.setText(adapter.getItem(target).toString());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (handle.getVisibility() != View.VISIBLE) {
            return super.onTouchEvent(event);
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Touches left of the handle's x pass through, so only the handle column starts a
                // drag.
                if (x < handle.getX()) {
                    return super.onTouchEvent(event);
                }

                // Cancels any hide still pending from the last release, so the bubble does not
                // fade mid-drag.
                removeCallbacks(hideRunnable);
                showBubble();
                dragging = true;
            }
            // ACTION_DOWN falls through into this case, so the touch-down point also positions the
            // handle and the list at once.
            case MotionEvent.ACTION_MOVE: {
                if (dragging) {
                    setPosition(y);
                    setRecyclerViewPosition(y);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                dragging = false;
                // The 1000 ms delay keeps the bubble visible after release before HideRunnable
                // fades it.
                getHandler().postDelayed(hideRunnable, 1000L);
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Detaches the listeners from the previous list before registering them on the new one. The
     * new list's adapter must already be set and implement FastScrollAdapter, as the cast
     * requires.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        // clean old
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.removeOnChildAttachStateChangeListener(attachListener);
        }

        this.recyclerView = recyclerView;
        this.adapter = (FastScrollAdapter) this.recyclerView.getAdapter();

        this.recyclerView.addOnScrollListener(scrollListener);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }
}
