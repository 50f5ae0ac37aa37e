package com.evletix.mobile.android.components.input.util;

/**
 * {@link CharacterInputFilter} extension to remove illegal characters in an {@link android.widget.EditText}.
 *
 */
public class RegexInputFilter extends CharacterInputFilter {

    /**
     * Only fullReplace reaches the parent; the options argument is not stored.
     */
    public RegexInputFilter(ValidationOptions validationOptions, boolean fullReplace) {
        super(fullReplace);
    }

    @Override
    public boolean isAllowed(String character) {
        throw null;
    }
}
