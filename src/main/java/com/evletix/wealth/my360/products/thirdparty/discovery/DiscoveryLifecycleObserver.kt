/*
 * Ties a fragment's lifecycle to the activity result registry so the external sign-in can be
 * started and its result handed to the view model. setViewModel and the lifecycle's onCreate must
 * both run before launchDiscovery, which stores the user control id and starts the intent; the
 * returned result goes to the view model's initialise with that stored id.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryAuthenticationViewModel

class DiscoveryLifecycleObserver(private val activityResultRegistry: ActivityResultRegistry) :
    DefaultLifecycleObserver {

    lateinit var intentLauncher: ActivityResultLauncher<Intent>
    private lateinit var viewModel: DiscoveryAuthenticationViewModel

    private var userControlId: String? = null

    override fun onCreate(owner: LifecycleOwner) {
        // Registering with the owner ties the launcher to that lifecycle; calling launchDiscovery
        // before this runs fails because intentLauncher is lateinit.
        intentLauncher = activityResultRegistry.register("key", owner, ActivityResultContracts.StartActivityForResult()) {
                activityResult ->
            onActivityResult(activityResult)
        }
    }

    private fun onActivityResult(activityResult: ActivityResult) {
        viewModel.initialise(activityResult, ChannelProfileRepositoryImpl(), userControlId)
    }

    /**
     * Shared viewModel used to communicate back results in our flow.
     */
    fun setViewModel(viewModel: DiscoveryAuthenticationViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Launch the sign-in intent created by the [viewModel].
     */
    fun launchDiscovery(userControlId: String?) {
        // Kept so the later result callback can pass the same id to the view model.
        this.userControlId = userControlId

        intentLauncher.launch(viewModel.createSignInIntent())
    }
}
