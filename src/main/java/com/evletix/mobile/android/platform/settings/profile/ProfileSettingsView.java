/*
 * Profile settings panel built on SettingsView, which supplies the layout and a view holder and
 * sets up listeners on each bind. The balance-peek row's click target comes from the first
 * dashboard value that reaches the shared MediatorLiveData, and the source is removed once that
 * value arrives. The fingerprint row appears only when the repository reports fingerprint as ready
 * and FEATURE_CFP_NOK_NOK is off. Turning that switch on opens a confirmation screen, and turning
 * it off opts out at once. viewModel.init runs after this wiring.
 */
package com.evletix.mobile.android.platform.settings.profile;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.analytics.Analytics;
import com.evletix.mobile.android.analytics.EventBuilder;
import com.evletix.mobile.android.analytics.model.SafeNameOptional;
import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.profile.viewmodel.ProfileSettingsViewModel;
import com.evletix.mobile.android.platform.settings.view.SettingsBaseActivity;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.profile.IUserRepository;
import com.evletix.mobileframework.library.profile.UserRepoFactory;

/**
 * Override base {@link SettingsView} to provide profile settings.
 */
public class ProfileSettingsView extends SettingsView {

    private final IUserRepository userRepository;
    private ProfileSettingsViewHolder viewHolder;
    /**
     * Shared live data that this view joins to viewModel.getDashboard() while waiting for a
     * dashboard value.
     */
    private final MediatorLiveData balanceData;
    private final ProfileSettingsViewModel viewModel;

    public ProfileSettingsView(Context context, MediatorLiveData data,
                               ProfileSettingsViewModel settingsViewModel) {
        // Takes the repository from UserRepoFactory; the package-private constructor accepts one
        // directly.
        this(context, UserRepoFactory.getRepository(), data, settingsViewModel);
    }

    private void setupListeners() {
        // Removed before being added again because MediatorLiveData.addSource throws if a source
        // is re-added with a different observer, and each bind creates a new method reference.
        balanceData.removeSource(viewModel.getDashboard());
        balanceData.addSource(viewModel.getDashboard(), (Observer<Boolean>) this::onBalanceChanged);
        // If either condition fails, the row keeps its visibility from the layout.
        if (userRepository.isFingerprintReady() && !FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CFP_NOK_NOK)) {
            viewHolder.fingerprintRow.setVisibility(View.VISIBLE);
            // Applies the stored opt-in before this bind attaches its listener.
            viewHolder.fingerprintSwitch.setChecked(userRepository.isFingerprintAuthOptedIn());
            viewHolder.fingerprintSwitch.setOnCheckedChangeListener(this::onFingerprintToggled);
        }
        viewModel.init();
    }

    private void onBalanceChanged(Boolean enabled) {
        // One-shot: the source is dropped after the first value, so only that value decides where
        // the row leads.
        balanceData.removeSource(viewModel.getDashboard());
        setBalancePeekClickListener(enabled);
    }

    private void onFingerprintToggled(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch on only opens the confirm screen and does not opt in here; every
        // other case opts out directly.
        if (isChecked && context instanceof SettingsBaseActivity) {
            ((SettingsBaseActivity) context).openSettingsScreen(SettingsEnum.CONFIRM_FINGERPRINT, null);
        } else {
            userRepository.optInFingerprintAuth(false);
        }
    }

    private void onBalancePeekClicked(boolean enabled, View v) {
        // Logged on every click, before navigating either way.
        trackBalancePeekClick();
        // true opens BALANCE_PEEK, and false opens BALANCE_PEEK_COMING_SOON.
        if (enabled) {
            ((SettingsBaseActivity) context).openSettingsScreen(SettingsEnum.BALANCE_PEEK, null);
        } else {
            ((SettingsBaseActivity) context).openSettingsScreen(SettingsEnum.BALANCE_PEEK_COMING_SOON, null);
        }
    }

    private void trackBalancePeekClick() {
        Analytics.trackUserInteractionWithOptions(new EventBuilder("platform", "settings",
                        "settings")
                        .createUserInteractionEvent("click", "balancePeek"),
                new SafeNameOptional("link click"));
    }

    private void setBalancePeekClickListener(boolean enabled) {
        // The lambda captures enabled as it was at this call; the source has been removed, so
        // later dashboard values do not change it.
        viewHolder.balancePeekView.setOnClickListener(v -> onBalancePeekClicked(enabled, v));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.profile_settings;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ProfileSettingsView.ProfileSettingsViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Context context) {
        // Kept in a field so setupListeners and its callbacks can reach the row views; this runs
        // again on each bind.
        viewHolder = (ProfileSettingsViewHolder) holder;
        setupListeners();
    }

    static class ProfileSettingsViewHolder extends SettingsViewHolder {

        View balancePeekView;
        View fingerprintRow;
        SwitchCompat fingerprintSwitch;

        ProfileSettingsViewHolder(View view) {
            super(view);
            balancePeekView = view.findViewById(IdResources.settings_balance_peek);
            fingerprintRow = view.findViewById(IdResources.settings_use_fingerprint);
            fingerprintSwitch = view.findViewById(IdResources.settings_use_fingerprint_switch);
        }
    }

    /**
     * Package-private constructor that takes the repository directly instead of using
     * UserRepoFactory.
     */
    ProfileSettingsView(Context context, IUserRepository userRepository, MediatorLiveData balanceData,
                        ProfileSettingsViewModel viewModel) {
        super(context);
        this.userRepository = userRepository;
        this.balanceData = balanceData;
        this.viewModel = viewModel;
    }
}
