/*
 * Declares a single method that receives an EditPipInfoFragment so its dependencies can be
 * injected.
 */
package com.evletix.mobile.android.dashboard.aml.view;

public interface EditPipInfoFragmentInjector {
    void inject(EditPipInfoFragment fragment);
}
