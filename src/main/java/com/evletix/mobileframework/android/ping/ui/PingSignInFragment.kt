/*
 * Runs a sign-in screen whose layout is data-bound to the sign-in view model. Once the view
 * exists, it requests location permissions, loads greeting and terms, and observes navigation and
 * error events. Each sign-in flow state starts the sign-in contract, and that contract's result
 * goes back to the view model. When every permission is granted, it builds both Google and Huawei
 * location clients plus a geocoder for the location view model. As a deep-link listener, it falls
 * back to the home screen or closes the activity.
 */
package com.evletix.mobileframework.android.ping.ui

import android.Manifest
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.huawei.hms.location.LocationServices as HmsLocationServices
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobileframework.android.container.module.ModuleRegistry
import com.evletix.mobileframework.android.core.LiveEvent.EventObserver
import com.evletix.mobileframework.android.databinding.PingSignInBinding
import com.evletix.mobileframework.android.location.viewmodel.LocationViewModel
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.android.login.deeplinking.DeepLinkListener
import com.evletix.mobileframework.android.ping.api.PingSignInContract
import com.evletix.mobileframework.fragment.FragmentViewProperty
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
internal class PingSignInFragment : Hilt_PingSignInFragment(), DeepLinkListener {

    private val signInViewModel: PingSignInViewModel by viewModels()

    private val locationViewModel: LocationViewModel by viewModels()

    /**
     * Assigned in onCreateView and read later by the error observer, so it must not be used before
     * the view is inflated.
     */
    private var binding by FragmentViewProperty<PingSignInBinding>()

    /**
     * Registered at construction because activity-result launchers must exist before the fragment
     * is created; the contract's output goes straight to handleAuthResult.
     */
    private val intentLauncher = registerForActivityResult(PingSignInContract()) {
        signInViewModel.handleAuthResult(it)
    }

    /**
     * The callback receives a map from each requested permission to whether it was granted.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsResult(it)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PingSignInBinding.inflate(inflater, container, false)
        // Ties data-binding LiveData updates to the view lifecycle so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(signInViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this fragment asks again.
        permissionsLauncher.launch(LOCATION_PERMISSIONS)

        signInViewModel.loadGreetingAndTerms()

        // The event pair carries the intent and its request code; the result comes back through
        // onActivityResult below.
        signInViewModel.getNavigationLiveData().observe(viewLifecycleOwner, EventObserver {
            startActivityForResult(it.first, it.second)
        })

        signInViewModel.getErrorLiveData().observe(viewLifecycleOwner, EventObserver {
            val snackbar = Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG)
            SnackbarStyles.applyNegativeStyle(snackbar)
        })

        // Each emitted state launches the sign-in intent; collection follows the view's
        // lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycleScope.launch {
            signInViewModel.signInFlowState.collectLatest {
                intentLauncher.launch(PingSignInContract.Input(it))
            }
        }
    }

    override fun onLinkNotHandled() {
        try {
            // Throws ItemNotFoundException when no module supplies a HOME intent; that case is
            // only logged.
            startActivity(ModuleRegistry.getInstance().getIntent(LoginActionType.HOME))
        } catch (exception: ItemNotFoundException) {
            Log.error("Error navigating to dashboard", exception)
        }
        // Runs whether or not navigation succeeded.
        activity?.finish()
    }

    override fun dismiss() {
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and data are forwarded; resultCode is not passed on.
        signInViewModel.onActivityResult(requestCode, data)
    }

    private fun onPermissionsResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        // Recorded as prompted whatever the user answered.
        locationViewModel.setLocationPermissionPrompted(true)
        // Setup needs no denial in the map: with fine denied and coarse granted, nothing is set
        // up. An empty map contains no false, so setup runs in that case.
        if (!permissions.containsValue(false)) setupLocationClients()
    }

    private fun setupLocationClients() {
        // If the fragment is detached, activity is null and no clients are built.
        activity?.let { context ->
            val fusedClient = LocationServices.getFusedLocationProviderClient(context)
            val locationSettingsClient = LocationServices.getSettingsClient(context)
            val fusedHmsClient =
                HmsLocationServices.getFusedLocationProviderClient(context)
            val locationSettingsHmsClient =
                HmsLocationServices.getSettingsClient(context)
            // Uses the device's default locale for address lookups.
            val geocoder = Geocoder(context, Locale.getDefault())
            locationViewModel.getLocation(
                context,
                fusedClient,
                locationSettingsClient,
                fusedHmsClient,
                locationSettingsHmsClient,
                geocoder
            )
        }
    }


    companion object {
        /**
         * Fine and coarse are requested together in one prompt.
         */
        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
