/*
 * Draws and animates a coachmark spotlight. It erases a circle around a target by drawing with
 * BlendMode.Clear. The radius shown is revealRadius times pulseFactor, so both animatables drive
 * it together. enterAnimation grows the circle and then pulses it. exitAnimation shrinks both
 * values back to zero.
 */
package com.evletix.mobile.android.dashboard.coachmark

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.evletix.mobile.android.components.compose.AppColours

class CircleRevealEffectView {
    private val revealRadius = Animatable(
        initialValue = 0f,
    )
    private val pulseFactor = Animatable(
        initialValue = 1f,
    )

    /**
     * Each cycle eases the value over 2000 ms and then restarts from the start value. It never
     * completes on its own.
     */
    private val pulseSpec = infiniteRepeatable<Float>(
        animation = tween(
            durationMillis = 2000,
            easing = FastOutSlowInEasing,
        ),
        repeatMode = RepeatMode.Restart,
    )

    fun drawReveal(targetBounds: Rect, drawScope: DrawScope) {
        drawScope.drawCircle(
            color = AppColours.colourLowerO,
            radius = revealRadius.value * pulseFactor.value,
            center = targetBounds.topLeft,
            blendMode = BlendMode.Clear,
        )
    }

    suspend fun enterAnimation(
        targetBounds: Rect,
    ) {
        // Both values are reset first, so a repeated entry always starts from an empty circle.
        revealRadius.snapTo(targetValue = 0f)
        pulseFactor.snapTo(targetValue = 1f)
        // For 200x100 bounds, maxDimension is 200, so the radius grows linearly to 200/2 + 40 =
        // 140 over 500 ms.
        revealRadius.animateTo(
            targetValue = targetBounds.maxDimension / 2f + 40f,
            animationSpec = tween(
                durationMillis = 500,
                easing = LinearEasing,
            ),
        )
        // Because the spec repeats forever, this call suspends until its coroutine is cancelled or
        // another animation takes over the animatable.
        pulseFactor.animateTo(
            targetValue = 0.5f,
            animationSpec = pulseSpec,
        )
    }

    suspend fun exitAnimation(targetBounds: Rect) {
        // Taking pulseFactor to 0 already shrinks the drawn radius to 0. The revealRadius
        // animation then resets the base radius.
        pulseFactor.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 500,
                easing = LinearEasing,
            ),
        )
        revealRadius.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 500,
                easing = LinearEasing,
            ),
        )
    }
}
