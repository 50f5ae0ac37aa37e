/*
 * Get-started screen that lets the user sign in, register, activate a profile, open the terms, or
 * reach a new-to-bank account opening entry point. Button clicks go to GetStartedViewModel. The
 * view model emits sign-in and registration events, which launch the Ping activity-result
 * contracts, and both results come back to viewModel.handlePingResult. When the
 * LOCATION_SERVICES_CHECK toggle is on, a permission request and then a location lookup through
 * LocationViewModel decide the territory. That territory shows or hides the new-to-bank entry
 * point and the activate-profile button. The view model is built in onCreateView and started in
 * onResume. It is stopped in onDestroy, so those callbacks rely on that order.
 */
package com.evletix.mobileframework.android.login.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.LocationServices;
import com.google.common.base.Optional;
import com.evletix.mobile.android.analytics.api.AnalyticsTracker;
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag;
import com.evletix.mobile.android.analytics.api.annotations.FlowName;
import com.evletix.mobile.android.analytics.api.annotations.ScreenName;
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.core.LiveEvent;
import com.evletix.mobileframework.android.helpers.MessageHelper;
import com.evletix.mobileframework.android.location.viewmodel.LocationViewModel;
import com.evletix.mobileframework.android.login.navigation.LoginIntentFactory;
import com.evletix.mobileframework.android.login.updatecheck.AppUpdateViewModel;
import com.evletix.mobileframework.android.login.viewmodel.GetStartedViewModel;
import com.evletix.mobileframework.android.navigation.NavigationLauncher;
import com.evletix.mobileframework.android.navigation.NavigationRequest;
import com.evletix.mobileframework.android.ping.api.PingRegistrationContract;
import com.evletix.mobileframework.android.ping.api.PingSignInContract;
import com.evletix.mobileframework.android.ping.PingAuthenticator;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * Home page to log in and register to Digital Banking
 */
@ScreenName(name = "register")
@FlowName(name = "getStarted")
@AnalyticsTag(name = "platform")
@AndroidEntryPoint
public class GetStartedFragment extends Hilt_GetStartedFragment implements GetStartedView, View.OnClickListener {

    public static final int LOCATION_SETTING_REQUEST_CODE = 0x1232; //4658

    /**
     * Bundle key for the flag read back in onCreateView, which defaults to true.
     */
    private static final String KEY_STRONG_AUTH_SUPPORTED = "STRONG_AUTH_SUPPORTED";

    /**
     * Ties onRequestPermissionsResult to the location permission request made in onViewCreated.
     */
    private static final int LOCATION_PERMISSION_KEY_REQUEST_CODE = 12345;

    private View progressBar;
    private View newToBankAoHeader;
    private View newToBankAoButton;
    private TextView signUpTerms;

    private AppUpdateViewModel updateCheckViewModel;

    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created, as
     * AndroidX requires. The lambda reads viewModel only when a result arrives, and by then
     * onCreateView has set it.
     */
    private final ActivityResultLauncher<PingSignInContract.Input> signInLauncher =
            registerForActivityResult(new PingSignInContract(),
                    result -> this.viewModel.handlePingResult(result));

    private final ActivityResultLauncher<PingRegistrationContract.Input> registerLauncher =
            registerForActivityResult(new PingRegistrationContract(),
                    result -> this.viewModel.handlePingResult(result));

    private GetStartedViewModel viewModel;
    private LocationViewModel locationViewModel;

    /**
     * The new-to-bank Intent is optional. When it is absent, the entry point click does nothing
     * and legacyTerritoryCheck never shows it.
     */
    @Inject
    Optional<Provider<Intent>> newToBankIntentProvider;

    @Inject
    PingAuthenticator pingAuthentication;

    private AnalyticsTracker analyticController;

    @NonNull
    public static GetStartedFragment newInstance(boolean strongAuthSupported) {
        final Bundle args = new Bundle();
        args.putBoolean(KEY_STRONG_AUTH_SUPPORTED, strongAuthSupported);

        GetStartedFragment f = new GetStartedFragment();
        f.setArguments(args);
        return f;
    }

    private void checkIfAppUpdateIsAvailable() {
        // The callback gets a string resource id and shows it as a toast.
        updateCheckViewModel.checkForUpdate(resId -> {
            MessageHelper.showResourceToast(resId);
            return null;
        });
    }

    private void enableNewToBankAccountAccessPoint() {
        // The views are looked up in onViewCreated, so this does nothing if the layout lacks them
        // or it runs earlier.
        if (newToBankAoButton != null && newToBankAoHeader != null) {
            newToBankAoHeader.setVisibility(View.VISIBLE);
            newToBankAoButton.setVisibility(View.VISIBLE);
            newToBankAoButton.setOnClickListener(this);
        }
    }

    /**
     * True only if the named permission appears with a granted result at the same index. For
     * permissions [FINE, COARSE] with results [GRANTED, DENIED], FINE gives true and COARSE gives
     * false. Arrays of different lengths always give false.
     */
    private static boolean isPermissionGranted(
            @NonNull String permission, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissions.length != grantResults.length) {
            return false;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (permission.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    private void legacyTerritoryCheck() {
        // Both conditions are needed: a South Africa territory with no bound Intent leaves the
        // entry point hidden.
        if (viewModel.isSouthAfrica() && newToBankIntentProvider.isPresent()) {
            enableNewToBankAccountAccessPoint();
        }
    }

    private void territoryCheck() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Both the Google and Huawei location and settings clients are passed, along with a
            // Geocoder for the default locale. The result arrives through getLocationResult,
            // observed in onViewCreated. The request code lets a settings-resolution prompt come
            // back to onActivityResult.
            locationViewModel.getLocation(activity,
                    LocationServices.getFusedLocationProviderClient(activity),
                    LocationServices.getSettingsClient(activity),
                    com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(activity),
                    com.huawei.hms.location.LocationServices.getSettingsClient(activity),
                    new Geocoder(activity, Locale.getDefault()),
                    LOCATION_SETTING_REQUEST_CODE
            );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the view model first, including the terms screen started
        // with request code 1.
        viewModel.onActivityResult(requestCode, resultCode, data);

        // After the user accepts the location settings prompt, the lookup is run again. Any other
        // outcome leaves the territory undecided.
        if (requestCode == LOCATION_SETTING_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                territoryCheck();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == ViewIds.get_started_existing_digital_id) {
            analyticController.logAction("alreadyHaveSBID", "click", "button click");
            viewModel.startSignIn();
        } else if (viewId == ViewIds.get_started_new_digital_banking) {
            analyticController.logAction("newToDigitalBanking", "click", "button click");
            viewModel.startRegistration();
        } else if (viewId == ViewIds.sign_up_terms) {
            viewModel.openTermsAndConditions();
        } else if (viewId == ViewIds.new_to_bank_ao_button) { // new to bank access point (accounts ao)
            // Only in this branch is the fragment itself passed to the tracker.
            analyticController.logAction(this, "nokNokSignIn", "OPEN ACCOUNT", "click",
                    "button click");

            if (newToBankIntentProvider.isPresent()) {
                startActivity(newToBankIntentProvider.get().get());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and scoped to the fragment, because onViewCreated needs it before any view
        // model from onCreateView is used for location.
        locationViewModel = new ViewModelProvider(this).get(LocationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.login_get_started_fragment, container, false);

        root.findViewById(ViewIds.get_started_new_digital_banking).setOnClickListener(this);
        root.findViewById(ViewIds.get_started_existing_digital_id).setOnClickListener(this);
        View resendProfileButton = root.findViewById(ViewIds.get_started_activate_profile);
        // viewModel is read only on click, after it has been assigned further down this method.
        resendProfileButton.setOnClickListener((clickedView -> viewModel.startActivateProfile()));
        signUpTerms = (TextView) root.findViewById(ViewIds.sign_up_terms);
        progressBar = root.findViewById(ViewIds.get_started_progress_bar);
        // Assigned here because openTermsAndConditions passes it to NavigationLauncher.
        baseNavigation = new LoginIntentFactory();
        analyticController = AnalyticsTrackerImpl.getInstance();
        analyticController.updateScreen(this);

        // Built with new rather than ViewModelProvider, so a fresh instance is made on every view
        // creation and not kept across configuration changes.
        viewModel = new GetStartedViewModel(this, this, this.getActivity(), pingAuthentication);

        updateCheckViewModel = new ViewModelProvider(this).get(AppUpdateViewModel.class);

        final Bundle args = getArguments();
        // Missing arguments or a missing key both count as strong auth supported.
        boolean strongAuthSupported = args == null || args.getBoolean(KEY_STRONG_AUTH_SUPPORTED, true);

        viewModel.updateTermsState(strongAuthSupported);

        // Observers use the view lifecycle, so they are removed when the view is destroyed, even
        // if the fragment lives on.
        viewModel.getLoading().observe(getViewLifecycleOwner(), visible -> ViewKt.setVisible(progressBar, visible));

        viewModel.getActivateProfileEnabled().observe(getViewLifecycleOwner(), visible ->
                ViewKt.setVisible(resendProfileButton, visible));
        viewModel.getSignInResult()
                .observe(getViewLifecycleOwner(),
                        new LiveEvent.EventObserver<>(
                                requestResult -> {
                                    // Sign-in and registration both report back through
                                    // viewModel.handlePingResult.
                                    signInLauncher.launch(
                                            new PingSignInContract.Input(requestResult, false));
                                    return Unit.INSTANCE;
                                }
                        ));

        viewModel.getRegistrationResult()
                .observe(getViewLifecycleOwner(),
                        new LiveEvent.EventObserver<>(
                                requestResult -> {
                                    // The registration event's value is not used; the contract
                                    // input takes no data.
                                    registerLauncher.launch(new PingRegistrationContract.Input());
                                    return Unit.INSTANCE;
                                }
                        ));

        // button of the build version number
        TextView versionText = (TextView) root.findViewById(ViewIds.build_version_text);
        versionText.setText(getString(StringResources.version_prefix, AppUtil.getVersionName()));
        // Tapping the version label runs the app update check.
        versionText.setOnClickListener((clickedView -> checkIfAppUpdateIsAvailable()));

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCreateView may never have run, in which case viewModel is still null.
        if (viewModel != null) {
            viewModel.stopAll();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        final FragmentActivity activity = getActivity();

        // Both fine and coarse location must be granted. Either one alone does not start the
        // lookup.
        if (requestCode == LOCATION_PERMISSION_KEY_REQUEST_CODE &&
                isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION, permissions, grantResults) &&
                isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION, permissions, grantResults) &&
                activity != null) {
            territoryCheck();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Assumes onCreateView has already assigned viewModel.
        viewModel.startAll();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        newToBankAoButton = view.findViewById(ViewIds.new_to_bank_ao_button);
        newToBankAoHeader = view.findViewById(ViewIds.new_to_bank_ao_button_header);

        // With the toggle off, no permission or location work happens, and only the legacy check
        // runs.
        if (FeatureToggler.isEnabled(FrameworkFeature.LOCATION_SERVICES_CHECK)) {
            locationViewModel.getLocationResult().observe(getViewLifecycleOwner(), countryCode -> {
                viewModel.updateActivateProfileVisibility(countryCode);
                // SBSA shows the entry point directly. Any other code falls back to the legacy
                // check, which can still show it.
                if (countryCode == BankingTerritoryKey.SBSA) {
                    enableNewToBankAccountAccessPoint();
                } else {
                    legacyTerritoryCheck();
                }
            });

            final FragmentActivity activity = getActivity();
            // Three cases apply. If the user was already prompted and both permissions are
            // granted, the lookup runs now. If the user was never prompted, permissions are
            // requested and onRequestPermissionsResult continues. If the user was prompted but did
            // not grant both, nothing runs and the entry point stays hidden.
            if (locationViewModel.isPermissionPrompted() && activity != null &&
                    ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                territoryCheck();
            } else if (!locationViewModel.isPermissionPrompted() && activity != null) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_KEY_REQUEST_CODE);
            }
        } else {
            legacyTerritoryCheck();
        }
    }

    @Override
    public void openTermsAndConditions(NavigationRequest navigateTo) {
        // Request code 1 is not checked here; its result is handled only by the view model through
        // onActivityResult.
        NavigationLauncher.startActivityForResult(this, navigateTo, 1, baseNavigation);

    }

    @Override
    public void setTermsAndConditionText(Spannable terms) {
        // Without LinkMovementMethod, the link spans in the terms text would not react to taps.
        signUpTerms.setMovementMethod(LinkMovementMethod.getInstance());
        signUpTerms.setText(terms, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        // A failure to show the snackbar is logged and not rethrown, so the message is lost but
        // the screen keeps running.
        try {
            getSnackBarProvider().showSnackBar(message,
                    ResponseType.ERROR);
        } catch (SBGException e) {
            Log.error("Error showing error snackbar", e);
        }
    }
}
