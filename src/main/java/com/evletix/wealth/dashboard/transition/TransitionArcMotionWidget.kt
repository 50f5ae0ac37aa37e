/*
 * Supplies a PathMotion for Android transitions that moves views along a curve instead of a
 * straight line, with the curve's size taken from a styled attribute when it is inflated from XML.
 * getPath bends each move into a cubic curve whose second control point is pushed sideways from
 * the midpoint.
 */
package com.evletix.wealth.dashboard.transition

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Path
import android.transition.PathMotion
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import com.evletix.wealth.my360.Styleable
import kotlin.math.cos
import kotlin.math.sin

@TargetApi(21)
@StabilityInferred(parameters = 0)
class TransitionArcMotionWidget(
    context: Context, attrs: AttributeSet
) : PathMotion(context, attrs) {

    private var arcRadius: Float

    init {
        val styledAttributes = context.obtainStyledAttributes(
            attrs, Styleable.transition_arc_motion
        )
        // getInteger falls back to 300 when the attribute is absent, and the value is kept as a
        // float for the trigonometry in getPath.
        arcRadius = styledAttributes.getInteger(
            Styleable.transition_arc_motion_arcRadius, 300
        ).toFloat()

        styledAttributes.recycle()
    }

    override fun getPath(startX: Float, startY: Float, endX: Float, endY: Float): Path {

        val pathOne = Path()

        val divider = 2f
        val controlPointX = startX + (endX - startX) / divider
        val controlPointY = startY + (endY - startY) / divider

        // The second control point sits arcRadius away from the midpoint, rotated 45 degrees off the path direction
        val theta = Math.atan2((controlPointY - startY).toDouble(), (controlPointX - startX).toDouble())
        // Example: start (0,0) and end (200,0) give midpoint (100,0), theta 0 and theta2 of -45
        // degrees, so with radius 300 the control point lands near (312.1, -212.1).
        val theta2 = Math.toRadians(theta * (180.0 / Math.PI) - 45)

        val c2x = controlPointX + (arcRadius * cos(theta2))
        val c2y = controlPointY + (arcRadius * sin(theta2))

        pathOne.moveTo(startX, startY)
        // The first control point equals the start, so the curve leaves the start heading toward
        // the offset point.
        pathOne.cubicTo(startX, startY, c2x.toFloat(), c2y.toFloat(), endX, endY)
        return pathOne
    }

    companion object
}
