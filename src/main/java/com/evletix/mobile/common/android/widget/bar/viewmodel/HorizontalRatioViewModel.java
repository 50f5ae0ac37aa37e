/*
 * Holds a bar's width ratio and turns it into a pixel width that it pushes to a target, with a
 * factory that builds one model per target.
 */
package com.evletix.mobile.common.android.widget.bar.viewmodel;

import com.evletix.mobile.common.android.widget.bar.view.ForegroundWidthTarget;

@SuppressWarnings("unused")
public class HorizontalRatioViewModel
{

    /**
     * Starts at zero until setRatio is called, and is used as given with no clamping in the width
     * calculation.
     */
    float ratio;

    final ForegroundWidthTarget view;

    // constructors -----------------------------------------------------------------------------------------------------------------------

    HorizontalRatioViewModel(final ForegroundWidthTarget foregroundWidthTarget)
    {
        super();
        view = foregroundWidthTarget;
    }

    // public api -------------------------------------------------------------------------------------------------------------------------

    public void layoutForeground(final int backgroundWidth)
    {
        // Math.round on a float gives an int and rounds half up: a ratio of 0.333 over a 300 px
        // background gives 99.9, which is sent as 100.
        view.setForegroundLayoutWidth(Math.round(ratio * backgroundWidth));
    }

    /**
     * Provides a layout ratio for the foreground of the component. This value should be in the range [0,1].
     * @param ratio The desired ratio for the foreground width.
     */
    public void setRatio(final float ratio)
    {
        this.ratio = ratio;
    }

    // factory ----------------------------------------------------------------------------------------------------------------------------

    public static class Factory
    {

        // constructor --------------------------------------------------------------------------------------------------------------------

        public Factory()
        {
            super();
        }

        // public api ---------------------------------------------------------------------------------------------------------------------

        public HorizontalRatioViewModel create(final ForegroundWidthTarget foregroundWidthTarget)
        {
            // Each call returns a fresh model bound to the given target; the constructor is
            // package-private, so other packages go through this method.
            return new HorizontalRatioViewModel(foregroundWidthTarget);
        }

    }

}
