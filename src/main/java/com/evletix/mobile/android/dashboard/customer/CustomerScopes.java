/*
 * Exposes one shared list of five fixed scope strings through a singleton. The static initializer
 * builds that list and sets MAX_SIZE to 8.
 */
package com.evletix.mobile.android.dashboard.customer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CustomerScopes {
   public static final CustomerScopes INSTANCE;
   public static final int MAX_SIZE;
   private static final List<String> SCOPES;

   static {
      CustomerScopes instance = new CustomerScopes();
      INSTANCE = instance;
      SCOPES = CollectionsKt.listOf("openid", "urn:pingidentity:directory-api", "sbg-corecustomerplatform.all", "authentication.*.*", "sbg-platform.all");
      MAX_SIZE = 8;
   }

   private CustomerScopes() {
   }

   /**
    * Returns the same list instance on every call.
    */
   public final List<String> getScopes() {
      return SCOPES;
   }
}
