/*
 * Hosts a one-step flow that shows help text and contact numbers for one of three kinds of code.
 * The caller's intent names the tutorial under TAG_TUTORIAL and, for the OTP tutorial, a territory
 * under TAG_TERRITORY. onCreate maps the name to an action bar title and a numeric type, packs
 * them into a Bundle, and starts a FlowState whose only step is an OTPTutorialFragment. Back
 * presses, including the Up button, send an analytics event.
 */
package com.evletix.mobileframework.android.login.otp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.evletix.mobile.android.analytics.Analytics;
import com.evletix.mobile.android.analytics.model.SafeNameOptional;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.controller.SbgController;
import com.evletix.mobileframework.android.flow.FlowActivityBase;
import com.evletix.mobileframework.android.flow.FlowNavigator;
import com.evletix.mobileframework.android.flow.FlowState;
import com.evletix.mobileframework.android.flow.FlowStep;
import com.evletix.mobileframework.android.login.otp.model.OTPTutorialModel;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

/**
 * Activity to display the help page based on territory
 */
public class OTPTutorialActivity extends FlowActivityBase {

    /**
     * Intent extra key for the tutorial name. Its value must equal OTP_TUTORIAL,
     * VERIFICATION_TUTORIAL or SECURITY_CODE_TUTORIAL, or onCreate shows no fragment and sets no
     * title.
     */
    public static final String TAG_TUTORIAL = "com.evletix.mobile.phone.otp.tutorial";
    /**
     * Intent extra key for a parcelable BankingTerritoryKey. It is read in every case but
     * forwarded only for the OTP tutorial.
     */
    public static final String TAG_TERRITORY = "com.evletix.mobile.phone.otp.territory";

    public static final String OTP_TUTORIAL = "OTP";
    public static final String VERIFICATION_TUTORIAL = "VERIFICATION";
    public static final String SECURITY_CODE_TUTORIAL = "SECURITY-CODE";

    private Toolbar mToolbar;

    /**
     * Get the Action bar instance , update actionbar title and home icon behavior
     *
     * @param title the action bar title
     */
    private void setActionBar(String title) {

        // This only returns the toolbar because onCreate calls setSupportActionBar before any call
        // here. The null check covers the case where no action bar exists.
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(title);
        }
    }

    /**
     * Update the fragment based on the territory and user verification type
     *
     * @param userVerificationType the user verification type
     * @param territory            the banking territory key
     */
    private void showScreenOTPTutorial(int userVerificationType, BankingTerritoryKey territory) {

        // These keys are the ones OTPTutorialFragment.onCreateView reads from its arguments, so
        // both sides must use the fragment's constants.
        Bundle extras = new Bundle();
        extras.putInt(OTPTutorialFragment.TAG_TUTORIAL_TYPE, userVerificationType);
        extras.putParcelable(OTPTutorialFragment.TAG_TUTORIAL_TERRITORY, territory);

        FlowState flowState = FlowState.start(this,
                new FlowNavigator.FlowNavigatorBuilder()
                        .addStep(new FlowStep(OTPTutorialFragment.newFragment(), true))
                        .build(),
                extras
        );

        setFlowState(flowState);
    }

    public String getActivityTag() {
        return OTPTutorialActivity.class.getSimpleName();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent after super.onBackPressed, so the event is tracked even when that call has already
        // begun finishing the activity.
        Analytics.trackUserInteractionWithOptions(OTPTutorialModel.getBackEvent(),
                new SafeNameOptional("button click"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.otp_tutorial_content_layout);

        Intent intent = getIntent();
        String type = intent.getStringExtra(OTPTutorialActivity.TAG_TUTORIAL);
        BankingTerritoryKey bankingTerritory = intent.getParcelableExtra(OTPTutorialActivity.TAG_TERRITORY);

        mToolbar = findViewById(ViewIds.sbg_tool_bar);
        setSupportActionBar(mToolbar);
        // The numeric types passed on are OTP 3, verification 1 and security code 2. A missing or
        // unknown name leaves an untitled toolbar and no fragment.
        if (OTP_TUTORIAL.equals(type)) {
            setActionBar(getString(StringResources.login_otp_tutorial_title));
            // Only this branch forwards the territory; the other two pass null.
            showScreenOTPTutorial(3, bankingTerritory);
        } else if (VERIFICATION_TUTORIAL.equals(type)) {
            setActionBar(getString(StringResources.login_verification_using_code));
            showScreenOTPTutorial(1, null);
        } else if (SECURITY_CODE_TUTORIAL.equals(type)) {
            setActionBar(getString(StringResources.login_security_code_tutorial_title));
            showScreenOTPTutorial(2, null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Routed through onBackPressed so the Up button sends the same analytics event as the
            // device back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean doSessionCheck() {
        return false;
    }

    @Override
    public SbgController initController(Intent intent) {
        // No controller is supplied; the screen's data comes only from the intent.
        return null;
    }
}
