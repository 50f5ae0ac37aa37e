/*
 * Shows a client-number-and-password sign-in screen driven by a SignInPresenter that the fragment
 * calls into and that calls back through SignInView. The presenter is built in onCreate with a
 * fixed territory key, loads the help number in onCreateView, gets startAll on each resume and
 * stopAll in onDestroy, and the toolbar's next item calls its start. showResponse, showProgress
 * and hideProgress post view changes through a Handler created in onCreateView, so they need the
 * view to exist first. showPrompt advances the flow by sending NEXT to LinkProductsController.
 */
package com.evletix.mobile.android.platform.link.signin;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.components.progress.SbgProgressWidget;
import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.NextFlowIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.link.controller.LinkProductsController;
import com.evletix.mobile.android.platform.link.signin.viewmodel.SignInPresenter;
import com.evletix.mobileframework.android.SbgFragment;
import com.evletix.mobileframework.android.login.validators.MaxLengthValidator;
import com.evletix.mobileframework.android.login.validators.NumericValidator;
import com.evletix.mobileframework.android.login.validators.RequiredFieldValidator;
import com.evletix.mobileframework.android.util.PhoneDialer;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditText;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.contacts.ContactsRepository;
import com.evletix.mobileframework.library.observer.SbgObserverHandler;
import com.evletix.mobileframework.library.profile.AuthenticationRepoFactory;
import com.evletix.mobileframework.tile.repo.TileRepositoryImpl;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public class BankingSignInPBBIFragment
		extends SbgFragment
		implements SignInView {
	private UnlabeledEditText clientNumberField;
	private UnlabeledEditText passwordField;
	private TextView footerText;
	private SbgProgressWidget progressWidget;
	/**
	 * Holds the SignInPresenter created in onCreate, before any view exists.
	 */
	private SignInPresenter viewModel;
	/**
	 * Null until onCreateView, so every posting method depends on the view having been created.
	 */
	private Handler handler;
	/**
	 * Null until the options menu is created; the progress methods check for it.
	 */
	private MenuItem nextMenuItem;

	@Override
	public Integer getRequestCode () {
		Integer clientNumber = null;
		try {
			clientNumber = Integer.parseInt (clientNumberField.getText ().toString ());
		}
		catch (NumberFormatException ignore) {
			showResponse (new SBGResponseExtended (null,
			                                       getResources ()
					                                       .getString (StringIds.banking_validation_error_clientnumber_invalid_integer),
			                                       ResponseType.ERROR));
		}
		return clientNumber;
	}

	public static BankingSignInPBBIFragment newInstance (Bundle arguments) {
		BankingSignInPBBIFragment fragment = new BankingSignInPBBIFragment ();
		fragment.setArguments (arguments);
		return fragment;
	}

	@Override
	public void showResponse (final SBGResponseExtended response) {
		// Posted to the Handler so the message is shown on the thread that created the view;
		// getSbgActivity is read only when the runnable runs.
		handler.post (new Runnable () {
			@Override
			public void run () {
				getSbgActivity ().showSBGMessage (response);
			}
		});
	}

	public void onErrorMessage (String response) {
		viewModel.linkProfileWithName (response);
	}

	@Override
	public void showHelpNumber (final String number) {
		// Replaces the literal "${number}" placeholder with the number and makes the first
		// occurrence of the number a tappable span in the primary colour that dials it. With "Call
		// ${number}" and "0800" the text becomes "Call 0800" and the span covers indices 5 to 9.
		String text = getResources ()
				.getString (StringIds.banking_profile_application)
				.replaceAll ("\\$\\{number\\}", number);
		SpannableString spannableString = new SpannableString (text);
		final int color = getResources ().getColor (Colors.white_label_primary_color);
		int indexOf = text.indexOf (number);
		spannableString.setSpan (new ClickableSpan () {
			@Override
			public void onClick (View widget) {
				PhoneDialer.dial (getActivity (), number);
			}

			@Override
			public void updateDrawState (TextPaint ds) {
				ds.setColor (color);
			}
		}, indexOf, number.length () + indexOf, 33);
		footerText.setText (spannableString);
		// Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
		footerText.setMovementMethod (LinkMovementMethod.getInstance ());
	}

	/**
	 * The visibility change is posted, but the next item is disabled at once, so start cannot be
	 * requested again while progress shows.
	 */
	public void showProgress () {
		handler.post (new Runnable () {
			@Override
			public void run () {
				progressWidget.setVisibility (View.VISIBLE);
			}
		});
		if (nextMenuItem != null) {
			nextMenuItem.setEnabled (false);
		}
	}

	@Override
	public void hideProgress () {
		handler.post (new Runnable () {

			@Override
			public void run () {
				progressWidget.setVisibility (View.GONE);
			}
		});
		if (nextMenuItem != null) {
			nextMenuItem.setEnabled (true);
		}
	}

	/**
	 * Validates the client number first and the password only if it passes, moving focus to the
	 * first failing field; returns true only when both are valid.
	 */
	public boolean isReady () {
		if (!clientNumberField.isValid (true)) {
			clientNumberField.requestFocus ();
			return false;
		}
		if (passwordField.isValid (true)) {
			return true;
		}
		passwordField.requestFocus ();
		return false;
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		setHasOptionsMenu (true);
		// Stays false when no arguments were supplied.
		boolean newProfile = false;
		if (getArguments () != null) {
			newProfile = getArguments ().getBoolean ("newprofile");
		}
		// Every collaborator is created here, so the presenter exists before onCreateView calls
		// loadHelpNumber.
		this.viewModel = new SignInPresenter (this,
		                                      newProfile,
		                                      new ContactsRepository (getActivity (), BankingTerritoryKey.SBOG),
		                                      AuthenticationRepoFactory.getRepository (),
		                                      new ChannelProfileRepositoryImpl (),
		                                      new TileRepositoryImpl (),
		                                      SbgObserverHandler.getInstance ());
	}

	@Override
	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
		// Keeps the next item so the progress methods can enable and disable it.
		inflater.inflate (NextFlowIds.next_flow, menu);
		this.nextMenuItem = menu.findItem (IdResources.menu_next);
		this.nextMenuItem.setShowAsAction (2);
		super.onCreateOptionsMenu (menu, inflater);
	}

	@Override
	public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                          @Nullable Bundle savedInstanceState) {
		View inflate = (ViewGroup) inflater.inflate (LayoutIds.banking_sign_in_pbbi_fragment, container, false);
		clientNumberField = inflate.findViewById (IdResources.et_internet_client_number);
		clientNumberField.requestFocus ();
		footerText = inflate.findViewById (IdResources.tv_footer);
		passwordField = inflate.findViewById (IdResources.et_internet_banking_password);
		progressWidget = inflate.findViewById (IdResources.pbbi_progress);
		// Bound to the thread running onCreateView and shared by every posting method.
		handler = new Handler ();
		viewModel.loadHelpNumber ();
		return inflate;
	}

	public void onDestroy () {
		super.onDestroy ();
		// The presenter is stopped only here, not on pause.
		this.viewModel.stopAll ();
	}

	public boolean onOptionsItemSelected (@NonNull MenuItem item) {
		// The next item calls the presenter's start; the other handled id hides the keyboard and
		// performs back navigation.
		if (item.getItemId () == IdResources.menu_next) {
			this.viewModel.start ();
			return true;
		}
		if (item.getItemId () == 16908332) {
			AppUtil.hideKeyboard (getContext (), getView ());
			getActivity ().onBackPressed ();
			return true;
		}
		return super.onOptionsItemSelected (item);
	}

	public void onResume () {
		super.onResume ();
		this.viewModel.startAll ();
	}

	public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated (view, savedInstanceState);
		// Client number must be numeric, present and at most 10 characters; the password only
		// needs to be present.
		clientNumberField.addValidator (new NumericValidator (getResources ()
				                                                      .getString (StringIds.banking_validation_error_clientnumber_invalid_integer),
		                                                      true));
		clientNumberField.addValidator (new RequiredFieldValidator (getString (StringIds.banking_validation_error_clientnumber)));
		clientNumberField.addValidator (new MaxLengthValidator (10, null));
		passwordField.addValidator (new RequiredFieldValidator (getString (StringIds.banking_validation_error_password)));
	}

	public void showPrompt (@Nullable String returnMessage) {
		// The message is ignored; the flow always advances with NEXT.
		LinkProductsController.sendEvent (getActivity (), LinkProductsController.EVENT.NEXT, null);
	}

	public String getProfileName () {
		return passwordField.getText ().toString ();
	}
}
