package com.evletix.mobileframework.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

public abstract class TextFormatUtil
{
    /**
     * Text Formatting helper Util
     *
     * @param original
     *          The complete text
     * @param substrings
     *          Bold this substring from the containing text
     * @return
     */
    public static SpannableString boldSubstrings( final String original, final String... substrings )
    {
        final SpannableString contentSpan = new SpannableString( original );

        // Only the first occurrence of each substring is bolded. Absent substrings are skipped,
        // and a null substring throws.
        for ( final String word : substrings )
        {
            final int startIndex = original.indexOf( word );
            if ( startIndex != -1 )
            {
                contentSpan
                        .setSpan( new StyleSpan( Typeface.BOLD ), startIndex, startIndex + word.length(), 0 );
            }
        }

        return contentSpan;
    }

    /**
     *
     * @param stringParts
     *          The string parts that make up the string
     * @return
     */
    public static String joinNonEmpty( final String... stringParts )
    {
        // Null and empty parts are skipped, but whitespace-only parts are kept. Trimming drops the
        // trailing separator and any outer spaces: (" a", null, "", "b") gives "a b".
        final StringBuilder sb = new StringBuilder();
        for ( final String stringPart : stringParts )
        {
            if ( !TextUtils.isEmpty( stringPart ) )
            {
                sb.append( stringPart );
                sb.append( " " );
            }
        }

        return sb.toString().trim();
    }

    /**
     * Escape the string so that its safe to be passed in a JSON string field
     *
     * @param str
     *            - String to be escaped
     * @return Escaped String
     */
    public static String escapeJsonString( String str )
    {
        // Null passes through as null.
        if ( str == null )
        {
            return null;
        }
        else
        {
            char[] chars = str.toCharArray();
            StringBuilder tempBuffer = new StringBuilder();

            for ( char c : chars )
            {
                switch ( c )
                {
                    case '"':
                        tempBuffer.append( "\\\"" );
                        break;
                    case '\'':
                        tempBuffer.append( "\\\'" );
                        break;
                    case '\\':
                        tempBuffer.append( "\\\\" );
                        break;
                    case '/':
                        tempBuffer.append( "\\/" );
                        break;
                    case '\b':
                        tempBuffer.append( "\\b" );
                        break;
                    case '\f':
                        tempBuffer.append( "\\f" );
                        break;
                    case '\n':
                        tempBuffer.append( "\\n" );
                        break;
                    case '\r':
                        tempBuffer.append( "\\r" );
                        break;
                    case '\t':
                        tempBuffer.append( "\\t" );
                        break;
                    default:
                        if ( c < ' ' || c > 0x7f )
                        {
                            tempBuffer.append( String.format( "\\u%04X", (int) c ) );
                        }
                        else
                        {
                            tempBuffer.append( c );
                        }
                        break;
                }
            }
            return tempBuffer.toString();
        }
    }

    /**
     * Is the input {@link String} blank?
     *
     * @param text
     *          The input String
     * @return
     *          {@code true} if the String is blank else {@code false}.
     */
    public static boolean isBlank( final String text )
    {
        // True for null, for empty text, and for text made only of characters at or below space,
        // since trim removes those.
        if ( TextUtils.isEmpty( text ) )
        {
            return true;
        }
        if ( text.trim().length() == 0 )
        {
            return true;
        }
        return false;
    }

    /**
     * Create a clickable spannable that performs the specified action when clicked.
     *
     * @param context
     *          the context
     * @param fullTextResId
     *          The full textString resource Id
     * @param textResId
     *          The clickable sub-string textString resource Id
     * @param urlColor
     *          The color of the sub-string
     * @param isUnderlineText
     *          <code>true</code> if the sub-string is underlined else false.
     * @param onClickListener
     *          {@link android.view.View.OnClickListener}
     * @return The clickable {@link Spannable}
     */
    public static Spannable createClickableSpannableFromResources(
            final Context context,
            final int fullTextResId,
            final int textResId,
            final int urlColor,
            final boolean isUnderlineText,
            final View.OnClickListener onClickListener )
    {
        // Both resource ids must resolve, and the second text is searched for inside the first.
        final String termsAndConditions = context.getString( fullTextResId );
        final String termsAndConditionsLabel = context.getString( textResId );

        return createClickableSpannable(
                context,
                termsAndConditions,
                termsAndConditionsLabel,
                urlColor,
                isUnderlineText,
                onClickListener );
    }

    /**
     * Create a clickable spannable that performs the specified action when clicked.
     *
     * @param context
     *          the context
     * @param fullText
     *          The full textString
     * @param clickableText
     *          The clickable sub-textString
     * @param urlColor
     *          The color of the sub-string
     * @param isUnderlineText
     *          <code>true</code> if the sub-string is underlined else false.
     * @param onClickListener
     *          {@link android.view.View.OnClickListener}
     * @return The clickable {@link Spannable}
     */
    public static Spannable createClickableSpannable(
            final Context context,
            final String fullText,
            final String clickableText,
            final int urlColor,
            final boolean isUnderlineText,
            final View.OnClickListener onClickListener )
    {
        final SpannableStringBuilder ssb = new SpannableStringBuilder( fullText );
        final ClickableSpan intentPopupSpan = new ClickableSpan()
        {
            @Override
            public void updateDrawState( final TextPaint ds )
            {
                ds.setUnderlineText( isUnderlineText );

                // urlColor is a color resource id, resolved on every draw; 0 keeps the paint's
                // current color.
                if ( urlColor != 0 )
                {
                    ds.setColor( ContextCompat.getColor( context, urlColor ) );
                }
            }

            @Override
            public void onClick( final View widget )
            {
                // The listener is used only on click, so a null listener throws at that point, not
                // when the span is built.
                onClickListener.onClick( widget );
            }
        };

        // Only the first occurrence becomes clickable. If the text is absent, the result carries
        // no span and the listener is never reached.
        final int iStart = fullText.indexOf( clickableText );
        if ( iStart != ( -1 ) )
        {
            final int iEnd = iStart + clickableText.length();
            ssb.setSpan( intentPopupSpan, iStart, iEnd, 0 );
        }
        return ssb;
    }
}
