/*
 * Loads the banking territories and sorts them so that two fixed keys come first. It exposes
 * loading, list, message and navigation streams for a screen to collect. Call initialise first: it
 * starts the fetch and stores the arguments bundle that later clicks read for "newprofile" and
 * "screen". A click logs an analytics action and then takes one of two paths. Either it updates
 * the territory and emits a home-screen Intent through navigation, or it emits a NavigationEvent
 * through events. Failed results from either repository are emitted as message strings.
 */
package com.evletix.mobile.android.platform.link.signin.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.platform.link.controller.LinkProductsController
import com.evletix.mobile.android.platform.link.repo.BankingTerritoryMapper
import com.evletix.mobile.android.platform.link.repo.BankingTerritoryUpdater
import com.evletix.mobile.android.platform.link.repo.LinkRepoSyncAction
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.platform.profile.models.BankingTerritory
import com.evletix.platform.profile.models.BankingTerritoryKey
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BankingTerritoriesViewModel(
    application: Application,
    private val bankingTerritoriesRepository: LinkRepoSyncAction,
    private val linkArProductRepository: BankingTerritoryUpdater,
    private val bankingTerritoryMapper: BankingTerritoryMapper,
    private val moduleHandler: ModuleProvider,
    private val analyticController: AnalyticsTracker
) : AndroidViewModel(application) {

    private val loadingFlow = MutableStateFlow(false)
    private val territoriesFlow = MutableStateFlow<List<BankingTerritory>>(emptyList())
    /**
     * These shared flows have no replay, so a message or event emitted while nothing collects is
     * lost, whereas the state flows keep their last value for new collectors.
     */
    private val errorFlow = MutableSharedFlow<String>()
    private val navigationFlow = MutableSharedFlow<NavigationEvent>()
    private val eventFlow = MutableSharedFlow<Intent>()

    private var arguments: Bundle? = null

    val loadingState: StateFlow<Boolean> = loadingFlow.asStateFlow()
    val territoriesState: StateFlow<List<BankingTerritory>> = territoriesFlow.asStateFlow()
    val messages: SharedFlow<String> = errorFlow.asSharedFlow()
    val events: SharedFlow<NavigationEvent> = navigationFlow.asSharedFlow()
    val navigation: SharedFlow<Intent> = eventFlow.asSharedFlow()

    /**
     * Puts SBSA first, then SBOG, then orders the rest by name, with a null name treated as an
     * empty string. For example, Zeta, SBOG, Alpha, SBSA sorts to SBSA, SBOG, Alpha, Zeta. The
     * name comparison is case-sensitive, so capitalised names come before lowercase ones.
     */
    private fun compareBankingTerritories(
        territory: BankingTerritory,
        otherTerritory: BankingTerritory
    ): Int {
        return when {
            territory.territoryKey == BankingTerritoryKey.SBSA -> -1
            otherTerritory.territoryKey == BankingTerritoryKey.SBSA -> 1
            territory.territoryKey == BankingTerritoryKey.SBOG -> -1
            otherTerritory.territoryKey == BankingTerritoryKey.SBOG -> 1
            else -> (territory.territoryName ?: "").compareTo(otherTerritory.territoryName ?: "")
        }
    }

    /**
     * Loading is set to true before the coroutine starts and cleared in both the success and
     * failure branches, so a spinner bound to loadingState stays on until the fetch has an
     * outcome.
     */
    fun initialise(arguments: Bundle?) {
        this.arguments = arguments

        loadingFlow.value = true
        viewModelScope.launch {
            bankingTerritoriesRepository.fetch().apply {
                if (isSuccess()) {
                    territoriesFlow.value = ((this as SuccessfulResult).data as List<BankingTerritory>)
                        .sortedWith { territory: BankingTerritory,
                                      otherTerritory: BankingTerritory ->
                            compareBankingTerritories(territory, otherTerritory)
                        }
                } else {
                    // With a collector present, emit suspends until the message is taken, so
                    // loading is only cleared afterwards.
                    errorFlow.emit((this as FailedResult).message)
                }

                loadingFlow.value = false
            }
        }
    }

    fun onTerritoryClicked(territory: BankingTerritory) {

        // The analytics action name is the territory name with spaces removed and lowercased under
        // the root locale, so "Some Name" is logged as "somename". A territory with a null name
        // logs nothing.
        territory.territoryName?.let {
            analyticController.logAction(
                it.replace(
                    " ",
                    ""
                ).lowercase(Locale.ROOT),
                "click",
                "link click"
            )
        }
        // When ping is enabled, update the territory and open the home screen instead of the
        // link flow
        if (territory.pingEnabled == true) {
            loadingFlow.value = true
            viewModelScope.launch {

                // Falls back to false when initialise received no bundle.
                val isNewProfile = arguments?.getBoolean("newprofile") ?: false

                linkArProductRepository.updateTerritory(isNewProfile, territory.territoryKey).apply {
                    if (this.isSuccess()) {
                        // If no home intent is provided, nothing is emitted and no message is sent
                        // either; the call just ends with loading cleared.
                        moduleHandler.getIntent(LoginActionType.HOME)
                            ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)?.let {
                                // Emitting in a child coroutine lets loading be cleared without
                                // waiting for a collector to take the intent.
                                viewModelScope.launch {
                                    eventFlow.emit(it)
                                }
                            }
                    }

                    if (!isSuccess()) {
                        viewModelScope.launch {
                            errorFlow.emit((this@apply as FailedResult).message)
                        }
                    }
                    loadingFlow.value = false
                }
            }

        } else {
            // SBSA maps to NEXT_SBSA, SBOG to NEXT_PBBI, and every other key to NEXT_ROA.
            val event = when (territory.territoryKey) {
                BankingTerritoryKey.SBSA -> LinkProductsController.EVENT.NEXT_SBSA
                BankingTerritoryKey.SBOG -> LinkProductsController.EVENT.NEXT_PBBI
                else -> LinkProductsController.EVENT.NEXT_ROA
            }

            // The mapped territory travels with the "screen" value passed through from the initial
            // arguments, which is null when none was given.
            val bundle = bundleOf(
                Pair(
                    "bankingTerritory",
                    bankingTerritoryMapper.mapTerritory(territory)
                ),
                Pair(
                    "screen",
                    arguments?.getSerializable("screen")
                )
            )

            viewModelScope.launch {
                navigationFlow.emit(NavigationEvent(event, bundle))
            }
        }
    }

    /**
     * Pairs the controller event to fire with the bundle it should receive.
     */
    class NavigationEvent(val event: LinkProductsController.EVENT, val bundle: Bundle)
}
