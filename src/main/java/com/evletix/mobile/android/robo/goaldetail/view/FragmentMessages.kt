package com.evletix.mobile.android.robo.goaldetail.view

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens a link from a goal detail screen in the app that handles it.
 */
internal object FragmentMessages {
    fun show(fragment: Fragment, url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
