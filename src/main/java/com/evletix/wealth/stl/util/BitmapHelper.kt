package com.evletix.wealth.stl.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Base64
import java.io.File
import java.io.FileOutputStream

/**
 * Loads, encodes and stores the death certificate photos.
 */
class BitmapHelper private constructor() {

    /**
     * Decodes the image at [path], halved as often as it still covers [width] x [height]; null when
     * the file can't be decoded.
     */
    fun loadScaledBitmap(path: String?, width: Float, height: Float): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * Writes [bitmap] as PNG to [path] and returns the file's bytes as one unbroken Base64 string.
     */
    fun encodeToBase64(bitmap: Bitmap, path: String): String {
        val file = File(path)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }

    /**
     * A new empty file in the app's pictures folder for the camera to write into.
     */
    fun createImageFile(context: Context): File =
        File.createTempFile("certificate", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))

    companion object {
        private val instance = BitmapHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
