package com.evletix.wealth.my360.model.translator;

import com.evletix.wealth.my360.util.CurrencySettings;

import java.math.BigDecimal;

import rx.functions.Func1;

/**
 * Shared base for translators that need currency symbols and null-tolerant field access.
 */
public class BaseTranslator {

    protected final CurrencySettings currencyProvider;

    public BaseTranslator(CurrencySettings currencySettings) {
        this.currencyProvider = currencySettings;
    }

    protected String getCurrencySymbol(String currencyCode) {
        return currencyProvider.getSymbolForCode(currencyCode);
    }

    /**
     * Returns the value of the function applied to the object provided, or null if the object is
     * null. The purpose of this is to avoid null pointer exceptions.
     *
     * @param originalObject The object to check
     * @param function       The method to call on the object
     * @param <T>            The type of the object that gets returned
     * @param <S>            The type of the object being checked. This can be any type that has a method
     *                       which returns the specified type
     * @return The value of the function, or null if the originalObject or the function's mapped
     * value is null
     */
    protected <T, S> T getNullOrReturn(S originalObject, Func1<S, T> function) {
        T returnValue = null;

        if (originalObject != null) {
            // The function runs only for a non-null object, and its own result may still be null.
            returnValue = function.call(originalObject);
        }

        return returnValue;
    }

    /**
     * Return the float value of the {@link BigDecimal} provided or zero if the {@link
     * BigDecimal} is null.
     *
     * @param bigDecimal BigDecimal to retrieve the float value from
     *
     * @return The float value of the {@link BigDecimal} provided or zero
     */
    protected float getFloatOrZero(final BigDecimal bigDecimal) {
        // floatValue keeps only about 7 significant digits, so large or very precise amounts come
        // back rounded.
        return bigDecimal == null ? 0f : bigDecimal.floatValue();
    }
}
