/*
 * Shows an alert screen filled from intent extras: it inflates the layout, finds five text views,
 * and sets the title bar, heading and two title/description pairs from string extras. It returns
 * false from doSessionCheck.
 */
package com.evletix.mobileframework.android.login.downtime.view

import android.os.Bundle
import android.widget.TextView
import com.evletix.mobileframework.android.LayoutIds
import com.evletix.mobileframework.android.ViewIds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppAlertActivity : Hilt_AppAlertActivity() {

    override fun doSessionCheck(): Boolean = false

    override fun onSupportNavigateUp(): Boolean {
        // The Up button behaves like Back, and returning true marks the event as handled.
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_down_layout)

        val downTimeHeading: TextView = findViewById(ViewIds.alert_heading_text)
        val title1: TextView = findViewById(ViewIds.alert_title1)
        val desc1: TextView = findViewById(ViewIds.alert_description1)
        val title2: TextView = findViewById(ViewIds.alert_title2)
        val desc2: TextView = findViewById(ViewIds.alert_description2)

        // With no extras, the views keep the layout's text. A missing key gives null, which leaves
        // that text view empty.
        intent.extras?.let {
            title = it.getString("titleBar")
            downTimeHeading.text = it.getString("heading")
            title1.text = it.getString("title1")
            desc1.text = it.getString("description1")
            title2.text = it.getString("title2")
            desc2.text = it.getString("description2")
        }
    }
}
