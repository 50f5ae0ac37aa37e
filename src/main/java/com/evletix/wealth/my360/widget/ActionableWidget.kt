/*
 * Opens a full-width tooltip popup with a summary and two actions as soon as a subclass is
 * constructed, and routes taps on those actions to onActionStart and onActionEnd. After the
 * property initializers, the two init blocks run in order. The first stores the context and reads
 * a dimension. The second resolves an Activity, reads the real display size and opens the popup
 * from the screen's centre point. Because this happens in the base constructor, the popup opens
 * before any subclass constructor body runs.
 */
package com.evletix.wealth.my360.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.evletix.wealth.my360.My360Dimens
import com.evletix.wealth.my360.databinding.ActionableToolTipBinding

abstract class ActionableWidget(
  anchor: View,
  private val summary: String,
  private val actionStart: String,
  private val actionEnd: String,
  context: Context
) {

  /**
   * Assigned only in showPopup, which the second init block calls, so dismiss always finds it set
   * once construction finishes.
   */
  private lateinit var insightsPopUp: PopupWindow
  private val arrowPaddingTop: Int
  private var context: Context?
  private var screenHeight = 0

  private fun showPopup(location: Point, popWidth: Int, rightPadding: Int) {
    val inflater: LayoutInflater? =
      context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
    val binding = ActionableToolTipBinding.inflate(inflater as LayoutInflater)
    val view = binding.root
    insightsPopUp = PopupWindow(view, popWidth, LinearLayout.LayoutParams.WRAP_CONTENT, true)
    binding.summaryText.text = summary
    // Each listener passes this widget to a companion handler, which calls the matching abstract
    // callback.
    binding.tvActionEnd.setOnClickListener { handleEndClick(this, it) }
    binding.tvActionStart.setOnClickListener { handleStartClick(this, it) }
    insightsPopUp.animationStyle = android.R.style.Animation_Dialog
    insightsPopUp.isOutsideTouchable = true
    insightsPopUp.isFocusable = true
    insightsPopUp.update()
    insightsPopUp.setBackgroundDrawable(
      BitmapDrawable(
        binding.summaryText.context.resources,
        ""
      )
    )
    insightsPopUp.showAtLocation(binding.root, Gravity.NO_GRAVITY, location.x, location.y)
  }

  fun dismiss() {
    insightsPopUp.dismiss()
  }

  abstract fun onActionStart()

  abstract fun onActionEnd()

  enum class ActionableWidgetActionEnum {
    START,
    END
  }

  companion object {

    private fun handleStartClick(widget: ActionableWidget, view: View) {
      widget.onActionStart()
    }

    private fun handleEndClick(widget: ActionableWidget, view: View) {
      widget.onActionEnd()
    }
  }

  /**
   * Must stay ahead of the next init block, which reads this.context.
   */
  init {
    arrowPaddingTop = context.resources.getDimensionPixelSize(My360Dimens.insight_arrow_padding_top)
    this.context = context
  }

  init {
    val display: Display
    val metrics = DisplayMetrics()
    // The context must be an Activity or a ContextWrapper whose direct base is an Activity. Only
    // one level is unwrapped, and anything else makes a cast throw.
    if (this.context !is Activity) {
      this.context = (this.context as ContextWrapper).baseContext
    }
    display = (this.context as Activity).windowManager.defaultDisplay
    display.getRealMetrics(metrics)
    screenHeight = metrics.heightPixels
    val position = Point()
    // On a 1080x2400 display the location is x 540, y 1200, and the popup width is 1080.
    val totalHeight = screenHeight / 2
    position.y = totalHeight
    val totalWidth = metrics.widthPixels / 2
    position.x = totalWidth
    showPopup(position, metrics.widthPixels, this.context!!.resources.getDimensionPixelSize(My360Dimens.insight_arrow_margin))
  }

}
