/*
 * Single holder of a fixed list of allowed action patterns, some of which contain '*' segments.
 */
package com.evletix.mobile.android.banking.api.action;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BankingActions {

  public static final BankingActions INSTANCE = new BankingActions();

  /**
   * getAllowedActions returns this same list object on every call.
   */
  private static final List<String> allowedActions =
      CollectionsKt.listOf(
          "winweb.embeddedweb.get",
          "authentication.*.*",
          "platformgateway.*.*");

  private BankingActions() {}

  public final List<String> getAllowedActions() {
    return allowedActions;
  }
}
