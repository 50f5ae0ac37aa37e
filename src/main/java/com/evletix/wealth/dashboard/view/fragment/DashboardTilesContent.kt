/*
 * Builds the dashboard's summary download tile above the footer and ends the download. A tap sets
 * isBottomSheetOpen true, which shows the tile as loading, and hands OverviewViewModel the
 * temporary URI and an output stream on the file. collectIntent and collectResult both set the
 * flag false again, then either start the resulting activity or show the failure message.
 */
package com.evletix.wealth.dashboard.view.fragment

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.wealth.my360.dashboard.overview.OverviewViewModel
import com.evletix.wealth.my360.dashboard.overview.tileviews.DownloadSummaryTile
import com.evletix.wealth.my360.dashboard.overview.tileviews.FooterTile
import java.io.File
import java.io.FileOutputStream

/** Opens the downloaded summary and ends the download's loading state. */
fun DashboardFragment.collectIntent(intent: Intent, isBottomSheetOpen: MutableState<Boolean>) {
    isBottomSheetOpen.value = false
    startActivity(intent)
}

fun collectResult(result: FailedResult, fragment: DashboardFragment, isBottomSheetOpen: MutableState<Boolean>) {
    isBottomSheetOpen.value = false
    fragment.showError(result.message)
}

/** The summary download tile (loading while the download runs) above the footer. */
@Composable
fun composableTilesContent(context: DashboardFragment, tempPdfUri: Uri?, file: File, isBottomSheetOpen: MutableState<Boolean>) {
    Column {
        DownloadSummaryTile(isLoading = isBottomSheetOpen.value) {
            isBottomSheetOpen.value = true
            // ViewModelProvider on the fragment returns the fragment's existing OverviewViewModel
            // on each tap. Each tap also opens a new FileOutputStream, which creates or empties
            // the file.
            ViewModelProvider(context)[OverviewViewModel::class.java].onDownloadTileClick(tempPdfUri, FileOutputStream(file))
        }
        FooterTile()
    }
}
