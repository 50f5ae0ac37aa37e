package com.evletix.wealth.my360.regions.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.RegionsResponse

/**
 * A [ViewModel] exposing the regions and messages as [LiveData].
 *
 * @param regionsRepository Instance of the repository associated with the lookups
 */
class RegionsViewModel(
    private val regionsRepository: RegionRepository
) : ViewModel() {

    //region ViewModels
    /**
     * View model for representing LiveData regions response and error messages.
     *
     * [mutableRegions] Updatable LiveData required for the update of the Regions
     * [regions] The LiveData for Regions
     * [mutableMessages] Updatable LiveData required for the update of messages
     * [messages] The LiveData for messages
     */
    private val mutableRegions = MutableLiveData<RegionsResponse>()
    /**
     * Exposed as read-only LiveData, so only this ViewModel can post new regions through
     * mutableRegions.
     */
    val regions: LiveData<RegionsResponse> = mutableRegions

    private val mutableMessages = MutableLiveData<String>()
    /**
     * Read-only view of mutableMessages. Observers receive message strings but cannot set them
     * through this property.
     */
    val messages: LiveData<String> = mutableMessages
    //endregion
}
