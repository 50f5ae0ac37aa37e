/*
 * Holds a form definition as a map from each label to its LinkMyOwnFormFields. Equality and the
 * hash come from that map alone.
 */
package com.evletix.wealth.my360.model.products;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LinkMyOwnFormData {

  private final Map<String, LinkMyOwnFormFields> formFields;

  public LinkMyOwnFormData(Map<String, LinkMyOwnFormFields> formFields) {
    this.formFields = formFields;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LinkMyOwnFormData that = (LinkMyOwnFormData) o;

    return formFields != null ? formFields.equals(that.formFields) : that.formFields == null;
  }

  public Map<String, LinkMyOwnFormFields> getFormFields() {
    return formFields;
  }

  /**
   * Copies the keys into a new list in the map's iteration order, so edits to the list leave the
   * map alone. A null map throws NullPointerException here.
   */
  public List<String> getFormLabels() {
    return new ArrayList<>(formFields.keySet());
  }

  @Override
  public int hashCode() {
    return formFields != null ? formFields.hashCode() : 0;
  }
}
