/*
 * Builds the ordered list of settings sections for the settings screen, varied by the active
 * profile's banking territory and the tap-to-pay feature toggle. initSettingsView launches on
 * uiContext, reads the territory on ioContext, builds the views and posts the list to
 * settingsLiveData. Most sections come from the module container by name, and any the container
 * lacks are logged and left out. The profile and terms sections are built directly, so they are
 * always present. Both receive settingsMediator, the same instance callers get from
 * getSettingsMediator.
 */
package com.evletix.mobile.android.platform.settings.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.platform.settings.profile.ProfileSettingsView
import com.evletix.mobile.android.platform.settings.profile.viewmodel.ProfileSettingsViewModel
import com.evletix.mobile.android.platform.settings.termsandconditions.TermsAndConditionsSettingsView
import com.evletix.mobile.common.android.AppStrings
import com.evletix.mobile.common.android.features.SbgFeature
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.container.settings.SettingsView
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class SettingsViewModel(
    private val channelProfileRepository: IChannelProfileRepository,
    private val container: ModuleProvider,
    private val ioContext: CoroutineContext,
    private val uiContext: CoroutineContext,
    private val profileSettingsViewModel: ProfileSettingsViewModel
) : ViewModel() {

    private val settingsLiveData = MutableLiveData<List<SettingsView>>()
    /**
     * Shared with the profile and terms views, which receive it at construction.
     */
    private val settingsMediator = MediatorLiveData<List<SettingsView>>()

    private companion object

    /**
     * Order is profile, dashboards, card settings, linked devices, device management, tap to pay,
     * then terms. For a non-SBSA territory with the toggle on, at most profile, dashboards, linked
     * devices, device management and terms appear.
     */
    private fun buildSettingsViews(context: Context, bankingTerritoryKey: BankingTerritoryKey): List<SettingsView> {
        val settingsViewList = mutableListOf<SettingsView>()

        val profileSettingsView = ProfileSettingsView(context, settingsMediator, profileSettingsViewModel)
        profileSettingsView.setHeading(context.getString(AppStrings.whitelabel_settings_sbid_title))
        settingsViewList.add(profileSettingsView)

        val dashboardHeading = context.getString(AppStrings.settings_dashboard_title)
        createSettingsView(context, "DASHBOARDS", dashboardHeading)?.let { settingsViewList.add(it) }

        // Card settings appear only for the SBSA territory.
        if (bankingTerritoryKey == BankingTerritoryKey.SBSA) {
            val cardSettingsHeading = context.getString(AppStrings.settings_card_settings_title)
            createSettingsView(context, "CARD_SETTINGS", cardSettingsHeading)?.let { settingsViewList.add(it) }
        }

        val devicesHeading = context.getString(AppStrings.settings_devices_title)
        createSettingsView(context, "LINKED_DEVICES", devicesHeading)?.let { settingsViewList.add(it) }

        val deviceManagementHeading = context.getString(AppStrings.settings_device_management_title)
        createSettingsView(context, "DEVICE_MANAGEMENT", deviceManagementHeading)?.let { settingsViewList.add(it) }

        // Tap to pay needs both the enabled toggle and the SBSA territory.
        if (FeatureToggler.isEnabled(SbgFeature.TAP_TO_PAY) && bankingTerritoryKey == BankingTerritoryKey.SBSA) {
            val tapToPayHeading = context.getString(AppStrings.settings_tap_to_pay_title)
            createSettingsView(context, "TAP_TO_PAY", tapToPayHeading)?.let { settingsViewList.add(it) }
        }

        // Always added, and last, because it is built here rather than looked up through the
        // container.
        val termsAndConditionsView = TermsAndConditionsSettingsView(context, bankingTerritoryKey, settingsMediator)
        termsAndConditionsView.setHeading(context.getString(AppStrings.settings_tnc_title))
        settingsViewList.add(termsAndConditionsView)

        return settingsViewList
    }

    /**
     * Any outcome other than SUCCESS is logged and falls back to SBSA. A missing response object
     * counts as UNKNOWN_DEFAULT, so it takes the fallback too.
     */
    private suspend fun getProfileTerritoryKey(): BankingTerritoryKey = withContext(ioContext) {
        val bankingTerritoryKeyServiceResponse = channelProfileRepository.fetchActiveProfile()

        val responseType = bankingTerritoryKeyServiceResponse.getResponse()?.responseType
            ?: ResponseType.UNKNOWN_DEFAULT

        if (responseType == ResponseType.SUCCESS) {
            // On success the response data is cast to BankingTerritoryKey.
            bankingTerritoryKeyServiceResponse.data as BankingTerritoryKey
        } else {
            val serviceResponseErrorMessage: String =
                bankingTerritoryKeyServiceResponse.getResponse()?.message ?: responseType.toString()
            Log.error(serviceResponseErrorMessage)
            BankingTerritoryKey.SBSA
        }
    }

    private fun createSettingsView(
        context: Context,
        viewName: String,
        heading: String,
    ): SettingsView? = try {
        val settingsView = container.getSettingView(viewName, context)
        settingsView.setHeading(heading)
        settingsView
    } catch (ex: ItemNotFoundException) {
        Log.error(ex.message, ex)
        null
    }

    /**
     * Init settings view
     */
    fun initSettingsView(context: Context) {
        // View construction with the context runs on uiContext. Only the repository call moves to
        // ioContext.
        viewModelScope.launch(uiContext) {
            val bankingTerritoryKey = getProfileTerritoryKey()

            val settingsViewList = buildSettingsViews(context, bankingTerritoryKey)

            // Each call builds a fresh list and replaces the previous value.
            settingsLiveData.postValue(settingsViewList)
        }
    }

    /**
     * Gets settings live data view.
     */
    fun getSettingsLiveDataView(): LiveData<List<SettingsView>> {
        return settingsLiveData
    }

    /**
     * Gets settings mediator.
     *
     * @return the settings mediator
     */
    fun getSettingsMediator(): MediatorLiveData<List<SettingsView>> {
        return settingsMediator
    }
}
