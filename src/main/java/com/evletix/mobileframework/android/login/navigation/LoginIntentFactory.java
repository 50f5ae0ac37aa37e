/*
 * Turns login NavigationTargets into Intents, with separate rules for tablets and phones. On a
 * phone, HOME returns the module-registered home intent directly. On a tablet, HOME becomes
 * MARKET_OVERVIEW. Any tablet target that does not require auth starts from the registered home
 * intent. A target with no class gets an implicit action of "com.evletix.ost." plus its string
 * form; otherwise the intent gets an explicit class.
 */
package com.evletix.mobileframework.android.login.navigation;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.android.login.TabletChecker;
import com.evletix.mobileframework.android.navigation.NavigationIntentFactory;
import com.evletix.mobileframework.android.navigation.NavigationTarget;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;

/**
 * Default implementation for NavigationIntentFactory for login.
 * Provides a way to handler behaviour based on tablet or phone
 */

public class LoginIntentFactory extends NavigationIntentFactory {
  @Override
  public Intent createIntent(Context context, NavigationTarget navigationTarget) {
    Intent intent = new Intent();

    if (navigationTarget == LoginNavigationAction.HOME){
        if(TabletChecker.isTablet()){
            navigationTarget = LoginNavigationAction.MARKET_OVERVIEW;
        } else{
        try {
            // If no home module is registered, the warning is logged and control falls through, so
            // a phone ends with a plain Intent with action "com.evletix.ost.HOME".
            return ModuleRegistry.getInstance().getIntent(LoginActionType.HOME);
        } catch (ItemNotFoundException e) {
            Log.w("LoginIntentFactory", "No home module registered", e);
        }

        }
    }
    // Example: tablet plus HOME gives MARKET_OVERVIEW, which does not require auth. So intent
    // becomes the registered home intent, and the null-class branch below then overwrites its
    // action with "com.evletix.ost.MARKET_OVERVIEW".
    if(shouldRedirectToLogin(navigationTarget)){
        try {
            intent = ModuleRegistry.getInstance().getIntent(LoginActionType.HOME);
        } catch (ItemNotFoundException e) {
            Log.w("LoginIntentFactory", "No home module registered", e);
        }
    }

    if (navigationTarget.getTargetClass() == null) {
      intent.setAction(("com.evletix.ost." + navigationTarget).trim());
      return intent;
    } else {
      intent.setClass(context, navigationTarget.getTargetClass());
      return intent;
    }
  }

    /**
     * True only on a tablet when the target's isAuthRequired() is false. On a phone it is always
     * false.
     */
    public boolean shouldRedirectToLogin(NavigationTarget navigationTarget){
        return TabletChecker.isTablet() && !navigationTarget.isAuthRequired();
    }
}
