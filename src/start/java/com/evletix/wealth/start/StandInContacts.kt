package com.evletix.wealth.start

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Button
import android.widget.LinearLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Stand-in for the device's contacts app and its address book (device programs, not rebuilt): it opens for a pick of
 * a phone number or an email address ([Intent.ACTION_PICK] on the contacts' phones or emails) and lists the contacts
 * of the file `stubs.contacts` (`stubs/contacts.txt` unless set: `name | phone | email` a line); a tapped one goes
 * back to the app as its result, a row the app then reads from the address book ([Book]).
 */
class StandInContacts : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = intent.data == ContactsContract.CommonDataKinds.Email.CONTENT_URI
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            contacts().forEachIndexed { row, contact ->
                addView(Button(this@StandInContacts).apply {
                    text = contact[0] + "  " + contact[if (email) 2 else 1]
                    setOnClickListener {
                        setResult(RESULT_OK, Intent().setData(Uri.withAppendedPath(intent.data, row.toString())))
                        finish()
                    }
                })
            }
        })
    }

    /** The address book: a picked row by its number (its name, and its phone number or email address as data1). */
    class Book : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val columns = projection ?: arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Data.DATA1)
            val cursor = MatrixCursor(columns)
            val contact = contacts().getOrNull(uri.lastPathSegment?.toIntOrNull() ?: -1) ?: return cursor
            val data = contact[if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Email.CONTENT_URI.toString())) 2 else 1]
            cursor.addRow(columns.map { if (it == ContactsContract.Contacts.DISPLAY_NAME) contact[0] else data })
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        private fun contacts(): List<List<String>> = File(System.getProperty("stubs.contacts", "stubs/contacts.txt")).readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }.map { line -> line.split("|").map { it.trim() } }

        /** Makes the contacts app known to the package manager and its address book to the content resolver, as the device's are. */
        fun install(context: Context) {
            val activity = ComponentName(context.packageName, StandInContacts::class.java.name)
            val packages = shadowOf(context.packageManager)
            packages.addActivityIfNotPresent(activity)
            packages.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_PICK).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("content")
                addDataAuthority(ContactsContract.AUTHORITY, null)
            })
            Robolectric.setupContentProvider(Book::class.java, ContactsContract.AUTHORITY)
        }
    }
}
