/*
 * Keeps the user's financial-detail choices in single-event LiveData fields and checks them when
 * the screen asks. setLookupValue and setBankAccount write those fields, and the validators later
 * read their current value. Because the writes use postValue, a check that runs just after a set
 * may still see the old value. Every failed check posts a message for the user to errorMessage or
 * detailsError and returns false. A tax number is kept in taxNumber only after it passes both the
 * presence and format checks.
 */
package com.evletix.mobile.android.robo.stp.viewmodel

import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.util.TaxNumberValidator
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.BankAccountItem
import com.evletix.model.wealth.wi.roboadvisor.LookupType
import com.evletix.model.wealth.wi.roboadvisor.LookupValue

class FinancialDetailsViewModel : ViewModel(){

    val detailsError = SingleEventLiveData<String>()
    val errorMessage = SingleEventLiveData<String>()
    val occupation = SingleEventLiveData<LookupValue>()
    val industry = SingleEventLiveData<LookupValue>()
    val bankAccount = SingleEventLiveData<BankAccountItem>()
    val sourceOfFunds = SingleEventLiveData<LookupValue>()
    val sourceOfIncome = SingleEventLiveData<LookupValue>()
    /**
     * Stays null, or keeps the last accepted number, whenever a save or check fails.
     */
    var taxNumber : String ?= null

    /**
     * Null and "" both fail and post the same message as a bad format, so the user sees one error
     * text for both cases.
     */
    private fun isTaxNumberPresent(number: String?):Boolean{
        if (!number.isNullOrEmpty()){
            return true
        }
        errorMessage.postValue("Invalid Tax reference number. Please enter valid SARS tax reference number.")
        return false
    }

    private fun isTaxNumberValid(number: String):Boolean{
        if (TaxNumberValidator.isValidTaxNumber(number)){
            return true
        }
        errorMessage.postValue("Invalid Tax reference number. Please enter valid SARS tax reference number.")
        return false
    }

    /**
     * With isConfirmed false the confirm message is posted. With isConfirmed true but industry
     * empty, for example occupation "Engineer" and industry null, the select message is posted. In
     * both cases the result is false.
     */
    fun validateOccupation(isConfirmed: Boolean): Boolean{
        if (isConfirmed){
            val occupation = occupation.value?.value
            if (!occupation.isNullOrEmpty()){
                val industry = industry.value?.value
                if (!industry.isNullOrEmpty()){
                    return true
                }
            }
            detailsError.postValue("Please select occupation fields to proceed.")
        }else{
            detailsError.postValue("Please confirm if your details are correct.")
        }
        return false
    }

    /**
     * Passes only when both lookups hold a non-empty value; income is checked first, but a failure
     * on either posts the same message.
     */
    fun validateSourceOfFunds():Boolean{
        val income = sourceOfIncome.value?.value
        if (!income.isNullOrEmpty()){
            val funds = sourceOfFunds.value?.value
            if (!funds.isNullOrEmpty()){
                return true
            }
        }
        errorMessage.postValue("Select source of funds and income to proceed.")
        return false
    }

    /**
     * Runs presence, then format, then the source checks. taxNumber is stored before
     * validateSourceOfFunds runs, so a valid number is kept even when this returns false.
     */
    fun checkTaxNumber(taxNumber: String):Boolean{
        return if(isTaxNumberPresent(taxNumber) && isTaxNumberValid(taxNumber)){
            this.taxNumber = taxNumber
            return validateSourceOfFunds()
        }else{
            false
        }
    }

    fun setBankAccount(account: BankAccountItem){
        bankAccount.postValue(account)
    }

    /**
     * Only these four types are routed; any other LookupType throws NotImplementedError to the
     * caller.
     */
    fun setLookupValue(lookupValue: LookupValue, lookupType: LookupType){
        when(lookupType){
            LookupType.sourceOfFunds -> {
                sourceOfFunds.postValue(lookupValue)
            }
            LookupType.sourceOfIncome -> {
                sourceOfIncome.postValue(lookupValue)
            }
            LookupType.occupation -> {
                occupation.postValue(lookupValue)
            }
            LookupType.industry -> {
                industry.postValue(lookupValue)
            }
            else -> {
                throw NotImplementedError("Illegal LookupType, not implemented yet")
            }
        }
    }

    /**
     * Same tax checks as checkTaxNumber, but it skips the source of funds and income check.
     */
    fun saveTaxNumber(taxNumber: String):Boolean{
        return if(isTaxNumberPresent(taxNumber) && isTaxNumberValid(taxNumber)){
            this.taxNumber = taxNumber
            true
        }else{
            false
        }
    }

    companion object{
        const val MAX_LENGTH = 8
    }
}
