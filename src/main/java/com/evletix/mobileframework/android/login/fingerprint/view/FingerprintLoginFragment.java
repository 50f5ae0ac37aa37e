/*
 * Shows the fingerprint sign-in screen and connects its buttons and dialogs to a
 * `FingerprintLoginViewModel`. `onCreateView` reads the username and strong-auth flag from the
 * arguments, wires the buttons, builds the presenter and starts fingerprint login. From there the
 * presenter calls back through `FingerprintLoginView` to show the auth, recovery and changed
 * dialogs, progress, errors and terms text. `onPause` dismisses the open dialogs and stops the
 * presenter, and `onResume` restarts it. Exits go to the linked-login activity, a deep-link
 * target, or a navigation route taken from the saved arguments.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.login.deeplinking.DeepLinkListener;
import com.evletix.mobileframework.android.login.deeplinking.DeepLinkLauncher;
import com.evletix.mobileframework.android.login.linked.LoginLinkedActivity;
import com.evletix.mobileframework.android.login.navigation.LoginIntentFactory;
import com.evletix.mobileframework.android.login.navigation.LoginNavigationAction;
import com.evletix.mobileframework.android.login.fingerprint.viewmodel.FingerprintLoginViewModel;
import com.evletix.mobileframework.android.navigation.NavigationLauncher;
import com.evletix.mobileframework.android.navigation.NavigationRequest;
import com.evletix.mobileframework.android.navigation.NavigationRoute;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import javax.crypto.Cipher;

public class FingerprintLoginFragment extends FingerprintLoginFragmentBase implements FingerprintLoginView, FingerprintAuthDialog.AuthResultListener, DeepLinkListener {

    /**
     * Created in `onCreateView`, so `onPause`, `onResume` and the click handlers rely on the view
     * having been created first.
     */
    private FingerprintLoginViewModel presenter;
    /**
     * Handed to the presenter, so a click it attaches to a view restarts fingerprint
     * authentication.
     */
    private final View.OnClickListener fingerprintClickListener = this::onFingerprintClick;
    private FingerprintAuthDialog authDialog;
    private FingerprintChangedDialog changedDialog;
    /**
     * Stays empty until `onCreateView` reads it from the arguments, and defaults to empty when the
     * key is absent.
     */
    private String username = "";
    private TextView signInTermsView;
    private DeepLinkLauncher deepLinkHelper;
    /**
     * Captured at the end of `onCreateView` and read later by `navigateAfterLogin` to pick the
     * post-login destination.
     */
    private Bundle savedArguments;

    /**
     * The dialog is closed before leaving, because `startLinkedActivity` finishes the host
     * activity.
     */
    private void onAlertConfirmed(@NonNull String username, boolean strongAuth, @NonNull DialogInterface dialog, int which) {
        dialog.dismiss();
        startLinkedActivity(username, strongAuth);
    }

    private void onFingerprintClick(View view) {

        presenter.retryAuthentication();
    }

    private void onUseFingerprintClick(View view) {

        sendUsername();
    }

    /**
     * The username and flag come in as lambda captures taken when the view was created.
     */
    private void onSignInWithPasswordClick(@NonNull String username, boolean strongAuth, View view) {

        startLinkedActivity(username, strongAuth);
    }

    @Override
    public void openSetup() {
        // This fragment is the listener, so an unhandled link ends in `onLinkNotHandled`.
        deepLinkHelper.handleLink(getContext(), this);
    }

    @Override
    public void onAccountLinked(String id,String username, boolean strongAuth) {
    }

    @Override
    public void onLinkNotHandled() {
        FragmentActivity activity = getActivity();
        // The fragment may already be detached by the time the callback arrives, so there is
        // nothing to navigate from.
        if (activity == null) return;

        navigateAfterLogin(activity);
    }

    /**
     * Example: arguments from `newInstance` hold only the username and strong-auth keys, so the
     * bundle is non-empty but `"navigation_action_extra"` is null and the route falls back to
     * HOME. When an action is present, the optional `"navigation_data"` parcelable travels with
     * it.
     */
    private void navigateAfterLogin(@NonNull Context context) {
        NavigationRequest request;
        if (savedArguments != null && !savedArguments.isEmpty()) {
            LoginNavigationAction navigateAfterLogin = (LoginNavigationAction) savedArguments.getSerializable("navigation_action_extra");
            if(navigateAfterLogin != null) {
                Parcelable data = savedArguments.getParcelable("navigation_data");
                NavigationRoute navigationRoute = new NavigationRoute(navigateAfterLogin);
                request = new NavigationRequest(navigationRoute, data);
            } else {
                NavigationRoute navigationRoute = new NavigationRoute(LoginNavigationAction.HOME);
                request = new NavigationRequest(navigationRoute);
            }
        } else {
            NavigationRoute navigationRoute = new NavigationRoute(LoginNavigationAction.HOME);
            request = new NavigationRequest(navigationRoute);
        }
        NavigationLauncher.startActivity(context, request, baseNavigation);
        // The host is finished so that back navigation does not return to the fingerprint screen.
        getActivity().finish();
    }

    @Override
    public void onDismissRequested() {
    }

    @Override
    public void onDismissed() {
    }

    private void startLinkedActivity(String username, boolean strongAuth) {

        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = LoginLinkedActivity.createIntent(activity, username, strongAuth);
            // Clearing the task and starting a new one makes the linked-login activity the only
            // entry in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);

            activity.finish();
        }
    }

    private void sendUsername() {

        // Passes the current username, which may be empty, to the presenter's `showErrorMessage`.
        presenter.showErrorMessage(username);
    }

    @Override
    public void dismiss() {
        getActivity().finish();
    }

    /**
     * The bundle keys must match the ones `onCreateView` reads. A mismatch silently yields an
     * empty username and `strongAuth` true.
     */
    @NonNull
    public static FingerprintLoginFragment newInstance(@NonNull String username, boolean strongAuth) {

        FingerprintLoginFragment fragment = new FingerprintLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("username_extra_key", username);
        bundle.putBoolean("strong_auth_supported_result_extra_key", strongAuth);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public String getFragmentTag() {

        return FingerprintLoginFragment.class.getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.login_fingerprint_auth_fragment_pre_login, container, false);
        Bundle arguments = getArguments();

        // Strong authentication defaults to true when there are no arguments or the key is
        // missing.
        boolean strongAuth = true;

        if (arguments != null) {
            username = arguments.getString("username_extra_key", "");
            strongAuth = arguments.getBoolean("strong_auth_supported_result_extra_key", true);
        }

        signInTermsView = view.findViewById(ViewIds.sign_in_terms);

        view.findViewById(ViewIds.use_fingerprint_button).setOnClickListener(this::onUseFingerprintClick);

        // Lambdas need effectively final locals, so the values are fixed here, when the view is
        // built.
        String capturedUsername = username;
        boolean finalStrongAuth = strongAuth;

        view.findViewById(ViewIds.sign_in_with_password)
                .setOnClickListener(v -> onSignInWithPasswordClick(capturedUsername, finalStrongAuth, v));
        // Reads the host activity's intent, so the fragment must be attached at this point.
        deepLinkHelper = new DeepLinkLauncher(getActivity().getIntent());
        // The inherited `baseNavigation` is set here and later used by `navigateAfterLogin` and
        // `openTermsAndConditions`.
        baseNavigation = new LoginIntentFactory();
        presenter = new FingerprintLoginViewModel(
                this,
                getActivity(),
                username,
                fingerprintClickListener,
                UserRepoFactory.getRepository(),
                finalStrongAuth);
        // Fingerprint login starts before the view is returned. The presenter may therefore call
        // back into this fragment before `savedArguments` is assigned on the next line.
        presenter.startFingerprintLogin();
        savedArguments = getArguments();
        return view;
    }

    @Override
    public void onPause() {

        super.onPause();

        if (authDialog != null) {
            // Hint callbacks are removed before dismissing, so pending hint updates do not run
            // against a closed dialog. `dismissAllowingStateLoss` avoids the exception a plain
            // dismiss throws after state has been saved.
            authDialog.removeHintCallbacks();
            authDialog.dismissAllowingStateLoss();
        }

        if (changedDialog != null) {
            changedDialog.dismiss();
        }
        // Paired with `startAll` in `onResume`, so presenter work runs only while the fragment is
        // resumed.
        presenter.stopAll();
    }

    @Override
    public void getData() {
    }

    @Override
    public void onResume() {

        super.onResume();
        presenter.startAll();
    }

    @Override
    public void openTermsAndConditions(NavigationRequest request) {
        AnalyticsTrackerImpl.getInstance().logAction("termsAndConditions", "click", "link click");
        // Request code 1 identifies the terms screen's result to this fragment.
        NavigationLauncher.startActivityForResult(this, request, 1, baseNavigation);
    }

    @Override
    public void onAuthenticated(@NonNull Cipher cipher) {

        // Receives the cipher unlocked by the fingerprint dialog and hands it to the presenter.
        presenter.authenticateWithCipher(cipher);
    }

    @Override
    public void setTermsAndConditionText(Spannable terms) {
        // Without `LinkMovementMethod`, clickable spans in the terms text would not react to taps.
        signInTermsView.setMovementMethod(LinkMovementMethod.getInstance());
        signInTermsView.setText(terms, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void showProgress() {

        setRequestInProgress(true);
    }

    @Override
    public void showAuthDialog(@NonNull Cipher cipher) {

        // This fragment receives the auth results, and the dialog cannot be cancelled. Keeping the
        // reference lets `onPause` dismiss it.
        authDialog = new FingerprintAuthDialog.FingerprintAuthDialogBuilder(this, StringResources.title_sign_in, true)
                .setCryptoObject(new FingerprintManager.CryptoObject(cipher))
                .setCancelable(false)
                .build();
        authDialog.show(getChildFragmentManager(), FingerprintAuthDialog.class.getSimpleName());
    }

    @Override
    public void showRecoveryDialog(@NonNull String username, boolean strongAuth) {

        // Non-cancellable, so the single button is the only way out, and it leads to the
        // linked-login activity.
        new AlertDialog.Builder(getContext())
                .setTitle(StringResources.fingerprint_problem_dialog_title)
                .setMessage(StringResources.fingerprint_recovery_text)
                .setPositiveButton(StringResources.fingerprint_warning_ok, (d, w) -> onAlertConfirmed(username, strongAuth, d, w))
                .setCancelable(false)
                .show();
    }

    @Override
    public void showFingerprintChangedDialog(@NonNull String username, boolean strongAuth) {

        // Keeping the reference lets `onPause` dismiss it.
        changedDialog = FingerprintChangedDialog.newInstance(username, strongAuth);
        changedDialog.show(getChildFragmentManager(), FingerprintChangedDialog.class.getSimpleName());
    }

    /**
     * Assumes the host activity is an `SbgActivity`. Any other host causes a `ClassCastException`
     * here and in `showResponse`.
     */
    @Override
    public void showError(String message) {
        ((SbgActivity) requireActivity()).showSBGMessage(message, ResponseType.ERROR);
    }

    @Override
    public void showResponse(SBGResponseExtended response) {
        ((SbgActivity) requireActivity()).showSBGMessage(response);
    }

    @Override
    public void hideProgress() {

        setRequestInProgress(false);
    }

    @Override
    public void openFingerprintLogin(String username) {

        // Launched on top of the current host, which is not finished here.
        startActivity(FingerprintLoginActivity.createIntent(requireContext(), username, false));
    }

}
