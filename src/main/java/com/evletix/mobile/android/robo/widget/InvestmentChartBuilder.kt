/*
 * Builds and renders an investment projection line chart entirely at construction: init calls
 * setupChart, which configures the axes, decides from the two band lists whether only the expected
 * line is drawn, then creates, styles and installs the data sets. With both bands, the expected
 * line is added twice, filled up to the left axis maximum and down to its minimum, and each band
 * line is filled with opaque white outward to the same limit. Because the chart draws sets in list
 * order, the white covers the colour beyond each band, so with the positive band above and the
 * negative band below the expected line, colour remains only between them. An optional dashed goal
 * line and a projection line are appended last.
 */
package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.robo.util.AxisValueFormatter
import com.evletix.mobile.android.robo.util.MonthYearAxisFormatter
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

/**
 * Has no public members; the fill formatters capture this instance, so the chart's data sets keep
 * it reachable.
 */
class InvestmentChartBuilder(
    private val context: Context,
    private val lineChart: LineChart,
    private val expectedEntries: List<Entry>,
    private val positiveEntries: List<Entry>,
    private val negativeEntries: List<Entry>,
    private val showGoal: Boolean = false,
    private val goalAmount: BigDecimal? = null,
    private val showMinimum: Boolean = false,
    private val minAmount: BigDecimal? = null,
    private val minX: Float? = null,
    private val startDate: Date? = null
) {

    /**
     * Assigned in setupChart; that assignment must stay ahead of the styleLines and styleDataSets
     * calls, which branch on it.
     */
    private var singleSeries: Boolean = false

    companion object {
        private val positiveColor = Color.argb(1, 2, 171, 118)
        private val negativeColor = Color.argb(1, 252, 44, 42)
        private val lineColor = Color.argb(255, 13, 86, 255)
        private val projectionColor = Color.argb(255,128, 73, 227)

        /**
         * Fill-line callbacks, called while a fill is drawn: each returns the left axis's current
         * minimum or maximum, so the fill reaches the bottom or top of the plot whatever range the
         * axis has then.
         */
        private fun axisMinFill(
            builder: InvestmentChartBuilder,
            dataSet: ILineDataSet?,
            dataProvider: LineDataProvider?
        ): Float {
            return builder.lineChart.axisLeft.axisMinimum
        }

        private fun axisMaxWhiteFill(
            builder: InvestmentChartBuilder,
            dataSet: ILineDataSet?,
            dataProvider: LineDataProvider?
        ): Float {
            return builder.lineChart.axisLeft.axisMaximum
        }

        private fun axisMinWhiteFill(
            builder: InvestmentChartBuilder,
            dataSet: ILineDataSet?,
            dataProvider: LineDataProvider?
        ): Float {
            return builder.lineChart.axisLeft.axisMinimum
        }

        private fun axisMaxFill(
            builder: InvestmentChartBuilder,
            dataSet: ILineDataSet?,
            dataProvider: LineDataProvider?
        ): Float {
            return builder.lineChart.axisLeft.axisMaximum
        }
    }

    /**
     * In single-series mode only the expected line gets colour and width, since the other sets
     * never reach the chart. Otherwise the expected line appears twice, filled upward with
     * positiveColor and downward with negativeColor, while the band sets draw no line and fill
     * outward in white.
     */
    private fun styleDataSets(
        expectedDataSet: LineDataSet,
        expectedFill: LineDataSet,
        fillPositive: LineDataSet,
        fillNegative: LineDataSet
    ) {
        if (singleSeries) {
            expectedDataSet.color = lineColor
            expectedDataSet.lineWidth = 3f
        } else {
            expectedDataSet.fillColor = positiveColor
            expectedDataSet.color = lineColor
            expectedDataSet.lineWidth = 3f

            expectedFill.fillColor = negativeColor
            expectedFill.color = lineColor
            expectedFill.lineWidth = 3f

            // Full fill alpha makes the white opaque so it hides the coloured fills drawn earlier.
            fillPositive.fillColor = ContextCompat.getColor(this.context, Colors.white_label_white_color)
            fillPositive.fillAlpha = 255
            fillPositive.lineWidth = 0f

            fillNegative.fillColor = ContextCompat.getColor(this.context, Colors.white_label_white_color)
            fillNegative.fillAlpha = 255
            fillNegative.lineWidth = 0f


            expectedDataSet.fillFormatter = IFillFormatter { ds, dataProvider ->
                axisMaxFill(this, ds, dataProvider)
            }

            expectedFill.fillFormatter = IFillFormatter { ds, dataProvider ->
                axisMinFill(this, ds, dataProvider)
            }

            fillPositive.fillFormatter = IFillFormatter { ds, dataProvider ->
                axisMaxWhiteFill(this, ds, dataProvider)
            }

            fillNegative.fillFormatter = IFillFormatter { ds, dataProvider ->
                axisMinWhiteFill(this, ds, dataProvider)
            }
        }
    }

    /**
     * The expected set must come first: in single-series mode only index 0 is styled, with fill
     * off. Otherwise fill is enabled on every set, which the fill formatters need to have any
     * effect.
     */
    private fun styleLines(vararg formattedDataSets: LineDataSet) {
        if (singleSeries) {
            val expectedDataSet = formattedDataSets[0]
            expectedDataSet.setDrawCircles(false)
            expectedDataSet.setDrawCircleHole(false)
            expectedDataSet.setDrawFilled(false)
            expectedDataSet.setDrawValues(false)
            expectedDataSet.setDrawHorizontalHighlightIndicator(false)
            expectedDataSet.highLightColor = lineColor
        } else {
            formattedDataSets.forEach { formattedDataSet ->
                formattedDataSet.setDrawCircles(false)
                formattedDataSet.setDrawCircleHole(false)
                formattedDataSet.setDrawFilled(true)
                formattedDataSet.setDrawValues(false)
                formattedDataSet.setDrawHorizontalHighlightIndicator(false)
                formattedDataSet.highLightColor = lineColor
            }
        }
    }

    /**
     * setLabelCount with force true gives exactly five evenly spaced labels;
     * MonthYearAxisFormatter gets startDate only when one was supplied.
     */
    private fun configureXAxis() {
        val xAxis = lineChart.xAxis
        xAxis.apply {
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM

            if (startDate != null)  {
                this.valueFormatter = MonthYearAxisFormatter(startDate)
            } else {
                this.valueFormatter = MonthYearAxisFormatter()
            }
            setDrawAxisLine(false)
            setLabelCount(5, true)
            textColor = ContextCompat.getColor(
                context,
                Colors.white_label_medium_grey_color
            )
        }
    }

    private fun configureYAxis() {
        val yAxis = lineChart.axisLeft
        yAxis.apply {
            setDrawGridLinesBehindData(false)
            valueFormatter = AxisValueFormatter()
            textColor = ContextCompat.getColor(
                context,
                Colors.white_label_medium_grey_color
            )
        }
    }


    private fun setupChart() {
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.axisRight.isEnabled = false
        lineChart.setDoubleTapToZoomEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.setExtraOffsets(0f, 0F, 22F, 0f)
        configureXAxis()
        configureYAxis()
        // only the expected line is drawn when either band is missing
        singleSeries = negativeEntries.isEmpty() || positiveEntries.isEmpty()
        // Both expected sets wrap the same entry list; the band sets are built in either mode but
        // added only when both bands exist.
        val expectedDataSet = LineDataSet(expectedEntries, "")
        val expectedFill = LineDataSet(expectedEntries, "")
        val fillPositive = LineDataSet(positiveEntries, "")
        val fillNegative = LineDataSet(negativeEntries, "")

        val lineDataSets = ArrayList<ILineDataSet>()


        if (singleSeries) {
            lineDataSets.add(expectedDataSet)
        } else {
            lineDataSets.add(expectedDataSet)
            lineDataSets.add(expectedFill)
            lineDataSets.add(fillPositive)
            lineDataSets.add(fillNegative)
        }

        styleLines(expectedDataSet, expectedFill, fillPositive, fillNegative)
        styleDataSets(expectedDataSet, expectedFill, fillPositive, fillNegative)

        // Draws the goal at goalAmount from x = 0 to the first expected x, e.g. goal 50000 with
        // first x 12 gives (0, 50000) to (12, 50000). A null goalAmount still adds an empty set; a
        // non-null one needs expectedEntries non-empty or first() throws.
        if (showGoal) {
            val goalEntries = arrayListOf<Entry>()
            goalAmount?.toFloat()?.let {
                goalEntries.add(Entry(0f, it))
            }
            goalAmount?.toFloat()?.let {
                goalEntries.add(Entry(expectedEntries.first().x, it))
            }

            // This set and the projection set skip styleLines, so circles and values stay at the
            // data set defaults.
            val goalDataset = LineDataSet(goalEntries, "")
            lineDataSets.add(goalDataset)
            goalDataset.enableDashedLine(15f, 15f, 2.0f)
            goalDataset.color = ContextCompat.getColor(context, Colors.white_label_extended_11_color)
            goalDataset.lineWidth = 3f

        }

        // The projection runs from (0, last expected y) to (minX, minAmount), e.g. last y 120000,
        // minX 24, minAmount 80000 gives (0, 120000) to (24, 80000); if either is null only the
        // start point remains, and an empty expectedEntries makes last() throw.
        if (showMinimum) {
            val projectionEntries = arrayListOf<Entry>()
            projectionEntries.add(Entry(0f, expectedEntries.last().y))
            minAmount?.toFloat()?.let { amount ->
                minX?.let { x ->
                    projectionEntries.add(Entry(x, amount))
                }
            }
            val projectionDataSet = LineDataSet(projectionEntries, "")
            lineDataSets.add(projectionDataSet)
            projectionDataSet.color = projectionColor
            projectionDataSet.lineWidth = 3f
        }

        val data = LineData(lineDataSets)
        lineChart.data = data
        lineChart.animateXY(1000, 1000)
        lineChart.invalidate()


    }

    init {
        setupChart()
    }


}
