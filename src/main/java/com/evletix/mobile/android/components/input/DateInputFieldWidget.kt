/*
 * A vertical date input field that inflates a data-bound layout, reads label, hint, helper text
 * and picker type from XML attributes, and lets the user enter a date through a DatePickerDialog.
 * Depending on the picker type, the dialog opens either by tapping the field or from the icon, in
 * which case the date can also be typed. selectedDate is the shared result. The dialog callback,
 * the typing watcher and setDefaultDate all write it, while calendar seeds the dialog's starting
 * day. setDefaultDate replaces the dialog, so setMaxDate and setMinDate must be called after it or
 * their limits are dropped.
 */
package com.evletix.mobile.android.components.input

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.input.util.TextFormatWatcher
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds
import com.evletix.mobile.android.components.module.databinding.InLineDatePickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateInputFieldWidget @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * The dd-MM-yyyy pattern matches the split("-") parsing below: day at index 0, month at 1,
	 * year at 2.
	 */
	private val dateFormat = SimpleDateFormat("dd-MM-yyyy")
	private val calendar = Calendar.getInstance()
	private val formatWatcher: TextFormatWatcher
	private val inputEditText: EditText
	private val errorTextView: TextView
	private val pickerIcon: ImageView
	/**
	 * Assigned in init and replaced on every setDefaultDate call.
	 */
	private lateinit var datePickerDialog: DatePickerDialog
	private var helperText: String? = null
	/**
	 * Its drawableStates are merged into the view's drawable state by onCreateDrawableState.
	 */
	private var layoutState = InputLayoutState.IDLE
	private var onDateChangedListener: ((Date) -> Unit)? = null
	private val dateHolder = DateHolder()
	private var selectedDate: Date? = null

    class DateHolder {
        private val observableDate: ObservableField<Any> = ObservableField<Any>()

        fun getObservableDate(): ObservableField<Any> {
            return observableDate
        }
    }


	val date: Date?
		get() = selectedDate

	/**
	 * refreshDrawableState re-runs onCreateDrawableState with IDLE, and the stored helper text
	 * overwrites whatever the error view showed.
	 */
	fun resetState() {
		layoutState = InputLayoutState.IDLE
		refreshDrawableState()
		setHelperText(helperText)
	}

	fun inflateLayout(inflater: LayoutInflater): View {
		// executePendingBindings applies dateHolder straight away, before init looks up the child
		// views.
		val inLineDatePickerBinding = InLineDatePickerBinding.inflate(inflater, this, /*attachToRoot*/ true)
		inLineDatePickerBinding.setData(dateHolder)
		inLineDatePickerBinding.executePendingBindings()

		return inLineDatePickerBinding.getRoot()
	}

	fun setHelperText(text: String?) {
		helperText = text
		errorTextView.text = text
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// layoutState is not yet assigned while the superclass constructor runs
		@Suppress("SENSELESS_COMPARISON")
		if (layoutState == null) return super.onCreateDrawableState(extraSpace)
		// extraSpace grows by the number of extra states, so mergeDrawableStates has room to
		// append them.
		val drawableState = super.onCreateDrawableState(extraSpace + layoutState.drawableStates.size)
		View.mergeDrawableStates(drawableState, layoutState.drawableStates)
		return drawableState
	}

	/**
	 * The dialog is rebuilt after the calendar update so that it opens on the new date.
	 */
	fun setDefaultDate(memorableDate: Date) {
		selectedDate = memorableDate
		inputEditText.setText(dateFormat.format(memorableDate))
		updateCalendarFromText()
		datePickerDialog = createDatePickerDialog()
	}

	fun setMaxDate(maxDate: Long) {
		// This acts only on the current dialog instance, which setDefaultDate discards.
		this.datePickerDialog.datePicker.maxDate = maxDate
	}

	fun setMinDate(minDate: Long) {
		datePickerDialog.datePicker.minDate = minDate
	}

	fun setOnDateChangedListener(listener: (Date) -> Unit) {
		onDateChangedListener = listener
	}

	private val dateString: String
		get() = dateHolder.getObservableDate().get().toString()

	private fun createDatePickerDialog(): DatePickerDialog {
		// The picker's month is zero-based and goes straight into Calendar.set, so 5 March 2024
		// arrives as (2024, 2, 5) and is shown as "05-03-2024". The time of day comes from
		// getInstance.
		return DatePickerDialog(context, { _, year, month, dayOfMonth ->
			val date = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
			selectedDate = date

			setDate(date)
		}, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
	}

	private fun onEditTextClicked(eView: View) {
		sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
		openDatePicker()
	}

	private fun onPickerIconClicked(eView: View) {
		// The last valid date takes priority. When none is set, calendar keeps whatever it held
		// before.
		selectedDate?.let { calendar.time = it }
		datePickerDialog.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
		datePickerDialog.show()
	}

	private fun openDatePicker() {
		// Re-syncs calendar from the bound text, but only when selectedDate is set.
		updateCalendarFromText()
		datePickerDialog.show()
	}

	private fun updateCalendarFromText() {
		if (selectedDate != null) {
			val dateStrings = dateString.split("-")
			// For "05-03-2024" this sets year 2024, month 2 (zero-based) and day 5.
			calendar[dateStrings[2].toInt(), dateStrings[1].toInt() - 1] = dateStrings[0].toInt()
		}
	}

	/**
	 * Only the dialog path reaches here, so typing and setDefaultDate never notify the listener.
	 */
	private fun setDate(memorableDate: Date?) {
		if (memorableDate != null) {
			inputEditText.setText(dateFormat.format(memorableDate))
			resetState()
			onDateChangedListener?.invoke(memorableDate)
		}
	}

	init {
		// Property initializers above have already run, so calendar and dateFormat are ready when
		// createDatePickerDialog is called.
		val inflater = LayoutInflater.from(context)
		val inputLayoutView = inflateLayout(inflater)

		val labelTextView = inputLayoutView.findViewById<TextView>(ViewIds.date_input_layout_label_text)
		inputEditText = inputLayoutView.findViewById<EditText>(ViewIds.date_input_layout_input_text)
		errorTextView = inputLayoutView.findViewById<TextView>(ViewIds.date_input_layout_error_text)
		pickerIcon = inputLayoutView.findViewById<ImageView>(ViewIds.date_picker_icon)
		formatWatcher = TextFormatWatcher(inputEditText)
		datePickerDialog = createDatePickerDialog()
		val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.DateInputFieldWidget, defStyleAttr, 0)
		var label: String? = null
		var hint: String? = null
		var helperText: String? = null

		try {
			label = typedArray.getString(StyleableAttributes.DateInputFieldWidget_dateLabel)
			hint = typedArray.getString(StyleableAttributes.DateInputFieldWidget_dateHint)
			helperText = typedArray.getString(StyleableAttributes.DateInputFieldWidget_helperText)
			// Defaults to 1, the tap-to-open mode, when the attribute is absent.
			val pickerType = typedArray.getInt(StyleableAttributes.DateInputFieldWidget_picker_type, 1)

			// Type 1 opens the dialog on tapping the field; otherwise the date is typed and the icon opens the dialog
			if (pickerType == 1) {
				// Not focusable in touch mode, so a tap fires the click listener instead of
				// raising the keyboard.
				inputEditText.setFocusableInTouchMode(false)
				inputEditText.setOnClickListener(::onEditTextClicked)
			} else {
				// Registered before the parsing watcher, so it handles each change first.
				inputEditText.addTextChangedListener(formatWatcher)
				inputEditText.addTextChangedListener(object : TextWatcher {
					override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
					override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
					override fun afterTextChanged(s: Editable?) {
						val dateText = s.toString().split("-")
						try {
							// The year part is index 2 and [3] its fourth character, so
							// a date is taken only once a full year is typed; shorter text or
							// an invalid date throws, and the catch clears selectedDate.
							if (dateText[2][3].isDigit()) {
								selectedDate = formatWatcher.currentDate()
							}
						} catch (e: Exception) {
							selectedDate = null
						}
					}
				})
				pickerIcon.setOnClickListener(::onPickerIconClicked)
			}
		} finally {
			// Runs even if reading an attribute throws.
			typedArray.recycle()
		}

		if (label != null) {
			labelTextView.text = label
		}

		if (hint != null) {
			inputEditText.hint = hint
		}

		if (helperText != null) {
			this.helperText = helperText
			setHelperText(helperText)
		}

		// Stacks the inflated label, input and error views vertically.
		orientation = VERTICAL
		applyDesignDriveBackground()
	}
}
