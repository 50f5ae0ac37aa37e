/*
 * Lists sources of funds for AML review from the view model's source-of-funds state and passes
 * edit, remove and add requests back to the caller through callbacks. Entries flagged as removed
 * are not drawn but keep their place, so each index handed back matches the full list. A
 * visibility flag in the same state chooses between an add row and an info block about the maximum
 * number of funds. The done button first asks the view model to update the source-of-funds info,
 * then calls the caller's done action.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.info.InfoBlockWidget
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.model.AmendmentType
import com.evletix.mobile.android.dashboard.aml.model.UpdatableSourceOfFunds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.util.CurrencyFormatter

/**
 * The opt-in is required because Material ListItem is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SourceOfFundsScreen(
        modifier: Modifier = Modifier,
        viewModel: AMLReviewInfoViewModel,
        navigateToEditSourceOfFundsAction: (index: Int) -> Unit,
        navigateToAddSourceOfFundsAction: () -> Unit,
        removeSourceOfFundAction: (index: Int) -> Unit,
        onDoneClickAction: () -> Unit

                                )
{
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // Each element is cast to UpdatableSourceOfFunds further down, so an element of any other
        // type throws a ClassCastException.
        val sourceOfFundsState = viewModel.sourceOfFundsInfoState.listOfFunds
        val sourcesOfFundList = sourceOfFundsState.value

        // Entries marked as REMOVED stay in the list but are not shown. The list index is given
        // to the edit and remove callbacks.
        sourcesOfFundList.forEachIndexed { index, entry ->
            if ((entry as UpdatableSourceOfFunds).amendmentType != AmendmentType.REMOVED.label)
            {
                // A null description is shown as empty text. The amount is formatted by
                // CurrencyFormatter with "R" passed as its second argument.
                val description = entry.sourceDescription.orEmpty()
                val amount = CurrencyFormatter.formatAmount(entry.amount, "R")
                // One shared flag from the state decides whether every visible row shows its
                // remove action.
                val isUpdating = viewModel.sourceOfFundsInfoState.isRemoveActionVisible

                // Each lambda captures its entry's own list index. For example, with entries A, B
                // (removed) and C, only A and C are drawn, and C's edit and remove callbacks
                // receive index 2, not 1.
                SourceOfFundsView(
                        label = description,
                        subLabel = amount,
                        isRemoveActionVisible = isUpdating,
                        navigateToEditSourceOfFundsAction = { navigateToEditSourceOfFundsAction(index) },
                        removeSourceOfFundsAction = { removeSourceOfFundAction(index) }
                             )
            }
        }

        // When this flag is false, the add row is replaced by the maximum-funds info block.
        if (viewModel.sourceOfFundsInfoState.isAddSourceOfFundsButtonVisible.value)
        {
            ListItem(
                    modifier = Modifier.clickable {
                        navigateToAddSourceOfFundsAction()
                                                  },
                    text = { Text(stringResource(StringResourceIds.source_of_funds_add_source_label)) }
                    )
        }
        else {
            Spacer(modifier = Modifier.height(1.dp))
            val maxFundsMessage = stringResource(StringResourceIds.source_of_funds_max_funds_message)
            // InfoBlockWidget is a classic Android view hosted in Compose. The factory builds it
            // once, and update sets the message resolved above, because stringResource can only be
            // called during composition and not inside update.
            AndroidView(
                    factory = { InfoBlockWidget(it) },
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    update = {
                        it.setMessage(maxFundsMessage)
                             }
                       )
        }
        // This weighted spacer takes up the leftover height and pushes the done button to the
        // bottom, provided the caller's modifier gives the column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // The view model update is issued before control passes to the caller's done action.
        primaryButton(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            text = stringResource(id = StringResourceIds.aml_review_done_button_label),
            onClick = {
                viewModel.updateSourceOfFundsInfo()
                onDoneClickAction()
            }
                     )
    }

}
