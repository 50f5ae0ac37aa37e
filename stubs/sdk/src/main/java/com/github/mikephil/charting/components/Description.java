// Stand-in for the unserved MPAndroidChart library: the description settings.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
