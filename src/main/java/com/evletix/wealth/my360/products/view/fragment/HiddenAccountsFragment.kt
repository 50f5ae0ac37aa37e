/*
 * Renders the hidden-accounts screen in Compose from HiddenAccountsViewModel. Products are fetched
 * on every resume and on pull-to-refresh, and the view model's three product flows fill three
 * lists. The loading flow drives the refresh indicator. Fetch errors, relink errors and relink
 * success share one scaffold state and appear as snackbars. Selecting an account relinks it and
 * sends an analytics event.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.evletix.wealth.my360.products.view.fragment

import androidx.compose.material.ScaffoldState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.products.thirdparty.viewmodel.HiddenAccountsViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HiddenAccountsFragment : Hilt_HiddenAccountsFragment() {
    @Composable
    override fun renderContent() {

        val viewModel: HiddenAccountsViewModel = hiltViewModel<HiddenAccountsViewModel>()
        val errorAnalyticsViewModel: ErrorAnalyticsViewModel = hiltViewModel<ErrorAnalyticsViewModel>()
        // This runs on every ON_RESUME, not only on first composition, so coming back to the
        // screen reloads all three lists.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            fetchProducts(viewModel)
        }

        val isLoading = viewModel.loading.collectAsStateWithLifecycle()
        val pullRefresh: State<Boolean> = isLoading
        // The refreshing flag is read from the loading state on each recomposition, and a pull
        // calls fetchProducts directly.
        val pullState = rememberPullRefreshState(pullRefresh.isRefreshing(), onRefresh = {
            viewModel.fetchProducts()
        })

        val unlinkedProducts = viewModel.unlinkedProducts.collectAsStateWithLifecycle()
        val unmanagedProducts = viewModel.unmanagedProducts.collectAsStateWithLifecycle()
        val directProducts = viewModel.directProducts.collectAsStateWithLifecycle()

        val scaffoldState: ScaffoldState = rememberScaffoldState()
        // Show errors and relink results as snackbars
        LaunchedEffect(viewModel) {
            launch {
                // With collectLatest, a newer message cancels the wait on the snackbar still being
                // shown for the previous one.
                viewModel.fetchErrors.collectLatest { errorMessage ->
                    scaffoldState.snackbarHostState.showSnackbar(errorMessage)
                }
            }
            launch {
                viewModel.relinkSuccess.collectLatest {
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = getString(StringIds.successful_show_message)
                    )
                }
            }
            launch {
                viewModel.relinkErrors.collectLatest { errorMessage ->
                    scaffoldState.snackbarHostState.showSnackbar(errorMessage)
                }
            }
        }

        // Reading each State here makes the screen recompose when any list or the loading flag
        // changes. The lists are copied into immutable lists before they are passed on.
        displayHiddenAccountsView(scaffoldState,
            pullState,
            unlinkedProducts.getFirstList().toImmutableList(),
            unmanagedProducts.getSecondList().toImmutableList(),
            directProducts.getThirdList().toImmutableList(),
            onAccountSelected = { accountNumber, productId ->
                hideAccount(viewModel, errorAnalyticsViewModel, accountNumber, productId)
            },
            refreshing = pullRefresh.isRefreshing()
        )
    }

    /**
     * Returns the state's current value. The three list helpers are identical.
     */
    private fun <T> State<List<T>>.getFirstList(): List<T> {
        return value
    }

    private fun <T> State<List<T>>.getSecondList(): List<T> {
        return value
    }

    private fun <T> State<List<T>>.getThirdList(): List<T> {
        return value
    }

    private fun fetchProducts(viewModel: HiddenAccountsViewModel) {
        viewModel.fetchProducts()
    }

    /**
     * The analytics event is sent as soon as the relink is requested, before any result arrives.
     * The outcome comes back later through relinkSuccess or relinkErrors.
     */
    private fun hideAccount(viewModel: HiddenAccountsViewModel,errorAnalyticsViewModel: ErrorAnalyticsViewModel, accountNumber: String, productId: String) {
        viewModel.relinkProduct(accountNumber, productId)
        errorAnalyticsViewModel.sendLinkEvent(Analytics.AccountsEvents.instance.relinkAccountEvent())
    }

    private fun State<Boolean>.isRefreshing(): Boolean = value
}
