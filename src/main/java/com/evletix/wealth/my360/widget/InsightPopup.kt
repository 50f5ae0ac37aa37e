/*
 * Shows a tooltip-style PopupWindow for an anchor view, holding a summary text and, when both a
 * link URL and link text are given, an HTML link plus an image that opens the URL. Construction
 * does all the work. The init block reads the window position and measured width of the anchor's
 * parent. showPopup inflates the layout, shows it just below that point and registers a one-shot
 * global layout listener. Once the content has a measured height, the listener decides whether it
 * fits below the point, reshows the window above if it does not, and in both cases adds a triangle
 * arrow through a ConstraintSet.
 */
package com.evletix.wealth.my360.widget

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobileframework.android.DimenResources
import com.evletix.wealth.my360.My360Dimens
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.databinding.InsightsToolTipBinding

class InsightPopup(
  private val anchor: View,
  private val summary: String,
  private val linkUrl: String?,
  private val linkText: String?,
  private var context: Context
) {

    /**
     * Pixel size read once here; the layout listener reads it through its popup reference for
     * every vertical offset.
     */
    private val arrowPadding = context.resources.getDimensionPixelSize(My360Dimens.insight_arrow_padding_top)
    /**
     * Display height in pixels at construction time; the listener compares the anchor point
     * against it to work out the room below.
     */
    private var screenHeight = context.resources.displayMetrics.heightPixels

    init {
        // Filled with the x and y of the anchor's parent in window coordinates, so the popup
        // aligns with the parent rather than the anchor itself.
        val location = IntArray(2)
        (anchor.parent as View).getLocationInWindow(location)
        val finalPoint = Point(location.get(0), location.get(1))

        val parent = anchor.parent as ViewGroup
        // The popup takes the parent's measured width, so the parent has to be measured before
        // this object is built.
        val parentViewWidth = parent.measuredWidthAndState
        val arrowMargin = context.resources.getDimensionPixelSize(My360Dimens.insight_arrow_margin)
        showPopup(finalPoint, parentViewWidth, arrowMargin)
    }

    /**
     * Builds an anchor tag that HtmlCompat.fromHtml turns into a clickable link span in showPopup.
     */
    private fun buildLink(url: String, linkText: String): String {
        return ("<a href='" + url + "'>"
                + linkText
                + "</a>")
    }

    /**
     * p is the window position from init; the popup first goes one and a half arrowPadding below
     * it, e.g. p.y 500 with arrowPadding 20 gives y 530, and the listener may move it later.
     */
    private fun showPopup(p: Point, width: Int, arrowMargin: Int) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        val binding = InsightsToolTipBinding.inflate(inflater)
        val layout = binding.root

        val popUp = PopupWindow(layout, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val tvSummary = binding.summaryText
        tvSummary.text = summary
        // The link row, its label and its image keep their layout visibility unless both the URL
        // and the link text are non-empty.
        if (!linkUrl.isNullOrEmpty()
            && !linkText.isNullOrEmpty()) {
            val yourText = buildLink(linkUrl, linkText)
            val masterClassImg = binding.ivMasterClass
            masterClassImg.setOnClickListener { openLink(linkUrl) }
            val tvVideoLink = binding.tvMasterClassVideoName
            masterClassImg.visibility = View.VISIBLE
            binding.tvMasterClassVideoLabel.visibility = View.VISIBLE
            tvVideoLink.visibility = View.VISIBLE

            Linkify.addLinks(tvVideoLink, Linkify.WEB_URLS)
            tvVideoLink.text = HtmlCompat.fromHtml(yourText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // LinkMovementMethod is what lets a tap on the span produced by fromHtml open the
            // link.
            tvVideoLink.movementMethod = LinkMovementMethod.getInstance()
        }
        popUp.animationStyle = android.R.style.Animation_Dialog

        popUp.isOutsideTouchable = true
        popUp.isFocusable = true
        popUp.update()

        val drawable = BitmapDrawable(tvSummary.context.resources, "")
        popUp.setBackgroundDrawable(drawable)

        val vto = layout.viewTreeObserver
        // Registered before showing, so the layout pass caused by showAtLocation reaches the
        // listener.
        vto.addOnGlobalLayoutListener(InsightPopupLayoutListener(layout, this, p, popUp, arrowMargin))
        popUp.showAtLocation(anchor, Gravity.NO_GRAVITY, p.x, p.y + arrowPadding + arrowPadding / 2)
    }

    private fun openLink(url: String) {
        val builder = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, builder)
        context.startActivity(intent)
    }

    /**
     * Chooses above or below placement and adds the arrow. Its arrowMargin field is the arrow's
     * end inset, which is separate from the local of the same name in onGlobalLayout.
     */
    private class InsightPopupLayoutListener(
        private val layout: ConstraintLayout,
        private val popup: InsightPopup,
        private val point: Point,
        private val window: PopupWindow,
        private val arrowMargin: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Passes with zero height are ignored. The listener removes itself on the first
            // measured pass, so the arrow added below, which causes another layout, is added only
            // once.
            if (layout.measuredHeight > 0) {
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Worked example: measuredHeight 300 and arrowPadding 20 give viewHeight 320,
                // toolTipsHeightWithArrow 340 and a local arrowMargin of 170. That local is used
                // only as the upward shift when the popup is reshown above.
                val viewHeight = 0 + layout.measuredHeight + popup.arrowPadding
                val toolTipsHeightWithArrow = viewHeight + popup.arrowPadding
                val arrowMargin = toolTipsHeightWithArrow / 2

                // Unless point.y is at least screenHeight plus arrowPadding, this is screenHeight
                // and the next value is point.y. For example, screen 2000 and point.y 500 leave
                // 1500 pixels of room below.
                val screenMinusY = if (point.y >= popup.screenHeight + popup.arrowPadding) {
                    point.y
                } else {
                    popup.screenHeight
                }

                val screenHeight = if (point.y >= popup.screenHeight + popup.arrowPadding) {
                    popup.screenHeight
                } else {
                    point.y
                }
                val marginBelowToolTips = screenMinusY - screenHeight

                val sdkVersion = Build.VERSION.SDK_INT
                // On API 24 and 25 the check uses a fixed 505 as the height and subtracts one
                // arrowPadding from the room; other versions compare against viewHeight.
                val (marginBelowToolTipsMargin, newViewHeight) = if (sdkVersion == Build.VERSION_CODES.N || sdkVersion == Build.VERSION_CODES.N_MR1) {
                    Pair(marginBelowToolTips - popup.arrowPadding, 505)
                } else {
                    Pair(marginBelowToolTips, viewHeight)
                }
                // With too little room, the window is dismissed and shown again higher, with the
                // arrow under the card. For example, room 1500 against height 320 skips this
                // branch and the popup stays below.
                if (marginBelowToolTipsMargin < newViewHeight) {
                    window.dismiss()
                    // The integer quotient is compared with 6.5: height 320 over padding 20 gives
                    // 16, so the larger two-padding shift is used, and only heights under 6.5
                    // paddings take the third-padding offset.
                    if (newViewHeight / popup.arrowPadding < 6.5f) {
                        window.showAtLocation(
                            popup.anchor,
                            Gravity.NO_GRAVITY,
                            point.x,
                            point.y - (arrowMargin) - popup.arrowPadding - (popup.arrowPadding / 3)
                        )
                    } else {
                        window.showAtLocation(
                            popup.anchor,
                            Gravity.NO_GRAVITY,
                            point.x,
                            point.y - (arrowMargin) - popup.arrowPadding - popup.arrowPadding
                        )
                    }
                    // Square arrow sized by insight_margin_top, given a generated id so the
                    // ConstraintSet can refer to it.
                    val triangle = TriangleWidget(popup.context, null)

                    triangle.layoutParams = ViewGroup.LayoutParams(
                        popup.context.resources.getDimensionPixelSize(My360Dimens.insight_margin_top),
                        popup.context.resources.getDimensionPixelSize(My360Dimens.insight_margin_top)
                    )
                    val id = View.generateViewId()
                    triangle.id = id
                    triangle.applyPaintColor(triangle.paint, ContextCompat.getColor(popup.context, Colors.white_label_light_grey_color))
                    triangle.invalidate()
                    layout.addView(triangle)
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)
                    // The arrow's end aligns with card_content's end, inset by the class-level
                    // arrowMargin. It sits under the card and is pulled up by default_padding0.
                    constraintSet.connect(triangle.id, ConstraintSet.END, ViewIds.card_content, ConstraintSet.END, this.arrowMargin)
                    constraintSet.connect(ViewIds.card_content, ConstraintSet.BOTTOM, triangle.id, ConstraintSet.TOP, 0)
                    constraintSet.connect(triangle.id, ConstraintSet.TOP, ViewIds.card_content, ConstraintSet.BOTTOM, 0)
                    constraintSet.setTranslationY(triangle.id, -popup.context.resources.getDimensionPixelSize(DimenResources.default_padding0).toFloat())
                    constraintSet.applyTo(layout)
                } else {
                    // With enough room, the popup stays where showPopup placed it and a rotated
                    // arrow sits above insights_header_view.
                    val triangle = TriangleWidget(popup.context, null)
                    triangle.layoutParams = ViewGroup.LayoutParams(
                        popup.context.resources.getDimensionPixelSize(My360Dimens.insight_margin_top),
                        popup.context.resources.getDimensionPixelSize(My360Dimens.insight_margin_top)
                    )
                    val id = View.generateViewId()
                    triangle.id = id
                    triangle.applyPaintColor(triangle.paint, ContextCompat.getColor(popup.context, Colors.white_label_primary_color))
                    triangle.invalidate()
                    triangle.rotation = 180f // make it downside

                    layout.addView(triangle)

                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)

                    constraintSet.connect(triangle.id, ConstraintSet.END, ViewIds.card_content, ConstraintSet.END, this.arrowMargin)

                    // The header's top and the arrow's bottom are linked both ways, so the arrow
                    // rests directly on the header.
                    constraintSet.connect(ViewIds.insights_header_view, ConstraintSet.TOP, triangle.id, ConstraintSet.BOTTOM, 0)
                    constraintSet.connect(triangle.id, ConstraintSet.BOTTOM, ViewIds.insights_header_view, ConstraintSet.TOP, 0)

                    constraintSet.applyTo(layout)
                }
            }
        }
    }
}
