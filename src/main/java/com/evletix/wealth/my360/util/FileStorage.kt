/*
 * Builds a File for a relative path under the app's external files directory when external storage
 * is mounted, and under its internal files directory otherwise. Nothing is created or checked on
 * disk.
 */
package com.evletix.wealth.my360.util

import android.content.Context
import android.os.Environment

import java.io.File

abstract class FileStorage {

    companion object {

        fun resolveFile(relativePath: String, context: Context): File {
            val state = Environment.getExternalStorageState()

            return if (Environment.MEDIA_MOUNTED == state) {
                File(context.getExternalFilesDir(null), relativePath)
            } else {
                File(context.filesDir, relativePath)
            }
        }

    }

}
