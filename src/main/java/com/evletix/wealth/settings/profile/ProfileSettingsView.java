/*
 * Builds the profile settings card. It creates a ProfileViewHolder over its layout, wires click
 * listeners, and hides every preference row except manage details. A fingerprint switch appears
 * only when the user repository reports fingerprint ready and a framework feature is off. Clicks
 * are dispatched by view id to navigation, the preferred-name dialog, the linked-profile module or
 * the registration intent. Turning the switch on leads to the fingerprint confirmation screen or a
 * password dialog, and turning it off opts out. Callbacks that touch the holder need bind to have
 * run first.
 */
package com.evletix.wealth.settings.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.ping.PingAuthenticator;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.IDigitalIdRepository;
import com.evletix.mobileframework.library.profile.IUserRepository;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.settings.PlatformActionType;
import com.evletix.wealth.settings.SettingsEnum;
import com.evletix.wealth.settings.dialog.CapturePasswordDialog;
import com.evletix.wealth.settings.dialog.CapturePasswordListener;
import com.evletix.wealth.settings.profile.contract.ProfileSettingsContract;
import com.evletix.wealth.settings.profile.fragment.SettingsChangePreferredNameDialogFragment;
import com.evletix.wealth.settings.view.SettingsBaseActivity;
import com.evletix.wealth.settings.view.SettingsTextViewPreference;
import com.evletix.wealth.settings.view.SettingsView;

public class ProfileSettingsView extends SettingsView implements View.OnClickListener, ProfileSettingsContract
{
	/**
	 * Created with the view and read for the username and preferred name shown as subtitles.
	 */
	private final IDigitalIdRepository digitalIdRepository = new DigitalIdRepository();
	/**
	 * Used for fingerprint readiness, the initial switch state and opting out.
	 */
	private final IUserRepository userRepository;

	/**
	 * Source of the intent opened by manage details; only the public constructor sets it, after
	 * delegating.
	 */
	private PingAuthenticator detailsIntentProvider;
	/**
	 * Null until bindViewHolder runs; onCancel, updatePreferredName and bindHolder all dereference
	 * it.
	 */
	private ProfileViewHolder holder;

	/**
	 * Created on first use and then reused, with this view registered as its callback.
	 */
	private SettingsChangePreferredNameDialogFragment preferredNameDialog;

	/**
	 * The password dialog's outcome. Unchecking the switch in onCancel fires the checked-change
	 * listener, so onFingerprintToggled(false) then opts the user out.
	 */
	private final CapturePasswordListener capturePasswordListener = new CapturePasswordListener()
	{
		// Leads to the same confirmation screen an already opted-in user reaches; context must be
		// a SettingsBaseActivity for the cast.
		@Override
		public void onConfirm()
		{
			((SettingsBaseActivity) context).navigateTo(SettingsEnum.CONFIRM_FINGERPRINT, null);
		}

		@Override
		public void onCancel()
		{
			holder.fingerprintSwitch.setChecked(false);
		}
	};

	/**
	 * Reads the user repository from UserRepoFactory, then stores the intent provider once the
	 * delegated constructor has run.
	 */
	public ProfileSettingsView(final Context context, final PingAuthenticator detailsIntentProvider)
	{
		this(context, UserRepoFactory.getRepository());
		this.detailsIntentProvider = detailsIntentProvider;
	}

	ProfileSettingsView(final Context context, final IUserRepository userRepository)
	{
		super(context);

		this.userRepository = userRepository;
	}

	/**
	 * Displays a dialog asking the user if they would like to opt-in to fingerprint auth.
	 */
	private void showCapturePasswordDialog()
	{
		final AppCompatActivity activity = (AppCompatActivity) context;
		final CapturePasswordDialog capturePasswordDialog = new CapturePasswordDialog();
		// Not cancelable, so a back press or an outside tap does not dismiss it.
		capturePasswordDialog.setCancelable(false);
		capturePasswordDialog.show(activity.getSupportFragmentManager(), null);
	}

	/**
	 * For example, switching on for an opted-in user navigates to confirmation, and switching on
	 * when not opted in shows the password dialog. Switching off, or switching on while context is
	 * not a SettingsBaseActivity, calls optInFingerprintAuth(false).
	 */
	private void onFingerprintToggled(final CompoundButton buttonView, final boolean b)
	{
		if(b && context instanceof SettingsBaseActivity)
		{
			// This local shadows the field and is fetched from UserRepoFactory again; the opt-out
			// branch below uses the field.
			final IUserRepository userRepository = UserRepoFactory.getRepository();

			if(userRepository.isFingerprintAuthOptedIn())
				((SettingsBaseActivity) context).navigateTo(SettingsEnum.CONFIRM_FINGERPRINT, null);
			else
				showCapturePasswordDialog();
		}
		else
			userRepository.optInFingerprintAuth(false);
	}

	private void openLinkedProfile()
	{
		try
		{
			// Looks up the activity registered for linking a customer profile; if none is
			// registered, the ItemNotFoundException is logged and nothing opens.
			final Intent intent = ModuleRegistry.getInstance().getIntent(PlatformActionType.LINK_CUSTOMER_PROFILE);
			ContextCompat.startActivity(getContext(), intent, null);
		}
		catch (final ItemNotFoundException e)
		{
			Log.error(e.getMessage(), e);
		}
	}

	private void openManageDetails()
	{
		ContextCompat.startActivity(context, detailsIntentProvider.createRegistrationIntent(), null);
	}

	private void showPreferredNameDialog()
	{
		// Because of lazy creation, the same fragment instance is shown on each tap under the tag
		// "nameDialog".
		if(preferredNameDialog == null)
		{
			preferredNameDialog = new SettingsChangePreferredNameDialogFragment();
			preferredNameDialog.setCallback(this);
		}

		preferredNameDialog.show(((SettingsBaseActivity) context).getSupportFragmentManager(), "nameDialog");
	}

	@Override
	public void updatePreferredName()
	{
		// Serves as the contract callback registered with the preferred-name dialog and refreshes
		// the subtitle from the digital-id repository.
		holder.namePreference.setSubtitle(digitalIdRepository.getPreferredName());
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(final View itemView)
	{
		return new ProfileViewHolder(itemView);
	}

	@Override
	protected void bindViewHolder(final RecyclerView.ViewHolder holder, final Context context)
	{
		// Stored before bindHolder because bindHolder and later callbacks read the field; the
		// context parameter is unused, and the field context is used instead.
		this.holder = (ProfileViewHolder) holder;

		bindHolder();
	}

	@Override
	public int getLayoutResId()
	{
		return LayoutIds.my360_profile_settings;
	}

	void bindHolder()
	{
		// These listeners are attached even to rows hidden just below.
		holder.emailPreference.setOnClickListener(this);
		holder.passwordPreference.setOnClickListener(this);
		holder.namePreference.setOnClickListener(this);

		// Only the manage details preference is shown
		holder.balancePeekPreference.setVisibility(View.GONE);
		holder.emailPreference.setVisibility(View.GONE);
		holder.passwordPreference.setVisibility(View.GONE);
		holder.namePreference.setVisibility(View.GONE);

		holder.manageDetailsPreference.setVisibility(View.VISIBLE);
		holder.manageDetailsPreference.setOnClickListener(this);

		// Fingerprint auth configuration
		if(userRepository.isFingerprintReady() && !FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CFP_NOK_NOK))
		{
			holder.fingerprintContainer.setVisibility(View.VISIBLE);
			// The checked state is set before the listener is attached, so a newly created
			// holder's initial state does not trigger onFingerprintToggled.
			holder.fingerprintSwitch.setChecked(userRepository.isFingerprintAuthOptedIn());
			holder.fingerprintSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onFingerprintToggled(buttonView, isChecked));
			// The password dialog's outcome comes to capturePasswordListener, also from a dialog the
			// system recreated with this screen.
			CapturePasswordDialog.setResultListener(((AppCompatActivity) context).getSupportFragmentManager(), (AppCompatActivity) context, capturePasswordListener);
		}

		// Subtitles are filled even for rows hidden above.
		holder.emailPreference.setSubtitle(digitalIdRepository.getUsername());
		holder.namePreference.setSubtitle(digitalIdRepository.getPreferredName());
	}

	@Override
	public void onClick(final View v)
	{
		// Ids that match no branch are ignored.
		final int id = v.getId();

		if(id == ViewIds.settings_email_preference)
			((SettingsBaseActivity) context).navigateTo(SettingsEnum.CHANGE_EMAIL, null);
		else if(id == ViewIds.settings_password_preference)
			((SettingsBaseActivity) context).navigateTo(SettingsEnum.CHANGE_PASSWORD, null);
		else if(id == ViewIds.settings_name_preference)
			showPreferredNameDialog();
		else if(id == ViewIds.link_profile)
			openLinkedProfile();
		else if(id == ViewIds.settings_manage_details_preference)
			openManageDetails();
	}

	/**
	 * Looks up each row by id once, at creation. The outer view reads the package-private fields,
	 * and each cast assumes the layout uses that view type.
	 */
	public static class ProfileViewHolder extends SettingsView.SettingsViewHolder
	{
		SettingsTextViewPreference emailPreference;
		SettingsTextViewPreference passwordPreference;
		SettingsTextViewPreference namePreference;
		SettingsTextViewPreference balancePeekPreference;
		SettingsTextViewPreference manageDetailsPreference;
		SettingsTextViewPreference linkProfilePreference;
		SwitchCompat fingerprintSwitch;
		View fingerprintContainer;

		public ProfileViewHolder(View v)
		{
			super(v);

			manageDetailsPreference = (SettingsTextViewPreference) v.findViewById(ViewIds.settings_manage_details_preference);
			emailPreference = (SettingsTextViewPreference) v.findViewById(ViewIds.settings_email_preference);
			passwordPreference = (SettingsTextViewPreference) v.findViewById(ViewIds.settings_password_preference);
			namePreference = (SettingsTextViewPreference) v.findViewById(ViewIds.settings_name_preference);
			balancePeekPreference = (SettingsTextViewPreference) v.findViewById(ViewIds.settings_balance_peek);
			fingerprintContainer = v.findViewById(ViewIds.settings_use_fingerprint);
			fingerprintSwitch = (SwitchCompat) v.findViewById(ViewIds.settings_use_fingerprint_switch);
			linkProfilePreference = (SettingsTextViewPreference) v.findViewById(ViewIds.link_profile);
		}
	}
}
