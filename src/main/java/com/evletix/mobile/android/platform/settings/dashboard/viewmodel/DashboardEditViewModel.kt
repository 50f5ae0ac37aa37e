/*
 * Builds the list of settings rows for editing one dashboard profile and publishes it through
 * items. initDashboardEditView first builds a two-row fallback list. It then launches a coroutine
 * on the UI context that asks the interactor for the profile's territory key. On success it
 * replaces the fallback with a territory-dependent list; otherwise it posts the response message
 * to errors and keeps the fallback. Listeners added through addListener are called by
 * notifyListeners, and ProfileNameView receives this view model. The coroutine scope is cancelled
 * when the view model is cleared.
 */
package com.evletix.mobile.android.platform.settings.dashboard.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.settings.dashboard.view.DashboardFooterSettingsView
import com.evletix.mobile.android.platform.settings.dashboard.view.LinkedAccountsSettingsView
import com.evletix.mobile.android.platform.settings.dashboard.view.LinkedCardSettingsView
import com.evletix.mobile.android.platform.settings.dashboard.view.LinkedOSTSettingsView
import com.evletix.mobile.android.platform.settings.dashboard.view.LinkedProductsSettingsView
import com.evletix.mobile.android.platform.settings.dashboard.view.ProfileNameView
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetProfileTerritoryKeyInteractor
import com.evletix.mobileframework.android.container.settings.SettingsView
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * This view model is used by the Dashboard Edit view
 */
class DashboardEditViewModel @JvmOverloads constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val profileId: String,
    private val profileTerritoryKeyInteractor: GetProfileTerritoryKeyInteractor = GetProfileTerritoryKeyInteractor(profileId),
    private val listeners: MutableSet<Listener> = LinkedHashSet(),
    uiContext: CoroutineContext = Dispatchers.Main
) : ViewModel() {
    /**
     * onChanged carries no data, so a listener has to read whatever state it needs itself.
     */
    interface Listener {
        fun onChanged()
    }

    /**
     * Has its own Job so that onCleared can cancel every coroutine launched from
     * initDashboardEditView.
     */
    private val coroutineScope = CoroutineScope(uiContext + Job())

    private val _items = MutableLiveData<List<SettingsView>>()
    val items: LiveData<List<SettingsView>> get() = _items

    /**
     * Receives the response message when the territory key lookup does not return SUCCESS.
     */
    private val _errors = MutableLiveData<String>()
    val errors: LiveData<String> get() = _errors

    /**
     * Handed to LinkedCardSettingsView in the SBSA branch; this class never sets a value on it
     * itself.
     */
    val linkedCards  = MediatorLiveData<Any?>()

    /**
     * Null is ignored. With the default LinkedHashSet, adding the same listener twice keeps one
     * entry, and notification follows insertion order.
     */
    fun addListener(listener: Listener?) {
        if (listener != null) {
            listeners.add(listener)
        }
    }

    /**
     * Each call launches a new lookup and posts a new list, so calling it twice posts twice.
     */
    fun initDashboardEditView(context: Context) {
        // Built before the launch so that a list exists to post if the lookup fails.
        var defaultItems: List<SettingsView> = buildDefaultItems(context)
        coroutineScope.launch {
            val territoryKey = profileTerritoryKeyInteractor.getProfileTerritoryKey()
            defaultItems = if (territoryKey.sbgResponse.responseType == ResponseType.SUCCESS) {
                buildItems(context, territoryKey.data as BankingTerritoryKey?)
            } else {
                // The error is posted before the fallback list, so on failure both errors and
                // items receive a value.
                _errors.postValue(territoryKey.sbgResponse.message)
                defaultItems
            }
            // Runs on both branches, so observers always get a list once the lookup completes.
            _items.postValue(defaultItems)
        }
    }

    private fun buildDefaultItems(context: Context): List<SettingsView> {
        val defaultItems = mutableListOf<SettingsView>()
        val profileNameItem = ProfileNameView(context, lifecycleOwner, this, profileId)
        defaultItems.add(profileNameItem)
        val footerItem = DashboardFooterSettingsView(context, lifecycleOwner, profileId)
        defaultItems.add(footerItem)
        return defaultItems
    }

    /**
     * SBSA gives six rows: profile name, linked cards, accounts, products, OST and footer. Any
     * other non-null key gives three rows: profile name, linked accounts and footer. Null gives
     * the same two rows as buildDefaultItems.
     */
    private fun buildItems(context: Context, territoryKey: BankingTerritoryKey?): List<SettingsView> {
        val items = mutableListOf<SettingsView>()
        val profileNameItem = ProfileNameView(context, lifecycleOwner, this, profileId)
        items.add(profileNameItem)
        if(territoryKey==BankingTerritoryKey.SBSA){
            val linkedCardItem = LinkedCardSettingsView(context, linkedCards, profileId)
            linkedCardItem.setHeading(context.getString(StringIds.settings_edit_dashboard_linked_cards_title))
            items.add(linkedCardItem)

            val linkedAccountsItem = LinkedAccountsSettingsView(context, lifecycleOwner, profileId)
            linkedAccountsItem.setHeading(context.getString(StringIds.settings_edit_dashboard_linked_accounts_title))
            items.add(linkedAccountsItem)

            val linkedProductsItem = LinkedProductsSettingsView(context, lifecycleOwner, profileId)
            linkedProductsItem.setHeading(context.getString(StringIds.settings_edit_dashboard_linked_products_title))
            items.add(linkedProductsItem)

            val linkedOSTItem = LinkedOSTSettingsView(context, lifecycleOwner, profileId)
            linkedOSTItem.setHeading(context.getString(StringIds.settings_edit_dashboard_linked_ost_title))
            items.add(linkedOSTItem)
        }else if(territoryKey!=null){
            val linkedItem = LinkedAccountsSettingsView(context, lifecycleOwner, profileId)
            linkedItem.setHeading(context.getString(StringIds.settings_edit_dashboard_linked_accounts_title))
            items.add(linkedItem)
        }
        // The footer is always the last row, in every branch.
        val footerItem = DashboardFooterSettingsView(context, lifecycleOwner, profileId)
        items.add(footerItem)
        return items
    }

    fun notifyListeners() {
        // Iterating a copy means a listener that adds to the set during onChanged cannot break the
        // loop; the local name shadows the field.
        val listeners = listeners.toList()
        listeners.forEach {
            it.onChanged()
        }
    }

    /**
     * Cancelling the scope's Job stops an unfinished territory lookup, so it posts nothing after
     * the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        coroutineScope.coroutineContext.cancel()
    }
}
