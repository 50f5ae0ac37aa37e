/*
 * Links home loan products for the active profile. It looks up the SBSA_BANKING system principal
 * identifier and the active profile id, then passes them to the home loan portal obtained from the
 * module provider. linkHomeProducts shows progress on the main dispatcher and runs the lookups and
 * portal call on ioContext. It then hides progress and reports completion whatever the outcome,
 * unless the coroutine was cancelled.
 */
package com.evletix.mobile.android.platform.link.task

import com.evletix.mobile.android.platform.link.LinkView
import com.evletix.mobile.common.android.container.publicapi.portal.homeloan.IHomeLoanPortal
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Links home loan products to the active profile using the banking system principal
 */

class LinkHomeProductsTask(
    private val view: LinkView,
    private val channelProfileRepository: IChannelProfileRepository,
    private val ioContext: CoroutineContext,
    private val moduleHandler: ModuleProvider
) {

    private val scope = CoroutineScope(ioContext + Job())

    fun linkHomeProducts() {
        scope.launch(Dispatchers.Main) {
            view.showProgress()
            try {
                withContext(ioContext) {
                // Either cast throws if the repository returns null or another type, and the catch
                // below absorbs that failure.
                val systemPrincipalIdentifier =
                    channelProfileRepository.fetchProfilesByPrincipalKey(SystemPrincipalKey.SBSA_BANKING)
                        .data as SystemPrincipalIdentifier
                val profileId = channelProfileRepository.activeProfileId.data as String

                (moduleHandler.getPortal(IHomeLoanPortal::class.java) as IHomeLoanPortal)
                    .linkHomeProduct(
                        systemPrincipalIdentifier,
                        profileId, null, null, null
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine actually stops; in that case the
                // progress and finish calls below are skipped.
                throw e
            } catch (e: Throwable) {
                // Failures other than cancellation are ignored; the view is notified that loading finished either way
            }

            // Runs after success or after any failure other than cancellation.
            view.hideProgress()
            view.onLoadFinished()
        }
    }
}
