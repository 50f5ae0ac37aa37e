package com.evletix.mobile.android.web;

public abstract class BindingVariableIds {
  /**
   * 0 means every property changed; the child-change handlers react only to this id.
   */
  public static final int ALL = 0;

  /**
   * Binding variable id of the security error layout's presenter.
   */
  public static final int FALLBACK = 49;
}
