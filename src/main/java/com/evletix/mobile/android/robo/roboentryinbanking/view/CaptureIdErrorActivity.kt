/*
 * Shows the ID capture error screen through view binding. A help button opens HelpActivity on top,
 * and a cancel button closes this screen; the toolbar home item closes it the same way. The
 * binding is created in onCreate before the click listeners are attached, because the listeners
 * read it.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.evletix.mobile.android.robo.databinding.CaptureIdErrorBinding
import com.evletix.mobileframework.android.SbgActivity

class CaptureIdErrorActivity: SbgActivity() {

    private var _binding: CaptureIdErrorBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding: CaptureIdErrorBinding get() = _binding!!

    private fun setupClickListeners() {
        binding.helpButton.setOnClickListener(::onHelpClicked)
        binding.helpCancel.setOnClickListener(::onCloseClicked)
    }

    private fun onHelpClicked(view: View) {
        startActivity(Intent(this@CaptureIdErrorActivity, HelpActivity::class.java))
    }

    private fun onCloseClicked(view: View) = supportFinishAfterTransition()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = CaptureIdErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupClickListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            supportFinishAfterTransition()
            return true
        }
        // Any item other than home is left to the base activity.
        return super.onOptionsItemSelected(item)
    }
}
