/*
 * Sorts dashboard tiles into two groups in the background. A tile whose principal key yields a
 * system principal identifier goes to the "new dashboard" set, and its product to the matching
 * list; every other tile goes to the "additional" pair. The four collections come from the caller
 * and are filled in place. On success they are wrapped, as the same instances, in a
 * DashboardListsModel for the callback. doInBackground walks tileModels, fetchTile does the
 * repository lookup, and addTile does the placing.
 */
package com.evletix.mobile.android.platform.link.task

import com.evletix.mobile.android.platform.link.Product
import com.evletix.mobile.android.platform.link.models.DashboardListsModel
import com.evletix.mobile.android.platform.link.models.TileModel
import com.evletix.mobileframework.android.communication.DetachableResponseTask
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.model.Tile
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey

class DashboardProductsTask(
    viewModel: ViewModelBase,
    private val tileModels: List<TileModel>,
    private val additionalProducts: MutableList<Product>,
    private val newDashboardProducts: MutableList<Product>,
    private val additionalDashboardTiles: MutableSet<Tile>,
    private val newDashboardTile: MutableSet<Tile>,
    private val callBack: DashboardProductsCallback,
    private val channelProfileRepository: IChannelProfileRepository
) : DetachableResponseTask(viewModel) {

    /**
     * Adds the tile and its product to the new dashboard lists when an identifier is present,
     * otherwise to the additional lists
     */
    private fun addTile(identifier: SystemPrincipalIdentifier?, tileModel: TileModel): ServiceResponse<out Any?> {
        // A null identifier, from a failed lookup or a success without data, means "additional".
        // Tiles go into sets but products into lists, so two models with equal tiles leave one
        // tile but two products.
        if (identifier != null) {
            newDashboardTile.add(tileModel.tile)
            newDashboardProducts.add(tileModel.product)
        } else {
            additionalDashboardTiles.add(tileModel.tile)
            additionalProducts.add(tileModel.product)
        }
        // Both branches of fetchTile return this value, so a failed lookup is logged and filed but
        // does not end the loop.
        return ServiceResponse(ResponseType.SUCCESS)
    }

    /**
     * Checks if system principal is available (no error fetch system principal identifier) or not, and adds the tile accordingly
     */
    private fun fetchTile(tileModel: TileModel): ServiceResponse<out Any?> {
        val response = channelProfileRepository.fetchProfilesByPrincipalKey(tileModel.systemPrincipalKey)
        return if (response.sbgResponse.responseType == ResponseType.SUCCESS) {
            // The cast is nullable, so a successful lookup with no data still lands the tile in
            // the additional lists.
            addTile(response.data as SystemPrincipalIdentifier?, tileModel)
        } else {
            Log.error(response.sbgResponse.message)
            addTile(null, tileModel)
        }
    }


    override fun onError(result: ServiceResponse<*>) {
        callBack.onFailure(result.sbgResponse)
    }

    override fun onSuccess(result: ServiceResponse<*>) {
        // Safe only for the success response built at the end of doInBackground, which carries a
        // DashboardListsModel.
        callBack.onLoaded(result.data as DashboardListsModel)
    }

    override fun doInBackground(vararg params: Void?): ServiceResponse<*> {
        tileModels.forEach {

            // SBSA_BANKING tiles skip the repository lookup entirely and always go to the
            // additional lists.
            val shouldAddTile =
                it.systemPrincipalKey == SystemPrincipalKey.SBSA_BANKING

            if (shouldAddTile) {
                addTile(null, it)
                // Labelled return moves on to the next tile; it does not leave doInBackground.
                return@forEach
            }

            val commandResult = fetchTile(it)

            // A missing response envelope counts as UNKNOWN_DEFAULT and so takes the failure
            // branch below.
            val responseType = commandResult.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            // Any non-success ends the task early with that response and no data. Tiles already
            // placed stay in the caller's collections.
            when (responseType) {
                ResponseType.SUCCESS -> {
                }
                else -> return ServiceResponse<Any>(commandResult.sbgResponse)
            }
        }

        return ServiceResponse(
            SBGResponseExtended(ResponseType.SUCCESS),
            DashboardListsModel(
                additionalProducts,
                newDashboardProducts,
                additionalDashboardTiles,
                newDashboardTile
            )
        )
    }

    /**
     * Dashboard lists callback interface
     */

    interface DashboardProductsCallback {
        fun onLoaded(models: DashboardListsModel)

        fun onFailure(response: SBGResponseExtended)
    }
}
