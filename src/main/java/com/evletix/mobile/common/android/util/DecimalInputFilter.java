package com.evletix.mobile.common.android.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * Input filter that limits the amount of text and decimal places within the matched regex.
 * </p>
 */

public class DecimalInputFilter
    implements InputFilter
{
    Pattern pattern;

    public DecimalInputFilter()
    {
        // Allows up to nine digits and an optional point with at most one digit after it, for
        // example "123456789.5". An empty string also matches.
        pattern = Pattern.compile("^[0-9]{0,9}(\\.[0-9]?)?$");
    }

    @Override
    public CharSequence filter(final CharSequence source,
                               final int start,
                               final int end,
                               final Spanned dest,
                               final int dstart,
                               final int dend)
    {
        // The pattern is tested against the text as it would be after the edit, without the spaces
        // of a grouped amount. Returning "" drops the incoming change, and returning null keeps it
        // as typed.
        String result = dest.subSequence(0, dstart).toString()
            + source.subSequence(start, end)
            + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(result.replace(" ", ""));
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}
