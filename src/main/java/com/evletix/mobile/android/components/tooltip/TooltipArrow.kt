/*
 * Fills a triangle in the builder's background colour across a strip as wide as its parent and
 * arrowSize tall, with the tip placed horizontally at the anchor's centre.
 */
package com.evletix.mobile.android.components.tooltip

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

/**
 * The tooltip's pointer, drawn under the anchor's centre: pointing up above the content, or down
 * below it when the tooltip sits above the anchor (placement 1).
 */
@SuppressLint("ViewConstructor")
class TooltipArrow(private val builder: TooltipPopup.Builder) : View(builder.anchorView.context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, builder.backgroundColor)
    }
    private val path = Path()

    init {
        // The view is exactly arrowSize tall, so the triangle's base and tip lie on its top and
        // bottom edges.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, builder.arrowSize)
    }

    override fun onDraw(canvas: Canvas) {
        // Screen positions of the anchor and this view give the anchor's centre in this view's
        // coordinates; for example, an anchor at x 100 and 40 wide, this view at x 20 and
        // adjustment 0 give x 100.
        val anchor = IntArray(2).also { builder.anchorView.getLocationOnScreen(it) }
        val own = IntArray(2).also { getLocationOnScreen(it) }
        val x = anchor[0] - own[0] + builder.anchorView.width / 2f + builder.arrowHorizontalAdjustment
        val size = builder.arrowSize.toFloat()
        // The base runs size either side of x; with placement 1 it lies on y 0 and the tip on y
        // size, otherwise the base lies on y size and the tip on y 0.
        val tip = if (builder.placement == 1) size else 0f
        // The same path object is reused on every draw, so it is cleared first.
        path.reset()
        path.moveTo(x - size, size - tip)
        path.lineTo(x + size, size - tip)
        path.lineTo(x, tip)
        path.close()
        canvas.drawPath(path, paint)
    }
}
