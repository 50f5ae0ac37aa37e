/*
 * Dialog that lets the user pick an environment zone from a spinner and applies it through
 * ZoneVersionChecker. The spinner's selection listener writes the chosen label into
 * selectedEnvironment, and the confirm button reads it back. A label containing "(default)"
 * triggers a zone refresh whose result is applied, while any other label is applied as given.
 * Cancel closes the dialog without touching the zone.
 */
package com.evletix.mobileframework.android.environmentswitcher.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import com.evletix.mobileframework.android.ArrayResources
import com.evletix.mobileframework.android.LayoutIds
import com.evletix.mobileframework.android.ViewIds
import com.evletix.mobileframework.zone.ZoneVersionChecker

internal class EnvironmentSwitchDialog(
    context: Context,
    private val zoneInteractor: ZoneVersionChecker = ZoneVersionChecker()
) : Dialog(context) {

    /**
     * Starts at the default label, so confirming before any selection event takes the refresh
     * path.
     */
    private var selectedEnvironment: String? = "(default)"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.env_switch_dialog)

        val zoneSpinner: Spinner = findViewById(ViewIds.dialog_spinner_environment)
        val cancelButton: Button = findViewById(ViewIds.dialog_env_cancel_button)
        val confirmButton: Button = findViewById(ViewIds.dialog_confirm_button)

        val adapter = ArrayAdapter.createFromResource(
            context,
            ArrayResources.env_zone_array,
            android.R.layout.simple_spinner_item
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        zoneSpinner.adapter = adapter

        zoneSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The item's text, as shown in the spinner, becomes the environment name.
                setSelectedEnvironment(parent?.getItemAtPosition(position).toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        cancelButton.setOnClickListener {
            onCancelClicked(it)
        }

        confirmButton.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun setSelectedEnvironment(env: String?) {
        selectedEnvironment = env
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        selectedEnvironment?.let {
            // Matching by contains means a label like "(default) sit" also counts as default.
            if (it.contains("(default)")) {
                val zone = zoneInteractor.refreshZone()
                zoneInteractor.setEnvironment(zone)
            } else {
                zoneInteractor.setEnvironment(selectedEnvironment.toString())
            }
        }

        // The dialog closes after confirm whether or not a value was applied.
        dismiss()
    }
}
