/*
 * Immutable base for a named split of a value into onshore and offshore parts, plus a total
 * amount; each part carries a percentage and an amount. Subclasses pass all six values through the
 * protected constructor and inherit read-only getters and value-based equals and hashCode. Nothing
 * checks that the percentages or amounts add up to the total, so every value is stored exactly as
 * the caller supplies it.
 */
package com.evletix.wealth.my360.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.customerplatform.gateway.models.AmountCurrency;

public abstract class Component {
    protected final String name;
    protected final float onshorePercentage;
    protected final AmountCurrency onshoreValue;
    protected final float offshorePercentage;
    protected final AmountCurrency offshoreValue;
    protected final AmountCurrency totalValue;

    protected Component(@NonNull String name,
                        float onshorePercentage,
                        @NonNull AmountCurrency onshoreValue,
                        float offshorePercentage,
                        @NonNull AmountCurrency offshoreValue,
                        @NonNull AmountCurrency totalValue) {
        this.name = name;
        this.onshorePercentage = onshorePercentage;
        this.onshoreValue = onshoreValue;
        this.offshorePercentage = offshorePercentage;
        this.offshoreValue = offshoreValue;
        this.totalValue = totalValue;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public float getOffshorePercentage() {
        return offshorePercentage;
    }

    @Nullable
    public AmountCurrency getOffshoreValue() {
        return offshoreValue;
    }

    public float getOnshorePercentage() {
        return onshorePercentage;
    }

    @Nullable
    public AmountCurrency getOnshoreValue() {
        return onshoreValue;
    }

    @Nullable
    public AmountCurrency getTotalValue() {
        return totalValue;
    }


    /**
     * Equality requires the exact same runtime class, so two different subclasses holding
     * identical values are never equal. Percentages are compared with Float.compare, which treats
     * NaN as equal to NaN and 0.0f as different from -0.0f.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Component component = (Component) o;

        if (Float.compare(component.onshorePercentage, onshorePercentage) != 0) return false;
        if (Float.compare(component.offshorePercentage, offshorePercentage) != 0) return false;
        if (name != null ? !name.equals(component.name) : component.name != null) return false;
        if (onshoreValue != null ? !onshoreValue.equals(component.onshoreValue) : component.onshoreValue != null)
            return false;
        if (offshoreValue != null ? !offshoreValue.equals(component.offshoreValue) : component.offshoreValue != null)
            return false;
        return totalValue != null ? totalValue.equals(component.totalValue) : component.totalValue == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        // A zero percentage contributes 0. Float.compare does not treat -0.0f as equal to 0.0f, so
        // -0.0f contributes its own bit pattern, which keeps hashCode consistent with equals.
        result = 31 * result + (Float.compare(onshorePercentage, 0.0f) != 0 ? Float.floatToIntBits(onshorePercentage) : 0);
        result = 31 * result + (onshoreValue != null ? onshoreValue.hashCode() : 0);
        result = 31 * result + (Float.compare(offshorePercentage, 0.0f) != 0 ? Float.floatToIntBits(offshorePercentage) : 0);
        result = 31 * result + (offshoreValue != null ? offshoreValue.hashCode() : 0);
        result = 31 * result + (totalValue != null ? totalValue.hashCode() : 0);
        return result;
    }
}
