package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import android.widget.TextView

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.util.CurrencyFormat

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Entry x values are read as months after startDate, which defaults to the time of construction.
 */
class LineGraphMarkerView(
    context: Context,
    layoutResource: Int,
    private val chart: Chart<*>,
    private val startDate: Date = Date(),
) : MarkerView(context, layoutResource) {
    private val contentView: TextView = findViewById(IdResources.content)
    private val dateView: TextView = findViewById(IdResources.date_content)

    // Paint for the circle marker
    private val paint = Paint()
    private val circleRadius = dpToPx(4f) // Radius of the circle
    private val verticalOffset = dpToPx(8f) // Offset for the tooltip above the point

    // Y position of the last drawn point; reset once the offset has been computed
    private var drawY: Float = 0f

    /**
     * Fractional months are truncated toward zero, so x = 14.7 adds 14 months. Locale.ENGLISH
     * keeps month names fixed whatever the device locale.
     */
    private fun formatMonthLabel(
        months: Float,
        startDate: Date,
    ): String {
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        calendar.add(Calendar.MONTH, months.toInt())
        val formatter = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
        return formatter.format(calendar.time)
    }

    init {
        paint.style = Paint.Style.FILL
        setChartView(chart)
    }

    private fun dpToPx(dp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics,
    )

    override fun draw(
        canvas: Canvas,
        posX: Float,
        posY: Float,
    ) {
        // This must be stored before super.draw, because super.draw asks getOffset for the
        // position and getOffset reads drawY.
        drawY = posY
        // Draw the circle at the actual data point position
        canvas.drawCircle(posX, posY, circleRadius, paint)

        // Apply a vertical offset so the tooltip appears above the point
        val adjustedPosY = posY - verticalOffset

        // Call the super draw method with the adjusted Y position
        super.draw(canvas, posX, adjustedPosY)
        getOffsetForDrawingAtPoint(posX, posY)
    }

    // Override getOffset to position the tooltip correctly
    override fun getOffset(): MPPointF {
        // Places the marker above the point when it would run past the chart bottom. With chart
        // height 400, marker height 80 and drawY 350, 430 > 400, so it goes above.
        return if (chart.height < height + drawY) {
            MPPointF(
                (-(width / 2)).toFloat(),
                -height.toFloat(),
            )
        } else {
            MPPointF((-(width / 2)).toFloat(), (height / 3).toFloat())
        }.also {
            // Reset after every read. A later getOffset call without a fresh draw uses 0 and takes
            // the lower branch.
            drawY = 0f
        }
    }

    override fun refreshContent(
        e: Entry,
        highlight: Highlight?,
    ) {
        contentView.text = CurrencyFormat.formatRand(BigDecimal.valueOf(e.y.toDouble()))
        dateView.text = formatMonthLabel(e.x, startDate)
        // Text must be set first, because super.refreshContent measures the view and the offsets
        // use that size.
        super.refreshContent(e, highlight)
    }

    fun setPaintColor(color: Int) {
        paint.color = color
    }
}
