package com.evletix.mobile.android.components.input;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handles drawable touch events.
 */
public class DrawableRightTouchListener implements View.OnTouchListener {

    /**
     * Provides a way to handle callbacks for touch events on the this drawable.
     */
    public interface DrawableRightTouchCallback {

        /**
         * Default callback, so onTouch never calls through a null reference.
         */
        DrawableRightTouchCallback NO_OP = DrawableTouchUtils::noOp;

        void onDrawableRightTouch();
    }

    /**
     * The callback for touch events on this drawable.
     */
    DrawableRightTouchCallback callback = DrawableRightTouchCallback.NO_OP;

    /**
     * The drawable associated with this listener.
     */
    final Drawable drawable;

    /**
     * The drawable's bounds must be set before touches arrive; their width is read on every touch.
     */
    public DrawableRightTouchListener(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Replace the callback if {@code callback} is not null.
     *
     * @param callback The callback to replace or {@code null} to have this method perform a no-op.
     */
    public void setCallback(DrawableRightTouchCallback callback) {
        if (callback != null) {
            this.callback = callback;
        }
    }

    /**
     * Only ACTION_UP inside the drawable's width from the right bound counts as a hit. Example:
     * right bound 300 and width 48 accept x from 252 to 300. A hit calls the callback and skips
     * performClick.
     */
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // determine the x-coordinate of the right view bound
        final int rightBound = view.getWidth();
        // determine the where the touch event was on the x-axis
        final float touchPositionX = event.getX();

        // test that this this was an "up" touch action and that the touchPositionX is greater or equal to the
        // starting x of the right-bound drawable
        boolean handled =
                event.getAction() == MotionEvent.ACTION_UP && touchPositionX >= rightBound - drawable.getBounds()
                                                                                                     .width()
                        && touchPositionX <= rightBound;

        if (handled) {
            callback.onDrawableRightTouch();
        }

        if (!handled && view.hasOnClickListeners()) {
            // The field still takes the whole gesture, but clicks only once, on the up event.
            return event.getAction() != MotionEvent.ACTION_UP || view.performClick();
        }
        return handled;
    }
}
