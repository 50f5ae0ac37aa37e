/*
 * Holds three composable lambdas on an object, so each is created once and reused on every read.
 * Two have a LazyItemScope receiver and can be passed directly as lazy list items; the third is a
 * plain icon lambda.
 */
package com.evletix.mobile.android.robo.riskprofile.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.module.StringIds

internal object SelectYourProductsSingletons {
    /**
     * Only delegates to showProductsHeader.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        showProductsHeader()
    }

    /**
     * Draws RiskAdviceCardView and then leaves 64dp of empty space below it.
     */
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        RiskAdviceCardView()
        Spacer(Modifier.height(64.dp))
    }

    /**
     * Unlike the card's bulb icon, this icon has a content description, so accessibility services
     * announce it.
     */
    val infoIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = com.evletix.mobile.android.robo.DrawableResources.icn_info_circle),
            contentDescription = stringResource(id = StringIds.info_block_icon_content_description),
            tint = AppColours.colourLowerA
        )
    }
}
