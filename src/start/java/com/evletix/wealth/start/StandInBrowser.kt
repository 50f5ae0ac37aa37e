package com.evletix.wealth.start

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsSessionToken
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Stand-in for the device's browser (a device program, not rebuilt): installed as a Custom Tabs browser so that
 * AppAuth opens the sign-in page in it. It shows the identity page's fields (the sign-in or the registration form,
 * each field by its name) and button, sends them with the page's own query to the stand-in server, and opens the
 * redirect it answers, as a browser would.
 */
class StandInBrowser : Activity() {
    private val fields = mutableListOf<EditText>()
    private lateinit var form: LinearLayout
    private lateinit var error: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        error = TextView(this)
        form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@StandInBrowser).apply { text = intent.data?.host })
            // The page's address, as a browser's address bar shows it.
            addView(TextView(this@StandInBrowser).apply { text = intent.data?.path })
            listOf(error, form).forEach(::addView)
        })
        // A page the stand-in has not (an outside site: chat, help, videos) shows its answer, as a browser shows a 404 page;
        // a page that can't be loaded at all (a host it can't reach or trust) shows the browser's own error.
        try {
            val connection = URL(intent.dataString).openConnection() as HttpURLConnection
            show((if (connection.responseCode >= 400) connection.errorStream else connection.inputStream).bufferedReader().readText())
        } catch (e: IOException) {
            error.text = "This site can't be reached: ${e.message}"
        }
    }

    /** Lays out the page's visible inputs and its button, keeping what was typed into a field of the same name. */
    private fun show(page: String) {
        val typed = fields.associate { it.hint.toString() to it.text.toString() }
        fields.clear()
        form.removeAllViews()
        Regex("<input name=\"([^\"]*)\"( type=\"password\")?>").findAll(page).forEach { input ->
            val name = input.groupValues[1]
            fields += EditText(this).apply {
                hint = name
                // The page comes again with its password field empty.
                if (input.groupValues[2].isEmpty()) setText(typed[name].orEmpty())
            }
        }
        fields.forEach(form::addView)
        val button = Regex("<button[^>]*>([^<]*)</button>").find(page)?.groupValues?.get(1) ?: "Submit"
        form.addView(Button(this).apply { text = button; setOnClickListener { submit() } })
        error.text = Regex("<p id=\"error\">([^<]*)</p>").find(page)?.groupValues?.get(1)?.replace("&amp;", "&").orEmpty()
    }

    private fun submit() {
        val query = fields.joinToString("") { "&" + it.hint + "=" + URLEncoder.encode(it.text.toString(), "UTF-8") }
        val connection = URL(intent.dataString + query).openConnection() as HttpURLConnection
        try {
            connection.instanceFollowRedirects = false
            val location = connection.getHeaderField("Location")
            if (location != null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location)))
                finish()
            } else {
                show(connection.inputStream.bufferedReader().use { it.readText() })
            }
        } finally {
            connection.disconnect()
        }
    }

    /** The browser's Custom Tabs service: it takes every session and warms up nothing. */
    class Tabs : CustomTabsService() {
        override fun warmup(flags: Long) = true
        override fun newSession(session: CustomTabsSessionToken) = true
        override fun mayLaunchUrl(session: CustomTabsSessionToken, url: Uri?, extras: Bundle?, others: List<Bundle>?) = true
        override fun extraCommand(name: String, args: Bundle?): Bundle? = null
        override fun updateVisuals(session: CustomTabsSessionToken, bundle: Bundle?) = false
        override fun requestPostMessageChannel(session: CustomTabsSessionToken, origin: Uri) = false
        override fun postMessage(session: CustomTabsSessionToken, message: String, extras: Bundle?) = CustomTabsService.RESULT_FAILURE_DISALLOWED
        override fun validateRelationship(session: CustomTabsSessionToken, relation: Int, origin: Uri, extras: Bundle?) = false
        override fun receiveFile(session: CustomTabsSessionToken, uri: Uri, purpose: Int, extras: Bundle?) = false
    }

    companion object {
        const val PACKAGE = "stubs.browser"

        /** Makes the browser known to the package manager, with its Custom Tabs service, as an installed one is. */
        fun install(context: Context) {
            val packages = shadowOf(context.packageManager)
            packages.installPackage(PackageInfo().apply {
                packageName = PACKAGE
                versionName = "1"
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature("00"))
                applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
            })
            val activity = ComponentName(PACKAGE, StandInBrowser::class.java.name)
            packages.addActivityIfNotPresent(activity)
            packages.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("https")
            })
            val service = ComponentName(PACKAGE, "$PACKAGE.CustomTabs")
            packages.addServiceIfNotPresent(service)
            packages.addIntentFilterForService(service, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
            shadowOf(context as Application).setComponentNameAndServiceForBindService(service, Tabs().onBind(Intent()))
        }
    }
}
