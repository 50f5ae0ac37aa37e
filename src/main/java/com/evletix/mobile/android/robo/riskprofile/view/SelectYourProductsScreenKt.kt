/*
 * Renders a fund-selection list in Jetpack Compose. SelectYourProductsScreen shows a progress
 * view, an error view, or a LazyColumn holding a header, one ProductItemCard per RiskFund and a
 * closing options button. The screen remembers the chosen fund's id and passes it to every card,
 * so one tap recolours and expands the tapped card and collapses the rest. The expanded card's
 * button opens the fund's fact sheet through openUrl.
 */
package com.evletix.mobile.android.robo.riskprofile.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.error.showErrorView
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.invest.model.RiskFund

/**
 * Static header with a 60dp title row and a description paragraph on the info background; it takes
 * no fund data.
 */
@Composable
fun showProductsHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColours.infoBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = stringResource(R.string.other_funds),
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        Text(
            text = stringResource(R.string.products_description),
            modifier = Modifier
                .padding(16.dp),
            fontSize = FontSizes.fontSize14
        )
    }
}

/**
 * Draws one fund as a tappable card whose look depends on whether selectedId equals the fund's
 * fundId. A selected card switches to the risk colour with light text, the selected risk image and
 * an up chevron, and adds a details panel below. The card keeps no selection state of its own:
 * onProductClick reports the tap, and the change shows only once the caller passes a new
 * selectedId.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("LongMethod")
fun ProductItemCard(
    product: RiskFund,
    context: Context,
    selectedId: Int,
    modifier: Modifier = Modifier,
    onProductClick: (RiskFund) -> Unit
) {
    // Every fund whose fundId equals selectedId renders selected and expanded, so duplicate ids
    // would all expand together.
    val isSelected = selectedId == product.fundId
    // product.risk.color is a colour resource id, resolved once here and reused for both the fill
    // and the edge bar.
    val color = colorResource(id = product.risk.color)
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .border(1.dp, AppColours.colourLowerL)
                .height(80.dp)
                .background(if (isSelected) color else AppColours.colourLowerO)
                .clickable { onProductClick(product) }
                // Coloured bar along the leading edge of the card
                .drawBehind {
                    // drawBehind comes after background in the chain, so this rectangle paints
                    // over the fill. It is 4dp wide, converted to pixels for the current density,
                    // and as tall as the box.
                    drawRect(
                        color,
                        size = Size(4.dp.toPx(), size.height)
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            ListItem(
                modifier = Modifier.wrapContentHeight(),
                icon = {
                    Image(
                        painter = painterResource(
                            if (isSelected) product.risk.selectedImage else product.risk.unselectedImage
                        ),
                        contentDescription = null
                    )
                },
                trailing = {
                    Image(
                        painter = painterResource(
                            if (isSelected) R.drawable.icn_chevron_up else
                                R.drawable.icn_chevron_down
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            if (isSelected) AppColours.colourLowerO else LocalContentColor.current
                        )
                    )
                },
                text = {
                    Column {
                        Text(
                            text = product.fundShortName,
                            color = if (isSelected) AppColours.colourLowerO else AppColours.titleText
                        )
                        Text(
                            text = product.risk.description,
                            color = if (isSelected) AppColours.colourLowerL else AppColours.subtitleText
                        )
                    }
                }
            )
        }
        // The details panel is composed only for the selected card, so collapsing a card removes
        // the panel rather than hiding it.
        if (isSelected) {
            ListItem(
                modifier = Modifier.padding(horizontal = 2.dp).background(AppColours.infoBackground)
                    .drawBehind {
                        // A 2dp accent line along the panel's leading edge, painted over the info
                        // background for the same ordering reason as the card's bar.
                        drawRect(
                            AppColours.colourLowerA,
                            size = Size(2.dp.toPx(), size.height)
                        )
                    },
                icon = {
                    Box(modifier = Modifier.padding(2.dp)) { Text(text = "") }
                },
                text = {
                    Column(modifier = Modifier.padding(vertical = 16.dp)) {
                        Text(
                            text = product.fundShortName,
                            color = AppColours.titleText,
                            fontSize = FontSizes.fontSize18
                        )
                        Text(
                            text = product.fundDescription,
                            color = AppColours.titleText,
                            fontSize = FontSizes.fontSize14
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        primaryButton(
                            text = stringResource(R.string.learn_more_title).uppercase(),
                            onClick = { openUrl(product.fundFactSheet, context) },
                            colour = ButtonColour.White
                        )
                    }
                }
            )
        }
    }
}

/**
 * Loading is checked before errorMessage, so the progress view wins when both are set. The list
 * appears only when loading is false and errorMessage is null or empty; an empty productList still
 * shows the header and the options button.
 */
@Composable
fun SelectYourProductsScreen(
    selectedId: Int?,
    onProductClick: (RiskFund) -> Unit,
    onViewProductOptionClick: () -> Unit,
    productList: List<RiskFund>,
    loading: Boolean,
    errorMessage: String?,
    modifier: Modifier = Modifier
) {
    // This holds a fundId despite its name. remember has no key, so later changes to selectedId
    // from the caller are ignored after the first composition. A null selectedId starts the state
    // at 0, which marks as selected any fund whose fundId is 0.
    var selectedIndex by remember {
        mutableStateOf(selectedId ?: 0)
    }
    val context = LocalContext.current
    if (loading) {
        ProgressView()
    } else if (!errorMessage.isNullOrEmpty()) {
        showErrorView(errorMessage)
    } else {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(AppColours.colourLowerO)
        ) {
            item { showProductsHeader() }
            items(productList) { fund ->
                ProductItemCard(
                    product = fund,
                    context = context,
                    selectedId = selectedIndex,
                    onProductClick = {
                        selectedIndex = it.fundId
                        onProductClick(it)
                    }
                )
            }
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    primaryButton(
                        text = stringResource(R.string.view_product_options),
                        onClick = { onViewProductOptionClick() },
                        colour = ButtonColour.Secondary
                    )
                }
            }
            item { Spacer(modifier = Modifier.height(8.dp)) }
        }
    }
}

/**
 * Builds an ACTION_VIEW intent with the parsed url as its data, leaving the choice of app to the
 * system, and starts it from the context captured by the screen via LocalContext.
 */
private fun openUrl(url: String, context: Context) {
    Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }.also {
        context.startActivity(it)
    }
}
