/*
 * Hosts the fingerprint sign-in screen. onCreate reads the username and strong-auth flag from the
 * intent, creates a FingerprintLoginViewModel with this activity as view and listener, shows
 * FingerprintLoginFragment and starts fingerprint login. The view model then drives the screen
 * through the view methods. showAuthDialog opens a FingerprintAuthDialog whose cipher comes back
 * through onAuthenticated, while the recovery and changed-fingerprint dialogs lead to
 * LoginLinkedActivity. After account linking, a PingSignInViewModel signs in; its navigation
 * events start activities for a result, and its errors show the recovery dialog. A step-up
 * receiver, registered in onCreate and unregistered in onDestroy, restarts fingerprint login when
 * its broadcast arrives.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobile.android.components.progress.SbgProgressWidget;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.controller.SbgController;
import com.evletix.mobileframework.android.core.LiveEvent;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.android.login.deeplinking.DeepLinkListener;
import com.evletix.mobileframework.android.login.deeplinking.DeepLinkLauncher;
import com.evletix.mobileframework.android.login.fingerprint.viewmodel.FingerprintLoginViewModel;
import com.evletix.mobileframework.android.login.linked.LoginLinkedActivity;
import com.evletix.mobileframework.android.login.otp.broadcastreceiver.StepupBroadcastReceiver;
import com.evletix.mobileframework.android.navigation.NavigationRequest;
import com.evletix.mobileframework.android.ping.ui.PingSignInViewModel;
import com.evletix.mobileframework.android.util.WindowBackgrounds;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import javax.crypto.Cipher;

import kotlin.Pair;
import kotlin.Unit;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintLoginActivity extends FingerprintLoginActivityBase implements FingerprintLoginView, FingerprintEventListener, FingerprintAuthDialog.AuthResultListener, DeepLinkListener, StepupBroadcastReceiver.StepupSuccessAction
{
    /**
     * Only broadcasts with this action reach stepupReceiver; the filter is shared by every
     * instance.
     */
    private static final IntentFilter otpSuccessFilter = new IntentFilter("otp success");
    private final StepupBroadcastReceiver stepupReceiver = new StepupBroadcastReceiver(this);
    /**
     * Defaults to true and is overwritten from the intent extras when they are present.
     */
    private boolean strongAuthSupported = true;
    private SbgProgressWidget progressWidget;
    private FingerprintLoginViewModel viewModel;
    private PingSignInViewModel pingViewModel;
    /**
     * Both dialog fields keep the most recently shown instance, so onPause and onDismissed can
     * dismiss it.
     */
    private FingerprintAuthDialog authDialog;
    private FingerprintChangedDialog changedDialog;
    private DeepLinkLauncher deepLinkHandler;

    private final View.OnClickListener fingerprintClickListener = view -> onFingerprintClick(view);

    private void onFingerprintClick(View v)
    {
        viewModel.retryAuthentication();
    }

    /**
     * The first element of the pair is used as the Intent, the second as the request code. Null is
     * returned as the Unit value the observer expects.
     */
    private Unit startIntentForResult(Pair pair)
    {
        // The pair must hold an Intent and an Integer; any other types fail with a
        // ClassCastException.
        startActivityForResult((Intent) pair.getFirst(), ((Integer) pair.getSecond()).intValue());
        return null;
    }

    /**
     * The error text is not shown. The prompt is dismissed and the recovery dialog opens with an
     * empty username and strong auth set to true.
     */
    private Unit onSignInFailed(CharSequence message)
    {
        viewModel.dismissPrompt();
        showRecoveryDialog("", true);
        return null;
    }

    private void onRecoveryConfirmed(String username, final boolean showStrongAuthMessages, DialogInterface dialog, int which)
    {
        // Closes the alert before starting LoginLinkedActivity.
        dialog.dismiss();
        openLinkedLogin(username, showStrongAuthMessages);
    }

    private void openLinkedLogin(String username, boolean strongAuthSupported)
    {
        startActivity(LoginLinkedActivity.createIntent(this, username, strongAuthSupported));
    }

    /**
     * The extra keys must match the ones onCreate reads; the third argument is stored as the
     * strong-auth flag.
     */
    public static Intent createIntent(Context context, String username, boolean showStrongAuthMessage)
    {
        return new Intent(context, FingerprintLoginActivity.class).putExtra("username_extra_key", username)
                .putExtra("strong_auth_supported_result_extra_key", showStrongAuthMessage);
    }

    private void showLoginFragment(String username, boolean strongAuthSupported)
    {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        FingerprintLoginFragment fragment = FingerprintLoginFragment.newInstance(username, strongAuthSupported);
        // Replace rather than add, so calling this again swaps the fragment instead of stacking
        // another one.
        transaction.replace(com.evletix.mobileframework.android.ViewIds.content_view, fragment);
        transaction.commit();
    }

    private void setProgressWindowFlags()
    {
        // FLAG_NOT_TOUCHABLE stops the window from receiving touches while progress is shown;
        // hideProgress clears it again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void clearProgressWindowFlags()
    {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        WindowBackgrounds.setPreLoginBackground(this);
        super.onCreate(savedInstanceState);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, stepupReceiver, otpSuccessFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        setContentView(LayoutIds.activity_fingerprint_login);
        progressWidget = findViewById(ViewIds.fingerprint_auth_progress);

        String username = "";
        final Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            username = extras.getString("username_extra_key");
            if (username == null)
            {
                username = "";
            }
            strongAuthSupported = extras.getBoolean("strong_auth_supported_result_extra_key", true);
        }
        // The view model must exist before the fragment is shown and before onResumeFragments,
        // which calls viewModel.startAll.
        viewModel = new FingerprintLoginViewModel(this, this, username, fingerprintClickListener, UserRepoFactory.getRepository(),
                strongAuthSupported);
        // Wraps the launching intent so that openSetup can handle its link later.
        deepLinkHandler = new DeepLinkLauncher(getIntent());
        showLoginFragment(username, strongAuthSupported);
        viewModel.startFingerprintLogin();

        // The view model is scoped to this activity, and both observers follow the activity's
        // lifecycle, so events arrive only while it is active.
        pingViewModel = new ViewModelProvider(this).get(PingSignInViewModel.class);
        pingViewModel.getNavigationLiveData().observe(this,
                new LiveEvent.EventObserver(event -> startIntentForResult((Pair) event)));
        pingViewModel.getErrorLiveData().observe(this,
                new LiveEvent.EventObserver(event -> onSignInFailed((CharSequence) event)));
    }

    @Override
    public void openSetup()
    {
        deepLinkHandler.handleLink(this, this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        try
        {
            // Unregistering twice throws IllegalArgumentException; it is caught and logged so that
            // destruction does not crash.
            unregisterReceiver(stepupReceiver);
        }
        catch (IllegalArgumentException iax)
        {
            // The receiver may already be unregistered.
            Log.error("broadcast receiver already unregistered", iax);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (authDialog != null)
        {
            // Cancels the dialog's pending hint reset before dismissing it. State loss is allowed
            // because the pause may follow a state save.
            authDialog.removeHintCallbacks();
            authDialog.dismissAllowingStateLoss();
        }
        if (changedDialog != null)
        {
            changedDialog.dismiss();
        }
        // Pairs with startAll in onResumeFragments.
        viewModel.stopAll();
    }

    @Override
    protected void onResumeFragments()
    {
        super.onResumeFragments();
        // Runs after the fragments have resumed, so the fragment shown in onCreate is in place
        // when the view model starts.
        viewModel.startAll();
    }

    @Override
    public void onAccountLinked(String username, String password, boolean mShowStrongAuthMessages)
    {
        // Shows progress, then signs in; the result comes back through the navigation and error
        // observers registered in onCreate.
        viewModel.displayProgress();
        pingViewModel.signIn(username, password);
    }

    @Override
    public void onLinkNotHandled()
    {
        try
        {
            // Opens the activity registered for HOME and finishes this one. If nothing is
            // registered, the error is logged and this screen stays open.
            startActivity(ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
            this.finish();
        }
        catch (ItemNotFoundException iex)
        {
            Log.error("startDashboardActivity()", iex);
        }
    }

    @Override
    public void performStepupSuccessAction()
    {
        // A successful step-up reruns the same start call that onCreate makes.
        viewModel.startFingerprintLogin();
    }

    @Override
    public void onDismissRequested()
    {

    }

    @Override
    public void onAuthenticated(final Cipher cipher)
    {
        // showAuthDialog always wraps a cipher in a CryptoObject, so this is the same cipher, or
        // null if null was passed there.
        viewModel.authenticateWithCipher(cipher);
    }

    @Override
    public boolean doSessionCheck()
    {
        return false;
    }

    @Override
    public SbgController initController(final Intent intent)
    {
        return null;
    }

    @Override
    public void showProgress()
    {
        progressWidget.setVisibility(View.VISIBLE);
        setProgressWindowFlags();
    }

    @Override
    public void showRecoveryDialog(String username, boolean strongAuthSupported)
    {
        // Uses the framework AlertDialog. It cannot be cancelled, so the OK button is the only way
        // out, and it leads to linked login.
        new android.app.AlertDialog.Builder(this).setTitle(StringResources.fingerprint_problem_dialog_title)
                .setMessage(StringResources.fingerprint_recovery_text)
                .setPositiveButton(StringResources.fingerprint_warning_ok,
                        (dialog, which) -> onRecoveryConfirmed(username, strongAuthSupported, dialog, which)).setCancelable(false).show();
    }

    @Override
    public void showFingerprintChangedDialog(String username, boolean strongAuthSupported) {
        // The prompt is dismissed after the changed dialog is shown; onPause dismisses that
        // dialog.
        changedDialog = FingerprintChangedDialog.newInstance(username, strongAuthSupported);
        changedDialog.show(getSupportFragmentManager(), FingerprintChangedDialog.class.getSimpleName());
        viewModel.dismissPrompt();
    }

    public void closeAllScreens()
    {
        // Finishes this activity and the ones below it in the task that share its affinity.
        finishAffinity();
    }

    @Override
    public void onDismissed()
    {
        if (authDialog != null)
        {
            authDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showError(String message)
    {
        showSBGMessage(message, ResponseType.ERROR);
    }

    @Override
    public void showResponse(SBGResponseExtended response)
    {
        showSBGMessage(response);
    }

    @Override
    public void dismiss()
    {
        finish();
    }

    @Override
    public void openFingerprintLogin(String username)
    {
        // Always opens the screen with the strong-auth flag set to false.
        startActivity(createIntent(this, username, false));
    }

    @Override
    public void hideProgress()
    {
        progressWidget.setVisibility(View.GONE);
        clearProgressWindowFlags();
    }

    @Override
    public void openTermsAndConditions(NavigationRequest request)
    {
    }

    @Override
    public void setTermsAndConditionText(Spannable text)
    {
    }

    @Override
    public void onBackPressed()
    {
        // Does not call super, so back does not finish the activity; it only dismisses the prompt.
        viewModel.dismissPrompt();
    }

    @Override
    public void showAuthDialog(Cipher cipher)
    {
        // Title is sign-in and terms are shown; cancelable off means only the cancel button or a
        // result closes the dialog.
        FingerprintAuthDialog.FingerprintAuthDialogBuilder builder =
                new FingerprintAuthDialog.FingerprintAuthDialogBuilder(this, StringResources.title_sign_in, true);
        builder.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
        authDialog = builder.setCancelable(false).build();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(authDialog, FingerprintAuthDialog.class.getSimpleName());
        // Committing while allowing state loss keeps the add from throwing if the state was
        // already saved; the authDialog field now points to this new dialog.
        transaction.commitAllowingStateLoss();
    }
}
