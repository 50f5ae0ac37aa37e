/*
 * Builds a FloatingLabelInputWidget inside a Robolectric activity from an attribute set holding
 * only an errorMessage reference. It then finds the inner TextInputLayout by ViewIds.input_layout
 * and checks that the layout's error is that string resource's text, although no errorEnabled
 * attribute is given.
 */
package com.evletix.mobile.android.components.input;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import com.evletix.mobile.android.components.module.ViewIds;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The floating-label field as a layout declares it: an error message the layout gives shows from the start. */
@RunWith(RobolectricTestRunner.class)
public class FloatingLabelInputWidgetTest {

    @Test
    public void theLayoutsErrorMessageShowsWithoutErrorEnabled() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.evletix.wealth.R.attr.errorMessage, "@string/aml_empty_first_name_error_message")
                .build();

        TextInputLayout layout = new FloatingLabelInputWidget(activity, attrs).findViewById(ViewIds.input_layout);

        // String.valueOf turns a null error into the text "null", so a missing message fails on
        // the text comparison rather than with a NullPointerException.
        assertEquals("Enter your first name", String.valueOf(layout.getError()));
    }
}
