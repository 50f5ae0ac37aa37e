/*
 * Captures the full argument set of one inputFieldEntry call, twenty values plus three flag ints,
 * so that the field can be composed later through the two-argument Function2 interface. The
 * constructor stores each value as given. invoke passes them all in declaration order, followed by
 * the Composer and the changed value it receives. Nothing is adjusted on the way through, so
 * inputFieldEntry gets exactly the flags given at construction plus the invoke argument. Whatever
 * inputFieldEntry returns becomes the result of invoke.
 */
package com.evletix.mobile.android.components.compose.inputfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Calls {@link InputFieldKt#inputFieldEntry} with the captured arguments and the
 * {@link Composer} and changed flags passed to {@link #invoke}.
 */
public final class TextFieldPrimaryContent implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    /**
     * label, placeholder and supportingText are Strings like text, so a mix-up among the four
     * still compiles; match the order against inputFieldEntry when editing.
     */
    public final String label;
    public final String placeholder;
    public final CharacterLimit decorations;
    /**
     * leadingIcon and trailingIcon share the Function2 type, so swapping them is not a compile
     * error either.
     */
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final String supportingText;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * singleLine, maxLines and minLines are not checked against each other here; for example,
     * minLines 5 with maxLines 2 is stored and forwarded as given.
     */
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    /**
     * isError is the one field this class has that the secondary and tertiary text-field wrappers
     * do not, so their argument lists are one shorter.
     */
    public final boolean isError;
    /**
     * changedBits, changedBits2 and defaultBits are passed through unchanged, unlike the
     * ClickableText wrapper, which sets bit 0 of its changed value before calling.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    /**
     * Every argument is stored as a plain reference, with no null or range check.
     */
    public TextFieldPrimaryContent(
            String text,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            boolean readOnly,
            TextStyle textStyle,
            String label,
            String placeholder,
            CharacterLimit decorations,
            Function2 leadingIcon,
            Function2 trailingIcon,
            String supportingText,
            VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            int minLines,
            MutableInteractionSource interactionSource,
            boolean isError,
            int changedBits,
            int changedBits2,
            int defaultBits
    ) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.decorations = decorations;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $changeds) {
        // The Integer cast throws ClassCastException for any other non-null type, and the Composer
        // cast does the same for the first argument. Both casts happen while the call's arguments
        // are evaluated, after the stored fields are read.
        return InputFieldKt.inputFieldEntry(
                text,
                onValueChange,
                modifier,
                enabled,
                readOnly,
                textStyle,
                label,
                placeholder,
                decorations,
                leadingIcon,
                trailingIcon,
                supportingText,
                visualTransformation,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                minLines,
                interactionSource,
                isError,
                changedBits,
                changedBits2,
                defaultBits,
                (Composer) $composer,
                (Integer) $changeds
        );
    }
}
