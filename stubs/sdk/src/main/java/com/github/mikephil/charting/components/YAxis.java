// Stand-in for the unserved MPAndroidChart library: a value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
