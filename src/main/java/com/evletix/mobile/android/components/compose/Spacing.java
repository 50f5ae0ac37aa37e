package com.evletix.mobile.android.components.compose;

import androidx.compose.ui.unit.Dp;

/**
 * Available space sizes.
 * <p>
 * It is a singleton, obtained through {@link #instance}.
 */
public final class Spacing
{
    /**
     * Created before the fields below are initialised. The constructor must not read them, or it
     * would see 0.
     */
    public static final Spacing instance = new Spacing();

    /**
     * Dp.constructor_impl keeps the number as the dp value, so these are 0, 4, 8, 16, 24, 32, 40
     * and 48 dp.
     */
    private static final float spacingNone = Dp.constructor_impl(0);
    private static final float spacingXxs = Dp.constructor_impl(4);
    private static final float spacingXs = Dp.constructor_impl(8);
    private static final float spacingS = Dp.constructor_impl(16);
    private static final float spacingM = Dp.constructor_impl(24);
    private static final float spacingL = Dp.constructor_impl(32);
    private static final float spacingXl = Dp.constructor_impl(40);
    private static final float spacingXxl = Dp.constructor_impl(48);

    /**
     * Private constructor to prevent instantiation.
     * <p>
     * Mark as private and obtain instances through {@link #instance}.
     */
    private Spacing()
    {
        // Prevent instantiation.
    }

    /**
     * Get dp for spacingM.
     * <p>
     * {@link #spacingM}
     *
     * @return float value of spacingM
     */
    public float getSpacingM()
    {
        // The fields are static, so every getter returns the same value whatever instance is used.
        return spacingM;
    }

    /**
     * Get dp for spacingS.
     * <p>
     * {@link #spacingS}
     *
     * @return float value of spacingS
     */
    public float getSpacingS()
    {
        return spacingS;
    }

    /**
     * Get dp for spacingXs.
     * <p>
     * {@link #spacingXs}
     *
     * @return float value of spacingXs
     */
    public float getSpacingXs()
    {
        return spacingXs;
    }

    /**
     * Get dp for spacingL.
     * <p>
     * {@link #spacingL}
     *
     * @return float value of spacingL
     */
    public float getSpacingL()
    {
        return spacingL;
    }

    /**
     * Get dp for spacingXxs.
     * <p>
     * {@link #spacingXxs}
     *
     * @return dimension value for spacingXxs
     */
    public float getSpacingXxs()
    {
        return spacingXxs;
    }

    /**
     * Get dp for spacingXl;
     * <p>
     * {@link #spacingXl}
     *
     * @return dimension value for spacingXl
     */
    public float getSpacingXl()
    {
        return spacingXl;
    }

    /**
     * Get dp for spacingXxl.
     * <p>
     * {@link #spacingXxl}
     *
     * @return dimension value for spacingXxl
     */
    public float getSpacingXxl()
    {
        return spacingXxl;
    }
}
