/*
 * Shows a popup card next to an anchor view as soon as it is constructed, with a summary and, when
 * both a URL and a name are given, a tappable video link. The constructor reads the screen height
 * and the anchor and parent geometry, then opens the window below the parent. A one-shot layout
 * listener then measures the card. If the space below is too small, it reopens the window higher
 * up. It then adds a triangle and constrains it to the card's content.
 */
package com.evletix.mobile.android.robo.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.graphics.RectF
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
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.RoboDimensions
import com.evletix.mobile.android.robo.databinding.InsightsBinding
import kotlin.math.abs

class InsightPopup(
    private val anchor: View,
    private val summary: String,
    private val videoUrl: String? = null,
    private val videoName: String? = null,
    private var context: Context,
) {
    /**
     * Set once in init and read by LayoutListener to work out the space below the anchor.
     */
    private var screenHeight = 0
    private val arrowPaddingTop: Int = context.resources.getDimensionPixelSize(RoboDimensions.insight_arrow_padding_top)
    /**
     * Distance between the bottoms of the anchor and its parent. It lowers the first placement by
     * half its value and is the margin between summary_text and the triangle.
     */
    private var anchorOffset: Int = 0

    /**
     * Assigned in showPopup, which init calls, so it is set once construction returns.
     */
    lateinit var insightsBinding: InsightsBinding

    init {
        val displayMetrics = DisplayMetrics()

        // Unwraps one ContextWrapper level only; the Activity cast below needs that base context
        // to be an Activity.
        if (this.context !is Activity) {
            this.context = (this.context as ContextWrapper).baseContext
        }

        (this.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels

        val anchorLocationInWindow = IntArray(2)
        val parent = anchor.parent as View
        // The popup is placed from the parent's window position, not the anchor's own.
        parent.getLocationInWindow(anchorLocationInWindow)

        val rootLayout = anchor.parent as ViewGroup
        val parentRect = getViewRect(parent)
        val childRect = getViewRect(anchor)
        // Measures from the parent's right edge to a quarter-width into the anchor, and becomes
        // the triangle's end margin. Example: parent right 1080, anchor right 1000, anchor width
        // 80 gives |80 + 20| = 100.
        val offset = abs(parentRect.right - childRect.right + anchor.width / 4).toInt()
        anchorOffset = abs((childRect.bottom - parentRect.bottom).toInt())

        val anchorLocation = Point()
        anchorLocation.x = anchorLocationInWindow[0]
        anchorLocation.y = anchorLocationInWindow[1]
        showPopup(anchorLocation, rootLayout.measuredWidthAndState, offset)
    }

    private fun getViewRect(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            location[0].toFloat() + view.measuredWidth,
            location[1].toFloat() + view.measuredHeight
        )
    }

    private fun buildLink(href: String, text: String): String {
        return "<a href='$href'>$text</a>"
    }

    /**
     * Opens videoUrl with ACTION_VIEW; it is only attached as a click listener when videoUrl and
     * videoName are both non-empty.
     */
    private fun openVideo(view: View) {
        val uri = Uri.parse(videoUrl)
        val videoIntent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(videoIntent)
    }
    private fun showPopup(anchorLocation: Point, rootLayoutWidth: Int, offset: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        insightsBinding = InsightsBinding.inflate(inflater)
        val rootView = insightsBinding.root
        val popupWindow = PopupWindow(rootView, rootLayoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        insightsBinding.summaryText.text = summary
        // The video row stays in its layout state unless both URL and name are non-empty.
        if (!videoUrl.isNullOrEmpty() && !videoName.isNullOrEmpty()) {
            val videoLink = HtmlCompat.fromHtml(buildLink(videoUrl, videoName), HtmlCompat.FROM_HTML_MODE_LEGACY)
            insightsBinding.ivMasterClass.setOnClickListener(this::openVideo)
            insightsBinding.ivMasterClass.visibility = View.VISIBLE
            insightsBinding.tvMasterClassVideoLabel.visibility = View.VISIBLE
            insightsBinding.tvMasterClassVideoName.visibility = View.VISIBLE
            Linkify.addLinks(insightsBinding.tvMasterClassVideoName, Linkify.WEB_URLS)
            insightsBinding.tvMasterClassVideoName.text = videoLink
            // The movement method makes the anchor span in the text react to taps.
            insightsBinding.tvMasterClassVideoName.movementMethod = LinkMovementMethod.getInstance()
        }

        popupWindow.animationStyle = android.R.style.Animation_Dialog
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.update()
        // Measuring with UNSPECIFIED specs gives the content its natural size before it is shown.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        popupWindow.setBackgroundDrawable(
            BitmapDrawable(insightsBinding.summaryText.context.resources, "")
        )

        // The real content height is only known after layout, so final placement happens in
        // LayoutListener.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(rootView, this, anchorLocation, popupWindow, offset))

        // Gravity 0 puts x and y in window coordinates. Example: arrowPaddingTop 20 and
        // anchorOffset 10 put the card 20 + 10 + 5 = 35 px below the parent's top.
        popupWindow.showAtLocation(anchor, 0, anchorLocation.x, anchorLocation.y + arrowPaddingTop + arrowPaddingTop / 2 + anchorOffset / 2)
    }

    private class LayoutListener(
        private val layout: ConstraintLayout,
        private val popup: InsightPopup,
        private val point: Point,
        private val window: PopupWindow,
        private val offset: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Waits for a non-zero height, then unregisters itself so the repositioning runs only
            // once.
            if (layout.measuredHeight > 0) {
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                var cHeight = layout.measuredHeight + popup.arrowPaddingTop
                // Example: measured height 300 and arrowPaddingTop 20 give cHeight 320 and
                // halfArrowHeight (20 + 320) / 2 = 170.
                val halfArrowHeight = (popup.arrowPaddingTop + cHeight) / 2

                // Example: screenHeight 2000 and point.y 1500 leave 500 px below; the first branch
                // only applies when y is past the screen height plus the padding.
                var spaceBelowTheAnchor =
                    if (point.y >= popup.screenHeight + popup.arrowPaddingTop) {
                        point.y - popup.screenHeight
                    } else {
                        popup.screenHeight - point.y
                    }
                // On API 24 and 25, reduces the space by the padding and fixes cHeight.
                // halfArrowHeight was already computed and does not change.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    spaceBelowTheAnchor -= popup.arrowPaddingTop
                    cHeight = 505
                }
                // Not enough room below, so the window is reopened above the anchor point.
                if (spaceBelowTheAnchor < cHeight) {
                    window.dismiss()
                    // cHeight / arrowPaddingTop is integer division, compared as a float. Example:
                    // 320 / 20 = 16, so the else branch places it at y - 170 - 40. 120 / 20 = 6
                    // takes this branch and lifts it by only pad + pad / 3.
                    if (cHeight / popup.arrowPaddingTop < 6.5F) {
                        window.showAtLocation(
                            popup.anchor,
                            Gravity.NO_GRAVITY,
                            point.x,
                            point.y - halfArrowHeight - popup.arrowPaddingTop - popup.arrowPaddingTop / 3
                        )
                    } else {
                        window.showAtLocation(
                            popup.anchor,
                            Gravity.NO_GRAVITY,
                            point.x,
                            point.y - halfArrowHeight - popup.arrowPaddingTop - popup.arrowPaddingTop
                        )
                    }
                    // In the upward case, the light grey triangle sits unrotated below
                    // summary_text.
                    val triangle = TriangleWidget(popup.context, null)
                    triangle.layoutParams = ViewGroup.LayoutParams(
                        popup.context.resources.getDimensionPixelSize(RoboDimensions.insight_margin_top),
                        popup.context.resources.getDimensionPixelSize(RoboDimensions.insight_margin_top)
                    )
                    // ConstraintSet connects views by id, so the new view needs a generated one.
                    triangle.id = View.generateViewId()
                    triangle.applyColor(
                        triangle.paint,
                        ContextCompat.getColor(
                            popup.context,
                            Colors.white_label_light_grey_color
                        )
                    )
                    triangle.invalidate()
                    layout.addView(triangle)
                    val set = ConstraintSet()
                    // Cloning keeps the card's existing constraints, so applyTo only adds the
                    // triangle links.
                    set.clone(layout)
                    set.connect(triangle.id, ConstraintSet.END, IdResources.card_content, ConstraintSet.END, offset)
                    // Chaining summary_text and the triangle in both directions keeps the triangle
                    // directly under the text, anchorOffset apart.
                    set.connect(IdResources.summary_text, ConstraintSet.BOTTOM, triangle.id, ConstraintSet.TOP, popup.anchorOffset)
                    set.connect(triangle.id, ConstraintSet.TOP, IdResources.summary_text, ConstraintSet.BOTTOM, popup.anchorOffset)
                    set.applyTo(layout)
                } else {
                    // In the downward case, the triangle is rotated 180 degrees, uses the primary
                    // dark colour, and is chained above insights_header_view with no gap.
                    val triangle = TriangleWidget(popup.context, null)
                    triangle.layoutParams = ViewGroup.LayoutParams(
                        popup.context.resources.getDimensionPixelSize(RoboDimensions.insight_margin_top),
                        popup.context.resources.getDimensionPixelSize(RoboDimensions.insight_margin_top)
                    )
                    triangle.id = View.generateViewId()
                    triangle.applyColor(
                        triangle.paint,
                        ContextCompat.getColor(popup.context, Colors.white_label_primary_dark_color)
                    )
                    triangle.invalidate()
                    triangle.rotation = 180f
                    layout.addView(triangle)
                    val set = ConstraintSet()
                    set.clone(layout)
                    set.connect(triangle.id, ConstraintSet.END, IdResources.card_content, ConstraintSet.END, offset)
                    set.connect(IdResources.insights_header_view, ConstraintSet.TOP, triangle.id, ConstraintSet.BOTTOM, 0)
                    set.connect(triangle.id, ConstraintSet.BOTTOM, IdResources.insights_header_view, ConstraintSet.TOP, 0)
                    set.applyTo(layout)
                }
            }
        }
    }
}
