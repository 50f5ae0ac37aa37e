/*
 * Builds a compound widget by inflating a layout into itself that holds a ratio bar and several
 * text views. Styled attributes are read once at construction to fill the two bottom titles and,
 * when given, the bar's drawable. After that, callers only push values in: three setters replace
 * the text of the top and bottom value views, and the ratio setter hands the number to the
 * embedded bar, which resizes its foreground on its next layout pass. The looked-up child views
 * are the only state kept here.
 */
package com.evletix.mobile.common.android.widget.bar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonLayouts;
import com.evletix.mobile.common.android.CommonStyleables;
import com.evletix.mobile.common.android.widget.bar.view.components.HorizontalRatioBarView;

@SuppressWarnings("unused")
public class HorizontalRatioBarWidget extends RelativeLayout
{
    /**
     * Looked up once in the constructor; every ratio and drawable call forwards to it.
     */
    final HorizontalRatioBarView ratioBar;

    /**
     * Value text views, written only by the public setters below.
     */
    final TextView topCenterText;
    final TextView bottomLeftText;
    final TextView bottomRightText;

    // constructors -----------------------------------------------------------------------------------------------------------------------

    public HorizontalRatioBarWidget(final Context context)
    {
        this(context, null);
    }

    public HorizontalRatioBarWidget(final Context context, @Nullable final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    @SuppressWarnings("ConstantConditions")
    public HorizontalRatioBarWidget(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Attaching to this layout makes the returned view this widget itself, so the lookups
        // below search its own inflated children.
        final View      view             = LayoutInflater.from(context).inflate(CommonLayouts.horizontal_ratio_bar_widget, this, true);
        final TextView  bottomLeftLabel  = view.findViewById(CommonIds.horizontal_ratio_bar_bottom_left_title);
        final TextView  bottomRightLabel = view.findViewById(CommonIds.horizontal_ratio_bar_bottom_right_title);
        // Must be recycled after use; the finally block below does so even if one of the setters
        // throws.
        final TypedArray a               = context.obtainStyledAttributes(attrs, CommonStyleables.HorizontalRatioBarWidget, defStyleAttr, 0);

        topCenterText   = view.findViewById(CommonIds.horizontal_ratio_bar_top_center_text);
        bottomLeftText  = view.findViewById(CommonIds.horizontal_ratio_bar_bottom_left_text);
        bottomRightText = view.findViewById(CommonIds.horizontal_ratio_bar_bottom_right_text);
        ratioBar        = view.findViewById(CommonIds.horizontal_ratio_bar);

        try
        {
            bottomLeftLabel.setText(a.getString(CommonStyleables.HorizontalRatioBarWidget_bottomLeftTitle));
            bottomRightLabel.setText(a.getString(CommonStyleables.HorizontalRatioBarWidget_bottomRightTitle));

            // When the attribute is absent nothing is set, so the bar keeps whatever drawable it
            // already had.
            final Drawable barDrawable = a.getDrawable(CommonStyleables.HorizontalRatioBarWidget_barDrawable);

            if (barDrawable != null)
            {
                ratioBar.setHorizontalBarDrawable(barDrawable);
            }
        }
        finally
        {
            a.recycle();
        }
    }

    // public api -------------------------------------------------------------------------------------------------------------------------

    public void setBottomLeftText(final String text)
    {
        bottomLeftText.setText(text);
    }

    public void setBottomRightText(final String text)
    {
        bottomRightText.setText(text);
    }

    /**
     * Sets the fraction of the background width that the foreground bar covers.
     *
     * @param value The ratio of the bar.
     */
    public void setHorizontalBarRatio(final float value)
    {
        // The bar stores the ratio and requests a layout. The foreground width follows on that pass.
        ratioBar.setHorizontalBarRatio(value);
    }

    public void setTopCenterText(final String text)
    {
        topCenterText.setText(text);
    }

}
