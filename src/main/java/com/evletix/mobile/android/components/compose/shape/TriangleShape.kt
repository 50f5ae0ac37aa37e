/*
 * Provides a Compose shape that outlines a triangle with its apex at top centre and base along the
 * bottom edge, rebuilding one reused Path on each outline request.
 */
package com.evletix.mobile.android.components.compose.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TriangleShape(private val trianglePath: Path = Path()) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        with(trianglePath) {
            // The same Path instance is reused on every call, so the previous size's points must
            // be cleared first.
            reset()
            moveTo(size.width / 2,0f)
            lineTo(size.width,size.height)
            // For example, size 100x50 gives points (50,0), (100,50) and (0,50).
            lineTo(0f,size.height)
        }
        return Outline.Generic(trianglePath)
    }
}
