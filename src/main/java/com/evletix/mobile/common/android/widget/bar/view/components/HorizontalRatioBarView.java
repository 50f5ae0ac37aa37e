/*
 * Draws a horizontal bar as a foreground strip over a background strip, with the foreground width
 * set to a stored fraction of the background width. The fraction lives in a view model built by a
 * factory, with this view as its callback target. Setting a ratio stores it and requests layout.
 * Each layout pass then places the children, gives the background width to the model, and the
 * model calls back with a pixel width that moves the foreground's right edge.
 */
package com.evletix.mobile.common.android.widget.bar.view.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonLayouts;
import com.evletix.mobile.common.android.widget.bar.view.ForegroundWidthTarget;
import com.evletix.mobile.common.android.widget.bar.viewmodel.HorizontalRatioViewModel;

@SuppressWarnings("unused")
public class HorizontalRatioBarView extends RelativeLayout implements ForegroundWidthTarget
{

    final FrameLayout foregroundView;
    final FrameLayout backgroundView;

    // state management objects
    final HorizontalRatioViewModel viewModel;

    // constructors -----------------------------------------------------------------------------------------------------------------------

    public HorizontalRatioBarView(final Context context)
    {
        this(context, null);
    }

    public HorizontalRatioBarView(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    @SuppressWarnings("ConstantConditions")
    public HorizontalRatioBarView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, new HorizontalRatioViewModel.Factory());
    }

    /**
     * Package-private so that a different factory can supply the model; the public constructors
     * all pass a new default factory.
     */
    @SuppressWarnings("ConstantConditions")
    HorizontalRatioBarView(final Context                        context,
                           final AttributeSet                   attrs,
                           final int                            defStyleAttr,
                           final HorizontalRatioViewModel.Factory viewModelFactory)
    {
        super(context, attrs, defStyleAttr);

        final View view = LayoutInflater.from(context).inflate(CommonLayouts.horizontal_ratio_bar, this, true);

        foregroundView = view.findViewById(CommonIds.horizontal_ratio_bar_foreground);
        backgroundView = view.findViewById(CommonIds.horizontal_ratio_bar_background);
        // The model only keeps this reference here and calls back only through layoutForeground,
        // which runs from onLayout.
        viewModel      = viewModelFactory.create(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the children are placed, so the background width is final; for example, a 400
        // px background at ratio 0.25 gives 100 px.
        viewModel.layoutForeground(backgroundView.getWidth());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setForegroundLayoutWidth(final int width)
    {
        // The width is measured from the foreground's current left edge, so 100 px with the left
        // edge at 8 gives a right edge of 108.
        final int right = foregroundView.getLeft() + width;

        // only ever widens the foreground beyond its laid-out width
        if (foregroundView.getRight() < right)
        {
            foregroundView.setRight(right);
        }
    }

    /**
     * Sets the {@link Drawable} used as the background of the foreground bar.
     */
    public void setHorizontalBarDrawable(@NonNull final Drawable barDrawable)
    {
        foregroundView.setBackground(barDrawable);
    }

    /**
     * Sets the fraction of the background width that the foreground bar covers.
     *
     * @param value The ratio of the bar.
     */
    public void setHorizontalBarRatio(final float value)
    {
        viewModel.setRatio(value);
        // The new ratio takes effect only on the next layout pass, when onLayout feeds it to the
        // model.
        requestLayout();
    }

}
