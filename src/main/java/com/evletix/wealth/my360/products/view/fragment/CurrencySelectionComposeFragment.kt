package com.evletix.wealth.my360.products.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

import com.evletix.wealth.my360.currency.viewmodel.CurrencyCodeViewModel

@AndroidEntryPoint
class CurrencySelectionComposeFragment : Hilt_CurrencySelectionComposeFragment() {

    @Composable
    override fun FragmentContent() {
        // Fail fast here: the ViewModel below is scoped to this owner, so it survives
        // recomposition and is shared with anything else that uses the same owner.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val currencyViewModel: CurrencyCodeViewModel = hiltViewModel(viewModelStoreOwner)
        // Collection pauses while the lifecycle is below STARTED, so no state updates arrive while
        // the screen is not visible.
        val uiState = currencyViewModel.getUiStateFlow().collectAsStateWithLifecycle().value

        // Fetch currencies when screen is first composed
        LaunchedEffect(Unit) {
            // Runs again only if this content leaves the composition and comes back, not on each
            // recomposition.
            currencyViewModel.fetchCurrencyCodes()
        }

        CurrencySelectionScreen(
            uiState = uiState,
            onCurrencySelected = { currency ->
                currencyViewModel.onSelectedCurrency(currency)
            },
            onBackClick = {
                findNavController().popBackStack()
            }
        )
    }
}
