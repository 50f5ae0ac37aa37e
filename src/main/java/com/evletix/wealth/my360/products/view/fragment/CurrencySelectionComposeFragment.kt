/*
 * Shows a grouped, selectable list of currency codes driven by a view model's UI state. The
 * fragment gets the view model from the current ViewModelStoreOwner, collects its state flow with
 * lifecycle awareness, and asks for the currency codes once on first composition.
 * CurrencySelectionScreen picks what to draw from that state: a spinner while loading, the list on
 * success, an error view whose button goes back, and going back straight away in the default
 * state. A tapped item goes to the view model's onSelectedCurrency. The row is then marked as
 * selected only if a later state carries that item as selectedCurrency.
 */
package com.evletix.wealth.my360.products.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

import com.evletix.wealth.my360.currency.viewmodel.CurrencyCodeViewModel
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.error.showErrorViewWithButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.state.UiState
import com.evletix.model.wealth.wi.mint.CurrencyCodeItem
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.currency.viewmodel.CurrencyCodeData

@AndroidEntryPoint
class CurrencySelectionComposeFragment : Hilt_CurrencySelectionComposeFragment() {

    @Composable
    override fun renderContent() {
        // hiltViewModel needs an owner to scope the view model, so composition fails at once if
        // none is provided. Scoping to this owner lets recompositions reuse the same instance.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val currencyViewModel: CurrencyCodeViewModel = hiltViewModel(viewModelStoreOwner)
        // Reading .value during composition means each new state emission recomposes this function
        // and the screen below it.
        val uiState = currencyViewModel.uiStateFlow.collectAsStateWithLifecycle().value

        // Fetch currencies when screen is first composed
        LaunchedEffect(Unit) {
            // The Unit key runs this once when the function enters composition, not on
            // recompositions. If the composable leaves composition and comes back, the fetch runs
            // again.
            currencyViewModel.fetchCurrencyCodes()
        }

        // The app-bar back arrow and the error button both pop this fragment off the navigation
        // back stack.
        CurrencySelectionScreen(
            currencyUiState = uiState,
            onCurrencyItemClick = { currency ->
                currencyViewModel.onSelectedCurrency(currency)
            },
            onBackClick = {
                findNavController().popBackStack()
            }
        )
    }
}

@Composable
fun CurrencySelectionScreen(
    currencyUiState: UiState<*>,
    onCurrencyItemClick: (CurrencyCodeItem) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A SuccessState whose data is not CurrencyCodeData makes the cast below throw
    // ClassCastException. The scaffold's inner padding is applied only to the error view.
    Scaffold(
        topBar = {
            TopAppBar(title = stringResource(StringIds.select_currency), onNavigationClick = onBackClick)
        }
    ) { innerPadding ->
        when (currencyUiState) {
            is UiState.LoadingState -> ProgressView(modifier = modifier)
            is UiState.SuccessState<*> -> CurrencyListScreen(
                currencyUiState.data as CurrencyCodeData,
                modifier,
                onCurrencyItemClick
            )

            is UiState.ErrorState -> showErrorViewWithButton(
                currencyUiState.errorMessage,
                stringResource(id = android.R.string.ok),
                onBackClick,
                modifier.padding(innerPadding)
            )

            // Nothing to show in the default state, so leave the screen
            is UiState.DefaultState -> {
                onBackClick()
            }
        }
    }
}

/**
 * Opting in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CurrencyListScreen(
    list: CurrencyCodeData,
    modifier: Modifier = Modifier,
    onCurrencyItemClick: (CurrencyCodeItem) -> Unit
) {
    LazyColumn(modifier = modifier) {
        // Each group adds one pinned header and then its rows, so the header stays at the top
        // while its own rows scroll beneath it. For example, groups of 3 and 5 currencies produce
        // 10 list entries.
        list.currencies.forEach { group ->
            stickyHeader {
                // The background colour makes the pinned header opaque, so rows scrolling under it
                // do not show through.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = AppColours.colourLowerO)
                ) {
                    CurrencyHeader(group.header)
                }
            }

            // A row is marked as selected when its item equals list.selectedCurrency. An item that
            // appears in two groups is therefore marked in both.
            items(group.currencyList) { item ->
                val isSelected = (list.selectedCurrency == item)
                CurrencyItem(item, isSelected, onCurrencyItemClick)
            }
        }
    }
}

/**
 * Draws a group title in bold at font size 18, spanning the full width with 16dp padding on every
 * side.
 */
@Composable
private fun CurrencyHeader(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            fontSize = FontSizes.instance.fontSize18,
            fontWeight = FontWeight.Bold
        )
    }
}


@Composable
private fun CurrencyItem(
    item: CurrencyCodeItem,
    selected: Boolean,
    onClick: (CurrencyCodeItem) -> Unit
) {
    // The whole row is the click target and carries radio-button semantics, and tapping it passes
    // this item to onClick.
    Row(
        Modifier
            .selectableGroup()
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = { onClick(item) }
            )
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null onClick the button only shows the selected state and takes no clicks of its
        // own, so taps go to the row's selectable modifier.
        RadioButton(
            selected = selected,
            onClick = null
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The currency code is shown in bold above the plain currency name.
            Text(
                text = item.currencyCode,
                modifier = Modifier.padding(horizontal = 16.dp),
                fontWeight = FontWeight.Bold
            )

            Text(
                text = item.currencyName,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}
