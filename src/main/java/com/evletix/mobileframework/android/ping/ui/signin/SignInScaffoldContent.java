/*
 * A Compose restart lambda that redraws the sign-in screen. It captures every SignInScreen
 * argument plus two changed-flag masks at construction. When the runtime calls invoke with a
 * Composer, it calls SignInScreenKt.SignInScreen again with the same captured values. The second
 * invoke argument is ignored.
 */
package com.evletix.mobileframework.android.ping.ui.signin;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class SignInScaffoldContent implements Function2 {
   public final ScaffoldState scaffoldState;
   public final String title;
   public final Function1 navigationHandler;
   public final String message;
   public final Function1 actionHandler;
   public final long delayMillis;
   public final kotlin.jvm.functions.Function0 bodyContent;
   public final kotlin.jvm.functions.Function0 topBar;
   public final kotlin.jvm.functions.Function0 bottomBar;
   public final kotlin.jvm.functions.Function0 fabContent;
   public final kotlin.jvm.functions.Function0 snackbarHost;
   /**
    * Recomposition bit masks captured from the original call; only $changed is altered when passed
    * on.
    */
   public final int $changed;
   public final int $changed1;

   public SignInScaffoldContent(ScaffoldState scaffoldState, String title, Function1 navigationHandler, String message, Function1 actionHandler, long delayMillis, kotlin.jvm.functions.Function0 bodyContent, kotlin.jvm.functions.Function0 topBar, kotlin.jvm.functions.Function0 bottomBar, kotlin.jvm.functions.Function0 fabContent, kotlin.jvm.functions.Function0 snackbarHost, int changed, int changed1) {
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

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 1 is ORed into the first mask before both masks go through updateChangedFlags. For
      // example, a captured $changed of 6 is passed on as 7.
      SignInScreenKt.SignInScreen(this.scaffoldState, this.title, this.navigationHandler, this.message, this.actionHandler, this.delayMillis, this.bodyContent, this.topBar, this.bottomBar, this.fabContent, this.snackbarHost, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
      return Unit.INSTANCE;
   }
}
