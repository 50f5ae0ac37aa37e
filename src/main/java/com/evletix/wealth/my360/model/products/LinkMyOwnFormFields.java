/*
 * Immutable values for one form entry: whether it has an initial value, the sub-type list and its
 * name, and the label for the value field. There is no equals or hashCode override, so instances
 * compare by identity. The subTypes list is stored and returned as given.
 */
package com.evletix.wealth.my360.model.products;

import java.util.List;

public class LinkMyOwnFormFields {

  private final boolean hasInitialValue;
  private final List<String> subTypes;
  private final String subTypeName;
  private final String valueLabel;

  public LinkMyOwnFormFields(boolean hasInitialValue,
                             List<String> subTypes,
                             String subTypeName,
                             String valueLabel) {
    this.hasInitialValue = hasInitialValue;
    this.subTypes = subTypes;
    this.subTypeName = subTypeName;
    this.valueLabel = valueLabel;
  }

  public String getSubTypeName() {
    return subTypeName;
  }

  public List<String> getSubTypes() {
    return subTypes;
  }

  public String getValueLabel() {
    return valueLabel;
  }

  public boolean isHasInitialValue() {
    return hasInitialValue;
  }
}
