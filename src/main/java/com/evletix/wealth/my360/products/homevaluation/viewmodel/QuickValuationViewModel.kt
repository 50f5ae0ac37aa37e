/*
 * Loads the details of one property by id and exposes them as LiveData, plus helpers the view uses
 * to format amounts and the purchase year and to pass values onward. fetchPropertyDetails runs the
 * repository call in the view model's scope and posts either mapped PropertyDetails or the
 * response message. listener and navigationController are set from outside and may be null;
 * showProductValue skips whichever is unset.
 */
package com.evletix.wealth.my360.products.homevaluation.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.customerplatform.gateway.models.AmountCurrency
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PropertyDetailsResponse
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.model.ProductValue
import com.evletix.wealth.my360.products.homevaluation.model.PropertyDetails
import com.evletix.wealth.my360.products.homevaluation.repo.HomeValuationRepo
import com.evletix.wealth.my360.products.listener.MyOwnProductsActionListener
import com.evletix.wealth.my360.util.formatter.AmountFormatter
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

class QuickValuationViewModel(
    private val homeValuationRepository: HomeValuationRepo
): ViewModel() {

    var listener: MyOwnProductsActionListener? = null
    var navigationController: NavigationController? = null

    val propertyDetails = MutableLiveData<PropertyDetails>()
    val errorMessage = MutableLiveData<String>()

    fun fetchPropertyDetails(propertyId: Long) {
        viewModelScope.launch {
            val serviceResponse = homeValuationRepository.fetchPropertyDetails(propertyId)
            // Present data is treated as PropertyDetailsResponse; absent data sends the response
            // message to errorMessage instead.
            if (serviceResponse.data != null) {
                val propertyDetailsResponse = serviceResponse.data as PropertyDetailsResponse
                propertyDetails.postValue(toPropertyDetails(propertyDetailsResponse))
            } else {
                errorMessage.postValue(serviceResponse.sbgResponse.message)
            }
        }
    }

    /**
     * Copies the four fields across unchanged, including the response's own errorMessage, which is
     * separate from the errorMessage LiveData.
     */
    private fun toPropertyDetails(details: PropertyDetailsResponse) =
        PropertyDetails(
            errorMessage = details.errorMessage,
            estimatedCurrentValue = details.estimatedCurrentValue,
            purchaseDate = details.purchaseDate,
            purchasePrice = details.purchasePrice
        )

    /**
     * Wraps value and currency as AmountCurrency and leaves all formatting, including any null
     * handling, to AmountFormatter.
     */
    fun formatAmount(currency: String?, value: BigDecimal?): String {
        return AmountFormatter.format(AmountCurrency(value, currency))
    }

    /**
     * Calendar.getInstance uses the device's default time zone, so a purchase instant near
     * midnight on New Year may yield different years on devices in different zones.
     */
    fun purchasedInText(context: Context, purchaseDate: Date): CharSequence {
        val calendar = Calendar.getInstance()
        calendar.time = purchaseDate
        val purchaseYear = calendar.get(Calendar.YEAR)
        // The year is passed as an Int format argument into the purchased_in string resource.
        val description = context.getString(StringIds.purchased_in, purchaseYear)
        return String.format(description)
    }

    /**
     * The value is pushed to the listener's progressSubject before progress is shown; with neither
     * listener nor navigationController set, nothing happens.
     */
    fun showProductValue(initialValue: String, currentValue: String){
        listener?.progressSubject?.onNext(
                ProductValue(initialValue, currentValue)
        )
        navigationController?.showProgress()
    }

}
