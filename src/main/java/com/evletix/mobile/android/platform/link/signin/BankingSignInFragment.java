/*
 * Shows a username-and-password sign-in screen whose text, icon and submit behaviour come from a
 * LinkProfileViewModel chosen at runtime. onCreateView reads the arguments and starts
 * BankingSignInTask, which fetches the active profile and builds a ValidateProfileViewModel for
 * VERIFY_ACCOUNTS or an AddProfileViewModel for any other type. On success onViewModelReady stores
 * and starts the model and binds titles, help number, footer and click listeners; until then
 * viewModel is null. onResume and onPause register and unregister a step-up receiver and start and
 * stop the model, and an "otp success" broadcast leads to onSuccess, which sends NEXT to
 * LinkProductsController.
 */
package com.evletix.mobile.android.platform.link.signin;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.evletix.mobile.android.analytics.Analytics;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.components.progress.SbgProgressWidget;
import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.link.controller.LinkProductsController;
import com.evletix.mobile.android.platform.link.signin.viewmodel.AddProfileViewModel;
import com.evletix.mobile.android.platform.link.signin.viewmodel.LinkProfileViewModel;
import com.evletix.mobile.android.platform.link.signin.viewmodel.ValidateProfileViewModel;
import com.evletix.mobile.common.android.enums.SignInType;
import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.android.SbgFragment;
import com.evletix.mobileframework.android.communication.ResponseTask;
import com.evletix.mobileframework.android.login.otp.broadcastreceiver.StepupBroadcastReceiver;
import com.evletix.mobileframework.android.login.validators.MaxLengthValidator;
import com.evletix.mobileframework.android.login.validators.RequiredFieldValidator;
import com.evletix.mobileframework.android.util.PhoneDialer;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditText;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.contacts.ContactsRepository;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.AuthenticationRepoFactory;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.platform.profile.BankingTerritory;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public class BankingSignInFragment extends SbgFragment implements SignInListener, OnClickListener,
                                                                  StepupBroadcastReceiver.StepupSuccessAction {
	/**
	 * Action that stepupReceiver is registered for while the fragment is resumed; a matching
	 * broadcast reaches performStepupSuccessAction.
	 */
	private static final IntentFilter otpSuccessFilter = new IntentFilter ("otp success");
	/**
	 * Passed to BankingSignInTask, which fetches the active profile through it and hands it to
	 * ValidateProfileViewModel.
	 */
	private IChannelProfileRepository profileRepository = new ChannelProfileRepositoryImpl ();
	/**
	 * Created once with this fragment as its success action, so the same receiver is registered
	 * and unregistered on every resume and pause.
	 */
	private final StepupBroadcastReceiver stepupReceiver = new StepupBroadcastReceiver (this);
	private UnlabeledEditText usernameField;
	private UnlabeledEditText passwordField;
	private SbgProgressWidget progressWidget;
	/**
	 * Copied from the two fields at submit time, just before they are passed to the view model.
	 */
	private String username;
	private String password;
	/**
	 * Read from the arguments in onCreateView and passed to the task; only AddProfileViewModel
	 * receives them.
	 */
	private boolean newProfile;
	private BankingTerritory territory;
	/**
	 * Null until onViewModelReady; lifecycle methods check for null, and the click handlers rely
	 * on bindViews attaching listeners only after it is set.
	 */
	private LinkProfileViewModel viewModel;
	/**
	 * May be null when the "verify_screen" argument is missing; resolveSignInType supplies the
	 * default before the task sees it.
	 */
	private SignInType signInType;
	private InputMethodManager inputMethodManager;

	/**
	 * Null maps to LINK_ACCOUNTS, which falls to the task's default branch and so yields an
	 * AddProfileViewModel.
	 */
	private SignInType resolveSignInType (SignInType type) {
		if (type == null) {
			return SignInType.LINK_ACCOUNTS;
		}
		return type;
	}

	/**
	 * Hides the soft keyboard only when one of the two fields has focus; with neither focused it
	 * does nothing.
	 */
	private void hideKeyboard () {
		if (usernameField.getEditText ().hasFocus ()) {
			IBinder windowToken = usernameField.getEditText ().getWindowToken ();
			inputMethodManager.hideSoftInputFromWindow (windowToken, 0);
		}
		if (passwordField.getEditText ().hasFocus ()) {
			IBinder windowToken = usernameField.getEditText ().getWindowToken ();
			inputMethodManager.hideSoftInputFromWindow (windowToken, 0);
		}
	}

	/**
	 * The bundle is read in onCreateView for "newprofile", "bankingTerritory" and "verify_screen";
	 * with a null bundle no task starts and no view model is ever built.
	 */
	public static BankingSignInFragment newInstance (Bundle arguments) {
		BankingSignInFragment fragment = new BankingSignInFragment ();
		fragment.setArguments (arguments);
		return fragment;
	}

	/**
	 * Requires viewModel to be set and is called only from onViewModelReady after a non-null view
	 * check. The submit button, footer link, help number and phone icon all route back to onClick,
	 * and the footer card's visibility comes straight from the model.
	 */
	private void bindViews (View view) {
		TextView titleView = view.findViewById (IdResources.pbb_roa_heading);
		TextView helpNumberView = view.findViewById (IdResources.help_phone_number);
		TextView footerLinkView = view.findViewById (IdResources.link);
		ImageView phoneIcon = view.findViewById (IdResources.phone);
		ImageView iconView = view.findViewById (IdResources.image);
		Button submitButton = view.findViewById (IdResources.submit);
		CardView cardView = view.findViewById (IdResources.cv_link);

		submitButton.setText (viewModel.getButtonText ());
		submitButton.setOnClickListener (this);
		titleView.setText (viewModel.getTitle ());
		helpNumberView.setOnClickListener (this);
		helpNumberView.setText (viewModel.getHelpNumber ());
		footerLinkView.setTextColor (getResources ().getColor (Colors.white_label_primary_color));
		footerLinkView.setText (viewModel.getFooterText ());
		footerLinkView.setOnClickListener (this);
		phoneIcon.setOnClickListener (this);
		cardView.setVisibility (viewModel.getFooterVisibility ());
		iconView.setImageDrawable (ContextCompat.getDrawable (getContext (), viewModel.getIconResId ()));
	}

	/**
	 * Checks the username first and the password only if the username passes, so at most one field
	 * fails per call and focus moves to it. Returns true only when both pass; showError is never
	 * reassigned, so returning it means true.
	 */
	private boolean validateInputs () {
		boolean showError = true;
		if (usernameField.isValid (showError)) {
			if (passwordField.isValid (showError)) {
				return showError;
			}
			passwordField.requestFocus ();
			return false;
		}
		usernameField.requestFocus ();
		return false;
	}

	/**
	 * Does nothing when validation fails; otherwise hides the keyboard, captures both texts and
	 * hands them to the view model's submit.
	 */
	private void submit () {
		if (validateInputs ()) {
			hideKeyboard ();
			this.username = this.usernameField.getText ().toString ();
			this.password = this.passwordField.getText ().toString ();
			viewModel.submit (username, this.password);
		}
	}

	/**
	 * Loads the territory key and builds the view model that matches the sign-in type.
	 */
	private static class BankingSignInTask
			extends ResponseTask {
		/**
		 * The activity passed in from onCreateView, used to build the chosen view model and its
		 * ContactsRepository.
		 */
		private Context context;
		private SignInType signInType;
		private IChannelProfileRepository profileRepository;
		/**
		 * The fragment itself, which receives onError or onViewModelReady from this task.
		 */
		private SignInListener view;
		private BankingTerritory territory;
		private boolean newProfile;

		BankingSignInTask (Context context, SignInType signInType, IChannelProfileRepository profileRepository,
		                   SignInListener contract, BankingTerritory territory, boolean newProfile) {
			this.context = context;
			this.signInType = signInType;
			this.profileRepository = profileRepository;
			this.view = contract;
			this.territory = territory;
			this.newProfile = newProfile;
		}

		/**
		 * Forwards only the response envelope to the listener, not any data.
		 */
		@Override
		protected void onError (ServiceResponse serviceResponse) {
			this.view.onError (serviceResponse.getResponse ());
		}

		/**
		 * The cast matches doInBackground, which on success packs a LinkProfileViewModel as the
		 * data.
		 */
		@Override
		protected void onSuccess (ServiceResponse serviceResponse) {
			this.view.onViewModelReady ((LinkProfileViewModel) serviceResponse.getData ());
		}

		@Override
		protected ServiceResponse doInBackground (Void... params) {
			LinkProfileViewModel viewModel;
			ServiceResponse serviceResponse = this.profileRepository.fetchActiveProfile ();
			// The data is cast to BankingTerritoryKey only when the fetch succeeded. Any other
			// result returns the fetch's own response with no view model.
			if (serviceResponse.getResponse ().getResponseType () == ResponseType.SUCCESS) {
				BankingTerritoryKey territoryKey = (BankingTerritoryKey) serviceResponse.getData ();
				// VERIFY_ACCOUNTS builds a ValidateProfileViewModel from the fetched territory
				// key; every other type, including the LINK_ACCOUNTS default, builds an
				// AddProfileViewModel from the argument territory and newProfile.
				switch (this.signInType) {
					case VERIFY_ACCOUNTS:
						viewModel = new ValidateProfileViewModel (this.view,
						                                          this.context,
						                                          this.profileRepository,
						                                          AuthenticationRepoFactory.getRepository (),
						                                          new ContactsRepository (this.context,
						                                                                  territoryKey),
						                                          territoryKey);
						break;
					default:
						viewModel = new AddProfileViewModel (this.view, this.context, this.territory, this.newProfile);
						break;
				}
				// Keeps the fetch's response envelope but swaps its data for the view model, so
				// onSuccess gets the model instead of the territory key.
				return new ServiceResponse (serviceResponse.getResponse (), viewModel);
			}
			return serviceResponse;
		}
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		// Lets the fragment receive onOptionsItemSelected for toolbar items.
		setHasOptionsMenu (true);
	}

	@Override
	public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                          @Nullable Bundle savedInstanceState) {
		// Field lookups happen here, before onViewCreated attaches validators to these same
		// fields.
		View inflate = (ViewGroup) inflater.inflate (LayoutIds.banking_sign_in_roa_fragment, container, false);
		usernameField = inflate.findViewById (IdResources.pbb_roa_internet_banking_username);
		usernameField.requestFocus ();
		passwordField = inflate.findViewById (IdResources.pbb_roa_internet_banking_password);
		progressWidget = inflate.findViewById (IdResources.pbb_roa_progress);
		// Needed by hideKeyboard, which submit reaches only after bindViews has attached the
		// submit listener.
		inputMethodManager = (InputMethodManager) getContext ().getSystemService (Context.INPUT_METHOD_SERVICE);
		// The task starts only when arguments exist; its result arrives in onViewModelReady or
		// onError.
		if (getArguments () != null) {
			newProfile = getArguments ().getBoolean ("newprofile");
			territory = getArguments ().getParcelable ("bankingTerritory");
			signInType = (SignInType) getArguments ().getSerializable ("verify_screen");
			new BankingSignInTask (getActivity (), resolveSignInType (signInType), profileRepository, this, territory,
			                       newProfile).execute ();
		}
		// The screen view is tracked on every view creation, whether or not a task was started.
		Analytics.trackViewScreen (LinkProfileViewModel.screenEvent ());
		return inflate;
	}

	public boolean onOptionsItemSelected (@NonNull MenuItem item) {
		// Any other id is left to the superclass; this one tracks the back click, hides the
		// keyboard and delegates to the activity's back handling.
		if (item.getItemId () != 16908332) {
			return super.onOptionsItemSelected (item);
		}
		Analytics.trackUserInteraction (LinkProfileViewModel.backClickEvent ());
		AppUtil.hideKeyboard (getContext (), getView ());
		getActivity ().onBackPressed ();
		return true;
	}

	@Override
	public void performStepupSuccessAction () {
		onSuccess ();
	}

	public void onPause () {
		super.onPause ();
		Context context = getContext ();
		if (context != null) {
			// Unregistering throws IllegalArgumentException when the receiver was never
			// registered, as when onResume found no context; the exception is logged and pausing
			// continues.
			try {
				context.unregisterReceiver (stepupReceiver);
			}
			catch (IllegalArgumentException e) {
				Log.error ("Broadcast receiver has not been previously registered", e);
			}
		}
		// Stops the model's work while paused; onResume restarts it.
		if (this.viewModel != null) {
			this.viewModel.stopAll ();
		}
	}

	public void onResume () {
		super.onResume ();
		Context context = getContext ();
		if (context != null) {
			// Registered on every resume and removed on every pause, so broadcasts are only acted
			// on while resumed.
			ContextCompat.registerReceiver (context, stepupReceiver, otpSuccessFilter, 4);
		}
		if (this.viewModel != null) {
			this.viewModel.startAll ();
		}
	}

	public void showProgress () {
		this.progressWidget.setVisibility (0);
	}

	public void hideProgress () {
		// Skipped while detached, leaving the widget untouched.
		if (!isDetached ()) {
			this.progressWidget.setVisibility (8);
		}
	}

	public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated (view, savedInstanceState);
		// Username is required; password is required and limited to 20 characters; these rules
		// decide isValid in validateInputs.
		usernameField.addValidator (new RequiredFieldValidator (getString (StringIds.banking_validation_error_username)));
		passwordField.addValidator (new RequiredFieldValidator (getString (StringIds.banking_validation_error_password)));
		passwordField.addValidator (new MaxLengthValidator (20, null));
	}

	public void onSuccess () {
		// Tracks success, then advances the link flow with NEXT; the event is dropped if no
		// SbgActivity is attached.
		Analytics.trackCustomEvent (LinkProfileViewModel.successEvent ());
		SbgActivity sbgActivity = getSbgActivity ();
		if (sbgActivity != null) {
			LinkProductsController.sendEvent (sbgActivity, LinkProductsController.EVENT.NEXT, null);
		}
	}

	public void onError (SBGResponseExtended sBGResponse) {
		// Tracks the error, then shows the response as a message only while an SbgActivity is
		// attached.
		Analytics.trackCustomEvent (LinkProfileViewModel.errorEvent (sBGResponse));
		SbgActivity sbgActivity = getSbgActivity ();
		if (sbgActivity != null) {
			sbgActivity.showSBGMessage (sBGResponse);
		}
	}

	/**
	 * Callback from BankingSignInTask. If the view is already gone the model is still stored, so
	 * later resume and pause calls start and stop it, but nothing is bound.
	 */
	public void onViewModelReady (LinkProfileViewModel viewModel) {
		this.viewModel = viewModel;
		View view = getView ();
		if (view != null) {
			this.viewModel.startAll ();
			bindViews (view);
		}
	}

	/**
	 * Dispatches on the clicked view's id; the link and help branches read viewModel, which is set
	 * before bindViews attaches these listeners.
	 */
	public void onClick (View view) {
		if (view.getId () == IdResources.submit) {
			Analytics.trackUserInteraction (LinkProfileViewModel.addClickEvent ());
			submit ();
		}
		else if (view.getId () == IdResources.link) {
			Analytics.trackUserInteraction (LinkProfileViewModel.noAccountClickEvent ());
			this.viewModel.openFooterLink ();
		}
		else if ((view.getId () == IdResources.help_phone_number) ||
		         (view.getId () == IdResources.phone)) {
			Analytics.trackUserInteraction (LinkProfileViewModel.callForHelpEvent ());
			PhoneDialer.dial (getActivity (), this.viewModel.getHelpNumber ());
		}
	}

}
