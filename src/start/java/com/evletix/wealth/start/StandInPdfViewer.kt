package com.evletix.wealth.start

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the device's PDF viewer (a device program, not rebuilt): it opens a PDF the app hands it
 * ([Intent.ACTION_VIEW] of `application/pdf`), reads it through the URI it was granted and shows the document's name
 * and its page's text lines, each as a line on the screen.
 */
class StandInPdfViewer : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stream = intent.data?.let { contentResolver.openInputStream(it) }
        val page = stream?.let { String(it.readBytes(), Charsets.ISO_8859_1) }.orEmpty()
        // Robolectric's file descriptor closes by reflection into java.io, which Java 17 refuses unless opened to it.
        runCatching { stream?.close() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@StandInPdfViewer).apply { text = intent.data?.lastPathSegment })
            // The text a page shows: each string its content stream draws (the Tj and ' operators).
            Regex("""\(((?:[^()\\]|\\.)*)\)\s*(?:Tj|')""").findAll(page).forEach { shown ->
                addView(TextView(this@StandInPdfViewer).apply { text = shown.groupValues[1].replace(Regex("""\\(.)"""), "$1") })
            }
        })
    }

    companion object {
        /** Makes the viewer known to the package manager, as the device's own is. */
        fun install(context: Context) {
            val activity = ComponentName(context.packageName, StandInPdfViewer::class.java.name)
            val packages = shadowOf(context.packageManager)
            packages.addActivityIfNotPresent(activity)
            packages.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("application/pdf")
            })
        }
    }
}
