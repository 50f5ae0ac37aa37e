/*
 * Shows a paged pre-registration splash: a cropped image fills the top part and a panel with
 * rounded top corners fills the rest, holding a header, a sub-header and buttons. One remembered
 * index picks which entry of the pages list is shown. Next moves that index forward, while Skip
 * and Get started both call onSkipClick. Each time the index takes a new value, onTrackScreenView
 * receives it, starting with 0. The panel overlaps the image through negative spacing and a
 * downward translation, and its higher zIndex draws it on top.
 */
package com.evletix.mobileframework.android.login.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.denseButton
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobileframework.android.DrawableResources
import com.evletix.mobileframework.android.StringResources
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Builds a full-width column with only its top corners rounded and a colourLowerO background, and
 * centres its children horizontally. The caller's modifier comes first in the chain, so
 * fillMaxWidth, the clip and the background are applied after whatever the caller passes.
 */
@Composable
private fun CurvedCornerContainer(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = Spacing.instance.spacingS,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
            .background(AppColours.colourLowerO),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

/**
 * Precondition: pages must not be empty, because pages[itemIndex] is read with index 0 on the
 * first composition and an empty list would throw.
 */
@Composable
fun PreRegisterSplashScreen(
    pages: ImmutableList<PreRegisterSplash>,
    onTrackScreenView: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onSkipClick: () -> Unit
) {
    // Held with remember rather than saved state, so the index goes back to 0 whenever this
    // composable is recreated, for example after a configuration change. The buttons keep it
    // within 0 to pages.size - 1.
    var itemIndex by remember { mutableIntStateOf(0) }

    // **Split Layout: 40% Image (Top) & 60% Curved Container**
    Column(
        modifier = modifier
            .background(color = AppColours.colourLowerO)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(-30.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on itemIndex, so the effect restarts once for each new index. With three pages
        // that are all stepped through, onTrackScreenView is called with 0, then 1, then 2.
        LaunchedEffect(itemIndex) {
            onTrackScreenView(itemIndex)
        }
        // **Top 40% - Image Container**
        Box(
            modifier = Modifier
                .zIndex(1f)
                .weight(0.4f),
            contentAlignment = Alignment.TopStart // Ensures top alignment
        ) {
            // Crop scales the page image to cover the whole 40% box, so edges that don't fit the
            // box's shape are cut off.
            Image(
                painter = painterResource(pages[itemIndex].icon),
                contentDescription = stringResource(StringResources.pre_register_splash_image_description),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Skip is shown only before the last page. With three pages it appears at indices 0
            // and 1 and is hidden at 2.
            if (itemIndex < pages.size - 1) {
                flatButton(
                    text = stringResource(StringResources.pre_register_splash_skip_button_text),
                    modifier = Modifier.align(Alignment.TopEnd)
                        .padding(top = Spacing.instance.spacingS, end = Spacing.instance.spacingXs),
                    colour = ButtonColour.White,
                    onClick = onSkipClick
                )
            }
        }

        // Gets 60% of the column's height and the image box gets 40%, after the -30.dp spacing is
        // taken into account. The zIndex of 2, above the image's 1, makes the panel draw over the
        // overlap.
        Box(
            modifier = Modifier
                .weight(0.6f)
                .zIndex(2f)
                .graphicsLayer {
                    translationX = 0f  // Ensure no horizontal shift
                    // The translation shifts only where the panel is drawn, not its layout slot,
                    // and the value is in pixels rather than dp. The visible overlap therefore
                    // changes with screen density.
                    translationY = 50f
                },
            contentAlignment = Alignment.TopStart // Ensures top alignment
        ) {
            CurvedCornerContainer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
            ) {
                // SpaceBetween keeps the text group at the top of the panel and pushes the button
                // group to the bottom.
                Column(
                    modifier = Modifier
                        .padding(all = Spacing.instance.spacingL)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = pages[itemIndex].header,
                            modifier = Modifier.padding(vertical = Spacing.instance.spacingXs),
                            fontSize = FontSizes.instance.fontSize24,
                            color = AppColours.colourLowerJ,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = pages[itemIndex].subHeader,
                            modifier = Modifier.padding(vertical = Spacing.instance.spacingXs),
                            fontSize = FontSizes.instance.fontSize16,
                            color = AppColours.colourLowerJ,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    }

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Get started is always shown and calls the same handler as Skip. On the
                        // last page it is the only button. Because height comes before size in the
                        // chain, the height stays spacingXxl and size mainly adds a 300.dp width,
                        // limited by the space available.
                        primaryButton(
                            modifier = Modifier
                                .padding(vertical = Spacing.instance.spacingXs)
                                .height(Spacing.instance.spacingXxl)
                                .size(300.dp),
                            text = stringResource(StringResources.pre_register_splash_get_started_button_text),
                            colour = ButtonColour.Secondary,
                            onClick = onSkipClick
                        )
                        // Next appears under the same rule as Skip, so there is no control to move
                        // past the final page.
                        if (itemIndex < pages.size - 1) {
                            denseButton(
                                modifier = Modifier
                                    .padding(vertical = Spacing.instance.spacingXs)
                                    .height(Spacing.instance.spacingXxl)
                                    .size(300.dp),
                                text = stringResource(StringResources.pre_register_splash_next_button_text),
                                colour = ButtonColour.Secondary,
                                onClick = {
                                    if (itemIndex < pages.size) {
                                        // Incrementing the state recomposes the screen with the
                                        // next page and restarts the tracking effect. With three
                                        // pages the index goes 0 to 1 to 2, and then Next is
                                        // removed, so it never goes past pages.size - 1.
                                        itemIndex++
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview builds three pages that share one image and passes no-op callbacks. It renders the
 * first page, with Skip, Get started and Next all visible.
 */
@Preview
@Composable
private fun PreviewPreRegisterSplashScreen() {
    val pages = persistentListOf(
        PreRegisterSplash(
            "Test Header 1",
            "Test Sub Header 1",
            DrawableResources.splash_image_1
        ),
        PreRegisterSplash(
            "Test Header 2",
            "Test Sub Header 2",
            DrawableResources.splash_image_1
        ),
        PreRegisterSplash(
            "Test Header 3",
            "Test Sub Header 3",
            DrawableResources.splash_image_1
        )
    )

    PreRegisterSplashScreen(
        pages = pages,
        onTrackScreenView = {},
        onSkipClick = {}
    )
}
