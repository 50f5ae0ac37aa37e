/*
 * Stores every argument of a button call so that, when invoked with a composer and an integer, it
 * calls ButtonsKt.recomposeButton again with exactly those stored values, returning that call's
 * result.
 */
package com.evletix.mobile.android.components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ButtonContentLambda implements Function2 {
    public final String text;
    public final Function0 content;
    public final Modifier modifier;
    public final ButtonSize size;
    public final ButtonColour colour;
    public final boolean enabled;
    public final Integer leadingIcon;
    public final Integer trailingIcon;
    /**
     * Passed on untouched, together with defaultBits, as the two integers that follow the icons in
     * the recomposeButton call.
     */
    public final int changedBits;
    public final int defaultBits;

    public ButtonContentLambda(final String text, final Function0 content, final Modifier modifier, final ButtonSize size, final ButtonColour colour, final boolean enabled, final Integer leadingIcon, final Integer trailingIcon, final int changedBits, final int defaultBits) {
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.size = size;
        this.colour = colour;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The casts expect a Composer and an Integer; other argument types throw
        // ClassCastException before recomposeButton runs.
        return ButtonsKt.recomposeButton(this.text, this.content, this.modifier, this.size, this.colour, this.enabled, this.leadingIcon, this.trailingIcon, this.changedBits, this.defaultBits, (Composer)composer, (Integer)changed);
    }
}
