package com.evletix.mobile.common.android.widget.bar.view;

/**
 * The view model calls back through this to push a computed pixel width to the bar view.
 */
public interface ForegroundWidthTarget
{

    // event handlers ---------------------------------------------------------------------------------------------------------------------

    /**
     * Provides the pixel width of the foreground {@link android.view.View} of the
     * {@link com.evletix.mobile.common.android.widget.bar.view.components.HorizontalRatioBarView}.
     * @param width The width in pixels.
     */
    void setForegroundLayoutWidth(int width);

}
