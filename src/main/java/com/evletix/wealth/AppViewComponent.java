package com.evletix.wealth;

/**
 * Hilt view-with-fragment component of the app.
 */
public abstract class AppViewComponent implements
        dagger.hilt.android.components.ViewWithFragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
}
