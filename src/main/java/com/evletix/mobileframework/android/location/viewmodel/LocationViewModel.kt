/*
 * Resolves the user's banking territory and publishes it through one LiveData. getLocation either
 * maps a cached country name, when the feature toggle is on, or asks Google or Huawei fused
 * location services for a single high-accuracy fix after checking the device's location settings.
 * If the settings check fails with a resolvable error, the platform dialog is shown under the
 * given request code. Each fix is reverse-geocoded in the supplied ioContext, then the country is
 * saved to preferences and mapped to a BankingTerritoryKey. The companion holds the callbacks and
 * error handlers, and each takes the view model explicitly so it can post to that view model's
 * LiveData.
 */
package com.evletix.mobileframework.android.location.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.huawei.hms.common.ResolvableApiException as HuaweiResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient as HuaweiFusedLocationProviderClient
import com.huawei.hms.location.LocationCallback as HuaweiLocationCallback
import com.huawei.hms.location.LocationRequest as HuaweiLocationRequest
import com.huawei.hms.location.LocationResult as HuaweiLocationResult
import com.huawei.hms.location.LocationServices as HuaweiLocationServices
import com.huawei.hms.location.LocationSettingsRequest as HuaweiLocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse as HuaweiLocationSettingsResponse
import com.huawei.hms.location.SettingsClient as HuaweiSettingsClient
import com.evletix.mobileframework.android.location.LocationPreferences
import com.evletix.mobileframework.android.location.repo.LocationPermissionCache
import com.evletix.mobileframework.android.location.repo.LocationPreferences as LocationPermissionsPreferences
import com.evletix.mobileframework.android.location.repo.LocationRepository
import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * This ViewModel will manage the location fetching using a [FusedLocationProviderClient] implementation
 */
@Suppress("KDocUndefinedPropertyForPrimaryConstructor")
class LocationViewModel(
    private val ioContext: CoroutineContext,
    private val mobileServices: MobileServicesAvailability,
    private val locationSharedPreferencesRepo: LocationPreferences,
    private val locationPermissionsRepository: LocationPermissionsPreferences
) : ViewModel() {

    /**
     * Convenience constructor that builds the permission store from the MasterCache instance keyed
     * by the LocationRepository class and wraps it in LocationPermissionCache, so callers only
     * pass the other three dependencies.
     */
    constructor(
        ioContext: CoroutineContext,
        mobileServices: MobileServicesAvailability,
        locationSharedPreferencesRepo: LocationPreferences
    ) : this(
        ioContext,
        mobileServices,
        locationSharedPreferencesRepo,
        LocationPermissionCache(MasterCache.getInstance().getCacheInstance(LocationRepository::class.java))
    )

    /**
     * Kotlin's default lazy is synchronized, so exactly one MutableLiveData exists per view model
     * even if the first access comes from a coroutine in ioContext; observers of getLocationResult
     * and every callback share it.
     */
    private val locationLiveDataLazy = lazy { createLocationLiveData() }

    /**
     * Every post, whether cached, geocoded or an error fallback, goes through this accessor, which
     * keeps all results on the single lazily created instance.
     */
    private fun getLocationLiveData() = locationLiveDataLazy.value

    /**
     * Determines whether to use Huawei location services.
     * Returns true if Huawei services are available and Google services are not available.
     */
    private fun usesHuaweiServices(): Boolean {
        // Google is preferred whenever it is present: both available gives false and the Google
        // path; only Huawei available gives true; neither available also gives false, so Google
        // clients are used.
        return mobileServices.isHuaweiAvailable() && !mobileServices.isGoogleAvailable()
    }

    /**
     * This method requests the user's location using the fused location provider client and the geocoder object.
     * If Google Mobile Services are not available but Huawei Mobile Services are, the Huawei clients are used.
     */
    fun getLocation(
        activity: Activity,
        googleFusedLocationProviderClient: FusedLocationProviderClient
        = LocationServices.getFusedLocationProviderClient(activity),
        googleSettingsClient: SettingsClient
        = LocationServices.getSettingsClient(activity),
        huaweiFusedLocationProviderClient: HuaweiFusedLocationProviderClient
        = HuaweiLocationServices.getFusedLocationProviderClient(activity),
        huaweiSettingsClient: HuaweiSettingsClient
        = HuaweiLocationServices.getSettingsClient(activity),
        geoCoder: Geocoder = Geocoder(activity, Locale.getDefault()),
        requestCode: Int = 1314) {
        // Holds the country name that resolveTerritory saved on an earlier fix; null or blank
        // means no usable cache, and the services are asked instead.
        val cachedLocation = locationSharedPreferencesRepo.cachedLocation

        // use the cached country if the remote config value is on, otherwise request the location
        if (!cachedLocation.isNullOrBlank() && FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CPT_DYNAMIC_BACKGROUND_IMAGE_LOAD)) {
            // Only the country name is cached. resolveTerritory stores South Africa under its
            // English name, so it maps here whatever the default locale.
            getLocationLiveData().postValue(mapCountryNameToTerritory(cachedLocation))
        } else {
            // Reached when nothing is cached or the toggle is off. The default arguments of
            // getLocation have already built both vendors' clients and the Geocoder before this
            // call.
            requestLocationFromServices(
                activity,
                googleFusedLocationProviderClient,
                googleSettingsClient,
                huaweiFusedLocationProviderClient,
                huaweiSettingsClient,
                geoCoder,
                requestCode
            )
        }
    }


    /**
     * Picks one vendor per call and ignores the other vendor's clients, so callers and tests can
     * pass every client and let availability decide.
     */
    fun requestLocationFromServices(
        activity: Activity,
        googleFusedLocationProviderClient: FusedLocationProviderClient,
        googleSettingsClient: SettingsClient,
        huaweiFusedLocationProviderClient: HuaweiFusedLocationProviderClient,
        huaweiSettingsClient: HuaweiSettingsClient,
        geoCoder: Geocoder,
        requestCode: Int
    ) {
        // Huawei is used only when Google is absent, matching usesHuaweiServices.
        if (usesHuaweiServices()) {
            tryGetLocationUsingHuaweiServices(
                activity,
                huaweiFusedLocationProviderClient,
                geoCoder,
                requestCode,
                huaweiSettingsClient
            )
        } else {
            // Google path, also taken when neither service reports itself available.
            tryGetLocationWithGoogleServices(
                activity,
                googleFusedLocationProviderClient,
                geoCoder,
                requestCode,
                googleSettingsClient
            )
        }
    }

    /**
     * Uses Google Android's [FusedLocationProviderClient] to request the location
     */
    @SuppressLint("MissingPermission")
    private fun tryGetLocationWithGoogleServices(
        activity: Activity,
        fusedLocationProviderClient: FusedLocationProviderClient,
        geocoder: Geocoder,
        requestCode: Int,
        settingsClient: SettingsClient
    ) {
        // The request asks for one high-accuracy update at a 100 ms interval. The same object
        // drives both the settings check and the update request, so the check tests whether
        // current device settings can satisfy exactly this request.
        val locationRequest = LocationRequest()
        locationRequest.interval = 100
        locationRequest.numUpdates = 1
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        // Updates are requested only after the settings check succeeds; on failure, control passes
        // to the resolution handler, which may open the system settings dialog instead of fetching
        // a location.
        settingsClient.checkLocationSettings(builder.build()).addOnSuccessListener { locationSettingResponse ->
            requestGoogleLocationUpdates(
                fusedLocationProviderClient,
                locationRequest,
                this,
                geocoder,
                locationSettingResponse
            )
        }.addOnFailureListener { ex ->
            handleGoogleResolutionError(activity, requestCode, this, ex)
        }
    }

    /**
     * Uses Huawei's [HuaweiFusedLocationProviderClient] to request and get location
     */
    @SuppressLint("MissingPermission")
    private fun tryGetLocationUsingHuaweiServices(
        activity: Activity,
        fusedLocationProviderClient: HuaweiFusedLocationProviderClient,
        geocoder: Geocoder,
        requestCode: Int,
        settingsClient: HuaweiSettingsClient
    ) {
        // Mirrors the Google request using Huawei's types, with a single update at a 100 ms
        // interval.
        val locationRequest = HuaweiLocationRequest()
        locationRequest.interval = 100
        locationRequest.numUpdates = 1
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = HuaweiLocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        // Same order as the Google path: settings check first, then either location updates or the
        // resolution handler.
        settingsClient.checkLocationSettings(builder.build())
            .addOnSuccessListener { locationSettingResponse ->
            requestHuaweiLocationUpdates(
                fusedLocationProviderClient,
                locationRequest,
                this,
                geocoder,
                locationSettingResponse
            )
            }
            .addOnFailureListener { ex ->

                handleHuaweiResolutionError(activity, requestCode, this, ex)
            }
    }

    /**
     * gets the location results live data
     */
    fun getLocationResult(): LiveData<BankingTerritoryKey> =
        getLocationLiveData()

    /**
     * returns `true` if user was prompted for their location
     */
    fun isLocationPromptShown(): Boolean = locationSharedPreferencesRepo.isFirstTime

    /**
     * returns `true` if user was prompted for their location
     */
    fun isPermissionPrompted(): Boolean = locationPermissionsRepository.isEnabled()

    /**
     * User was prompted for location
     */
    fun setLocationPromptShown(locationPromptShown: Boolean) {
        // Persisted through LocationPreferences, and read back unchanged by isLocationPromptShown.
        locationSharedPreferencesRepo.setFirstTime(locationPromptShown)
    }

    /**
     * Sets the user location prompt
     */
    fun setLocationPermissionPrompted(changePermissionPrompt: Boolean) {
        // Persisted through the permission store, which is LocationPermissionCache when the
        // secondary constructor is used, and read back by isPermissionPrompted.
        locationPermissionsRepository.setEnabled(changePermissionPrompt)
    }

    /**
     * Companion members are not tied to an instance, so each takes the view model as a parameter;
     * being nested in the class, they can still reach its private members such as
     * getLocationLiveData and resolveTerritory.
     */
    @SuppressLint("MissingPermission")
    companion object {

        // Resolution logic for handling Google API exceptions
        private fun handleGoogleResolutionError(
            activity: Activity,
            requestCode: Int,
            viewModel: LocationViewModel,
            exception: Exception
        ) {
            try {
                // Only a resolvable exception can launch the system dialog, and its outcome
                // returns to the activity's result callback under requestCode.
                if (exception is ResolvableApiException) {
                    exception.startResolutionForResult(activity, requestCode)
                }
            } catch (e: IntentSender.SendIntentException) {
                // The dialog could not be launched, so UNKNOWN_DEFAULT is posted and observers
                // still receive a value.
                Log.error("Error getting Location. Unable to change location setting", e)
                viewModel.getLocationLiveData().postValue(BankingTerritoryKey.UNKNOWN_DEFAULT)
            }
        }

        // Resolution logic for handling Huawei API exceptions
        private fun handleHuaweiResolutionError(
            activity: Activity,
            requestCode: Int,
            viewModel: LocationViewModel,
            exception: Exception?
        ) {
            // Same handling as the Google variant, but for Huawei's exception type; the parameter
            // is nullable, and a null fails the type check.
            try {
                if (exception is HuaweiResolvableApiException) {
                    exception.startResolutionForResult(activity, requestCode)
                }
            } catch (e: IntentSender.SendIntentException) {
                Log.error("Error getting Location. Unable to change location setting", e)
                viewModel.getLocationLiveData().postValue(BankingTerritoryKey.UNKNOWN_DEFAULT)
            }
        }

        // fusedLocationProviderClient request
        private fun requestGoogleLocationUpdates(
            fusedLocationProviderClient: FusedLocationProviderClient,
            locationRequest: LocationRequest,
            viewModel: LocationViewModel,
            geocoder: Geocoder,
            locationSettingResponse: LocationSettingsResponse
        ) {
            // Callbacks arrive on the main looper. Geocoder.getFromLocation blocks, so the work is
            // moved into ioContext, and postValue is used because the coroutine runs off the main
            // thread.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        // viewModelScope cancels this coroutine when the view model is cleared, so
                        // no post happens after that.
                        viewModel.viewModelScope.launch(viewModel.ioContext) {
                            viewModel.getLocationLiveData().postValue(
                                viewModel.resolveTerritory(
                                    locationResult.lastLocation, geocoder
                                )
                            )
                        }
                    }
                },
                Looper.getMainLooper()
            )
        }

        // fusedLocationProviderClient request
        private fun requestHuaweiLocationUpdates(
            fusedLocationProviderClient: HuaweiFusedLocationProviderClient,
            locationRequest: HuaweiLocationRequest,
            viewModel: LocationViewModel,
            geocoder: Geocoder,
            locationSettingResponse: HuaweiLocationSettingsResponse
        ) {
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                object : HuaweiLocationCallback() {
                    // Huawei may deliver a null result; resolveTerritory then receives a null
                    // location and returns UNKNOWN_DEFAULT.
                    override fun onLocationResult(result: HuaweiLocationResult?) {
                        super.onLocationResult(result)
                        // Like the Google callback, geocoding runs in ioContext, tied to
                        // viewModelScope.
                        viewModel.viewModelScope.launch(viewModel.ioContext) {

                            viewModel.getLocationLiveData().postValue(
                                viewModel.resolveTerritory(
                                    result?.lastLocation, geocoder
                                )
                            )

                        }

                    }
                },
                Looper.getMainLooper()
            )
        }

        /**
         * Called only through the lazy delegate, so it runs at most once per view model.
         */
        private fun createLocationLiveData() = MutableLiveData<BankingTerritoryKey>()
    }



    /**
     * Reverse-geocodes at most one address, saves its country for the cache path, and maps it to a
     * territory. For example, countryCode "ZA" with a localized name saves "South Africa" and
     * returns SBSA; countryCode "GH" with "Ghana" saves "Ghana" and returns SBGHA; no address
     * found passes null to saveLocation and returns UNKNOWN_DEFAULT.
     */
    private fun resolveTerritory(
        location: Location?,
        geocoder: Geocoder
    ): BankingTerritoryKey =
        try {
            if (location != null) {
                val addressObject: Address? =
                    geocoder.getFromLocation(
                        location.latitude,
                        location.longitude, 1
                    )?.firstOrNull()

                val countryName = addressObject?.countryName

                // Saving before mapping lets the next getLocation call take the cached branch,
                // provided the feature toggle is on.
                locationSharedPreferencesRepo.saveLocation(
                    if (isSouthAfricaCountryCode(addressObject?.countryCode)) "South Africa" else countryName
                )

                // The ISO code is checked before the name because the name follows the Geocoder's
                // locale, while the code does not.
                if (isSouthAfricaCountryCode(addressObject?.countryCode)) {
                    BankingTerritoryKey.SBSA
                } else {
                    mapCountryNameToTerritory(
                        countryName
                    )
                }
            } else
                BankingTerritoryKey.UNKNOWN_DEFAULT
        } catch (e: IOException) {
            // Geocoder throws IOException when its backend service cannot be reached or fails; the
            // result falls back to UNKNOWN_DEFAULT.
            Log.error("Error getting Address", e)
            BankingTerritoryKey.UNKNOWN_DEFAULT
        } catch (e: IllegalArgumentException) {
            // Geocoder rejects latitudes outside -90..90 and longitudes outside -180..180 with
            // this exception.
            Log.error("Invalid latitude or longitude", e)
            BankingTerritoryKey.UNKNOWN_DEFAULT
        }

    /**
     * The comparison is exact and case-sensitive against the upper-case ISO 3166 code.
     */
    private fun isSouthAfricaCountryCode(countryCode: String?) = countryCode == "ZA"

    /**
     * Matches exact, case-sensitive English names: null or "" gives UNKNOWN_DEFAULT, "Malawi"
     * gives SBMWI, and any other non-blank name, such as "Kenya" or a non-English spelling, gives
     * SBOG.
     */
    private fun mapCountryNameToTerritory(countryName: String?) = if (countryName.isNullOrBlank()) {
        BankingTerritoryKey.UNKNOWN_DEFAULT
    } else when (countryName) {
        "Lesotho" -> BankingTerritoryKey.SBLSO
        "Swaziland" -> BankingTerritoryKey.SBSWZ
        "South Africa" -> BankingTerritoryKey.SBSA
        "Ghana" -> BankingTerritoryKey.SBGHA
        "Zimbabwe" -> BankingTerritoryKey.SBZWE
        "Tanzania" -> BankingTerritoryKey.SBTZA
        "Namibia" -> BankingTerritoryKey.SBNAM
        "Zambia" -> BankingTerritoryKey.SBZMB
        "Uganda" -> BankingTerritoryKey.SBUGA
        "Malawi" -> BankingTerritoryKey.SBMWI
        "Botswana" -> BankingTerritoryKey.SBBWA
        else -> BankingTerritoryKey.SBOG

    }

}
