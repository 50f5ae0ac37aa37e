/*
 * Lays out a full-screen page over a cropped background image: a logo, caller-supplied header and
 * description text, and a button that invokes onCloseClick. LoginMaintenanceScreen registers a
 * resume effect and passes only the close callback and the two strings to the private layout
 * composable. On every ON_RESUME event, checkForBlockScreen runs first and displayQrCode runs
 * second. The column also embeds two separate PreLoginView instances: the update block of the
 * first calls startPlugin, and the update block of the second calls stopPlugin.
 */
package com.evletix.mobileframework.android.login.maintenancescreen.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.denseButton
import com.evletix.mobileframework.android.DrawableResources
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.prelogin.view.PreLoginView

@Composable
fun LoginMaintenanceScreen(
    onCloseClick: () -> Unit,
    checkForBlockScreen: () -> Unit,
    displayQrCode: () -> Unit,
    blockscreenDescription: String,
    blockscreenHeader: String
) {
    // The effect fires each time the hosting lifecycle reaches ON_RESUME, including the first
    // resume, so both callbacks run again after the screen returns from the background.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { runResumeActions( checkForBlockScreen, displayQrCode) }

    LoginMaintenanceScreenContent(onCloseClick, blockscreenDescription, blockscreenHeader)
}

/**
 * Runs the two callbacks in a fixed order, so displayQrCode always runs after checkForBlockScreen
 * has returned.
 */
private fun runResumeActions(
    checkForBlockScreen: () -> Unit,
    displayQrCode: () -> Unit,
) {
    checkForBlockScreen()
    displayQrCode()
}

@Composable
private fun LoginMaintenanceScreenContent(
    onCloseClick : () -> Unit,
    blockscreenDescription: String,
    blockscreenHeader: String
) {
    // Box children are drawn in declaration order, so the background image is drawn first and the
    // column is drawn on top of it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop scales the image to cover the whole Box and trims what overflows. The null
        // description keeps this image out of accessibility services.
        Image(
            painter = painterResource(DrawableResources.pre_login_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Padding is applied before the fill modifiers, so the content fills the box minus a 10dp
        // inset, and Center arrangement places the children in the vertical middle.
        Column(
            modifier =
                Modifier
                    .padding(10.dp)
                    .fillMaxHeight()
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Image(
                painter = painterResource(DrawableResources.whitelabel_logo),
                contentDescription = stringResource(StringResources.maintenance_icon_description),
                alignment = Alignment.TopCenter,
                modifier = Modifier
                    .padding(bottom = 15.dp)
                    .size(80.dp)
            )


            // This factory creates its own PreLoginView, which is separate from the one below. Its
            // update block runs once the view is created.
            AndroidView(
                factory = { context ->
                    PreLoginView(context)
                },

                update = { preLoginView ->
                    preLoginView.startPlugin()
                })


            // Chained paddings add up: the header gets 16dp on every side plus 100dp more on top,
            // which is 116dp above it.
            Text(
                text = blockscreenHeader,
                color = AppColours.colourLowerO,
                fontSize = FontSizes.instance.fontSize24,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(16.dp)
                    .padding(top = 100.dp)
            )

            // The description gets 12dp on every side plus 20dp more at the bottom, which is 32dp
            // below it.
            Text(
                text = blockscreenDescription,
                color = AppColours.colourLowerO,
                fontSize = FontSizes.instance.fontSize18,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(12.dp)
                    .padding(bottom = 20.dp)
            )

            // The label comes from string resources, while the click action is the caller's
            // onCloseClick.
            denseButton(
                text = stringResource(StringResources.maintenance_btn_text),
                onClick = onCloseClick,
                modifier = Modifier.padding(12.dp).padding(bottom = 18.dp),
                colour = ButtonColour.White
            )


            // A second, independent PreLoginView whose update block calls stopPlugin on that new
            // instance.
            AndroidView(
                factory = { context ->
                    PreLoginView(context)
                },

                update = { preLoginView ->
                    preLoginView.stopPlugin()
                })
        }
    }
}
