/*
 * Shows a dialog whose title and description text come from the constructor. The text is applied
 * to the layout's views when the dialog is created.
 */
package com.evletix.mobile.android.components.progress

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.evletix.mobile.android.components.module.LayoutIds
import com.evletix.mobile.android.components.module.ViewIds

class ProgressDialog(
    context: Context,
    private var title: String? = null,
    private var description: String? = null
) : Dialog(context) {

    private var titleView: TextView? = null
    private var descriptionView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_progress)
        // Only outside-touch dismissal is switched off, so the dialog stays cancelable in other
        // ways, such as the back button.
        setCanceledOnTouchOutside(false)
        titleView = findViewById(ViewIds.progressTitle)
        descriptionView = findViewById(ViewIds.progressDescription)
        // The safe calls skip the assignment if the layout lacks either id. A null title or
        // description leaves that view's text empty.
        titleView?.text = title
        descriptionView?.text = description
    }
}
