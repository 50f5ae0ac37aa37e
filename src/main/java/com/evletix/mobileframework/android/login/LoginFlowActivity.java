/*
 * Base screen for the pre-login flow. It checks device and network state through a
 * CheckDevicePresenter and watches block-screen and alert events from DowntimeViewModel. It then
 * starts either a linked or an unlinked step sequence by handing a FlowNavigator to the flow base
 * class. The presenter calls back through the CheckDeviceView and SignInProgressView methods to
 * show progress, errors and dialogs and to navigate. onCreate must bind the views, the presenter
 * and both view models, because onResume uses them without checks. Startup also requests runtime
 * permissions in one batch, and a granted location pair triggers a location fetch whose settings
 * prompt returns through onActivityResult.
 */
package com.evletix.mobileframework.android.login;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import com.evletix.mobile.android.components.snackbar.SnackbarStyles;
import com.evletix.mobileframework.android.R;
import com.evletix.mobileframework.android.SbgFragment;
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.container.view.FragmentProvider;
import com.evletix.mobileframework.android.controller.SbgController;
import com.evletix.mobileframework.android.core.LiveEvent;
import com.evletix.mobileframework.android.flow.FlowActivityBase;
import com.evletix.mobileframework.android.flow.FlowNavigator;
import com.evletix.mobileframework.android.flow.FlowNavigator.FlowNavigatorBuilder;
import com.evletix.mobileframework.android.flow.FlowState;
import com.evletix.mobileframework.android.flow.FlowStep;
import com.evletix.mobileframework.android.location.viewmodel.LocationViewModel;
import com.evletix.mobileframework.android.login.developeroptions.DeveloperOptionsDialog;
import com.evletix.mobileframework.android.login.downtime.DowntimeViewModel;
import com.evletix.mobileframework.android.login.downtime.view.AppAlertActivity;
import com.evletix.mobileframework.android.login.fingerprint.view.FingerprintLoginActivity;
import com.evletix.mobileframework.android.login.forceupgrade.ForceUpgradeActivity;
import com.evletix.mobileframework.android.login.maintenancescreen.view.LoginMaintenanceActivity;
import com.evletix.mobileframework.android.login.view.CheckDeviceView;
import com.evletix.mobileframework.android.login.view.GetStartedFragment;
import com.evletix.mobileframework.android.login.view.GetStartedV2Fragment;
import com.evletix.mobileframework.android.login.view.PreRegisterSplashFragment;
import com.evletix.mobileframework.android.login.view.SignInProgressView;
import com.evletix.mobileframework.android.login.viewmodel.CheckDevicePresenter;
import com.evletix.mobileframework.android.ping.ui.PingSignInFragment;
import com.evletix.mobileframework.android.util.WindowBackgrounds;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.universal.activity.OrientationLifecycleCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

public abstract class LoginFlowActivity extends FlowActivityBase implements CheckDeviceView, SignInProgressView {

    private static final String TAG = LoginFlowActivity.class.getSimpleName();

    /**
     * The two request codes differ so that onActivityResult can tell a strong-authentication
     * result from the location settings prompt. The settings code is also handed to the location
     * view model.
     */
    private static final int REQUEST_CODE_STRONG_AUTHENTICATE = 4658;
    private static final int REQUEST_CHECK_SETTINGS_CODE = 5422;

    /**
     * These are looked up in onCreate. hideSwitchFab and showProgress(boolean) null-check them;
     * showError and showProgress() do not.
     */
    View progressView;
    View errorLayout;
    TextView errorMessageView;
    View downDetectorView;
    TextView alertTextView;
    View switchFabContainer;
    private LocationViewModel locationViewModel;
    protected CheckDevicePresenter presenter;
    private DowntimeViewModel downtimeViewModel;
    /**
     * Set by LoginActivityInjector and read in onCreate when the presenter is created.
     */
    @Inject
    AnalyticEventHandler analyticsService;

    @Inject
    FirebaseTracker firebaseTracker;

    public void hideSwitchFab() {
        if (switchFabContainer != null) {
            switchFabContainer.setVisibility(View.GONE);
        }
    }

    public void navigateToMaintenance() {
        // Starts the maintenance screen only while OrientationLifecycleCallbacks reports a resumed
        // activity. The flags clear the existing task, so back cannot return to login.
        if (OrientationLifecycleCallbacks.isActivityResumed()) {
            startActivity(
                    new Intent(getApplicationContext(), LoginMaintenanceActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public void hideProgress() {
        this.showProgress(false);
    }

    @Override
    public SbgController initController(final Intent i) {
        return null;
    }

    @Override
    public boolean doSessionCheck() {
        return false;
    }

    @Override
    public void navigateToLegacyFingerprintScreen(final String ssoId) {
        startActivity(FingerprintLoginActivity.createIntent(this, ssoId, false));
    }

    @Override
    public void navigateToLinkedScreen(final boolean strongAuthSupportedOnDevice, final boolean strongAuthEnabledOnDevice) {
        openLinkedFlow(strongAuthSupportedOnDevice, strongAuthEnabledOnDevice);
    }

    @Override
    public void navigateToUnlinkedScreen(final boolean strongAuthSupportedOnDevice) {
        openUnlinkedFlow(strongAuthSupportedOnDevice);
    }

    private void openLinkedFlow(final boolean strongAuthSupportedOnDevice, final boolean strongAuthEnabledOnDevice) {
        // Looks up the registered login fragment view by key. If the registry throws
        // ItemNotFoundException, the error is logged and a PingSignInFragment replaces the content
        // view instead of a flow being started.
        try {
            final SbgFragment ssoFragment =
                    ((FragmentProvider) ModuleRegistry.getInstance().getView(0, "noknok_login_fragment"))
                            .getFragment();

            final FlowNavigatorBuilder flowNavigatorBuilder = new FlowNavigatorBuilder();
            // This flow has a single step. The two strong-auth booleans reach the fragment as
            // start arguments under its own keys, not through a factory method.
            final FlowNavigator flowNavigator = flowNavigatorBuilder.addStep(new FlowStep(ssoFragment, true)).build();
            final Bundle args = new Bundle();
            args.putBoolean("noknok_login_fragment_strong_auth_supported", strongAuthSupportedOnDevice);
            args.putBoolean("noknok_login_fragment_strong_auth_enabled", strongAuthEnabledOnDevice);
            final FlowState flowState = FlowState.start(LoginFlowActivity.this, flowNavigator, args);
            this.setFlowState(flowState);
        } catch (final ItemNotFoundException ex) {
            Log.error(ex.getMessage(), ex);

            // fall back to the Ping sign-in screen when the NokNok login view is not registered
            getSupportFragmentManager().beginTransaction().replace(R.id.content_view, new PingSignInFragment()).commit();
        }
    }

    private void openUnlinkedFlow(final boolean isStrongAuthSupportedOnDevice) {

        final FlowNavigatorBuilder flowNavigatorBuilder = new FlowNavigatorBuilder();
        // With the redesign toggle on, the flow has two steps, a splash and then the version-two
        // start screen. With it off, there is only the GetStartedFragment step. In both cases only
        // the start screen receives the strong-auth flag.
        if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_DCP_PRE_REGISTER_REDESIGN)) {
            flowNavigatorBuilder
                .addStep(new FlowStep(
                    new PreRegisterSplashFragment(), true))
                .addStep(new FlowStep(
                    GetStartedV2Fragment.newInstance(isStrongAuthSupportedOnDevice), true));
        } else {
            flowNavigatorBuilder
                .addStep(new FlowStep(
                    GetStartedFragment.newInstance(isStrongAuthSupportedOnDevice), true));
        }

        // Unlike the linked flow, no argument bundle is passed to FlowState.start.
        final FlowState welcomeFlowState = FlowState.start(LoginFlowActivity.this, flowNavigatorBuilder.build());
        setFlowState(welcomeFlowState);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Strong-auth results are sent to every attached fragment, because the activity does not
        // track which one made the request. A settings result retries location only when the user
        // accepted with RESULT_OK; a declined prompt does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_STRONG_AUTHENTICATE) {
            for (final Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == REQUEST_CHECK_SETTINGS_CODE && resultCode == Activity.RESULT_OK) {
            requestLocationUpdates();
        }
    }

    /**
     * clear the pending DeepLink (if any) and call super to return to previous back stack
     */
    @Override
    public void onBackPressed() {
        // Clears any pending deep link before the base back handling runs, so the link does not
        // outlive leaving this screen.
        DeepLinkHolder.INSTANCE.clear();
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        WindowBackgrounds.setPreLoginBackground(this);
        super.onCreate(savedInstanceState);
        showDeveloperOptionsIfNeeded();

        // finish when the login screen was only brought to the front without a target
        if (getIntent().getStringExtra("target") == null &&
                (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0
                && !getIntent().getBooleanExtra("relaunch_app_intent_extra", false)) {
            // Calling finish inside onCreate means onResume never runs, which matters because the
            // early return skips all view, presenter and view-model setup. An intent that has the
            // brought-to-front flag but relaunch_app_intent_extra set to true still goes on.
            finish();
            return;
        }
        // Defaults to true when the launching intent lacks the extra.
        final boolean strongAuthSupportedOnDevice = getIntent()
            .getBooleanExtra("strong_auth_supported_on_device_extra_key", true);
        setContentView(R.layout.login_new_welcome_activity);
        progressView = findViewById(R.id.welcome_progress);
        errorLayout = findViewById(R.id.welcome_error_layout);
        errorMessageView = findViewById(R.id.welcome_error_message);
        downDetectorView = findViewById(R.id.down_detector_view);
        alertTextView = findViewById(R.id.alert_view_text);
        switchFabContainer = findViewById(R.id.switch_fab_container);
        // The listener reads presenter only when clicked, so assigning presenter on the next line
        // is early enough.
        findViewById(R.id.welcome_error_retry).setOnClickListener(button -> presenter.checkConnection(this));
        presenter = CheckDevicePresenter.CheckDevicePresenterFactory.create(this, this, strongAuthSupportedOnDevice, analyticsService);

        final ViewModelProvider provider = new ViewModelProvider(this);
        locationViewModel = provider.get(LocationViewModel.class);
        downtimeViewModel = provider.get(DowntimeViewModel.class);
        // Both observers are tied to this activity's lifecycle. LiveEvent.EventObserver wraps the
        // handlers, which return Unit to fit the Kotlin function type.
        downtimeViewModel.observeBlockScreen().observe(this,
            new LiveEvent.EventObserver<>(this::handleLocationResult));
        downtimeViewModel.observeAlertView().observe(this,
            new LiveEvent.EventObserver<>(this::handleDowntimeAlert));

        showStartupSnackbar();
        // Permissions are requested on every onCreate that gets this far, including a recreation
        // after a configuration change.
        requestStartupPermissions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.overridePendingTransition(0, 0);

        if (this.presenter != null) {
            this.presenter.onViewResumed();
        }
    }

    @Override
    protected void onResume() {
        // This runs before super.onResume and relies on onCreate having set presenter and
        // downtimeViewModel. With the down-detector toggle off, the network check happens here.
        // With it on, the only shown call is in handleLocationResult, when a block-screen check
        // reports true.
        presenter.retry();
        if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_SYS_MAINTENANCE_SCREEN)) {
            downtimeViewModel.checkBlockScreen();
        }
        if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_SYS_DOWN_DETECTOR)) {
            downtimeViewModel.checkDownDetector(downDetectorView, alertTextView);
        } else {
            presenter.ensureNetworkAvailable(this);
        }
        super.onResume();
    }

    @Override
    public void showAlertDialog(
        @StringRes final int titleId, @StringRes final int messageId, @StringRes final int cancelButton) {
        // The dialog is not cancelable, so the user must choose: the negative button closes the
        // screen through the presenter, and OK opens settings.
        new AlertDialog.Builder(this).
            setTitle(titleId).
            setMessage(messageId).setCancelable(false).
            setNegativeButton(cancelButton, this::onNegativeClick).
            setPositiveButton(android.R.string.ok, this::onPositiveClick).
            show();
    }

    @Override
    public void showError(final String message) {
        // showProgress() hides this panel again and clears its text.
        errorMessageView.setText(message);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showForceUpgrade() {
        // Up navigation is turned off before the upgrade screen starts, and finish removes login
        // so back cannot return to it.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        startActivity(new Intent(this, ForceUpgradeActivity.class));
        finish();
    }

    @Override
    public void showProgress() {
        // Clearing the error first means this path never leaves the progress view and the error
        // panel showing together.
        errorMessageView.setText("");
        errorLayout.setVisibility(View.GONE);
        showProgress(true);
    }

    private void showProgress(final boolean shouldShow) {
        // Null-safe, so it works when the progress view is absent from the layout.
        if (progressView != null) {
            progressView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    private void showStartupSnackbar() {
        // The extra is removed after use, so the message is handled once. A recreated activity
        // reading the same intent finds no extra.
        String startupMessage = getIntent().getStringExtra("startup_snackbar_message");
        if (startupMessage != null) {
            SnackbarStyles.applyPositiveStyle(
                Snackbar.make(findViewById(R.id.content_view), startupMessage, Snackbar.LENGTH_LONG));
            getIntent().removeExtra("startup_snackbar_message");
        }
    }

    private void requestStartupPermissions() {
        // Builds one batch. It holds the location pair only when LOCATION_SERVICES_CHECK is off,
        // the contacts pair only when the call-branding toggle is on, and notifications on API 33
        // (TIRAMISU) and above. For example, with both toggles against it on API 32, the array is
        // empty but is still launched.
        List<String> permissions = new ArrayList<>();
        if (!FeatureToggler.isEnabled(FrameworkFeature.LOCATION_SERVICES_CHECK)) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_MCOE_FIRST_ORION_CALL_BRANDING_PERMISSIONS) ) {
            permissions.add(Manifest.permission.READ_CONTACTS);
            permissions.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        permissionLauncher.launch(permissions.toArray(new String[0]));
    }

    /**
     * Field initialization runs before onCreate, which meets the rule that
     * registerForActivityResult be called before the activity is started. Registering later would
     * throw.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);
    private void onPermissionsResult(Map<String, Boolean> isGranted) {
        // A permission absent from the map was not in the request, so the null checks show whether
        // each pair was asked at all. Location is marked as prompted whenever its pair was
        // requested, but updates start only when both permissions are granted. For example, fine
        // denied and coarse granted marks it prompted but fetches nothing.
        Boolean finelocation = isGranted.get(Manifest.permission.ACCESS_FINE_LOCATION);
        Boolean coarseLocation = isGranted.get(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (finelocation != null && coarseLocation != null) {
            locationViewModel.setLocationPermissionPrompted(true);
            if (finelocation && coarseLocation) {
                requestLocationUpdates();
            }
        }
        Boolean contactsRead = isGranted.get(Manifest.permission.READ_CONTACTS);
        Boolean contactsWrite = isGranted.get(Manifest.permission.WRITE_CONTACTS);
        // The contacts choice is logged as true only if both read and write were granted.
        if (contactsRead != null && contactsWrite != null) {
            boolean permissionChoice = contactsRead && contactsWrite;

            presenter.logContactsPermissionChoice(permissionChoice);
        }
    }

    private void requestLocationUpdates() {
        // Passes Google Play services and HMS location and settings clients, plus a Geocoder for
        // the default locale. The request code lets a settings resolution come back through
        // onActivityResult.
        locationViewModel.getLocation(this,
            LocationServices.getFusedLocationProviderClient(this),
            LocationServices.getSettingsClient(this),
            com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(this),
            com.huawei.hms.location.LocationServices.getSettingsClient(this),
            new Geocoder(this, Locale.getDefault()),
            REQUEST_CHECK_SETTINGS_CODE
        );
    }

    private Unit handleLocationResult(Boolean status) {
        // False sends the user to the maintenance screen; true goes on to the presenter's network
        // check.
        if (!status) {
            navigateToMaintenance();
        } else {
            presenter.ensureNetworkAvailable(this);
        }
        return Unit.INSTANCE;
    }

    private Unit handleDowntimeAlert(Boolean allow) {
        // The event value is not used. Every alert event hands the view model an AppAlertActivity
        // intent together with the application context.
        Intent intent = new Intent(this, AppAlertActivity.class);
        downtimeViewModel.openMaintenanceScreen(this.getApplicationContext(), intent);
        return Unit.INSTANCE;
    }

    private void onNegativeClick(final DialogInterface dialogInterface, final int selection) {
        this.presenter.closeScreen();
    }

    private void onPositiveClick(final DialogInterface dialogInterface, final int selection) {
        this.presenter.openSettings();
    }

    private void showDeveloperOptionsIfNeeded() {
        // Reads the "don't keep activities" developer setting, which defaults to 0 when unset. A
        // nonzero value means the system destroys activities as soon as they leave the foreground,
        // so a dialog is shown.
        if (Settings.Global.getInt(getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0) {
            new DeveloperOptionsDialog().show(getSupportFragmentManager(), TAG);
        }
    }
}
