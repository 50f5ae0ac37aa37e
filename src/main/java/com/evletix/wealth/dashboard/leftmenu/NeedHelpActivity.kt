/*
 * Lists the ways a user can get help. The FAQ and WhatsApp entries open external URLs with
 * ACTION_VIEW. The wills, financial-advisor and contact-expert entries start screens through one
 * shared result launcher, and a RESULT_OK from any of them shows a positive snackbar. WhatsApp is
 * gated by help consent held in ConsentPreferences: without consent a HelpConsentDialog is shown,
 * and its accept callback rechecks consent before opening the URL. Feature toggles hide the
 * WhatsApp entry and can reveal the wills entry, and everything that touches views depends on
 * binding being inflated first in onCreate.
 */
package com.evletix.wealth.dashboard.leftmenu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobileframework.android.SbgActivity
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.wealth.StringResources
import com.evletix.wealth.databinding.NeedHelpActivityBinding
import com.evletix.wealth.features.WealthFeature
import com.evletix.wealth.my360.consent.ConsentPreferences
import com.evletix.wealth.my360.consent.help.ConsentHelpListener
import com.evletix.wealth.my360.consent.help.HelpConsentDialog
import com.evletix.wealth.my360.contactus.view.ContactExpertActivity
import com.evletix.wealth.my360.contactus.view.ContactFinancialAdvisorActivity
import com.evletix.wealth.my360.contactus.view.WillsActivity
import com.evletix.wealth.my360.features.My360ModuleFeatures

class NeedHelpActivity : SbgActivity(), ConsentHelpListener {

    private lateinit var binding: NeedHelpActivityBinding

    /**
     * Created as a property initializer so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires. All three contact screens share this
     * launcher, so the snackbar cannot tell which screen returned.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> onContactResult(this, result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NeedHelpActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(StringResources.how_can_we_help)

        // The as? cast yields null instead of throwing when the bound toolBar view is not a
        // Toolbar.
        setSupportActionBar(binding.toolBar as? Toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.callBackButton.setOnClickListener { onContactExpertClick(this, it) }
        binding.speakToAdvisorBackButton.setOnClickListener { onFinancialAdvisorClick(this, it) }
        binding.willsButton.setOnClickListener { onWillsClick(this, it) }
        // With INTERNATIONAL enabled the WhatsApp button is hidden and never gets a click
        // listener.
        if (FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
            binding.whatsappButton.visibility = View.GONE
        } else {
            binding.whatsappButton.setOnClickListener { onWhatsAppClick(this, it) }
        }
        binding.faqButton.setOnClickListener { onHelpClick(this, it) }
        showCallMeBackOption()
        // Accept on the help-consent dialog, also one the system recreated, comes to onHelpClicked.
        HelpConsentDialog.setHelpListener(supportFragmentManager, this) { onHelpClicked() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts as back, and the result of super is still returned for
            // every item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onHelpClick(activity: NeedHelpActivity, it: View) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringResources.help_url))))
    }

    private fun onWhatsAppClick(activity: NeedHelpActivity, it: View) {
        // Consent is read at each tap, so a consent recorded later takes effect on the next click.
        val locationConsentPreferences = ConsentPreferences(this)
        when {
            locationConsentPreferences.hasHelpConsent() -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(StringResources.whatsapp_url)),
                    ),
                )
            }
            else -> {
                // Passing a null tag means repeated taps before consent can stack several dialogs.
                val consentDialog = HelpConsentDialog.newInstance(getString(StringResources.whatsapp_url))
                consentDialog.show(supportFragmentManager, null)
            }
        }
    }

    override fun onHelpClicked() {
        val locationConsentPreferences = ConsentPreferences(this)
        // Consent is checked again instead of trusting the callback. If the preference still
        // records no consent, the accept does nothing.
        if (locationConsentPreferences.hasHelpConsent()) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(StringResources.whatsapp_url)),
                ),
            )
        }
    }

    private fun onWillsClick(activity: NeedHelpActivity, it: View) {
        val intent = Intent(this, WillsActivity::class.java)
        resultLauncher.launch(intent)
    }

    private fun onFinancialAdvisorClick(activity: NeedHelpActivity, it: View) {
        val intent = Intent(this, ContactFinancialAdvisorActivity::class.java)
        resultLauncher.launch(intent)
    }

    private fun onContactExpertClick(activity: NeedHelpActivity, it: View) {
        val intent = Intent(this, ContactExpertActivity::class.java)
        resultLauncher.launch(intent)
    }

    private fun onContactResult(activity: NeedHelpActivity, result: ActivityResult) {
        // Any other result code, such as RESULT_CANCELED after the user backs out, shows nothing.
        if (result.resultCode == RESULT_OK) {
            showRequestSentSnackbar()
        }
    }

    private fun showRequestSentSnackbar() {
        val snackbarRequestSent =
            Snackbar.make(
                binding.contentLayout,
                getString(StringResources.help_request_successfully_sent),
                Snackbar.LENGTH_LONG,
            )
        // The positive colour replaces the snackbar's default background so a successful request
        // stands out.
        snackbarRequestSent.view.setBackgroundColor(
            ContextCompat.getColor(
                this,
                Colors.white_label_positive_color,
            ),
        )
        snackbarRequestSent.show()
    }

    private fun showCallMeBackOption() {
        // This only ever sets VISIBLE. With the toggle off, the wills button keeps whatever
        // visibility the layout gives it.
        if (FeatureToggler.isEnabled(WealthFeature.CALL_ME_BACK_FOR_WILLS)) {
            binding.willsButton.visibility = View.VISIBLE
        }
    }
}
