/*
 * Checks that TriangleShape's outline depends only on the size given to each createOutline call.
 * After outlining a 100×50 size, a second call with 40×20 must give bounds from 0,0 to 40,20, so
 * nothing from the first call carries over.
 */
package com.evletix.mobile.android.components.compose.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tooltip's arrow shape: each outline is the triangle of its own size. */
@RunWith(RobolectricTestRunner::class)
class TriangleShapeTest {

    @Test
    fun aSecondOutlineHoldsOnlyTheNewSizesTriangle() {
        val shape = TriangleShape()
        shape.createOutline(Size(100f, 50f), LayoutDirection.Ltr, Density(1f))

        val outline = shape.createOutline(Size(40f, 20f), LayoutDirection.Ltr, Density(1f))

        assertEquals(Rect(0f, 0f, 40f, 20f), outline.bounds)
    }
}
