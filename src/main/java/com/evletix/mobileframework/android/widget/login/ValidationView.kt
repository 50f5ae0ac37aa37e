/*
 * Shows a list of rules, one row per validator, each with a tick or cross icon and a description.
 * addValidator appends a validator, its description and a row in the same order, so a row's child
 * index matches its validator's index. isValid stores the text, checks every validator, and then
 * invalidate re-evaluates each row against that stored text.
 */
package com.evletix.mobileframework.android.widget.login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobileframework.android.LayoutIds
import com.evletix.mobileframework.android.ViewIds
import com.evletix.mobileframework.android.login.validators.Validator
import com.evletix.mobileframework.android.login.validators.validate

/**
 * Multiline validation view where each line represents a rule and changes state
 * after the validation has been performed
 */
class ValidationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
	: CustomView(context, attrs, defStyle) {

	/**
	 * Text used by every row's check; it stays null until isValid is first called.
	 */
	private var text: String? = null

	/**
	 * Parallel to descriptions and to the rows in validationList; invalidate indexes both lists by
	 * a row's position.
	 */
	private val validators = mutableListOf<Validator>()
	private val descriptions = mutableListOf<String>()

	override fun invalidate() {
		// Rows without a ViewHolder tag are skipped by the safe cast, so only rows built by
		// createAndAddValidationView get updated.
		validationList.children.forEachIndexed { pos, it ->
			it.tag.also { tag -> (tag as? ViewHolder)?.let {
				with(it) {
					// Example: with two rules, after isValid("ab") row 0 and row 1 each run their
					// own validator on "ab" and switch icon if needed.
					val isValid = validators[pos].validate(text)
					tick.setImageDrawable(
							if (isValid) this@ValidationView.tick
							else cross)
					label.text = descriptions[pos]
				}
			}}
		}
		super.invalidate()
	}

	/**
	 * inflate attaches the layout to this view and returns this view, so the container is looked
	 * up inside it.
	 */
	@SuppressLint("InflateParams")
	private val validationList: LinearLayout = View
			.inflate(context, LayoutIds.login_widget_validation_view, this)
			.findViewById(ViewIds.container)

	/**
	 * Both icons are loaded once and shared by all rows.
	 */
	private val tick: Drawable? = ResourcesCompat.getDrawable(resources, DrawableResourceIds.icn_check_bold_positive, null)
	private val cross: Drawable? = ResourcesCompat.getDrawable(resources, DrawableResourceIds.icn_close_bold_negative, null)

	private fun createAndAddValidationView(description: String, isValid: Boolean) {
		val view = LayoutInflater
				.from(context)
				.inflate(LayoutIds.login_widget_validation_item, this,  false)
		with(ViewHolder(view)) {
			tick.setImageDrawable(
					if (isValid) this@ValidationView.tick
					else cross)
			label.text = description
		}
		validationList.addView(view)
	}

	fun isValid(text: String?): Boolean {
		this.text = text
		// all returns true for an empty list, so a view with no validators reports valid.
		val isValid = validators.all { it.validate(text) }
		invalidate()
		return isValid
	}

	fun addValidator(validator: Validator, @StringRes descriptionId: Int) {
		val description = context.getString(descriptionId)
		validators.add(validator)
		descriptions.add(description)
		// The new row's icon reflects the last text given to isValid.
		createAndAddValidationView(description, validator.validate(text))
		invalidate()
	}

	private class ViewHolder(view: View) {
		val tick: ImageView = view.findViewById(ViewIds.tick)
		val label: TextView = view.findViewById(ViewIds.label)
		/**
		 * The tag lets invalidate reach a row's views without searching for them again.
		 */
		init { view.tag = this }
	}
}
