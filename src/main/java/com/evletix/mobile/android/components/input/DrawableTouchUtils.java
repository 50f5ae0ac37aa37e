/*
 * Supplies noOp, the empty method DrawableRightTouchCallback.NO_OP refers to; calling it does
 * nothing.
 */
package com.evletix.mobile.android.components.input;

public abstract class DrawableTouchUtils {

    static {
        DrawableRightTouchListener.DrawableRightTouchCallback callback =
                DrawableRightTouchListener.DrawableRightTouchCallback.NO_OP;
    }

    public static void noOp() {
    }
}
