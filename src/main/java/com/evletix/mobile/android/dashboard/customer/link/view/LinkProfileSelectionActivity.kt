/*
 * Hosts the profile-linking navigation graph and asks for camera permission as soon as it is
 * created. If the permission is denied, a rationale screen is launched, and a refusal there closes
 * the activity. Through the LinkProfileCallbacks methods, isLinked reads the flag that
 * createIntent stores, close finishes normally, and navigateTo finishes with RESULT_ERROR and the
 * error text. The up arrow and back press follow one path: it finishes outright on the status and
 * device-incompatible screens and otherwise pops the navigation back stack.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.DashboardLayouts
import com.evletix.mobile.android.dashboard.customer.link.LinkProfileCallbacks
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.permissions.PermissionCustomizablesModel
import com.evletix.mobileframework.android.permissions.PermissionRationaleActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LinkProfileSelectionActivity : Hilt_LinkProfileSelectionActivity(), LinkProfileCallbacks {

  /**
   * Lazy, so the lookup runs only on first use, which in onCreate comes after setContentView has
   * put the nav host in place.
   */
  private val navController: NavController by lazy { createNavController() }

  /**
   * Registered as a field initializer so registration happens before the activity starts, as the
   * Activity Result API requires.
   */
  private val cameraPermissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { granted -> handleRequestPermissionResult(granted) }

  /**
   * The contract can hand back null, and comparing with true treats that the same as a refusal.
   */
  private val rationaleLauncher = registerForActivityResult(
    PermissionRationaleActivity.PermissionRationaleContract()
  ) { granted -> handlePermissionRationaleResult(granted == true) }

  /**
   * Gives false when the extra is absent, for example when the activity was started without
   * createIntent.
   */
  override fun isLinked(): Boolean =
    intent.getBooleanExtra(EXTRA_HIDE_SA_ID_NUMBER_CONFIRMATION, false)

  private fun createNavController(): NavController {
    return findNavController(DashboardIds.nav_host_fragment)
  }

  override fun close() {
    finish()
  }

  /**
   * The caller receives result code 9002 with the message under EXTRA_LINK_PROFILE_ERROR in the
   * returned intent.
   */
  override fun navigateTo(error: String) {
    val intent = Intent().apply {
      putExtra(EXTRA_LINK_PROFILE_ERROR, error)
    }
    setResult(RESULT_ERROR, intent)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(DashboardLayouts.link_profile_selection_activity)
    // Once the graph has a current destination, the listener is also called for it at once, so the
    // first screen gets its title and up arrow.
    navController.addOnDestinationChangedListener { controller, destination, arguments ->
      updateActionBar(controller, destination, arguments)
    }
    // Runs on every onCreate, including after a configuration change, and the launcher callback
    // decides what follows.
    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
  }

  private fun updateActionBar(
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?
  ) {
    // The up arrow is shown on every destination, including the start one, and the title follows
    // the destination's label.
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    title = destination.label
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up arrow goes through onBackPressed so that it and the system back button behave the
    // same.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    // A null current destination falls to the else branch and pops normally.
    when (navController.currentDestination?.id) {
      DashboardIds.linkProfileStatusFragment,
      DashboardIds.linkCustomerProfileDeviceIncompatibleFragment -> finish()
      else -> super.onBackPressed()
    }
  }

  private fun handleRequestPermissionResult(granted: Boolean) {
    // A granted permission needs nothing more; only a denial leads to the rationale screen.
    if (!granted) {
      rationaleLauncher.launch(
        PermissionCustomizablesModel(
          permissionTitle = getString(
            StringResources.permission_required_title,
            getString(StringResources.app_name),
            getString(StringResources.permission_camera_title)
          ),
          permission = Manifest.permission.CAMERA,
          description = getString(
            StringResources.permission_required_description,
            getString(StringResources.camera_permission_qr_description)
          ),
          iconContentDescription = StringResources.camera_permission_required_content_description,
          permissionIcon = DrawableResourceIds.icn_camera_disabled_white
        )
      )
    }
  }

  private fun handlePermissionRationaleResult(granted: Boolean) {
    if (!granted) {
      finish()
    }
  }

  companion object IntentBuilder {

    /**
     * The flag is stored under the key that isLinked reads back.
     */
    fun createIntent(context: Context, isLinked: Boolean): Intent {
      return Intent(context, LinkProfileSelectionActivity::class.java).putExtra(
        EXTRA_HIDE_SA_ID_NUMBER_CONFIRMATION,
        isLinked
      )
    }

    private const val EXTRA_HIDE_SA_ID_NUMBER_CONFIRMATION = "HIDE_SA_ID_NUMBER_CONFIRMATION"
    private const val EXTRA_LINK_PROFILE_ERROR = "link_profile_error"
    private const val RESULT_ERROR = 9002
  }
}
