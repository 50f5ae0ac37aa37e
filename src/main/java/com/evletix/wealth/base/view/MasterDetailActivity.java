/*
 * Base activity for screens with a master pane and a detail pane. On wide screens onCreate
 * inflates an empty placeholder into the detail container. Fragments are added to the master
 * container, or swapped into the detail container and put on the back stack. reload() and back
 * navigation pop one back-stack entry while more than one remains; otherwise they return to the
 * dashboard. Fastlink account linking runs through a FastlinkViewModel: setUpFastlink obtains it,
 * starts a token fetch and observes its query and error LiveData, so a query opens the web view
 * activity and an error shows a snackbar.
 */
package com.evletix.wealth.base.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.dashboard.DashboardActivity;
import com.evletix.wealth.di.AppFragmentFactory;
import com.evletix.wealth.fastlink.view.FastlinkWebViewActivity;
import com.evletix.wealth.my360.BooleanResources;
import com.evletix.wealth.my360.base.view.Reloadable;
import com.evletix.wealth.my360.fastlink.viewmodel.FastlinkViewModel;
import com.evletix.wealth.my360.products.thirdparty.ThirdPartyEventTracker;

import javax.inject.Inject;

/**
 * Inherit from this activity if you need a master and detail page.
 * It will automatically be set up depending on if the screen is wide or not.
 */
@SuppressLint("Registered")
public abstract class MasterDetailActivity extends HiltBaseActivity implements
    Reloadable, ThirdPartyEventTracker {

    private static final String LOG_TAG = MasterDetailActivity.class.getSimpleName();

    private FastlinkViewModel fastlinkViewModel;

    private ILogger logger = LoggerFactory.getLogger();

    @Override
    public void handleError(Throwable throwable) {
        super.handleError(throwable);
        logger.error(LOG_TAG, "Dashboard error", throwable);
    }

    protected void inflateDetailView() {
        FrameLayout frameLayout = findViewById(ViewIds.detail);
        // attachToRoot is true, so the empty layout is added as a child of the detail FrameLayout.
        LayoutInflater.from(this).inflate(getDetailEmptyLayout(), frameLayout, true);
    }

    public boolean isWideScreen() {
        // Read from a boolean resource, so the answer follows the resource qualifiers of the
        // current configuration.
        return getResources().getBoolean(BooleanResources.isWideScreen);
    }

    /**
     * Each call adds one unnamed back-stack entry, which reload() or back navigation later pops.
     */
    public void showDetailFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
            .replace(ViewIds.detail, fragment)
            .addToBackStack(null)
            .commit();
    }

    /**
     * The fragment is built by class, through the factory installed in onCreate, with null
     * arguments; the back-stack entry carries the given name.
     */
    public void replaceDetailFragment(Class detailClass, String name) {
        getSupportFragmentManager()
            .beginTransaction()
            .replace(ViewIds.detail, detailClass, null)
            .addToBackStack(name)
            .commit();
    }

    /**
     * The fragment is added rather than replaced, and kept off the back stack, so popping never
     * removes it. Calling this twice stacks two fragments in the master container.
     */
    public void showMasterFragment(Class clazz) {
        getSupportFragmentManager().beginTransaction()
                .add(ViewIds.master, clazz, null)
                .commit();
    }

    public int getDetailEmptyLayout() {
        return LayoutIds.default_empty_detail_view;
    }

    /**
     * isEnabled is stored on the view model and read back as the start-refresh flag when the web
     * view is launched.
     */
    public void openFastlinkWithFlag(String siteId,
                             long providerAccountId,
                             boolean hasAccount,
                             String providerId,
                             boolean isRefreshing,
                             boolean isEnabled) {
        setUpFastlink();
        fastlinkViewModel.siteId = siteId;
        fastlinkViewModel.setRefreshing(isRefreshing);
        fastlinkViewModel.setProviderAccountId(providerAccountId);
        fastlinkViewModel.setIsEdit(hasAccount);
        fastlinkViewModel.setHasAccount(true);
        fastlinkViewModel.setEnabled(isEnabled);
    }

    protected void returnToDashboard() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // The extra is keyed show_bottom_nav and set to true; finish() removes this activity from
        // the task, so pressing back does not return here.
        intent.putExtra("show_bottom_nav", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void reload() {
        // With two or more entries, one is popped. With one or zero, control goes to the
        // dashboard. For example, a detail shown once (count 1) leads straight to the dashboard
        // rather than back to the master pane.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            returnToDashboard();
        }
    }

    @Override
    public void onBackPressed() {
        // An empty back stack falls through to the default back behaviour. Any other count goes
        // through reload(), so a count of 1 returns to the dashboard instead of popping.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            reload();
        }
    }

    /**
     * Package-private so that MasterDetailActivityBindings.setFragmentFactory can assign it.
     */
    @Inject
    AppFragmentFactory fragmentFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected and installed before super.onCreate, which restores the saved fragments through
        // the fragment manager's factory.
        inject();
        getSupportFragmentManager().setFragmentFactory(fragmentFactory);
        super.onCreate(savedInstanceState);

        // The empty detail placeholder is inflated only on wide screens.
        if (isWideScreen()) {
            inflateDetailView();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the Up (home) item is handled here, by reload(); super.onOptionsItemSelected is
        // still called for every item, home included.
        switch (item.getItemId()) {
            case android.R.id.home:
                reload();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpFastlink() {
        createFastlinkViewModel();
        observeFastlinkResults();
    }

    private void createFastlinkViewModel() {
        // Scoped to this activity's ViewModelStore, so repeated calls from setUpFastlink return
        // the same instance.
        fastlinkViewModel =
            new ViewModelProvider(this).get(FastlinkViewModel.class);
    }

    private void launchFastlinkWebView(String requestObject) {
        Bundle bundle = getLaunchFastlinkIntentBundles(requestObject);
        Intent launchFastlinkIntent =
            new Intent(this, FastlinkWebViewActivity.class);
        launchFastlinkIntent.putExtras(bundle);
        startActivity(launchFastlinkIntent);
    }
    @NonNull
    private Bundle getLaunchFastlinkIntentBundles(String requestObject) {
        Bundle bundle = new Bundle();
        bundle.putString("fastlink_request_object_key", requestObject);
        // The start-refresh flag comes from the view model's enabled state, as set by
        // openFastlinkWithFlag.
        bundle.putBoolean("fastlink_start_refresh_key", fastlinkViewModel.isEnabled());
        return bundle;
    }
    private void showFastlinkError(SBGException error) {
        getSbgSnackBar().showMessage(error.getMessage(), ResponseType.ERROR);
    }

    private void observeFastlinkResults() {
        // The token fetch starts before the observers attach. LiveData delivers its latest value
        // to a new observer once the activity is at least started, so a result posted earlier
        // still arrives.
        fastlinkViewModel.launchFetchToken();

        fastlinkViewModel.getQueryLiveData()
            .observe(this, this::launchFastlinkWebView);
        fastlinkViewModel.getErrorLiveData()
            .observe(this, this::showFastlinkError);
    }

    /**
     * Configures the view model the same way openFastlinkWithFlag does, except that the enabled
     * flag is left unchanged.
     */
    @Override
    public void trackEvent(String siteId, long providerAccountId, boolean isLinkedWithUs,
                           String providerId, boolean isRefreshing) {
        setUpFastlink();
        fastlinkViewModel.siteId = siteId;
        fastlinkViewModel.setRefreshing(isRefreshing);
        fastlinkViewModel.setProviderAccountId(providerAccountId);
        fastlinkViewModel.setIsEdit(isLinkedWithUs);
        fastlinkViewModel.setHasAccount(true);
    }
}
