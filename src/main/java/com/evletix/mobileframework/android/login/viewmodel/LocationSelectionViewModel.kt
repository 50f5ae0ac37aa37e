/*
 * Loads account locations from a bundled raw JSON resource, gives each a flag drawable chosen by
 * its banking territory, and exposes them to the registration location screen through LiveData.
 * initialise runs the load on the injected coroutine context and splits out the pre-selected
 * territory. It then posts the results with postValue, because that work runs on the injected
 * context rather than on the main thread. selectLocation records the user's choice separately, and
 * registerScreenViewTracking sends a fixed screen-view analytics event.
 */
package com.evletix.mobileframework.android.login.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.analytics.wrapper.service.sendScreenViewEvent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobileframework.android.AppResources
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.util.AppUtil
import com.evletix.mobileframework.util.JsonHelper
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * ioContext is the context that initialise launches its read and parse work on, and the
 * Application supplies the resources for reading the raw file.
 */
internal class LocationSelectionViewModel(
        application: Application,
        private val analyticsService: AnalyticEventHandler,
        private val ioContext: CoroutineContext
) : AndroidViewModel(application) {

    /**
     * Set to true when initialise starts; every path through initialise, success or failure, posts
     * false again.
     */
    private val _loading = MutableLiveData(false)
    /**
     * Starts empty, so observers never see null; after initialise it excludes the pre-selected
     * territory.
     */
    private val _locations = MutableLiveData<List<LocationCountryModel>>(emptyList())
    /**
     * Location matching the territory passed to initialise, or null when that key is
     * UNKNOWN_DEFAULT, is absent from the file, or loading failed.
     */
    private val _selectedLocation = MutableLiveData<LocationCountryModel?>(null)
    /**
     * Changed only by selectLocation, which leaves _selectedLocation untouched.
     */
    private val _selectedTerritory = MutableLiveData(BankingTerritoryKey.UNKNOWN_DEFAULT)

    /**
     * Available locations to present the user to select an account location for registration.
     */
    val locations: LiveData<List<LocationCountryModel>>
        get() = _locations

    /**
     * Indicates the loading state of the views available locations.
     */
    val loading: LiveData<Boolean>
        get() = _loading

    val selectedLocation: LiveData<LocationCountryModel?>
        get() = _selectedLocation

    val selectedTerritory: LiveData<BankingTerritoryKey>
        get() = _selectedTerritory

    /**
     * Invoked when the view is ready to initialise and load the location data for display.
     *
     * @param territoryKey The territory to pre-select and omit from the available locations
     */
    fun initialise(territoryKey: BankingTerritoryKey) {
        // Posted before the coroutine starts, so the screen can show loading at once; postValue is
        // accepted from any thread.
        _loading.postValue(true)
        viewModelScope.launch(ioContext) {
            try {
                // Load the available locations and assign them relative country flags.
                val preflightLocations = loadAccountLocations()
                val availableLocations = getLocationsWithFlags(preflightLocations)

                // The selected location is omitted from the locations list.
                val selectedTerritory = if (territoryKey != BankingTerritoryKey.UNKNOWN_DEFAULT) {
                    val located = availableLocations.firstOrNull { it.bankingTerritoryKey == territoryKey }
                    located to availableLocations.filter { it.bankingTerritoryKey != territoryKey }
                } else {
                    null to availableLocations
                }

                _loading.postValue(false)
                _locations.postValue(selectedTerritory.second)
                _selectedLocation.postValue(selectedTerritory.first)
            } catch (e: Exception) {
                // Any exception here, including the one raised by loadAccountLocations, resets the
                // screen to an empty list with nothing selected, so loading does not stay true.
                Log.error("Error retrieving account location", e)
                _loading.postValue(false)
                _locations.postValue(emptyList())
                _selectedLocation.postValue(null)
            }
        }
    }

    /**
     * Only the territory key is recorded; locations and selectedLocation keep their current
     * values.
     */
    fun selectLocation(location: LocationCountryModel) {
        _selectedTerritory.postValue(location.bankingTerritoryKey)
    }

    // region Screen View Analytics

    fun registerScreenViewTracking() {
        // The block fills in the event's screen metadata before the event is sent.
        analyticsService.sendScreenViewEvent(AnalyticEvent.ScreenViewEvent.ViewType.SCREEN) {
            applyScreenViewMetadata(this)
        }
    }

    /**
     * Provides the page view metadata for this screen.
     *
     * Page View Event Data
     * 1. Screen name
     * 2. Screen description
     * 3. Section name
     */
    private fun applyScreenViewMetadata(event: AnalyticEvent.ScreenViewEvent) {
        event.screenName = PAGE_VIEW_NAME
        event.screenDescription = PAGE_VIEW_DESC
        event.sectionName = PAGE_VIEW_SECTION_NAME

        // Replaces any existing additionalData with a single fixed entry.
        event.additionalData = mapOf(
                Pair(PAGE_VIEW_ADDITIONAL_KEY, PAGE_VIEW_ADDITIONAL_ID)
        )
    }

    // endregion

    private fun getLocationsWithFlags(preflightLocations: List<LocationCountryModel>) =
            preflightLocations.assignCountryFlags()

    /**
     * Builds new models that carry over the text fields and territory but overwrite whatever flag
     * id came from the JSON.
     */
    private fun List<LocationCountryModel>.assignCountryFlags(): List<LocationCountryModel> {
        return map {
            // SBOG and any territory not listed here fall back to the world flag, so every model
            // ends up with a flag drawable.
            val countryFlag = when (it.bankingTerritoryKey) {
                BankingTerritoryKey.SBSA -> DrawableResourceIds.country_flag_south_africa
                BankingTerritoryKey.SBOG -> DrawableResourceIds.country_flag_world
                BankingTerritoryKey.SBUGA -> DrawableResourceIds.country_flag_uganda
                BankingTerritoryKey.SBBWA -> DrawableResourceIds.country_flag_botswana
                BankingTerritoryKey.SBGHA -> DrawableResourceIds.country_flag_ghana
                BankingTerritoryKey.SBSWZ -> DrawableResourceIds.country_flag_eswatini
                BankingTerritoryKey.SBTZA -> DrawableResourceIds.country_flag_tanzania
                BankingTerritoryKey.SBZMB -> DrawableResourceIds.country_flag_zambia
                BankingTerritoryKey.SBZWE -> DrawableResourceIds.country_flag_zimbabwe
                BankingTerritoryKey.SBLSO -> DrawableResourceIds.country_flag_lesotho
                BankingTerritoryKey.SBMWI -> DrawableResourceIds.country_flag_malawi
                else -> DrawableResourceIds.country_flag_world
            }

            LocationCountryModel(
                    it.countryCode,
                    it.countryCodeDesc,
                    it.countryName,
                    it.internationalDialingCode,
                    it.bankingTerritoryKey,
                    countryFlag
            )
        }
    }

    /**
     * This api will load the raw resource JSON file required to get locations.
     */
    private fun loadAccountLocations(): List<LocationCountryModel> {
        // A read or parse failure is logged and then surfaces to the caller as
        // ItemNotFoundException, so the original exception is not rethrown.
        return try {
            val text = AppUtil.readRawResourceText(getApplication<Application>(), AppResources.account_location)
            // A null result from fromJson becomes an empty list rather than an exception.
            JsonHelper.fromJson(text, Array<LocationCountryModel>::class.java)?.toList().orEmpty()
        } catch (e: Exception) {
            Log.error("Error loading account location from JSON file", e)
            throw ItemNotFoundException("No location retrieved from file")
        }
    }

    /**
     * Fixed analytics values sent with every screen-view event from this screen.
     */
    private companion object {
        const val PAGE_VIEW_NAME = "pre-register location page"
        const val PAGE_VIEW_DESC = "pre-register location page"
        const val PAGE_VIEW_SECTION_NAME = "app registration"
        const val PAGE_VIEW_ADDITIONAL_KEY = "sb.pageViewEvent"
        const val PAGE_VIEW_ADDITIONAL_ID = "1"
    }
}
