/*
 * Builds one composable lambda that draws a risk advice card. The card has a gradient header strip
 * holding a bulb icon and a bold title, then a heading and a paragraph, then three
 * ListRiskAdvisorItem rows. Because the lambda is a val on an object, it is created once and the
 * same instance is returned on every read. All text comes from stringResource, so it is resolved
 * again under the current configuration each time the lambda composes.
 */
package com.evletix.mobile.android.robo.riskprofile.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.invest.model.InvestmentAdvice

internal object RiskAdviceCardViewSingletons {
    val riskAdviceCardLambda: @Composable () -> Unit = {
        Column {
            // The strip fills the width and is fixed at 48dp tall, with a gradient from
            // colourLowerA to colourLowerB. With no offsets given, linearGradient runs diagonally
            // from top-left to bottom-right. CenterStart centres the row vertically against the
            // start edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                AppColours.colourLowerA,
                                AppColours.colourLowerB
                            )
                        )
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                // The 8dp horizontal inset here is smaller than the 12dp used by the body column
                // below, so header and body text do not line up.
                Row(modifier = Modifier.padding(horizontal = 8.dp)) {
                    // The 8dp end padding sits inside the 24dp size. It spaces the icon from the
                    // title but also narrows the area the icon is drawn in. A null
                    // contentDescription makes accessibility services treat the icon as
                    // decorative.
                    Icon(
                        painter = painterResource(id = DrawableResources.icn_bulb),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = 8.dp),
                        tint = AppColours.colourLowerO
                    )

                    // Uses the same colourLowerO as the icon tint so the header reads as one unit.
                    Text(
                        text = stringResource(id = StringResources.robo_financial_insight),
                        color = AppColours.colourLowerO,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                // Only a top margin is set here; the gap below comes from the vertical padding on
                // the next Text.
                Text(
                    text = stringResource(StringResources.understanding_risk_profile),
                    modifier = Modifier.padding(top = 8.dp),
                    fontWeight = FontWeight.Bold,
                    fontSize = FontSizes.fontSize14,
                    color = AppColours.colourLowerI
                )
                Text(
                    text = stringResource(StringResources.risk_advice_description),
                    modifier = Modifier.padding(vertical = 8.dp),
                    fontSize = FontSizes.fontSize14,
                    color = AppColours.colourLowerK
                )
            }
            // The three rows appear in code order. Each passes a header string and then a
            // description string to InvestmentAdvice, in that argument order.
            ListRiskAdvisorItem(
                advice = InvestmentAdvice(
                    stringResource(StringResources.need_to_take_risk_header),
                    stringResource(StringResources.need_to_take_risk_description)
                )
            )
            ListRiskAdvisorItem(
                advice = InvestmentAdvice(
                    stringResource(StringResources.ability_to_take_risk_header),
                    stringResource(StringResources.ability_to_take_risk_description)
                )
            )
            ListRiskAdvisorItem(
                advice = InvestmentAdvice(
                    stringResource(StringResources.risk_tolerance_header),
                    stringResource(StringResources.risk_tolerance_description)
                )
            )
        }
    }
}
