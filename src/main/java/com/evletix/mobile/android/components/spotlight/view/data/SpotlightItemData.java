package com.evletix.mobile.android.components.spotlight.view.data;

import androidx.databinding.ObservableField;

/** Title and subtitle of one spotlight row. */
public class SpotlightItemData {
    public final ObservableField<CharSequence> titleText = new ObservableField<>();
    public final ObservableField<CharSequence> subtitleText = new ObservableField<>();
}
