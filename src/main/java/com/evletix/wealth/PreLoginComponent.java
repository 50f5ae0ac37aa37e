package com.evletix.wealth;

/**
 * Hilt view component of the app.
 */
public abstract class PreLoginComponent implements
        com.evletix.mobileframework.android.prelogin.view.PreLoginViewInjector,
        com.evletix.wealth.ViewComponent,
        dagger.hilt.internal.GeneratedComponent {
}
