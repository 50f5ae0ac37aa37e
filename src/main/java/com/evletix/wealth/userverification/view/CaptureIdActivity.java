/*
 * Hosts the ID capture flow and acts as its error handler. fragmentFactory is filled by
 * CaptureIdHiltActivity's inject before onCreate, then installed on the fragment manager. The
 * logger is also set in onCreate. handleError logs the error, then opens one of two error screens
 * depending on a feature toggle: the NON_SBG_CLIENT toggle enabled leads to
 * WealthNonSbgCaptureIdErrorScreenActivity, otherwise CaptureIdErrorScreenActivity.
 */
package com.evletix.wealth.userverification.view;

import android.content.Intent;
import android.os.Bundle;

import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.di.AppFragmentFactory;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.features.My360ModuleFeatures;
import com.evletix.wealth.userverification.WealthNonSbgCaptureIdErrorScreenActivity;

public class CaptureIdActivity extends CaptureIdHiltActivity implements ErrorHandler {

    private final String tag = CaptureIdActivity.class.getSimpleName();
    /**
     * Public so CaptureIdActivity_MembersInjector in the same package can assign it.
     */
    public AppFragmentFactory fragmentFactory;
    private ILogger logger;

    @Override
    public void handleError(Throwable error) {
        // Uses logger, which is assigned only in onCreate, so handleError must not run before
        // onCreate.
        logger.error(tag, "Capture ID error", error);

        if(FeatureToggler.isEnabled(My360ModuleFeatures.NON_SBG_CLIENT))
            startActivity(new Intent(this, WealthNonSbgCaptureIdErrorScreenActivity.class));
        else
            startActivity(new Intent(this, CaptureIdErrorScreenActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger = LoggerFactory.getLogger();
        getSupportFragmentManager().setFragmentFactory(fragmentFactory);
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutIds.activity_capture_id;
    }

    @Override
    protected int getSelectedMenuItemId() {
        return ViewIds.action_home;
    }
}
