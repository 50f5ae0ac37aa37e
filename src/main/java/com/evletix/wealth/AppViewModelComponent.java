package com.evletix.wealth;

/**
 * Hilt view model component of the app.
 */
public abstract class AppViewModelComponent implements
        com.evletix.wealth.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
