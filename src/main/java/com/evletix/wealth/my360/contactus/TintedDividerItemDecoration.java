/*
 * Item decoration that draws a theme divider, tinted by a color filter, between RecyclerView
 * items. The constructor loads the drawable and validates the orientation. getItemOffsets reserves
 * the divider's intrinsic size after each item, and onDraw picks drawVertical or drawHorizontal to
 * paint into that space. mDivider and mOrientation are read by every offset and draw call.
 */
package com.evletix.wealth.my360.contactus;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.components.input.TypedArrayDrawables;
import com.evletix.mobile.android.components.module.Colors;

public class TintedDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds a single attribute, so the drawable is read from index 0 of the styled array.
     */
    private static final int[] ATTRS = new int[]{ android.R.attr.listDivider };

    private Drawable mDivider;

    private int mOrientation;

    public TintedDividerItemDecoration(final Context context, final int orientation) {

        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = TypedArrayDrawables.resolveDrawable(styledAttributes, context, 0);
        // OVERLAY blends the color with the drawable's pixels rather than replacing them.
        mDivider.setColorFilter(
                context.getResources().getColor(Colors.white_label_pale_grey_50_color),
                PorterDuff.Mode.OVERLAY);
        // The TypedArray is recycled only after the drawable has been resolved from it.
        styledAttributes.recycle();
        setOrientation(orientation);
    }

    public void drawHorizontal(final Canvas c, final RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        // Stops one short so the last child gets no divider; with zero or one child nothing is
        // drawn.
        final int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: right 200, rightMargin 8 and translationX 3.6 give left 212; with a 2 px
            // intrinsic width, right is 214.
            final int left = child.getRight() + params.rightMargin + Math.round(
                    ViewCompat.getTranslationX(child));
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawVertical(final Canvas c, final RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the divider below a child that has been moved by
            // translation.
            final int top = child.getBottom() + params.bottomMargin + Math.round(
                    ViewCompat.getTranslationY(child));
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
            final RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the offset, the last included. Vertical lists reserve the intrinsic
            // height below each item, horizontal lists the intrinsic width to its right.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setOrientation(final int orientation) {
        // Only HORIZONTAL and VERTICAL pass; any other value throws and mOrientation stays
        // unchanged.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }
}
