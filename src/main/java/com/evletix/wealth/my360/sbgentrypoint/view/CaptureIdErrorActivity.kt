/*
 * Shows the capture ID error screen with two actions: the help button opens HelpActivity on top of
 * it, while the cancel button and the toolbar home item both close this screen with
 * supportFinishAfterTransition.
 */
package com.evletix.wealth.my360.sbgentrypoint.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.evletix.mobileframework.android.SbgActivity
import com.evletix.wealth.my360.contactus.view.HelpActivity
import com.evletix.wealth.my360.databinding.ActivityMy360CaptureIdErrorBinding

class CaptureIdErrorActivity : SbgActivity() {

    private lateinit var binding: ActivityMy360CaptureIdErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMy360CaptureIdErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners are bound only after setContentView, because binding is assigned just before
        // and is lateinit.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.helpButton.setOnClickListener {
            startActivity(Intent(this@CaptureIdErrorActivity, HelpActivity::class.java))
        }

        binding.helpCancel.setOnClickListener {
            supportFinishAfterTransition()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            supportFinishAfterTransition()
            // Returning true marks the home press as handled, so the superclass does not also act
            // on it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
