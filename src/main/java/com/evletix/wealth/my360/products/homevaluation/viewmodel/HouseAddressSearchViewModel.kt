/*
 * Runs address searches through the repository in the view model's coroutine scope and publishes
 * the outcome as LiveData. Each search casts the response data to PropertySearchResponse and maps
 * its records to HouseAddress values, which go to addresses. When there are no records, the
 * response message goes to errorMessage instead. The two searches differ only in the repository
 * call and in which search string field labels each address.
 */
package com.evletix.wealth.my360.products.homevaluation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.wealth.wi.wealthclient.PropertySearchRecord
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PropertySearchResponse
import com.evletix.wealth.my360.products.homevaluation.model.HouseAddress
import com.evletix.wealth.my360.products.homevaluation.repo.HomeValuationRepo
import kotlinx.coroutines.launch

class HouseAddressSearchViewModel(
    private val homeValuationRepository: HomeValuationRepo
): ViewModel() {

    val addresses = MutableLiveData<List<HouseAddress>>()
    val errorMessage = MutableLiveData<String>()

    fun searchComplexAddress(searchString: String) {
        viewModelScope.launch {
            val serviceResponse = homeValuationRepository.searchComplex(searchString)
            // The cast is to a nullable type, so missing data gives null here and falls through to
            // the error branch rather than throwing.
            val searchResponse = serviceResponse.data as PropertySearchResponse?
            searchResponse?.records?.let {
                // postValue hands the list to the main thread, so if several quick searches finish
                // before it runs, observers may see only the latest list.
                addresses.postValue(mapDefinedUnitAddresses(it))
            } ?: run {
                errorMessage.postValue(serviceResponse.sbgResponse.message.toString())
            }
        }
    }

    fun searchPropertyAddress(searchString: String) {
        viewModelScope.launch {
            val serviceResponse = homeValuationRepository.searchProperty(searchString)
            val searchResponse = serviceResponse.data as PropertySearchResponse?
            searchResponse?.records?.let {
                addresses.postValue(mapDefinedPropAddresses(it))
            } ?: run {
                errorMessage.postValue(serviceResponse.sbgResponse.message.toString())
            }
        }
    }

    /**
     * Keeps record order, labels each address with definedUnitSearchString1 and converts
     * propertyId to Long; an empty record list gives an empty list, not an error.
     */
    private fun mapDefinedUnitAddresses(records: ArrayList<PropertySearchRecord>): List<HouseAddress> {
        val houseAddresses = mutableListOf<HouseAddress>()
        records.forEach {
            houseAddresses.add(HouseAddress(it.definedUnitSearchString1, it.propertyId.toLong()))
        }
        return houseAddresses
    }

    /**
     * Same mapping as for units, but each label comes from definedPropSearchString1.
     */
    private fun mapDefinedPropAddresses(records: ArrayList<PropertySearchRecord>): List<HouseAddress> {
        val houseAddresses = mutableListOf<HouseAddress>()
        records.forEach {
            houseAddresses.add(HouseAddress(it.definedPropSearchString1, it.propertyId.toLong()))
        }
        return houseAddresses
    }

}
