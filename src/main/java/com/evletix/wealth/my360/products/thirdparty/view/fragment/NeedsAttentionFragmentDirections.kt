/*
 * Builds the navigation action from the needs-attention screen to the fast-link launch screen. The
 * only way in is the companion factory, which wraps the seven values in a private data class. That
 * class reports the action id and packs the values into a Bundle on request.
 */
package com.evletix.wealth.my360.products.thirdparty.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.wealth.my360.ViewIds

/**
 * The private constructor blocks instances, so only the companion member can be used.
 */
abstract class NeedsAttentionFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal values for all seven fields compare equal.
   */
  private data class ActionNeedsAttentionFragmentToFastLinkLaunchFragment(
    private val siteId: String,
    private val siteAccountId: Long,
    private val needCredentialUpdate: Boolean,
    private val siteName: String?,
    private val isMfa: Boolean,
    private val isSiteRefresh: Boolean,
    private val isStartRefresh: Boolean
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_needsAttentionFragment_to_fastLinkLaunchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("siteId", this.siteId)
        result.putLong("siteAccountId", this.siteAccountId)
        result.putBoolean("needCredentialUpdate", this.needCredentialUpdate)
        // siteName may be null, and in that case null is stored under the siteName key.
        result.putString("siteName", this.siteName)
        result.putBoolean("isMfa", this.isMfa)
        result.putBoolean("isSiteRefresh", this.isSiteRefresh)
        result.putBoolean("isStartRefresh", this.isStartRefresh)
        return result
      }
  }

  companion object {
    /**
     * Calling it with siteId "a" and siteAccountId 5 yields arguments in which siteId is "a" and
     * siteAccountId is 5L.
     */
    public fun toFastLinkLaunchFragment(
      siteId: String,
      siteAccountId: Long,
      needCredentialUpdate: Boolean,
      siteName: String?,
      isMfa: Boolean,
      isSiteRefresh: Boolean,
      isStartRefresh: Boolean
    ): NavDirections = ActionNeedsAttentionFragmentToFastLinkLaunchFragment(siteId, siteAccountId,
        needCredentialUpdate, siteName, isMfa, isSiteRefresh, isStartRefresh)
  }
}
