package com.evletix.mobile.android.robo.saveandinvest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.module.Colors
import java.io.File

fun resolveFile(relativePath: String, context: Context): File {
    // When external storage is not mounted, the same relative path resolves under internal storage
    // instead, so callers may get either location.
    return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        File(context.getExternalFilesDir(null), relativePath)
    } else {
        File(context.filesDir, relativePath)
    }
}

fun openPdf(file: File, activity: Activity) {
    val intent = Intent(Intent.ACTION_VIEW)
    // The read grant lets the PDF viewer open the URI. NEW_TASK is required because the activity
    // is started from the application context.
    val downloadIntentFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK
    intent.flags = downloadIntentFlags
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val uri: Uri = FileProvider.getUriForFile(
            activity.applicationContext,
            activity.packageName + ".provider",
            file
        )
        intent.setDataAndType(uri, "application/pdf")
    } else {
        val uri: Uri = Uri.fromFile(file)
        intent.setDataAndType(uri, "application/pdf")
    }
    ContextCompat.startActivity(activity.applicationContext, intent, null)
}

fun Fragment.showSnackbar(successMessage: String) {
    // If the fragment has no view, nothing is shown.
    view?.let {
        val resultFeedback = Snackbar.make(it, successMessage, Snackbar.LENGTH_LONG)
        resultFeedback.view.setBackgroundColor(
            ContextCompat.getColor(requireContext(), Colors.white_label_positive_color)
        )
        resultFeedback.show()
    }
}
