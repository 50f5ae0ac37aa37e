/*
 * Defines three integer codes for combined, onshore and offshore views, plus the Domiciled
 * annotation that lets lint restrict an int to those codes; the annotation is discarded after
 * compilation.
 */
package com.evletix.wealth.my360.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProductCategorization {

    @Retention(value = RetentionPolicy.SOURCE)
    @IntDef({COMBINED, ONSHORE, OFFSHORE})
    public @interface Domiciled {
    }

    public static final int COMBINED = 0;
    public static final int ONSHORE = 1;
    public static final int OFFSHORE = 2;

    public ProductCategorization() {
    }
}
