package com.evletix.mobileframework.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import com.evletix.mobileframework.library.config.ConfigRepositoryFactory
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Contains general functions for accessing the app at the platform-specific level.
 */
object AppUtil {
    /**
     * Walks up the context hierarchy to find the host [Activity] of this context.
     */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        // Activity is itself a ContextWrapper, so it is checked inside the loop before unwrapping.
        // The loop stops at the first context that is not a wrapper, or at null.
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }

        // Reached for null input and for chains with no Activity, such as an application or
        // service context.
        return null
    }

    /**
     * Gets the Application Context.
     *
     * @return The Application Context.
     */
    @JvmStatic
    fun getAppContext2(): Context {
        return ConfigRepositoryFactory.getRepository().appContext
    }

    @JvmStatic
    val appContext: Context
        get() = getAppContext2()

    /**
     * Gets the App Package Name.
     *
     * @return The App Package Name.
     */
    @JvmStatic
    val packageName: String
        get() {
            try {
                val context: Context = getAppContext2()
                // A package that resolves but has no name yields the text "null". A failed lookup
                // is logged and yields "Unknown", so callers always get a non-null string.
                return (context.packageManager
                    .getPackageInfo(context.packageName, 0).packageName
                    ?: "null")
            } catch (ex: PackageManager.NameNotFoundException) {
                Log.error("Unable to get App Package Name", ex)
            }
            return "Unknown"
        }

    /**
     * Gets the App Version Name.
     *
     * @return The App Version Name.
     */
    @JvmStatic
    val versionName: String
        get() {
            try {
                val context: Context = getAppContext2()
                // Same fallback rules as packageName. A manifest without a version name yields
                // "null", and a failed lookup yields "Unknown".
                return (context.packageManager
                    .getPackageInfo(context.packageName, 0).versionName
                    ?: "null")
            } catch (ex: PackageManager.NameNotFoundException) {
                Log.error("Unable to get App Version Name", ex)
            }
            return "Unknown"
        }

    /**
     * Hides the soft keyboard.
     *
     * @param context The Context.
     * @param view The View.
     */
    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        // Delegates to hideSoftInput, which takes its context from the view rather than from the
        // context argument.
        hideSoftInput(view)
    }

    /**
     * Does nothing when the view is null or no InputMethodManager is available.
     */
    @JvmStatic
    fun hideSoftInput(view: View?) {
        // If the view or context is null, don't do anything
        if (view == null) {
            return
        }
        // The view's window token identifies which window's soft input to hide. Flags 0 requests
        // no special hide behaviour.
        view.context?.let { context ->
            ContextCompat.getSystemService(context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Reads text from a raw resource.
     * @param context The Context.
     * @param resourceId The Resource Id.
     * @return The text.
     */
    @JvmStatic
    @Throws(SBGException::class)
    fun readRawResourceText(context: Context, @RawRes resourceId: Int): String {
        val outputStream = ByteArrayOutputStream()
        val inputStream: InputStream
        try {
            inputStream = context.resources.openRawResource(resourceId)
            // read returns -1 at end of stream. Only the first read bytes of each 4096-byte chunk
            // are written, because the last chunk is usually partial.
            val buffer = ByteArray(4096)
            var read: Int
            while ((inputStream.read(buffer).also { read = it }) != -1) {
                outputStream.write(buffer, 0, read)
            }

            inputStream.close()
        } catch (ex: IOException) {
            Log.error("Error reading text from resource", ex)
            // IOException is logged and rethrown as SBGException, matching the declared @Throws.
            throw ExceptionUtil.toSbgExceptionQuietly(ex)
        }

        // The bytes are decoded with the platform default charset.
        return outputStream.toString()
    }

    /**
     * Restarts the app.
     * @param context Context or null (uses the app context).
     * @param startupMessage Optional message for snack bar on restart.
     */
    @JvmOverloads
    @JvmStatic
    fun restartApp(context: Context?, startupMessage: String? = null) {
        // A null context falls back to the application context.
        val usedContext: Context = context ?: getAppContext2()
        val intent = usedContext.packageManager.getLaunchIntentForPackage(packageName)

        // getLaunchIntentForPackage returns null when the package has no launcher activity. In
        // that case nothing is started.
        intent?.let {
            // We know the relaunch intent
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("relaunch_app_intent_extra", true)
            // The extra is added even when startupMessage is null.
            intent.putExtra("startup_snackbar_message", startupMessage)
            usedContext.startActivity(intent)
        }
    }

}
