/*
 * Shows a full-screen, page-by-page education flow over a remotely loaded background image, ending
 * in the option to add a trusted person. EducationScreen keeps the current page index as local
 * state, and that one index drives the progress segments, the title, description and picture taken
 * from educationData, and whether the Next button appears. Closing and adding are handed back to
 * the caller through onCloseClick and onAddClick, while paging stays inside this composable.
 * ImageWithRoundedCorners loads each page's picture from its URL into a fixed-height, rounded
 * frame.
 */
package com.evletix.mobile.android.platform.trustedperson.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.onImageTextColour
import com.evletix.mobile.android.components.compose.outlinedButton
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.components.compose.progressActiveColour
import com.evletix.mobile.android.components.compose.progressInactiveColour
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.trustedperson.model.EducationItem
import com.evletix.mobileframework.android.DrawableResources
import com.evletix.mobileframework.android.StringResources
import kotlinx.collections.immutable.ImmutableList

@Composable
@Suppress("LongMethod")
internal fun EducationScreen(onCloseClick: () -> Unit, onAddClick: () -> Unit, educationData: ImmutableList<EducationItem>, modifier: Modifier = Modifier) {
    // The page index starts at 0 and is remembered across recompositions. Only the Next button
    // changes it, always by one, so pages can only be visited forward and this screen offers no
    // way back.
    val currentPage = remember { mutableIntStateOf(0) }
    val backgroundUrl = "https://images.bank.example/mobile-app/images/products/private_background1.png"
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Placed first in the Box so it is drawn beneath the Column. The gradient drawable shows
        // until the remote image arrives, and cropping fills the whole screen without distortion.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(backgroundUrl)
                    .crossfade(true)
                    .placeholder(DrawableResources.background_gradient)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.padding(Spacing.spacingS)
        ) {
            // Close Button
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                IconButton(
                    onClick = onCloseClick
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }

            // Progress indicator: one segment per page, filled up to the current page
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacingXs, bottom = Spacing.spacingM),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacingXxs),
                verticalAlignment = Alignment.Top
            ) {
                // Segments share the row width equally through weight(1f), and every segment up to
                // and including the current page is active. For example, with three items on page
                // 1, segments 0 and 1 use the active colour and segment 2 uses the inactive one.
                repeat(educationData.size) { index ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(Spacing.spacingXxs)
                            .background(
                                if (index <= currentPage.intValue) progressActiveColour else progressInactiveColour,
                                shape = CircleShape
                            )
                    )
                }
            }
            // Indexes educationData directly, so the list needs at least one item and the page
            // index must stay below its size. The Next guard below keeps it there.
            val item = educationData[currentPage.intValue]
            Text(
                text = item.title,
                color = onImageTextColour,
                fontSize = FontSizes.fontSize24,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(Spacing.spacingS))
            Text(
                text = item.description,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = onImageTextColour,
                fontSize = FontSizes.fontSize14
            )
            Spacer(modifier = Modifier.height(Spacing.spacingXxl))
            ImageWithRoundedCorners(item.imageUrl)
            // The weighted spacer takes all leftover height, pushing the buttons to the bottom of
            // the padded column.
            Spacer(modifier = Modifier.weight(1f))
            // Next shows only while a later page exists. With three items it appears on pages 0
            // and 1 and disappears on page 2, so the increment can never move past the last index.
            if (currentPage.intValue < educationData.size - 1) {
                outlinedButton(
                    text = stringResource(StringResources.next),
                    onClick = { currentPage.intValue++ },
                    modifier = Modifier.fillMaxWidth(),
                    colour = ButtonColour.White
                )
            }
            Spacer(modifier = Modifier.height(Spacing.spacingXs))
            // Shown on every page, so the user can add a trusted person without reading all the
            // pages first.
            flatButton(
                text = stringResource(StringIds.add_trusted_person),
                onClick = { onAddClick() },
                modifier = Modifier.fillMaxWidth(),
                colour = ButtonColour.White
            )
        }
    }
}

/**
 * Frames a remote picture at a fixed 277 dp height with rounded corners. The clip is applied to
 * both the Box and the image, and cropping fills the frame whatever the source aspect ratio.
 */
@Composable
internal fun ImageWithRoundedCorners(imageUrl: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(277.dp)
            .clip(RoundedCornerShape(Spacing.spacingS)),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(Spacing.spacingS)),
            contentScale = ContentScale.Crop,
        )
    }
}
