package com.evletix.mobile.android.components.input.util;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * {@link InputFilter} extension to remove illegal characters in an {@link android.widget.EditText}.
 */
public abstract class CharacterInputFilter implements InputFilter {

    private final boolean fullReplace;

    /**
     * fullReplace chooses the mode. When true, the whole text the edit would produce is checked as
     * one string. When false, each inserted character is checked on its own.
     */
    CharacterInputFilter(boolean fullReplace) {
        this.fullReplace = fullReplace;
    }

    /**
     * Method to check if a character is valid.
     *
     * @param character to validate.
     *
     * @return true if the character is accepted, false otherwise.
     */
    public abstract boolean isAllowed(String character);

    private CharSequence filterRange(final CharSequence source, int start, int end) {
        CharSequence out = "";
        final String originalString = source.toString();

        // A SpannableStringBuilder source is edited in place. The loop walks from end back to
        // start, so deleting index i does not shift the indexes still to visit. The result then
        // holds only what is left of start..end.
        if (source instanceof SpannableStringBuilder) {
            SpannableStringBuilder sourceSsb = (SpannableStringBuilder) source;
            for (int i = end - 1; i >= start; i--) {
                char currentChar = source.charAt(i);
                if (!isAllowed(String.valueOf(currentChar))) {
                    sourceSsb.delete(i, i + 1);
                }
            }
            out = source.subSequence(start, end - (originalString.length() - source.length())).toString();
        } else {
            StringBuilder filteredStringBuilder = new StringBuilder();

            for (int i = start; i < end; i++) {
                char currentChar = source.charAt(i);
                if (isAllowed(String.valueOf(currentChar))) {
                    filteredStringBuilder.append(currentChar);
                }
            }
            out = filteredStringBuilder.toString();
        }

        // Returning null keeps the original sequence when nothing was filtered out.
        if (out.equals(originalString)) {
            out = null;
        }

        return out;
    }

    /**
     * Builds the text the edit would produce. For example, dest "12", dstart = dend = 1 and source
     * "a" give "1a2". If accepted, null keeps the edit; if rejected, "" drops the whole insertion,
     * not just the offending characters.
     */
    private CharSequence filterReplacement(CharSequence source, Spanned dest, int dstart, int dend) {

        StringBuilder replacementSource = new StringBuilder(dest);

        if (dstart != dend) {
            replacementSource.replace(dstart, dend, source.toString());
        } else {
            replacementSource.insert(dstart, source.toString());
        }

        if (isAllowed(replacementSource.toString())) {
            return null;
        } else {
            return "";
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int
            dend) {
        CharSequence out = null;

        // An empty source range, as in a deletion, passes unfiltered, so removing text is never
        // blocked.
        if (end > start) {

            if (fullReplace) {
                out = filterReplacement(source.subSequence(start, end), dest, dstart, dend);
            } else {
                out = filterRange(source, start, end);
            }
        }

        return out;
    }
}
