/*
 * Runs a fingerprint scan inside a dialog and shows each outcome as a status text and icon, then
 * reports to an AuthResultListener. The nested builder puts the title, optional message and terms
 * flag into the fragment arguments, which onCreateView reads back. It sets the crypto object,
 * listener and cancelable flag directly on the instance instead. Scanning goes through a
 * FingerprintAuthCallback that is created in onCreateView, started in onResume and cancelled in
 * onPause. Error text reverts to the hint 1600 ms later through one shared runnable posted on the
 * status view, and a success hands the cipher to the listener after 1300 ms and dismisses.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.components.module.ColorResources;
import com.evletix.mobileframework.android.DrawableResources;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.login.fingerprint.viewmodel.FingerprintAuthCallback;
import com.evletix.mobileframework.android.login.navigation.LoginIntentFactory;
import com.evletix.mobileframework.android.login.view.TermsAndConditionsView;
import com.evletix.mobileframework.android.login.viewmodel.SignInTermsViewModel;
import com.evletix.mobileframework.android.navigation.NavigationLauncher;
import com.evletix.mobileframework.android.navigation.NavigationRequest;

import javax.crypto.Cipher;

/**
 * Implements a dialog that will scan fingerprints and display scanning
 * results as well as errors and warnings. After a successful fingerprint scan
 * this dialog will pass the authenticated cipher to its listener.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintAuthDialog extends DialogFragment implements FingerprintAuthView, TermsAndConditionsView
{

    /**
     * Nullable because the dialog can exist before setListener is called, so every call through it
     * is guarded by a null check.
     */
    @Nullable
    private AuthResultListener listener;
    /**
     * May be null; onSuccess then passes a null cipher to the listener, and authenticate receives
     * null.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    /**
     * Created in onCreateView, which the fragment lifecycle runs before onResume, so
     * startAuthentication and onPause can use it.
     */
    private FingerprintAuthCallback fingerprintViewModel;

    /**
     * These three views are bound in onCreateView; every method that touches them assumes the view
     * has already been created.
     */
    private TextView statusView;
    private ImageView iconView;
    private TextView termsView;
    /**
     * Built in onCreate with this dialog as its view, so it already exists when onCreateView calls
     * showTermsText.
     */
    private SignInTermsViewModel presenter;


    /**
     * Handed to the presenter; a tap forwards to presenter.openTermsAndConditions.
     */
    private View.OnClickListener presenterClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            presenter.openTermsAndConditions();
        }
    };

    /**
     * Kept as one shared instance so that removeCallbacks can cancel a pending reset before a new
     * one is posted. It checks the context because it can run after the fragment has detached, and
     * it then does nothing.
     */
    private Runnable resetHintRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            Context context = getContext();
            if (context != null)
            {
                statusView.setTextColor(ContextCompat.getColor(context, ColorResources.white_label_medium_grey_color));
                statusView.setText(getString(StringResources.fingerprint_hint));
                iconView.setImageResource(DrawableResourceIds.icn_fingerprint_primary);
            }
        }
    };

    /**
     * Title id and terms flag are required and final, cancelable defaults to false, and
     * messageResId defaults to 0 (no message).
     */
    public static class FingerprintAuthDialogBuilder
    {
        private int messageResId;
        @NonNull
        private AuthResultListener listener;
        private FingerprintManager.CryptoObject cryptoObject;
        private final int titleResId;
        private boolean cancelable;
        private final boolean showTerms;

        public FingerprintAuthDialogBuilder(@NonNull AuthResultListener listener, @StringRes int titleResId, boolean showTerms)
        {
            this.listener = listener;
            this.titleResId = titleResId;
            this.showTerms = showTerms;
        }

        public FingerprintAuthDialog build()
        {
            Bundle arguments = new Bundle();
            arguments.putInt("dialog-title", titleResId);
            arguments.putBoolean("show-terms", showTerms);
            // Only positive ids are stored: with the default 0 no "dialog-message" key is written,
            // and onCreateView leaves the description view as the layout defines it.
            if (messageResId > 0)
            {
                arguments.putInt("dialog-message", messageResId);
            }

            FingerprintAuthDialog dialog = new FingerprintAuthDialog();
            dialog.setArguments(arguments);
            // The crypto object and listener are held only in fields, not in the arguments bundle.
            dialog.setCryptoObject(cryptoObject);
            dialog.setListener(listener);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * See Dialog.setCancelable
         */
        public FingerprintAuthDialogBuilder setCancelable(boolean cancelable)
        {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * {@link android.hardware.fingerprint.FingerprintManager.CryptoObject} a crypto object to use
         * for user authentication.
         *
         * @return this builder
         */
        public FingerprintAuthDialogBuilder setCryptoObject(@Nullable FingerprintManager.CryptoObject cryptoObject)
        {
            this.cryptoObject = cryptoObject;
            return this;
        }

        /**
         * @param messageResId a resource id for a dialog message to be shown.
         * @return this builder
         */
        public FingerprintAuthDialogBuilder setMessageResId(int messageResId)
        {
            this.messageResId = messageResId;
            return this;
        }
    }

    public FingerprintAuthDialog()
    {
        // required
    }

    /**
     * Cancels any pending hint reset. It needs statusView, so it must only be called after the
     * view has been created.
     */
    public void removeHintCallbacks()
    {
        statusView.removeCallbacks(resetHintRunnable);
    }

    /**
     * Sets the listener that is notified of scan results.
     */
    public void setListener(@NonNull AuthResultListener listener)
    {
        this.listener = listener;
    }

    /**
     * {@link android.hardware.fingerprint.FingerprintManager.CryptoObject} a crypto object to use
     * for user authentication.
     */
    public void setCryptoObject(@Nullable FingerprintManager.CryptoObject cryptoObject)
    {
        this.cryptoObject = cryptoObject;
    }

    /**
     * LinkMovementMethod lets the clickable spans in the text react to taps. The terms view
     * becomes visible only when text is set.
     */
    @Override
    public void setTermsAndConditionText(Spannable text)
    {
        termsView.setVisibility(View.VISIBLE);
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
        termsView.setText(text, TextView.BufferType.SPANNABLE);
    }

    /**
     * Waits 1600 ms, so the last message stays readable, and then only asks the listener to
     * dismiss. The dialog does not dismiss itself here.
     */
    @Override
    public void onError()
    {
        iconView.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (listener != null)
                {
                    listener.onDismissRequested();
                }
            }
        }, 1600);
    }

    @Override
    public void onFailure()
    {
        showMessage(getString(StringResources.fingerprint_not_recognized));
    }

    /**
     * Removes any pending reset before posting a new one, so only the latest message's timer
     * restores the hint. For example, messages at 0 ms and 1000 ms bring the hint back at 2600 ms,
     * not at 1600 ms. Without a context nothing is shown.
     */
    @Override
    public void showMessage(CharSequence charSequence)
    {
        Context context = getContext();
        if (context != null)
        {
            iconView.setImageResource(DrawableResources.ic_fingerprint_error);
            statusView.setText(charSequence);
            statusView.setTextColor(ContextCompat.getColor(context, ColorResources.white_label_negative_color));
            statusView.removeCallbacks(resetHintRunnable);
            statusView.postDelayed(resetHintRunnable, 1600);
        }
    }

    /**
     * A method to handle a scan success from {@link FingerprintManager}
     */
    @Override
    public void onSuccess()
    {
        Context context = getContext();
        if (context != null)
        {
            // Cancels the pending reset so that a hint reset from an earlier failure cannot
            // overwrite the success state.
            statusView.removeCallbacks(resetHintRunnable);
            iconView.setImageResource(DrawableResources.ic_fingerprint_success);
            statusView.setTextColor(ContextCompat.getColor(context, ColorResources.white_label_extended_01_color));
            statusView.setText(getString(StringResources.fingerprint_success));
        }
        // Runs 1300 ms later, whether or not a context was present. It hands over the cipher, or
        // null, and always dismisses, allowing state loss in case state was saved meanwhile.
        iconView.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Cipher cipher = null;
                if (cryptoObject != null)
                {
                    cipher = cryptoObject.getCipher();
                }
                if (listener != null)
                {
                    listener.onAuthenticated(cipher);
                }
                dismissAllowingStateLoss();
            }
        }, 1300);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Applies the platform Material light dialog theme before any view is created.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        this.presenter = new SignInTermsViewModel(this, getActivity(), presenterClickListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // getDialog can return null when the fragment is not shown as a dialog, and setting the
        // title is then skipped.
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // The builder always writes "dialog-title", so the title_sign_in fallback applies only
            // when the dialog was created without the builder.
            if (getArguments() != null && getArguments().containsKey("dialog-title"))
            {
                dialog.setTitle(getString(getArguments().getInt("dialog-title")));
            }
            else
            {
                dialog.setTitle(getString(StringResources.title_sign_in));
            }
        }
        View rootView = inflater.inflate(LayoutIds.fingerprint_auth_dialog_fragment, container, false);
        termsView = rootView.findViewById(ViewIds.sign_in_terms);
        iconView = rootView.findViewById(ViewIds.fingerprint_icon);
        statusView = rootView.findViewById(ViewIds.fingerprint_status);

        View cancelButton = rootView.findViewById(ViewIds.cancel_button);
        // Tells the listener first and then dismisses, allowing state loss so that a tap after the
        // state is saved does not throw.
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyDismissRequested();
                dismissAllowingStateLoss();
            }
        });
        if (getArguments() != null && getArguments().containsKey("dialog-message"))
        {
            TextView descriptionView = rootView.findViewById(ViewIds.fingerprint_description);
            descriptionView.setText(getString(getArguments().getInt("dialog-message")));
        }

        // Requires an attached activity to look up the FingerprintManager system service.
        fingerprintViewModel =
                new FingerprintAuthCallback(this, getActivity().getSystemService(FingerprintManager.class));
        // When no fingerprint is available, the listener is only asked to dismiss; the view is
        // still returned.
        if (!fingerprintViewModel.isFingerprintAvailable())
        {
            notifyDismissRequested();
        }

        // Terms are shown only when the "show-terms" key is present and true.
        if (getArguments() != null && getArguments().containsKey("show-terms") && getArguments().getBoolean("show-terms"))
        {
            presenter.showTermsText();
        }

        return rootView;
    }

    @Override
    public void onPause()
    {
        // Stopping the presenter and cancelling the scan here, and starting both again in
        // onResume, ties scanning to the time the dialog is in the foreground.
        super.onPause();
        presenter.stopAll();
        fingerprintViewModel.cancel();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        presenter.startAll();
        // Each resume starts a new authenticate call with the same crypto object.
        startAuthentication();
    }

    @Override
    public void openTermsAndConditions(NavigationRequest request)
    {
        // Logs the link click, launches the request with request code 1 and then closes this
        // dialog.
        AnalyticsTrackerImpl.getInstance().logAction("termsAndConditions", "click", "link click");
        NavigationLauncher.startActivityForResult(this, request, 1, new LoginIntentFactory());
        this.dismiss();
    }

    private void startAuthentication()
    {
        // Resets the icon to the primary fingerprint, because it may still show an error or
        // success image from an earlier scan.
        iconView.setImageResource(DrawableResourceIds.icn_fingerprint_primary);
        fingerprintViewModel.authenticate(cryptoObject);
    }

    private void notifyDismissRequested()
    {
        if (listener != null)
        {
            listener.onDismissRequested();
        }
    }

    /**
     * An interface that will be notified on scan results.
     */
    public interface AuthResultListener
    {
        /**
         * A method that handles a successful fingerprint scan
         *
         * @param cipher - an authenticated encryption cipher if the
         * {@link android.hardware.fingerprint.FingerprintManager.CryptoObject} was provided
         * through the {@link FingerprintAuthDialog#setCryptoObject(FingerprintManager.CryptoObject)} method.
         */
        void onAuthenticated(Cipher cipher);

        /**
         * Called when the dialog is to be dismissed without an authenticated result.
         */
        void onDismissRequested();
    }

}
