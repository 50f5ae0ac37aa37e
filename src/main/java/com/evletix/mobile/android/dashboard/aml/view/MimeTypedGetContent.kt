/*
 * Extends the get-content contract so the launched intent also carries EXTRA_MIME_TYPES. The input
 * string still sets the intent's main type, and the picker can then offer several accepted types.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

internal class MimeTypedGetContent(private val mimeTypes: Array<String>) :
    ActivityResultContracts.GetContent() {
    override fun createIntent(context: Context, input: String): Intent {
        return super.createIntent(context, input).apply {
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
    }
}
