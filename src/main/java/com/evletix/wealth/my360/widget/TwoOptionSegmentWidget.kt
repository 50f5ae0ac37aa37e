/*
 * Two options forming a single-choice control whose content and colors come from XML attributes.
 * The init block fills images, headings and texts from the attributes, resolves the selected and
 * deselected colors, and wires each option's click to a select method. That method colors the
 * clicked option as selected, resets the other and reports START or END to the registered
 * listener. No option is shown as selected until the first click, and the colors the clicks use
 * are captured once in init.
 */
package com.evletix.wealth.my360.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.evletix.mobile.android.components.module.Colors
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.Styleable
import com.evletix.wealth.my360.databinding.TwoOptionSegmentWidgetBinding

@SuppressLint("WhiteLabelColour")
class TwoOptionSegmentWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
  /**
   * Inflated with this as the parent, so the option views live inside this RelativeLayout.
   */
  private val binding =
    TwoOptionSegmentWidgetBinding.inflate(
      LayoutInflater.from(context),
      this
    )

  /**
   * Single callback; setListener replaces any earlier one, and while it is null clicks change
   * colors without reporting.
   */
  private var listener: ((Item) -> Unit)? = null

  init {
    // These are the defaults when no color attributes are given; the text color is the same
    // whichever option is selected.
    val textSelectedColor = ContextCompat.getColor(context, Colors.white_label_white_color)
    var selectedColor =
      ContextCompat.getColor(context, Colors.white_label_secondary_color)
    var deselectedColor =
      ContextCompat.getColor(context, Colors.white_label_pale_grey_25_color)

    // Everything below, including the click listeners, runs only when attributes are supplied, so
    // a widget built from code with null attrs does not react to clicks.
    attrs?.let {
      val a = context.obtainStyledAttributes(attrs, Styleable.TwoOptionSegmentWidget, 0, 0)
      // -1 marks a missing image attribute and leaves the layout's own background in place.
      val startImage = a.getResourceId(Styleable.TwoOptionSegmentWidget_two_option_segment_start_image, -1)
      if (startImage != -1) {
        binding.optionStartImg.setBackgroundResource(startImage)
      }
      // A missing heading or text attribute falls back to StringIds.unknown.
      val startHeading = resources.getText(a.getResourceId(Styleable.TwoOptionSegmentWidget_two_option_segment_start_heading, StringIds.unknown))
      val startText = resources.getText(a.getResourceId(Styleable.TwoOptionSegmentWidget_two_option_segment_start_text, StringIds.unknown))

      binding.optionStartHeading.text = startHeading
      binding.optionStartText.text = startText

      val endImage = a.getResourceId(Styleable.TwoOptionSegmentWidget_two_option_segment_end_image, -1)
      if (endImage != -1) {
        binding.optionEndImg.setBackgroundResource(endImage)
      }
      val endHeading = resources.getText(a.getResourceId(Styleable.TwoOptionSegmentWidget_two_option_segment_end_heading, StringIds.unknown))
      val endText = resources.getText(a.getResourceId(Styleable.TwoOptionSegmentWidget_two_option_segment_end_text, StringIds.unknown))

      binding.optionEndHeading.text = endHeading
      binding.optionEndText.text = endText

      // A color from XML overrides the default; the resolved values are captured by the click
      // lambdas below.
      selectedColor =
        a.getColor(
          Styleable.TwoOptionSegmentWidget_two_option_segment_selected_color,
          selectedColor
        )
      deselectedColor =
        a.getColor(
          Styleable.TwoOptionSegmentWidget_two_option_segment_deselected_color,
          deselectedColor
        )
      binding.optionStart.setOnClickListener {
        onFirstOptionClick(context, selectedColor, textSelectedColor, deselectedColor)
      }
      binding.optionEnd.setOnClickListener {
        onSecondOptionClick(
          context,
          selectedColor,
          textSelectedColor,
          deselectedColor
        )
      }
      // Both icons start tinted with the primary color, which is the same tint the select methods
      // give the deselected option.
      tintDrawable(DrawableCompat.wrap(binding.optionEndImg.background), ContextCompat.getColor(context, Colors.white_label_primary_color))
      tintDrawable(DrawableCompat.wrap(binding.optionStartImg.background), ContextCompat.getColor(context, Colors.white_label_primary_color))
      // Recycled after all reads, since a TypedArray is not to be used once returned.
      a.recycle()
    }

  }

  private fun onFirstOptionClick(
    context: Context,
    selectedColor: Int,
    textSelectedColor: Int,
    deselectedColor: Int
  ) {
    selectStart(selectedColor, textSelectedColor, deselectedColor, context)
  }

  private fun onSecondOptionClick(context: Context, selectedColor: Int, textSelectedColor: Int, deselectedColor: Int) {
    // The arguments are reordered to match selectEnd, whose first parameter is the text color.
    selectEnd(textSelectedColor, selectedColor, deselectedColor, context)
  }

  /**
   * Mirrors selectStart. The end option gets selectedColor and the selected text tint, while the
   * start option returns to deselectedColor, a primary icon tint and dark grey text. The listener
   * fires on every click, even when END was already selected.
   */
  private fun selectEnd(
    textSelectedColor: Int,
    selectedColor: Int,
    deselectedColor: Int,
    context: Context
  ) {
    binding.optionEnd.setBackgroundColor(selectedColor)
    // Despite its name, this wraps the end option's image.
    val startDrawable = DrawableCompat.wrap(binding.optionEndImg.background)
    tintDrawable(startDrawable, textSelectedColor)
    binding.optionEndHeading.setTextColor(textSelectedColor)
    binding.optionEndText.setTextColor(textSelectedColor)

    binding.optionStart.setBackgroundColor(deselectedColor)
    // Despite its name, this wraps the start option's image.
    val endDrawable = DrawableCompat.wrap(binding.optionStartImg.background)
    tintDrawable(endDrawable, ContextCompat.getColor(context, Colors.white_label_primary_color))
    binding.optionStartHeading.setTextColor(ContextCompat.getColor(context, Colors.white_label_dark_grey_color))
    binding.optionStartText.setTextColor(ContextCompat.getColor(context, Colors.white_label_dark_grey_color))
    listener?.invoke(Item.END)
  }

  private fun selectStart(
    selectedColor: Int,
    textSelectedColor: Int,
    deselectedColor: Int,
    context: Context
  ) {
    binding.optionStart.setBackgroundColor(selectedColor)
    val startDrawable = DrawableCompat.wrap(binding.optionStartImg.background)
    tintDrawable(startDrawable, textSelectedColor)
    binding.optionStartHeading.setTextColor(textSelectedColor)
    binding.optionStartText.setTextColor(textSelectedColor)

    binding.optionEnd.setBackgroundColor(deselectedColor)
    val endDrawable = DrawableCompat.wrap(binding.optionEndImg.background)
    tintDrawable(endDrawable, ContextCompat.getColor(context, Colors.white_label_primary_color))
    binding.optionEndHeading.setTextColor(ContextCompat.getColor(context, Colors.white_label_dark_grey_color))
    binding.optionEndText.setTextColor(ContextCompat.getColor(context, Colors.white_label_dark_grey_color))
    listener?.invoke(Item.START)
  }

  /**
   * Used for all later clicks; registering does not report the current selection.
   */
  fun setListener(widgetSelected: (Item) -> Unit) {
    this.listener = widgetSelected
  }

  /**
   * Callers pass drawables from DrawableCompat.wrap, so setTint works on every API level that
   * DrawableCompat handles.
   */
  private fun tintDrawable(drawable: Drawable, @ColorInt tint: Int) {
    DrawableCompat.setTint(drawable, tint)
  }

  enum class Item {
    START,
    END
  }
}
