// Stand-in for the unserved MPAndroidChart library: the legend settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
