/*
 * Shows a progress indicator by hosting the classic SbgProgressWidget view inside Compose, centred
 * within a column whose size comes from the caller's modifier.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.evletix.mobile.android.components.progress.SbgProgressWidget

@Composable
@Suppress("FunctionOnlyReturningConstant")
fun ProgressView(
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // The factory runs only when the view is first created, so the widget is built once with
        // the composition's context and kept across recompositions.
        AndroidView(
            factory = { ctx -> SbgProgressWidget(ctx) }
        )
    }
}
