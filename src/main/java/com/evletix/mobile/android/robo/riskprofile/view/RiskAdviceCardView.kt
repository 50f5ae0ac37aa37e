/*
 * Renders a card listing three risk advice entries, each a tappable row that shows or hides its
 * description. RiskAdviceCardView builds the entries from string resources and passes each one to
 * ListRiskAdvisorItem inside a LazyColumn. Each row keeps its own remembered Boolean state, seeded
 * from the advice's isExpanded. A click flips that state, which recomposes the chevron icon and
 * the description block. The private isExpanded extension only forwards reads and writes to the
 * state's value.
 */
package com.evletix.mobile.android.robo.riskprofile.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.invest.model.InvestmentAdvice

/**
 * Takes no parameters, and all text comes from string resources, so it follows the device locale.
 */
@Composable
fun RiskAdviceCardView() {
    // This list is rebuilt on every recomposition, and its order is the display order: need, then
    // ability, then tolerance.
    val riskAdviceData = listOf(
        InvestmentAdvice(stringResource(StringResources.need_to_take_risk_header), stringResource(StringResources.need_to_take_risk_description)),
        InvestmentAdvice(stringResource(StringResources.ability_to_take_risk_header), stringResource(StringResources.ability_to_take_risk_description)),
        InvestmentAdvice(stringResource(StringResources.risk_tolerance_header), stringResource(StringResources.risk_tolerance_description))
    )

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(2.dp),
        elevation = 2.dp,
    ) {
        LazyColumn {
            items(riskAdviceData) { advice ->
                ListRiskAdvisorItem(advice)
                Spacer(modifier = Modifier.height(8.dp))
                Divider()
            }
        }
    }
}

/**
 * ListItem is an experimental Material API, so this function has to opt in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ListRiskAdvisorItem(advice: InvestmentAdvice) {

    // The state is remembered for this item, so a toggle survives recomposition. It starts from
    // advice.isExpanded, and later clicks change only this local state, never the advice object.
    val expanded = remember { mutableStateOf(advice.isExpanded) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.clickable {
                // Writing the value recomposes this item, which swaps the chevron and adds or
                // removes the description block.
                expanded.isExpanded = !expanded.isExpanded
            },
            contentAlignment = Alignment.TopStart,

            ) {
            // The trailing chevron points up when the row is expanded and down when it is
            // collapsed.
            ListItem(
                trailing = {

                    Image(
                        painter = painterResource(
                            id =
                            if (expanded.isExpanded) DrawableResources.icn_chevron_up else DrawableResources.icn_chevron_down
                        ),
                        contentDescription = null,
                    )

                },

                ) {
                Text(
                    text = advice.title.toString(),
                    color = AppColours.colourLowerK,
                    fontSize = FontSizes.titleSize(),
                )
            }
        }

        // A collapsed row emits nothing here, so its height is just the header plus the spacer and
        // divider below.
        if (expanded.isExpanded) {
            Box(
                modifier = Modifier.padding(vertical = 4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = advice.description.toString(),
                        color = AppColours.colourLowerK,
                        fontSize = FontSizes.bodySize(),
                    )
                }
            }
        }
    }
    // These sit outside the Column, so they appear below the description when the row is expanded.
    Spacer(modifier = Modifier.height(8.dp))
    Divider()
}

/**
 * The getter and setter pass straight through to value, so code can read and toggle the state as
 * isExpanded.
 */
private var MutableState<Boolean>.isExpanded: Boolean
    get() = value
    set(value) {
        this.value = value
    }
