/*
 * Collects a phone number, with a country code, for a card being linked, and hands it to a
 * LinkViewModel together with the card number and PIN taken from the arguments. The fragment is
 * the presenter's view: it implements LinkContactsActionView, and most of those callbacks do
 * nothing here. The presenter is started in onResume and stopped in onPause. A successful step-up,
 * delivered as an "otp success" broadcast to a receiver registered in onCreate, takes the same
 * path as onRemoveClicked and sends NEXT with the card number. Progress changes and error messages
 * are posted through a Handler rather than applied directly.
 */
package com.evletix.mobile.android.platform.link;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.link.controller.LinkProductsController;
import com.evletix.mobile.android.platform.link.viewmodel.LinkViewModel;
import com.evletix.mobile.common.android.AppStrings;
import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonMenus;
import com.evletix.mobileframework.android.SbgFragment;
import com.evletix.mobileframework.android.login.otp.broadcastreceiver.StepupBroadcastReceiver;
import com.evletix.mobileframework.android.widget.login.CountryCodePicker;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.AuthenticationRepoFactory;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.securitygateway.models.ContactDetails;

import java.util.List;

public class LinkCardPhoneFragment extends SbgFragment implements LinkContactsActionView, StepupBroadcastReceiver.StepupSuccessAction {

    private static final String TAG = LinkCardPhoneFragment.class.getSimpleName();
    /**
     * Only broadcasts whose action is exactly "otp success" reach stepupReceiver.
     */
    private static final IntentFilter otpSuccessFilter = new IntentFilter("otp success");
    private EditText phoneField;
    private CountryCodePicker countryCodePicker;
    private View progressView;
    /**
     * Bound to the constructing thread's looper. UI updates requested by presenter callbacks run
     * there, whichever thread the presenter calls from.
     */
    private Handler handler = new Handler();
    private LinkViewModel presenter;
    /**
     * Empty defaults mean submitPhone sends empty strings, never null, when the arguments lack
     * "cardno" or "cardPin".
     */
    private String cardNumber = "";
    private String cardPin = "";
    /**
     * Built with this fragment as its StepupSuccessAction, which is how performStepupSuccessAction
     * gets called.
     */
    private final StepupBroadcastReceiver stepupReceiver = new StepupBroadcastReceiver(this);

    private void showMessage(SBGResponseExtended message) {
        getSbgActivity().showSBGMessage(message);
    }

    private void setProgressVisible(boolean visible) {
        if (progressView == null) return;
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * extras must be non-null. The caller's bundle is modified to hold "screen" and becomes the
     * fragment's arguments.
     */
    public static LinkCardPhoneFragment newInstance(Bundle extras, int screen) {
        LinkCardPhoneFragment fragment =  new LinkCardPhoneFragment();
        extras.putInt("screen", screen);
        fragment.setArguments(extras);
        return fragment;
    }

    private void openHelp() {
        FragmentActivity act = getActivity();
        LinkProductsController.EVENT nextEventType = LinkProductsController.EVENT.HELP;
        LinkProductsController.sendEvent(act, nextEventType, null);
    }

    private void postProgressVisibility(final boolean visible) {
        handler.post(() -> setProgressVisible(visible));
    }

    private void goNext() {
        FragmentActivity act = getActivity();
        LinkProductsController.EVENT nextEventType = LinkProductsController.EVENT.NEXT;
        LinkProductsController.sendEvent(act, nextEventType, null);
    }

    /**
     * Waits 300 ms before submitting, using a new Handler on the current thread's looper.
     */
    private void scheduleSubmit() {
        new Handler().postDelayed(() -> submitPhone(), 300);
    }

    /**
     * The phone value is the picker text, a "|" separator, then the typed number. For example,
     * "+27" and "821234567" give "+27|821234567".
     */
    private void submitPhone() {
        presenter.submitAccount(cardNumber, cardPin,
                countryCodePicker.getText() + "|" + phoneField.getText().toString());
    }

    @Override
    public void showContactDetails(ContactDetails details) {
        // Do nothing.
    }

    @Override
    public void showContactList(List list) {
        // Do nothing.
    }

    @Override
    public void onLoadFinished() {
        // Do nothing.
    }

    @Override
    public void showAddContact() {
        // Only logs; the screen stays as it is.
        Log.error(TAG, "           ***************            \n" +
                               "  The only reason this would happen   \n" +
                               "is if MCA is sending us the FLOW_CODE \n" +
                               "  for requesting the phone number on  \n" +
                               "             this screen.             \n" +
                               "      This should never happen.       \n" +
                               "           ***************            \n");
    }

    @Override
    public void showLoadingState() {
        // Do nothing.
    }

    @Override
    public void onSaveClicked() {
        // Do nothing.
    }

    /**
     * Hides progress, then sends NEXT with a new bundle holding only "cardno" from the arguments,
     * empty if absent. The other arguments are not forwarded.
     */
    @Override
    public void onRemoveClicked() {
        hideProgress();
        String cardNo = getArguments().getString("cardno", "");
        Bundle cardNoData = new Bundle();
        cardNoData.putString("cardno", cardNo);
        LinkProductsController.sendEvent(getActivity(), LinkProductsController.EVENT.NEXT, cardNoData);
    }

    /**
     * Here the contacts-saved callback is shown as error code "9999" with the invalid-phone
     * message, not as success.
     */
    @Override
    public void onContactsSaved() {
        showError(new SBGResponseExtended(
                "9999",
                getString(AppStrings.login_linkcard_invalid_phone_int),
                ResponseType.ERROR));
    }

    @Override
    public void showError(SBGResponseExtended message) {
        // Posted so the message is shown on the handler's looper thread.
        handler.post(() -> showMessage(message));
    }

    @Override
    public void hideProgress() {
        postProgressVisibility(false);
    }

    @Override
    public void onErrorMessage(String text) {
        // Do nothing.
    }

    private void onSkipClicked(View view) {
        goNext();
    }

    private void onProblemsClicked(View view) {
        openHelp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Created in onCreate so it exists before onResume calls startAll.
        presenter = new LinkViewModel(this,
                AuthenticationRepoFactory.getRepository(),
                new ChannelProfileRepositoryImpl());

        // getContext returns null when the fragment is not attached. In that case nothing is
        // registered, and onDestroy's matching null check skips the unregister.
        Context context = this.getContext();
        if (context != null) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(context, stepupReceiver, otpSuccessFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Supplies the item with id action_login_next, which onOptionsItemSelected turns into a
        // delayed submit.
        inflater.inflate(CommonMenus.login_next, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View view = inflater.inflate(
                LayoutIds.login_linkcardphone_fragment, parent, false);

        progressView = view.findViewById(IdResources.progress_view);

        phoneField = (EditText) view.findViewById(IdResources.login_linkcard_phone);
        // Reads the arguments without a null check, so the fragment needs arguments, which
        // newInstance always sets.
        String number = getArguments().getString("cardCellNumber", "");
        phoneField.setText(number);
        countryCodePicker = view.findViewById(IdResources.login_linkcard_phone_picker);

        View skip = view.findViewById(IdResources.login_linkcard_phone_skip);
        // The skip button is hidden, but its listener is still attached, so showing it again is
        // enough to enable skipping.
        skip.setVisibility(View.GONE);
        skip.setOnClickListener(this::onSkipClicked);
        view.findViewById(IdResources.login_linkcard_phone_problems).setOnClickListener(this::onProblemsClicked);

        Bundle args = getArguments();
        if (args != null) {
            cardNumber = args.getString("cardno", "");
            cardPin = args.getString("cardPin", "");
        }

        return view;
    }

    /**
     * The receiver is registered in onCreate and removed only here, so a step-up success sent while
     * the OTP screen covers this one still arrives. If it is not registered, unregisterReceiver
     * throws IllegalArgumentException, which is logged and swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Context context = this.getContext();
        if (context != null) {
            try {
                context.unregisterReceiver(stepupReceiver);
            } catch (IllegalArgumentException ex) {
                Log.error(TAG, "Broadcast receiver has not been previously registered", ex);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            FragmentActivity act = getActivity();
            act.onBackPressed();
            return true;
        }

        // The Next action returns at once; the submit happens 300 ms later in scheduleSubmit.
        if (item.getItemId() == CommonIds.action_login_next) {
            scheduleSubmit();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startAll in onResume, so the presenter works only while this fragment is
        // resumed. The keyboard is also dismissed when leaving the screen.
        presenter.stopAll();

        FragmentActivity act = this.getActivity();
        View view = this.getView();
        AppUtil.hideKeyboard(act, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.startAll();
    }

    @Override
    public void performStepupSuccessAction() {
        // Reuses onRemoveClicked, so a step-up success hides progress and moves to the next screen
        // with the card number.
        onRemoveClicked();
    }

    @Override
    public void showProgress() {
        postProgressVisibility(true);
    }
}
