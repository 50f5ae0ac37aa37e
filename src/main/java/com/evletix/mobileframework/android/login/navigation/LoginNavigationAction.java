/*
 * Login navigation targets, each giving the activity class to open (null means an implicit action
 * is built instead) and whether authentication is required.
 */
package com.evletix.mobileframework.android.login.navigation;

import com.evletix.mobileframework.android.login.view.TermsAndConditionsActivity;
import com.evletix.mobileframework.android.navigation.NavigationTarget;

public enum LoginNavigationAction implements NavigationTarget {
  /**
   * A null target class makes LoginIntentFactory build the action "com.evletix.ost.WELCOME".
   */
  WELCOME {
    @Override
    public Class getTargetClass() {
      return null;
    }

    @Override
    public boolean isAuthRequired() {
      return true;
    }
  },
  TERMS_AND_CONDITIONS {
    @Override public Class getTargetClass() {
      return TermsAndConditionsActivity.class;
    }

    @Override
    public boolean isAuthRequired() {
      return true;
    }
  },
  /**
   * LoginIntentFactory intercepts HOME before its class is checked, as described in that factory.
   */
  HOME {
    @Override public Class getTargetClass() {
      return null;
    }

    @Override
    public boolean isAuthRequired() {
      return false;
    }
  },
  MARKET_OVERVIEW {
    @Override public Class getTargetClass() {
      return null;
    }

    @Override
    public boolean isAuthRequired() {
      return false;
    }
  }
}
