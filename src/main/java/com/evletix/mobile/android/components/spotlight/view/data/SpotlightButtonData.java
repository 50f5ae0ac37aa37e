/*
 * Holds nine observables, three per button. SpotlightButtonSingleBindingImpl registers each one in
 * its own slot, so setting one refreshes only the view that reads it.
 */
package com.evletix.mobile.android.components.spotlight.view.data;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/** Text, start icon (drawable id, 0 for none) and visibility of the spotlight's three buttons. */
public class SpotlightButtonData {
    /**
     * The fields are final, so change a button by calling set on its observable, which notifies
     * the registered binding.
     */
    public final ObservableField<CharSequence> firstButtonText = new ObservableField<>();
    public final ObservableInt firstButtonIcon = new ObservableInt();
    /**
     * A fresh instance starts with null text, icon 0 and visibility false for every button.
     */
    public final ObservableBoolean firstButtonVisible = new ObservableBoolean();
    public final ObservableField<CharSequence> secondButtonText = new ObservableField<>();
    public final ObservableInt secondButtonIcon = new ObservableInt();
    public final ObservableBoolean secondButtonVisible = new ObservableBoolean();
    public final ObservableField<CharSequence> thirdButtonText = new ObservableField<>();
    public final ObservableInt thirdButtonIcon = new ObservableInt();
    public final ObservableBoolean thirdButtonVisible = new ObservableBoolean();
}
