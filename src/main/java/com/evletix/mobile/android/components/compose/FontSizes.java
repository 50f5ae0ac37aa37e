package com.evletix.mobile.android.components.compose;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text style font sizes.
 * <p>
 * The fontSizeXX points to the unit size, i.e. clients should reference these items to define Compose TextStyle font
 * sizes. It is a singleton, obtained through {@link #instance}.
 */
public final class FontSizes
{
    /**
     * Created before the fields below are initialised. The constructor must not read them, or it
     * would see 0.
     */
    public static final FontSizes instance = new FontSizes();

    /**
     * getSp packs the number and its sp unit into one long. fontSize16 is not the long 16, so
     * compare only as TextUnit values.
     */
    private static final long fontSize10 = TextUnitKt.getSp(10);
    private static final long fontSize12 = TextUnitKt.getSp(12);
    private static final long fontSize14 = TextUnitKt.getSp(14);
    private static final long fontSize16 = TextUnitKt.getSp(16);
    private static final long fontSize18 = TextUnitKt.getSp(18);
    private static final long fontSize20 = TextUnitKt.getSp(20);
    private static final long fontSize24 = TextUnitKt.getSp(24);
    private static final long fontSize32 = TextUnitKt.getSp(32);

    /**
     * Private constructor to prevent instantiation.
     * <p>
     * Mark as private and obtain instances through {@link #instance}.
     */
    private FontSizes()
    {
        // Prevent instantiation.
    }

    /**
     * Get sp for font size 18.
     * <p>
     * {@link #fontSize18}
     *
     * @return value of font size 18
     */
    public long getFontSize18()
    {
        // The fields are static, so every getter returns the same packed TextUnit whatever
        // instance is used.
        return fontSize18;
    }

    /**
     * Get sp for font size 16.
     * <p>
     * {@link #fontSize16}
     *
     * @return value of font size 16
     */
    public long getFontSize16()
    {
        return fontSize16;
    }

    /**
     * Get sp for font size 14.
     * <p>
     * {@link #fontSize14}
     *
     * @return value of font size 14
     */
    public long getFontSize14()
    {
        return fontSize14;
    }

    /**
     * Get sp for font size 20.
     * <p>
     * {@link #fontSize20}
     *
     * @return value of font size 20
     */
    public long getFontSize20()
    {
        return fontSize20;
    }

    /**
     * Get sp for font size 12.
     * <p>
     * {@link #fontSize12}
     *
     * @return value of font size 12
     */
    public long getFontSize12()
    {
        return fontSize12;
    }

    /**
     * Get sp for font size 24.
     * <p>
     * {@link #fontSize24}
     *
     * @return value of font size 24
     */
    public long getFontSize24()
    {
        return fontSize24;
    }

    /**
     * Get sp for font size 10.
     * <p>
     * {@link #fontSize10}
     *
     * @return value of font size 10
     */
    public long getFontSize10()
    {
        return fontSize10;
    }
}
