package com.evletix.mobile.android.components.spotlight.view.data;

import androidx.databinding.ObservableField;

/** Text of the spotlight's ancillary label. */
public class SpotlightLabelState {
    public final ObservableField<CharSequence> labelText = new ObservableField<>();
}
