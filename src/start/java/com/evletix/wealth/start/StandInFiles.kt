package com.evletix.wealth.start

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Stand-in for the device's document picker (a device program, not rebuilt): it opens for a document or an image
 * ([Intent.ACTION_OPEN_DOCUMENT], [Intent.ACTION_GET_CONTENT]) and lists the files of the folder `stubs.files`
 * (`stubs/files` unless set) whose type the request takes; a tapped file goes back to the app as its result.
 */
class StandInFiles : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val types = intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList() ?: listOf(intent.type ?: "*/*")
        val files = File(System.getProperty("stubs.files", "stubs/files")).listFiles().orEmpty().sortedBy { it.name }
            .filter { file -> types.any { takes(it, file) } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            files.forEach { file ->
                addView(Button(this@StandInFiles).apply {
                    text = file.name
                    setOnClickListener {
                        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
                        finish()
                    }
                })
            }
        })
    }

    private fun takes(type: String, file: File) = type == "*/*" || when (file.extension.lowercase()) {
        "pdf" -> type == "application/pdf"
        "png", "jpg", "jpeg" -> type.startsWith("image/")
        else -> false
    }

    companion object {
        /** Makes the picker known to the package manager, as the device's own is. */
        fun install(context: Context) {
            val activity = ComponentName(context.packageName, StandInFiles::class.java.name)
            val packages = shadowOf(context.packageManager)
            packages.addActivityIfNotPresent(activity)
            for (action in listOf(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT)) {
                packages.addIntentFilterForActivity(activity, IntentFilter(action).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addDataType("application/pdf")
                    addDataType("image/*")
                })
            }
        }
    }
}
