package com.evletix.mobile.android.components.spotlight.view.data;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

/** Spotlight title and the alphas of its avatar and primary content while the header collapses. */
public class SpotlightViewData {
    public final ObservableField<CharSequence> titleText = new ObservableField<>();
    public final ObservableFloat primaryAlpha = new ObservableFloat(1f);
    public final ObservableFloat secondaryAlpha = new ObservableFloat(1f);
}
