/*
 * Starts the channel profile link and routes the user by its outcome. ChannelProfileViewModel gets
 * a new repository, this activity as LinkStatusListener, and the INTERNATIONAL toggle, then loads.
 * onResume and onPause start and stop the view model's work, so it runs only while the screen is
 * in the foreground. On a linked identifier, the dashboard opens with the identifier under "spi"
 * and every activity in the task's affinity is finished. A failed link leads to CaptureIdActivity.
 * A started link leads to country selection through an implicit action. onDone swaps the progress
 * view for the error view.
 */
package com.evletix.wealth.userverification.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.dashboard.DashboardActivity;
import com.evletix.wealth.my360.features.My360ModuleFeatures;
import com.evletix.wealth.my360.userverification.view.LinkStatusListener;
import com.evletix.wealth.my360.userverification.viewmodel.ChannelProfileViewModel;

/**
 * This Activity is used to wait for Channel Profile link to happen.
 *
 */
public class VerificationActivity extends SbgActivity implements LinkStatusListener {

    private ChannelProfileViewModel viewModel;
    private View progressView;
    private View errorResultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_verification);

        progressView = findViewById(ViewIds.inter_app_progress);
        errorResultView = findViewById(ViewIds.error_result);

        //Try the link again button in cases of failure.
        errorResultView.findViewById(ViewIds.try_again).setOnClickListener(view -> {
            viewModel.load();
            progressView.setVisibility(View.VISIBLE);
            errorResultView.setVisibility(View.GONE);
        });

        // Passing this as listener is what makes the onDone, onIdentifierLinked, onLinkFailed and
        // onLinkStarted callbacks below reach this activity.
        viewModel = new ChannelProfileViewModel(
                new ChannelProfileRepositoryImpl(),
                this,
                FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL));
        viewModel.load();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.stopAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.startAll();
    }

    @Override
    public void onDone() {
        // The progress view is hidden and the error view shown here, the reverse of what the
        // try-again handler does.
        errorResultView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onIdentifierLinked(SystemPrincipalIdentifier systemPrincipalIdentifier) {
        Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
        intent.putExtra("spi", systemPrincipalIdentifier);
        startActivity(intent);
        // finishAffinity rather than finish, so Back from the dashboard does not return to this
        // screen or to activities below it in the task.
        finishAffinity();
    }

    @Override
    public void onLinkFailed() {
        startActivity(new Intent(getApplicationContext(), CaptureIdActivity.class));
        finish();
    }

    @Override
    public void onLinkStarted() {
        // Resolved by action string, not class, so whichever activity declares this action handles
        // country selection.
        startActivity(new Intent("com.evletix.wealth.COUNTRY_SELECTION"));
        finish();
    }
}
