/*
 * Shows a tooltip in a PopupWindow next to an anchor view. Builder collects the settings, and
 * attachTo creates the popup once and makes a click on the anchor show it. Construction runs init,
 * then initPopup, then initialize, which builds a vertical LinearLayout holding an arrow and a
 * text view, registers a layout listener and a dismiss listener, and sets the layout as the window
 * content. The content starts invisible. Once it has been measured, LayoutListener moves the
 * window using the real content height, and RevealRunnable makes it visible 250 ms later.
 */
package com.evletix.mobile.android.components.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.components.module.Dimensions
import com.evletix.mobile.android.components.module.IntegerRes

class TooltipPopup private constructor(private val builder: Builder) {
    /**
     * Both lateinit fields are assigned during construction, before show or the layout listener
     * can read them.
     */
    lateinit var popupWindow: PopupWindow
    lateinit var contentView: LinearLayout

    /**
     * Close-button action: it calls onClose and then dismisses the window, which also fires the
     * onDismiss callback bound in bindDismissListener, so both callbacks run, in that order.
     */
    private fun createDismissAction(): () -> Unit = {
        builder.onClose?.invoke()
        popupWindow.dismiss()
    }

    /**
     * showAsDropDown places the window below the anchor, so placement 1 uses a negative offset to
     * lift it above. For example, anchor 48, content 120 and adjustment 8 give -176.
     * contentView.height is 0 before layout, which is why LayoutListener computes this again.
     */
    private fun computeYOffset(): Int {
        return if (builder.placement == 1) {
            -(builder.anchorView.measuredHeight + contentView.height + builder.verticalAdjustment)
        } else {
            builder.verticalAdjustment
        }
    }

    private fun initPopup() {
        popupWindow = PopupWindow(builder.anchorView.context).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = builder.width
            // Disabling clipping lets the window extend past the screen edges.
            isClippingEnabled = false
            // With a background drawable set, touches outside the window dismiss it.
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Must run after popupWindow is assigned, because initialize binds the dismiss listener to
        // it and sets its content.
        initialize()
    }

    private fun addTooltipViews() {
        // The arrow is placed on the side facing the anchor: above the content when the tooltip
        // sits below the anchor, and after the content when it sits above.
        if (builder.placement != 1) {
            TooltipArrow(builder).run {
                contentView.addView(this)
            }

            TooltipContentView(builder.anchorView.context).apply {
                setTooltipText(builder.text)
                setTooltipTextColor(builder.textColor)
                setBackground(builder.backgroundColor)
                setCloseButtonOnClickListener(createDismissAction())
                // Elevation is set only in this branch.
                ViewCompat.setElevation(this, builder.elevation)
            }.run {
                contentView.addView(this)
            }
        } else {
            TooltipContentView(builder.anchorView.context).apply {
                setTooltipText(builder.text)
                setTooltipTextColor(builder.textColor)
                setBackground(builder.backgroundColor)
                setCloseButtonOnClickListener(createDismissAction())
            }.run {
                contentView.addView(this)
            }

            TooltipArrow(builder).run {
                contentView.addView(this)
            }
        }
    }

    private fun initContentView() {
        contentView = LinearLayout(builder.anchorView.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = builder.bottomMargin
            }
            // INVISIBLE rather than GONE, so the view is still measured and the layout listener
            // gets a real size while nothing is drawn.
            visibility = View.INVISIBLE
        }
    }

    private fun observeLayout() {
        with(contentView) {
            viewTreeObserver.addOnGlobalLayoutListener(
                LayoutListener(
                    this,
                    this@TooltipPopup
                )
            )
        }
    }

    private fun bindDismissListener() {
        popupWindow.setOnDismissListener { builder.onDismiss?.invoke() }
    }

    private fun initialize() {
        initContentView()
        addTooltipViews()
        observeLayout()
        bindDismissListener()
        // Set last, so the window receives the fully built layout.
        popupWindow.contentView = contentView
    }

    fun show() {
        // Showing an already visible window is skipped, and onShow fires only when the window is
        // actually shown.
        if (!popupWindow.isShowing) {
            // The x offset is 0 here; horizontalAdjustment is applied only in the later update
            // from LayoutListener.
            popupWindow.showAsDropDown(
                builder.anchorView,
                0,
                computeYOffset(),
                Gravity.END
            )
            builder.onShow?.invoke()
        }
    }

    init {
        initPopup()
    }

    class LayoutListener(
        private val view: View,
        private val popup: TooltipPopup
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes before the view has a non-zero size are ignored, and the listener
            // stays registered until one arrives.
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
                return
            }
            // Removing the listener makes the rest run only once, since the update below can start
            // further layout passes.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            with(popup) {
                // Moves the window to the anchor the builder currently holds, using the measured
                // content height, and keeps the existing width and height.
                popupWindow.update(
                    builder.anchorView,
                    builder.horizontalAdjustment,
                    computeYOffset(),
                    popupWindow.width,
                    popupWindow.height
                )
                contentView.postDelayed(RevealRunnable(this), 250)
            }
        }
    }

    /**
     * Defaults come from resources. Properties can be read by the popup but changed only through
     * Builder's own members.
     */
    open class Builder(context: Context) {
        // 1 places the tooltip above the anchor view.
        var placement: Int = 2
            private set

        var gravity: Int = 2
            private set
        /**
         * This value is never changed inside Builder, so attachTo always installs the click
         * listener.
         */
        private var dismissOnTouch = true
        var width: Int = ViewGroup.LayoutParams.MATCH_PARENT
            private set
        private var margin: Int = context.resources.getDimension(
            Dimensions.tooltip_default_margin
        ).toInt()
        var bottomMargin: Int = context.resources.getDimension(
            Dimensions.tooltip_content_view_bottom_margin
        ).toInt()
            private set
        private var textBottomPadding = context.resources.getDimension(
            Dimensions.tooltip_text_view_bottom_padding
        ).toInt()
        var textColor: Int = Colors.white_label_white_color
            private set
        var text: String = ""
            private set
        private var textSize: Int = context.resources.getInteger(IntegerRes.tooltip_text_size)
        var backgroundColor = Colors.white_label_extended_03_color
            private set
        var arrowHorizontalAdjustment: Int = context.resources.getDimension(
            Dimensions.tooltip_arrow_horizontal_adjustment
        ).toInt()
            private set
        var verticalAdjustment: Int = context.resources.getDimension(
            Dimensions.tooltip_vertical_adjustment
        ).toInt()
            private set
        var horizontalAdjustment: Int = context.resources.getDimension(
            Dimensions.tooltip_horizontal_adjustment
        ).toInt()
            private set
        var elevation = context.resources.getDimension(Dimensions.tooltip_elevation)
            private set
        var arrowSize: Int = context.resources.getDimension(Dimensions.tooltip_arrow_size).toInt()
            private set
        private var arrowVerticalTranslation: Float = context.resources.getDimension(
            Dimensions.tooltip_arrow_vertical_translation
        )

        /**
         * Must be set by attachTo before a TooltipPopup is constructed, because construction reads
         * its context.
         */
        lateinit var anchorView: View
        private var popup: TooltipPopup? = null

        var onClose: (() -> Unit)? = null
            private set
        var onDismiss: (() -> Unit)? = null
            private set
        var onShow: (() -> Unit)? = null
            private set

        /**
         * The popup is built only on the first call. A later call changes builder.anchorView,
         * which show and LayoutListener then use, and adds a click listener to the new anchor, but
         * the views already built keep the first anchor's context.
         */
        fun attachTo(anchorView: View): TooltipPopup {
            this.anchorView = anchorView
            if (popup == null) {
                popup = TooltipPopup(this)
            }

            if (dismissOnTouch) {
                anchorView.setOnClickListener { popup?.show() }
            }
            // The popup is non-null here because the block above assigns it when it is missing.
            return popup!!
        }

        fun setGravity(gravityMode: Int): Builder {
            gravity = gravityMode
            return this
        }

        fun setText(text: String): Builder {
            this.text = text
            return this
        }

        fun setTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        fun setBackgroundColor(backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }
    }

    /**
     * Posted with a delay from LayoutListener so the content appears only after the window has
     * been repositioned.
     */
    private class RevealRunnable(private val popup: TooltipPopup) : Runnable {
        override fun run() {
            popup.contentView.visibility = View.VISIBLE
        }
    }
}
