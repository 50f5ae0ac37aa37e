/*
 * Draws a downward-pointing equilateral triangle whose top edge spans the canvas width, rebuilding
 * the reused path on each draw and filling it with the paint field, which applyColor can colour
 * and anti-alias.
 */
package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

class TriangleWidget(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    val path = Path()
    val paint = Paint()

    private fun buildTriangle(sideLength: Float, path: Path): Path {
        path.reset()
        // reset leaves the pen at the top-left origin; the apex sits s·√3/2 down, e.g. width 100
        // puts it at (50, ≈86.6), so a view shorter than that clips it.
        path.lineTo(sideLength / 2, triangleHeight(sideLength.toDouble())) // Bottom vertex
        path.lineTo(sideLength, 0f) // Top-right vertex
        path.lineTo(0f, 0f)
        return path
    }

    private fun triangleHeight(sideLength: Double): Float {
        return sqrt(sideLength.pow(2.0) - (sideLength / 2).pow(2.0)).toFloat()
    }

    fun applyColor(paint: Paint, color: Int): Paint {
        paint.apply {
            this.color = color
            isAntiAlias = true
        }
        return paint
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(
            buildTriangle(
                canvas.width.toFloat(),
                path
            ),
            paint
        )
    }
}
