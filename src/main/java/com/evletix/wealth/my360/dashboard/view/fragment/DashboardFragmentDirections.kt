/*
 * Builds the two navigation actions the dashboard can take: to the FastLink launch screen and to
 * the discovery launch screen. The companion's factory methods wrap their parameters in private
 * data classes. Each class's arguments getter packs every field into a Bundle under its parameter
 * name whenever the navigation library reads it. The private constructor stops the outer class
 * from being instantiated, so callers only reach the factories.
 */
package com.evletix.wealth.my360.dashboard.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.wealth.my360.ViewIds

class DashboardFragmentDirections private constructor() {
  private data class ActionDashboardFragmentToFastLinkLaunchFragment(
    val siteId: String,
    val siteAccountId: Long,
    val needCredentialUpdate: Boolean,
    val siteName: String?,
    val isMfa: Boolean,
    val isSiteRefresh: Boolean,
    val isStartRefresh: Boolean
  ) : NavDirections {
    /**
     * Resolved by the navigation graph to the FastLink launch destination.
     */
    override val actionId: Int =
        ViewIds.action_dashboardFragment_to_fastLinkLaunchFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so each navigation gets its own copy of the
        // values.
        val result = Bundle()
        result.putString("siteId", this.siteId)
        result.putLong("siteAccountId", this.siteAccountId)
        result.putBoolean("needCredentialUpdate", this.needCredentialUpdate)
        // siteName is nullable; the key is still written, holding null, so the receiver sees it
        // present.
        result.putString("siteName", this.siteName)
        result.putBoolean("isMfa", this.isMfa)
        result.putBoolean("isSiteRefresh", this.isSiteRefresh)
        result.putBoolean("isStartRefresh", this.isStartRefresh)
        return result
      }
  }

  private data class ActionDashboardFragmentToDiscoveryLaunchFragment(
    val userControlId: String?
  ) : NavDirections {
    override val actionId: Int =
        ViewIds.action_dashboardFragment_to_discoveryLaunchFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // userControlId may be null; the key is written either way.
        result.putString("userControlId", this.userControlId)
        return result
      }
  }

  companion object {
    fun actionToFastLinkLaunchFragment(
      siteId: String,
      siteAccountId: Long,
      needCredentialUpdate: Boolean,
      siteName: String?,
      isMfa: Boolean,
      isSiteRefresh: Boolean,
      isStartRefresh: Boolean
    ): NavDirections = ActionDashboardFragmentToFastLinkLaunchFragment(siteId, siteAccountId,
        needCredentialUpdate, siteName, isMfa, isSiteRefresh, isStartRefresh)

    fun actionToDiscoveryLaunchFragment(userControlId: String?): NavDirections =
        ActionDashboardFragmentToDiscoveryLaunchFragment(userControlId)
  }
}
