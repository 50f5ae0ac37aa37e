/*
 * View that fills its visible area with a diagonal gradient from a configurable divider color to
 * white. The color comes from the dividerColor attribute, white by default, or from
 * setDividerColor, which calls invalidate to redraw. Each onDraw builds a new LinearGradient from
 * the current clip bounds.
 */
package com.evletix.mobileframework.android.tilemanager.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.evletix.mobileframework.android.StyleableResources;

public class TileDividerView extends View {

    //Canvas
    private LinearGradient gradient;
    private Paint paint;
    /**
     * Reused across draws, so onDraw allocates only the gradient.
     */
    private Rect bounds = new Rect();
    //Properties
    private int dividerColor = Color.WHITE;
    private float[] spacing;

    //Region - Constructors/Initializer
    public TileDividerView(Context context) {
        super(context);
        init(null, 0);
    }

    public TileDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TileDividerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, StyleableResources.TileDividerView, defStyle, 0);

        dividerColor = a.getColor(StyleableResources.TileDividerView_dividerColor, dividerColor);
        //Dispose
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        if(isInEditMode()){
            // With null positions LinearGradient spreads the two colors evenly along its line,
            // which is what the layout editor preview shows.
            spacing = null;
        }else{
            /**
             * Gradient positions: start color at 0, end color at 0.95.
             */
            spacing = new float[]{0, 0.95f};
        }
    }
    //endregion

    //region - View Override
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Extract Clipping Bounds
        bounds.set(canvas.getClipBounds());

        // The gradient line runs from two thirds of the right edge at the top to the bottom-right
        // corner. For bounds 300 by 6 it goes from (200,0) to (300,6), and CLAMP keeps the divider
        // color before the start and white past the end.
        gradient = new LinearGradient((bounds.right/1.5f), 0, bounds.right, bounds.bottom, new int[]{dividerColor, Color.WHITE}, spacing, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        canvas.drawRect(bounds, paint);
    }
    //endregion

    //region - Helpers
    public void setDividerColor(int color){
        this.dividerColor = color;
        invalidate();
    }
    //endregion
}
