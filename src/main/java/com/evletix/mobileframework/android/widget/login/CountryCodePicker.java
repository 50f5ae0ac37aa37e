package com.evletix.mobileframework.android.widget.login;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the dialling code chosen for a phone number; getText() is the code, e.g. "+27".
 */
public class CountryCodePicker extends AppCompatTextView {

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
