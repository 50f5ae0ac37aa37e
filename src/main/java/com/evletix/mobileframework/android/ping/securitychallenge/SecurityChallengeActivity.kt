/*
 * Shows security challenge questions as a dynamic list of input fields and sends the answers to
 * SecurityChallengeViewModel. onCreate passes the intent extras to the view model, then observes
 * its item list, error, navigation and recovery events. Each new item list rebuilds the container
 * and the fields list in the same order. The Next menu action validates the fields in that order
 * and submits their texts as a list. Date fields open a date picker when a touch is released and
 * receive a yyyy-MM-dd string.
 */
package com.evletix.mobileframework.android.ping.securitychallenge

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.DatePicker
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.components.snackbar.negativeStyle
import com.evletix.mobileframework.android.LayoutIds
import com.evletix.mobileframework.android.MenuResources
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ViewIds
import com.evletix.mobileframework.android.core.LiveEvent.EventObserver
import com.evletix.mobileframework.android.databinding.AbstractSecurityChallengeBinding
import com.evletix.mobileframework.android.login.validators.RequiredFieldValidator
import com.evletix.mobileframework.android.widget.login.NoLabelEditText
import com.evletix.mobileframework.extensions.PhoneNumberTextWatcher
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.util.AppUtil
import com.evletix.securitygateway.models.FetchSecurityChallengeResponse
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Activity Security Challenge presents to user the challenge questions he has to answer
 * to provide a valid response.
 */
@SuppressWarnings("TooManyFunctions")
@AnalyticsTag(name = "Customer Foundation and Security")
@FlowName(name = "Verify your details")
@ScreenName(name = "login")
@AndroidEntryPoint
class SecurityChallengeActivity : Hilt_SecurityChallengeActivity() {

    /**
     * Holds the edit texts in the same order as the rendered items, so submitted answers line up
     * by index with the view model's fields; it is rebuilt on every renderFields call.
     */
    private lateinit var binding: AbstractSecurityChallengeBinding
    private val fields = ArrayList<NoLabelEditText>()

    private val viewModel: SecurityChallengeViewModel by viewModels()

    private val analytics: AnalyticsTracker = AnalyticsTrackerImpl.getInstance()

    companion object {
        // Sets only AUTH_FLOW, with no FLOW_ID, so doSessionCheck returns true for an activity
        // started this way.
        fun createIntent(context: Context): Intent {
            return Intent(context, SecurityChallengeActivity::class.java)
                .putExtra("AUTH_FLOW", true)
        }

        // Carries a flow id and a parcelable challenge; AUTH_FLOW is absent and reads as false in
        // onCreate.
        fun createIntentWithChallenge(
            context: Context,
            pingFlowId: String,
            securityChallenge: FetchSecurityChallengeResponse
        ): Intent {
            return Intent(context, SecurityChallengeActivity::class.java)
                .putExtra("FLOW_ID", pingFlowId)
                .putExtra("SECURITY_CHALLENGE", securityChallenge)
        }
    }

    override fun doSessionCheck(): Boolean {
        // Returns true only when the intent has no FLOW_ID extra, as with createIntent.
        return intent.getStringExtra("FLOW_ID") == null
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Logged after the superclass has handled back, which may already have started finishing
        // the activity.
        analytics.logAction("Back", "click", "icon")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            LayoutIds.activity_security_challenge
        )

        // The lifecycle owner lets the layout's bindings follow the view model's LiveData.
        binding.lifecycleOwner = this@SecurityChallengeActivity
        binding.viewModel = viewModel

        // Missing extras fall back to defaults: AUTH_FLOW becomes false, and FLOW_ID and the
        // challenge become null. For example, createIntent yields true, null, null.
        viewModel.initialise(
            intent.getBooleanExtra("AUTH_FLOW", false),
            intent.getStringExtra("FLOW_ID"),
            IntentCompat.getParcelableExtra(
                intent,
                "SECURITY_CHALLENGE",
                FetchSecurityChallengeResponse::class.java
            )
        )

        viewModel.errorMessage.observe(
            this,
            EventObserver {
                // A null message becomes an empty string before the snackbar is built.
                Snackbar
                    .make(binding.root, it.orEmpty(), Snackbar.LENGTH_LONG)
                    .negativeStyle()
            }
        )

        // Every emitted list replaces all rendered fields, so anything already typed is dropped.
        viewModel.items.observe(this) {
            renderFields(it)
        }

        viewModel.navigation.observe(
            this,
            EventObserver { intent ->
                startActivity(intent)
            }
        )

        // Recovery returns RESULT_OK to the caller and closes this screen.
        viewModel.passwordRecovered.observe(
            this,
            EventObserver {
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.login_menu_next, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.action_next -> {
                // Nothing is submitted while any field is invalid. The answers list follows the
                // order of fields.
                if (validateFields()) {
                    AppUtil.hideSoftInput(binding.root)
                    viewModel.submitChallengeInputs(fields.map { it.text.toString() })
                }
                // Returns true even when validation fails, so the item always counts as handled.
                true
            }

            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        analytics.updateScreen(this)
    }

    private fun renderFields(items: List<SecurityChallengeField>) {
        // Views and list are cleared together so fields stays one-to-one with the items.
        binding.container.removeAllViews()
        fields.clear()

        items.forEach {
            // Not attached on inflate; the child is added to the container only after it is
            // configured, at the end of the loop.
            val child = layoutInflater.inflate(
                LayoutIds.login_reset_password_challenge_view,
                binding.container,
                false
            )

            child
                .findViewById<TextView>(
                    ViewIds.reset_password_challenge_label
                )
                .text = it.label

            val editText = child
                .findViewById<NoLabelEditText>(
                    ViewIds.reset_password_challenge_edit_text
                )
                .apply {
                    // Inside apply, it still refers to the SecurityChallengeField from forEach,
                    // because apply's receiver is this.
                    setInputType(it.inputType)

                    addValidator(
                        RequiredFieldValidator(
                            getString(
                                StringResources.ping__security_challenge_required_field
                            )
                        )
                    )

                    // The formatter is added only when the field is a card number and the feature
                    // flag is on.
                    if (it.isCardNumber &&
                        FeatureToggler.isEnabled(
                            FrameworkFeature.FEATURE_CFP_CARD_NUMBER_FORMATTER
                        )
                    ) {
                        addTextChangedListener(PhoneNumberTextWatcher())
                    }
                }

            // Date fields get a picker that opens on touch.
            if (it.isDate) {
                attachDatePicker(editText)
            }

            fields.add(editText)

            binding.container.addView(child)
        }
    }

    private fun attachDatePicker(field: NoLabelEditText) {
        // The listener goes on the field's inner value view, not on the wrapper.
        field.value.setOnTouchListener { _, event: MotionEvent ->
            onFieldTouch(this, field, event)
        }
    }

    private fun validateFields(): Boolean {
        fields.forEach {
            // Stops at the first invalid field and gives it focus, so later fields are not checked
            // in this pass.
            if (!it.isValid(true)) {
                it.requestFocus()
                return false
            }
        }
        return true
    }

    // Opens the date picker once the touch on a date field is released
    private fun onFieldTouch(
        activity: SecurityChallengeActivity,
        text: NoLabelEditText,
        event: MotionEvent
    ): Boolean {
        // Only the release opens the picker and consumes the event; down and move return false, so
        // default handling continues.
        if (event.action == MotionEvent.ACTION_UP) {
            activity.showDatePicker(text)
            return true
        }
        return false
    }

    private fun showDatePicker(field: NoLabelEditText) {
        // The picker starts on the current date.
        val cal = Calendar.getInstance()

        val dp = DatePickerDialog(
            this,
            { datePicker, year, month, day ->
                onDateSet(
                    field,
                    datePicker,
                    year,
                    month,
                    day
                )
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

        dp.show()
    }

    private fun onDateSet(
        text: NoLabelEditText,
        datePicker: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        val cal = Calendar.getInstance()
        // The picker's month is zero-based, as Calendar.set expects, and the MM pattern prints it
        // one-based, so month 0 becomes 01.
        cal.set(year, month, day)
        // SimpleDateFormat created with only a pattern uses the default locale.
        val formatStr = SimpleDateFormat("yyyy-MM-dd")
        text.text = formatStr.format(cal.time)
    }
}
