/*
 * Holds the more-menu entries in Compose state and turns a tap on an entry into an event for the
 * screen. onMenuClick matches the tapped item against the list position each MenuKey names, then
 * sets one of eight LiveData holders: a URL string for link entries, or true for the others. The
 * screen observes each holder through its read-only getter and does the navigation itself. A
 * result from a launched activity becomes snackbar text on a shared flow, and findCurrencyItem
 * looks up the saved default currency.
 */
package com.evletix.wealth.my360.moremenu

import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.currency.model.CurrencyItem
import com.evletix.wealth.my360.currency.repository.CurrencyStore
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.moremenu.MenuKey.*
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MenuViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Compose state, so composables that read getMenuItems recompose when setMenuItems stores a
     * list that is not equal to the current one.
     */
    private val menuState = mutableStateOf(MoreMenuModel.getMoreMenu())

    /**
     * This flow has no replay and no buffer, so a message emitted while nothing collects is
     * dropped.
     */
    private val messages = MutableSharedFlow<String>()

    private val masterClassUrl = MutableLiveData<String>()
    private val whatsAppUrl = MutableLiveData<String>()
    private val helpUrl = MutableLiveData<String>()
    private val currencyPicker = MutableLiveData<Boolean>()
    private val termsUrl = MutableLiveData<String>()
    private val notificationsShown = MutableLiveData<Boolean>()
    private val expertShown = MutableLiveData<Boolean>()
    private val advisorShown = MutableLiveData<Boolean>()

    fun getMenuItems(): List<MoreMenuItem2> = menuState.value

    fun setMenuItems(menuItems: List<MoreMenuItem2>) {
        menuState.value = menuItems
    }

    fun getMessages(): SharedFlow<String> = messages.asSharedFlow()

    fun getMasterClassUrl(): LiveData<String> {
        return masterClassUrl
    }

    fun getWhatsAppUrl(): LiveData<String> {
        return whatsAppUrl
    }

    fun getHelpUrl(): LiveData<String> {
        return helpUrl
    }

    fun getCurrencyPicker(): LiveData<Boolean> {
        return currencyPicker
    }

    fun getNotificationsFlag(): LiveData<Boolean> {
        return notificationsShown
    }

    fun getExpertFlag(): LiveData<Boolean> {
        return expertShown
    }

    fun getAdvisorFlag(): LiveData<Boolean> {
        return advisorShown
    }

    fun getTermsUrl(): LiveData<String> {
        return termsUrl
    }


    /**
     * Branches are tried in MenuKey order and compare by equality, so the first position holding
     * an item equal to moreMenu wins, and an item equal to none posts nothing. Each index is read
     * only when its branch is reached, so reaching a position past the list end throws
     * IndexOutOfBoundsException. Example: a tap on the item at position 5 checks positions 0 to 4
     * first, then posts the help URL.
     */
    fun onMenuClick(moreMenu: MoreMenuItem2) {
        val menuItems = getMenuItems().toMutableList()

        when (moreMenu) {
            menuItems[NOTIFICATIONS.key] -> {
                notificationsShown.postValue(true)
            }
            menuItems[MASTER_CLASS_VIDEOS.key] -> {
                masterClassUrl.postValue(getApplication<Application>().getString(StringIds.master_class_url))
            }
            menuItems[WHATSAPP_US.key] -> {
                whatsAppUrl.postValue(getApplication<Application>().getString(StringIds.whatsapp_url))
            }
            menuItems[TALK_TO_MY360_EXPERT.key] -> {
                expertShown.postValue(true)
            }
            menuItems[FINANCIAL_ADVISOR.key] -> {
                advisorShown.postValue(true)
            }
            menuItems[FAQ.key] -> {
                helpUrl.postValue(getApplication<Application>().getString(StringIds.help_url))
            }
            menuItems[DEFAULT_CURRENCY.key] -> {
                // Unlike the other branches, this sets the value synchronously, which LiveData
                // allows only on the main thread.
                currencyPicker.value = true
            }
            menuItems[TERMS_AND_CONDITIONS.key] -> {
                termsUrl.postValue("https://www.bank.example/mobileapp/termsandconditions/wealth")
            }
        }

        setMenuItems(menuItems)
    }

    /**
     * Only RESULT_OK yields a message. The emit runs in viewModelScope, so it is cancelled along
     * with the view model.
     */
    fun onResultReceived(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModelScope.launch {
                messages.emit(getApplication<Application>().getString(StringIds.request_successfully_sent))
            }
        }
    }


    /**
     * Matches ignoring case, so a default of "usd" finds an entry coded "USD". With duplicates,
     * the first in list order wins. Returns null when the store's list is null or holds no match.
     */
    fun findCurrencyItem(): CurrencyItem? {
        val utilFactory = UtilProviderFactory.createUtil()
        val currencyCode = utilFactory.getDefaultCurrency()

        val selectedItem =
            CurrencyStore.INSTANCE.getCurrencyList()?.find { it.currencyCode.equals(currencyCode, ignoreCase = true) }
        return selectedItem?.let { item ->
            CurrencyItem(item.currencyName, item.currencyCode, item.currencyImage)
        }
    }
}
