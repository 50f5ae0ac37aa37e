package com.evletix.mobile.android.components.compose.clickabletext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Calls {@link MultiClickableText#showMultiClickableText} with the captured arguments and the
 * {@link Composer} passed to {@link #invoke}.
 */
public final class ClickableTextSpanComposable implements Function2 {
    public final String text;
    public final ImmutableList spans;
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final long linkColor;
    public final ImmutableList annotations;
    public final Function1 onClick;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Keeps each argument unchanged. Every invoke passes the same values, including changedBits
     * and defaultBits.
     */
    public ClickableTextSpanComposable(
            String text,
            ImmutableList spans,
            Modifier modifier,
            boolean enabled,
            long color,
            long linkColor,
            ImmutableList annotations,
            Function1 onClick,
            int changedBits,
            int defaultBits
    ) {
        this.text = text;
        this.spans = spans;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.linkColor = linkColor;
        this.annotations = annotations;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The cast throws ClassCastException unless the first argument is a Composer.
     */
    @Override
    public final Object invoke(Object $composer, Object $changeds) {
        // Arguments are matched by position. spans and annotations are both ImmutableList, and color and
        // linkColor are both long, so a swap among them compiles without error.
        MultiClickableText.showMultiClickableText(
                text,
                spans,
                modifier,
                enabled,
                color,
                linkColor,
                annotations,
                onClick,
                (Composer) $composer,
                RecomposeScopeImplKt.updateChangedFlags(changedBits | 1),
                defaultBits
        );
        return Unit.INSTANCE;
    }
}
