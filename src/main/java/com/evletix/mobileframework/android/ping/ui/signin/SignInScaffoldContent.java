package com.evletix.mobileframework.android.ping.ui.signin;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.l;

/**
 * Recomposition lambda for SignInScreen. It captures every argument so the screen can be invoked
 * again with the same values.
 */
public final class SignInScaffoldContent implements Function2 {
   public final ScaffoldState scaffoldState;
   public final String title;
   public final l navigationHandler;
   public final String message;
   public final l actionHandler;
   public final long delayMillis;
   public final kotlin.jvm.functions.a_2 bodyContent;
   public final kotlin.jvm.functions.a_2 topBar;
   public final kotlin.jvm.functions.a_2 bottomBar;
   public final kotlin.jvm.functions.a_2 fabContent;
   public final kotlin.jvm.functions.a_2 snackbarHost;
   /**
    * The caller's change flags. They are passed back to SignInScreen unchanged.
    */
   public final int $changed;
   public final int $changed1;

   public SignInScaffoldContent(ScaffoldState scaffoldState, String title, l navigationHandler, String message, l actionHandler, long delayMillis, kotlin.jvm.functions.a_2 bodyContent, kotlin.jvm.functions.a_2 topBar, kotlin.jvm.functions.a_2 bottomBar, kotlin.jvm.functions.a_2 fabContent, kotlin.jvm.functions.a_2 snackbarHost, int changed, int changed1) {
      this.scaffoldState = scaffoldState;
      this.title = title;
      this.navigationHandler = navigationHandler;
      this.message = message;
      this.actionHandler = actionHandler;
      this.delayMillis = delayMillis;
      this.bodyContent = bodyContent;
      this.topBar = topBar;
      this.bottomBar = bottomBar;
      this.fabContent = fabContent;
      this.snackbarHost = snackbarHost;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   /**
    * composer must be a Composer and changed must be an Integer. Any other type throws
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      return SignInScreenKt.SignInScreen(this.scaffoldState, this.title, this.navigationHandler, this.message, this.actionHandler, this.delayMillis, this.bodyContent, this.topBar, this.bottomBar, this.fabContent, this.snackbarHost, this.$changed, this.$changed1, (Composer)composer, (Integer)changed);
   }
}
