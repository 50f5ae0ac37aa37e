/*
 * Gathers terms-and-conditions entries from an injected set of checkers and exposes them as a
 * state flow, and reports link clicks to analytics. init sets the loading flag and launches on
 * viewModelScope. It asks each checker in turn and keeps only the non-null results, then publishes
 * the list and clears the flag. trackLinkClick is independent of that state: it builds an
 * interaction event, tags it with the screen and section, and hands it to the analytic handler.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.dashboard.api.moremenu.termsAndConditions.TermsAndConditionsChecker
import com.evletix.mobile.android.dashboard.api.moremenu.termsAndConditions.TermsAndConditionsItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class MultipleTermsAndConditionsViewModel(
    private val analyticService: AnalyticEventHandler,
    private val termsAndConditionsCreators: Set<@JvmSuppressWildcards TermsAndConditionsChecker>
) : ViewModel() {

    private val loading = MutableStateFlow(false)
    private val loadingState = loading.asStateFlow()

    private val termsAndConditionsItems = MutableStateFlow(emptyList<TermsAndConditionsItem>())
    val itemsState = termsAndConditionsItems.asStateFlow()

    fun init() {
        loading.value = true
        viewModelScope.launch {
            // Results collect in a local list, so observers of itemsState never see a partly
            // filled list.
            val items = mutableListOf<TermsAndConditionsItem>()
            // Entries follow the Set's iteration order. A checker returning null adds nothing, so
            // an empty set or all-null results publish an empty list.
            termsAndConditionsCreators.forEach { creator ->
                val termsAndConditionsItem = creator.check() as TermsAndConditionsItem?
                if (termsAndConditionsItem != null) {
                    items.add(termsAndConditionsItem)
                }
            }

            // The list is published only after every checker has returned, and the loading flag is
            // cleared after it.
            termsAndConditionsItems.value = items
            loading.value = false
        }
    }

    fun trackLinkClick(
        linkName: String,
        linkIntent: AnalyticEvent.InteractionEvent.LinkIntent,
        linkScope: String,
        screenName: String
    ) {
        val event = AnalyticEvent.InteractionEvent(linkName, linkIntent, linkScope)
        event.apply {
            this.screenName = screenName
            // The screen description reuses the screen name, and the section is always the same
            // fixed label.
            screenDescription = screenName
            sectionName = "terms and conditions"
        }

        analyticService.onInteractionEvent(event)
    }
}
