/*
 * One row of a component list: the component and institution names, an onshore flag, the current
 * value, a percentage, a combined percentage, a product ID and an edit permission. Every field has
 * a setter, and equals and hashCode use all eight fields. Changing any field after the item has
 * gone into a hash-based set or map therefore changes its hash, and the collection can no longer
 * find it.
 */
package com.evletix.wealth.my360.model.component;

import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Objects;

public class ComponentListItem {

    private String componentName;

    private String institutionName;

    private boolean isOnshore;

    private AmountCurrency currentValue;

    private float percentage;

    private float combinedPercentage;

    private String productID;

    private boolean canEdit;

    /**
     * productID comes between the two float percentages. A call that passes percentage and
     * combinedPercentage next to each other will not compile, which keeps them from being swapped
     * by mistake.
     */
    public ComponentListItem(String componentName, String institutionName, boolean isOnshore,
                             AmountCurrency currentValue, float percentage, String productID,
                             float combinedPercentage, boolean canEdit) {
        this.componentName = componentName;
        this.institutionName = institutionName;
        this.isOnshore = isOnshore;
        this.currentValue = currentValue;
        this.percentage = percentage;
        this.productID = productID;
        this.combinedPercentage = combinedPercentage;
        this.canEdit = canEdit;
    }

    public boolean canEdit() {
        return canEdit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ComponentListItem that = (ComponentListItem) o;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f does not equal -0.0f.
        // Objects.equals lets two null names, values or IDs count as equal.
        return isOnshore == that.isOnshore &&
                Float.compare(that.percentage, percentage) == 0 &&
                Float.compare(that.combinedPercentage, combinedPercentage)== 0 &&
                canEdit == that.canEdit &&
                Objects.equals(componentName, that.componentName) &&
                Objects.equals(institutionName, that.institutionName) &&
                Objects.equals(currentValue, that.currentValue) &&
                Objects.equals(productID, that.productID);
    }

    public float getCombinedPercentage() {
        return combinedPercentage;
    }

    public String getComponentName() {
        return componentName;
    }

    public AmountCurrency getCurrentValue() {
        return currentValue;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public float getPercentage() {
        return percentage;
    }

    public String getProductID() {
        return productID;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the floats, and Float.hashCode uses the same bits that Float.compare
        // treats as equal. Items that are equal therefore always get the same hash.
        return Objects.hash(componentName, institutionName, isOnshore, currentValue, percentage, productID, combinedPercentage, canEdit);
    }

    public boolean isOnshore() {
        return isOnshore;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCombinedPercentage(float combinedPercentage) {
        this.combinedPercentage = combinedPercentage;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setCurrentValue(AmountCurrency currentValue) {
        this.currentValue = currentValue;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setOnshore(boolean onshore) {
        isOnshore = onshore;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

}
