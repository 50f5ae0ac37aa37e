/*
 * Holds every argument of one HyperlinkText call so that the call can be run later through the
 * two-argument Function2 interface. The constructor fixes all eleven values in final fields. Each
 * invoke supplies only the Composer and forwards the stored values in the same order. The changed
 * flags always come from changedBits, adjusted at the call as described there.
 */
package com.evletix.mobile.android.components.compose.clickabletext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * Calls {@link HyperLinkTextKt#HyperlinkText} with the captured arguments and the
 * {@link Composer} passed to {@link #invoke}.
 */
public final class ClickableTextComposable implements Function2 {
    public final String text;
    public final Regex pattern;
    public final String linkTag;
    public final Modifier modifier;
    /**
     * color and linkColor are both raw long values, so swapping them at the constructor or at the
     * call still compiles.
     */
    public final long color;
    public final long linkColor;
    public final FontWeight fontWeight;
    public final TextDecoration textDecoration;
    public final Function0 onClick;
    public final int changedBits;
    public final int defaultBits;

    public ClickableTextComposable(
            String text,
            Regex pattern,
            String linkTag,
            Modifier modifier,
            long color,
            long linkColor,
            FontWeight fontWeight,
            TextDecoration textDecoration,
            Function0 onClick,
            int changedBits,
            int defaultBits
    ) {
        this.text = text;
        this.pattern = pattern;
        this.linkTag = linkTag;
        this.modifier = modifier;
        this.color = color;
        this.linkColor = linkColor;
        this.fontWeight = fontWeight;
        this.textDecoration = textDecoration;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The cast throws ClassCastException unless the first argument is a Composer.
     */
    @Override
    public final Object invoke(Object $composer, Object $changeds) {
        // changedBits | 1 sets bit 0 before updateChangedFlags, and defaultBits goes through
        // unchanged; for example, changedBits 4 becomes 5. In the (changed & 3) != 2 test used by
        // the info-block bodies, a value with bit 0 set is never 2, so that test never takes the
        // skip branch for such a value.
        HyperLinkTextKt.HyperlinkText(
                text,
                pattern,
                linkTag,
                modifier,
                color,
                linkColor,
                fontWeight,
                textDecoration,
                onClick,
                (Composer) $composer,
                RecomposeScopeImplKt.updateChangedFlags(changedBits | 1),
                defaultBits
        );
        // Every call returns Unit.INSTANCE, whatever HyperlinkText did.
        return Unit.INSTANCE;
    }
}
