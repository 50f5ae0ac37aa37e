package com.evletix.mobileframework.android.color.mappings;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import com.evletix.mobileframework.android.R;

import java.math.BigDecimal;

/** Colours an amount by its sign: positive, negative, or neutral grey for zero or none. */
public class ColorForAmountMapper {
    public int getColor(BigDecimal amount, Resources resources) {
        int sign = amount == null ? 0 : amount.signum();
        return ResourcesCompat.getColor(resources, sign > 0 ? R.color.white_label_positive_color
                : sign < 0 ? R.color.white_label_negative_color : R.color.white_label_dark_grey_color, null);
    }
}
