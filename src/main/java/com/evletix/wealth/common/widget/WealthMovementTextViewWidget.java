/*
 * Rounds a BigDecimal movement to two decimals, puts a plus sign before gains, and colours the
 * text with ColorForAmountMapper.
 */
package com.evletix.wealth.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evletix.mobileframework.android.color.mappings.ColorForAmountMapper;
import com.evletix.mobileframework.android.widget.AutofitTextViewWidget;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Shows a value's movement with its sign, coloured by whether it went up or down. */
public class WealthMovementTextViewWidget extends AutofitTextViewWidget {
    public WealthMovementTextViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovementValue(BigDecimal value) {
        if (value == null) {
            setText("\u2026");
        } else {
            // HALF_UP turns 1.235 into 1.24 and -1.235 into -1.24. A value of 0.004 becomes 0.00,
            // whose signum is 0, so it gets no plus sign.
            BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP);
            setText(scaled.signum() > 0 ? "+" + scaled.toPlainString() : scaled.toPlainString());
        }
        // The mapper gets the unrounded value, which is null when the ellipsis is shown.
        setTextColor(new ColorForAmountMapper().getColor(value, getResources()));
    }
}
