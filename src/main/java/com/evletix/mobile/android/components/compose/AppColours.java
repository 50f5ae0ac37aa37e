package com.evletix.mobile.android.components.compose;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours of the Design Drive palette.
 */
public abstract class AppColours
{
    /**
     * ColorKt.Color returns Compose's packed Color value, not the literal passed in. Compare
     * getter results with other Color values, never with these literals.
     */
    private static final long colourLowerA = ColorKt.Color(4278203306L);

    private static final long colourLowerB = ColorKt.Color(4278198673L);

    private static final long colourLowerC = ColorKt.Color(4278215393L);

    private static final long colourLowerD = ColorKt.Color(4290764028L);

    private static final long colourLowerE = ColorKt.Color(4292865789L);

    private static final long colourLowerF = ColorKt.Color(4278224179L);

    private static final long colourLowerG = ColorKt.Color(4292610570L);

    private static final long colourLowerH = ColorKt.Color(4294927889L);

    private static final long colourLowerI = ColorKt.Color(4278322957L);

    private static final long colourLowerJ = ColorKt.Color(4279906637L);

    private static final long colourLowerK = ColorKt.Color(4284247168L);

    private static final long colourLowerL = ColorKt.Color(4291744729L);

    private static final long colourLowerM = ColorKt.Color(4293125866L);

    private static final long colourLowerN = ColorKt.Color(4294243831L);

    private static final long colourLowerO = ColorKt.Color(4294967295L);

    private static final long colourLowerP = ColorKt.Color(4278234947L);

    private static final long colourLowerQ = ColorKt.Color(4290100480L);

    private static final long colourLowerR = ColorKt.Color(4294948893L);

    private static final long colourLowerS = ColorKt.Color(4289331280L);

    private static final long colourLowerT = ColorKt.Color(4289810629L);

    private static final long colourLowerU = ColorKt.Color(4284899015L);

    private static final long colourLowerV = ColorKt.Color(4286350989L);

    private static final long colourLowerW = ColorKt.Color(4293375882L);

    private static final long colourLowerX = ColorKt.Color(4278231520L);

    private static final long colourLowerY = ColorKt.Color(4278239231L);

    private static final long colourLowerZ = ColorKt.Color(4278854208L);

    private static final long colourUpperA = ColorKt.Color(4292483442L);

    private static final long colourUpperB = ColorKt.Color(4289287835L);

    private static final long colourUpperC = ColorKt.Color(4290081194L);

    private static final long colourUpperD = ColorKt.Color(4291005882L);

    private static final long colourUpperE = ColorKt.Color(4292658392L);

    /**
     * Aliases share the value of the colour they copy. Changing colourLowerH also changes
     * colourUpperF, and likewise for G to J.
     */
    private static final long colourUpperF = colourLowerH;

    private static final long colourUpperG = colourLowerR;

    private static final long colourUpperH = colourLowerC;

    private static final long colourUpperI = colourLowerP;

    private static final long colourUpperJ = colourLowerG;

    /**
     * Uppercase K is its own literal, not an alias.
     */
    private static final long colourUpperK = ColorKt.Color(4294952994L);

    /**
     * Gets colour A lower.
     *
     * @return colour
     */
    public static long getColourLowerA()
    {
        // Each getter returns the packed Color value, ready for Compose calls that take a Color.
        return colourLowerA;
    }

    /**
     * Gets colour B lower.
     *
     * @return colour
     */
    public static long getColourLowerB()
    {
        return colourLowerB;
    }

    /**
     * Gets colour C lower.
     *
     * @return colour
     */
    public static long getColourLowerC()
    {
        return colourLowerC;
    }

    /**
     * Gets colour E lower.
     *
     * @return colour
     */
    public static long getColourLowerE()
    {
        return colourLowerE;
    }

    /**
     * Gets colour F lower.
     *
     * @return colour
     */
    public static long getColourLowerF()
    {
        return colourLowerF;
    }

    /**
     * Gets colour H lower.
     *
     * @return colour
     */
    public static long getColourLowerH()
    {
        return colourLowerH;
    }

    /**
     * Gets colour I lower.
     *
     * @return colour
     */
    public static long getColourLowerI()
    {
        return colourLowerI;
    }

    /**
     * Gets colour M lower.
     *
     * @return colour
     */
    public static long getColourLowerM()
    {
        return colourLowerM;
    }

    /**
     * Gets colour N lower.
     *
     * @return colour
     */
    public static long getColourLowerN()
    {
        return colourLowerN;
    }

    /**
     * Gets colour O lower.
     *
     * @return colour
     */
    public static long getColourLowerO()
    {
        return colourLowerO;
    }

    /**
     * Gets colour P lower.
     *
     * @return colour
     */
    public static long getColourLowerP()
    {
        return colourLowerP;
    }

    /**
     * Gets colour Q lower.
     *
     * @return colour
     */
    public static long getColourLowerQ()
    {
        return colourLowerQ;
    }

    /**
     * Gets colour R lower.
     *
     * @return colour
     */
    public static long getColourLowerR()
    {
        return colourLowerR;
    }

    /**
     * Gets colour S lower.
     *
     * @return colour
     */
    public static long getColourLowerS()
    {
        return colourLowerS;
    }

    /**
     * Gets colour T lower.
     *
     * @return colour
     */
    public static long getColourLowerT()
    {
        return colourLowerT;
    }

    /**
     * Gets colour U lower.
     *
     * @return colour
     */
    public static long getColourLowerU()
    {
        return colourLowerU;
    }

    /**
     * Gets colour X lower.
     *
     * @return colour
     */
    public static long getColourLowerX()
    {
        return colourLowerX;
    }

    /**
     * Gets colour Y lower.
     *
     * @return colour
     */
    public static long getColourLowerY()
    {
        return colourLowerY;
    }

    /**
     * Gets colour K lower.
     *
     * @return colour
     */
    public static long getColourLowerK()
    {
        return colourLowerK;
    }

    /**
     * Gets colour J lower.
     *
     * @return colour
     */
    public static long getColourLowerJ()
    {
        return colourLowerJ;
    }

    /**
     * Gets colour G lower.
     *
     * @return colour
     */
    public static long getColourLowerG()
    {
        return colourLowerG;
    }

    /**
     * Gets colour L lower.
     *
     * @return colour
     */
    public static long getColourLowerL() {
        return colourLowerL;
    }
}
