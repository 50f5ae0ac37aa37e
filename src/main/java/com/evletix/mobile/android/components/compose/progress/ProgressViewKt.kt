package com.evletix.mobile.android.components.compose.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evletix.mobile.android.components.designdrive.designDriveBackground

/**
 * Dedicated progress view designed to be shown while other work happens.
 *
 * No status message is presented together with this progress bar.
 */
@Composable
fun ProgressView(modifier: Modifier = Modifier) {
    // `fillMaxSize` comes before the caller's modifier, which chains after it. The spinner stays
    // centred in the remaining space.
    Box(modifier = Modifier.fillMaxSize().then(modifier).designDriveBackground(),
        contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
