/*
 * Draws a downward-pointing equilateral triangle. Its top edge spans the canvas width and its apex
 * sits at the bottom centre. It uses the public paint, which applyPaintColor can colour and
 * antialias.
 */
package com.evletix.wealth.my360.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

class TriangleWidget(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    val paint = Paint()
    val path = Path()

    private fun triangleHeight(width: Double): Float {
        // Width 100 gives sqrt(10000 - 2500) ≈ 86.6, that is, the width times √3/2.
        return sqrt(width.pow(2.0) - (width/2).pow(2.0)).toFloat()
    }

    private fun buildTrianglePath(sideLength: Float, path: Path): Path {
        // After reset the current point is the origin, so the first line starts at the top-left
        // corner.
        path.reset()
        path.lineTo(sideLength/2, triangleHeight(sideLength.toDouble()))
        path.lineTo(sideLength, 0f)
        path.lineTo(0f, 0f)
        return path
    }

    fun applyPaintColor(paint: Paint, color: Int): Paint {
        paint.color = color
        paint.isAntiAlias = true
        return paint
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Only the canvas width sets the size; the view's height is not consulted.
        val width = canvas.width.toFloat()
        buildTrianglePath(width, path)
        canvas.drawPath(path, paint)
    }

}
