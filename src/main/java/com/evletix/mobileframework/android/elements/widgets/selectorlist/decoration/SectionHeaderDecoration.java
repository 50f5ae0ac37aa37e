/*
 * Draws a bold header label above each run of consecutive items whose toString() text is equal,
 * plus an optional divider line at the label's baseline. getItemOffsets reserves room above the
 * first item of each run, sized to the label's measured text height plus spacing. onDrawOver then
 * paints the label into that room. Paints and pixel sizes are built lazily from the RecyclerView's
 * context on the first of either call, and both calls use the same grouping test against the
 * adapter.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.FastScrollAdapter;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both stay null until ensurePaints runs; a null textPaint is the only sign that setup has not
     * happened yet.
     */
    private Paint textPaint, linePaint;
    /**
     * These hold pixel values converted from 16, 8 and 72 dp in initPaints, and they stay 0 until
     * then.
     */
    private float textLeft = 0.0f;
    private float headerSpacing = 0.0f;
    private float lineStart = 0.0f;
    private FastScrollAdapter adapter;
    /**
     * Set to true in the constructor and read only in onDrawOver.
     */
    private boolean drawDivider;

    public SectionHeaderDecoration(FastScrollAdapter adapter) {
        this.adapter = adapter;
        this.drawDivider = true;
    }

    /**
     * The only Context available comes from the parent view, so paints are created on the first
     * layout or draw call.
     */
    private void ensurePaints(RecyclerView parent) {
        if (textPaint == null) {
            initPaints(parent.getContext());
        }
    }

    private void initPaints(Context context) {
        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();

        // create paints
        textPaint = new Paint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, Colors.white_label_primary_dark_color));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, metrics));
        // With center alignment, the x given to drawText is the text's midpoint, which is why
        // onDrawOver passes bounds.centerX().
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ContextCompat.getColor(context, Colors.white_label_pale_grey_50_color));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, metrics));

        textLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, metrics);
        headerSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, metrics);
        lineStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72.0f, metrics);
    }

    /**
     * Returns the top margin in pixels when the layout params carry margins, and 0 otherwise, so
     * the label sits above the margin rather than inside it.
     */
    private float getTopMargin(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).topMargin : 0.0f;
    }

    /**
     * Returns the tight bounds of the header text, which is the item's full toString(); its
     * height() sets the reserved space.
     */
    private Rect measureHeader(int position) {
        String name = adapter.getItem(position).toString();
        Rect result = new Rect();
        textPaint.getTextBounds(name, 0, name.length(), result);
        return result;
    }

    /**
     * A position starts a group when its item is non-null and either sits at index 0 or differs by
     * toString() from the previous item, or that item is null. Example: items A, A, B give true,
     * false, true. A null item never gets a header.
     */
    private boolean isFirstInGroup(int position) {

        Object item = adapter.getItem(position);
        if (item == null) {
            return false;
        } else {

            if (position <= 0) {
                return true;
            } else {

                Object prev = adapter.getItem(position - 1);
                return prev == null || !item.toString().equals(prev.toString());
            }
        }
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, recyclerView, state);

        // Views being removed can report NO_POSITION; they get no extra offset.
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        ensurePaints(recyclerView);

        if (isFirstInGroup(position)) {
            // measure title and shift view
            Rect bounds = measureHeader(position);
            // The space is added to any offset already present. Example at density 3 with a 42 px
            // text height: 42 plus 24 px spacing adds 66 px above the item.
            outRect.top += bounds.height() + headerSpacing;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(c, recyclerView, state);

        // Nothing is drawn when no children are attached or the adapter is empty.
        if (recyclerView.getChildCount() <= 0 || adapter.getItemCount() <= 0) {
            return;
        }

        ensurePaints(recyclerView);

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }

            if (isFirstInGroup(position)) {
                // measure title and draw it
                Rect bounds = measureHeader(position);
                c.save();
                // The baseline sits at the child's top minus its margin, so the text falls inside
                // the gap reserved by getItemOffsets instead of over the item.
                float y = child.getTop() - getTopMargin(child);
                c.translate(textLeft, y);
                // After the translate, x = bounds.centerX() with centered alignment puts the
                // text's left edge near textLeft.
                c.drawText(adapter.getItem(position).toString(), bounds.centerX(), 0.0f, textPaint);

                // draw line
                if (drawDivider) {
                    // These coordinates are relative to the translated origin. At density 3 on a
                    // 1080 px list, textLeft is 48 and lineStart is 216, so the line spans 216 to
                    // 1032 absolute: from lineStart to textLeft short of the right edge.
                    c.drawLine(lineStart - textLeft, 0.0f, recyclerView.getWidth() - textLeft * 2, 0.0f, linePaint);
                }

                // restore canvas
                c.restore();
            }
        }
    }
}
