// Stand-in for the unserved MPAndroidChart library: the chart a fill formatter is asked for.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
