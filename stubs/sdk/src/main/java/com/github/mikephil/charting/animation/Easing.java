// Stand-in for the unserved MPAndroidChart library: easing curves for chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseOutCirc = t -> (float) Math.sqrt(1 - (t - 1) * (t - 1));
}
