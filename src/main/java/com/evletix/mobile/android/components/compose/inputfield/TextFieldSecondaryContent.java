/*
 * Captures the argument set of one design3InputField call, nineteen values plus three flag ints,
 * so that the call can be made later through Function2. The constructor keeps each value as given.
 * invoke forwards them in declaration order, then appends the Composer and the changed value it
 * was handed. No flag is altered, so design3InputField sees changedBits, changedBits2 and
 * defaultBits exactly as constructed. Its return value is returned from invoke unchanged.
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
 * Calls {@link InputFieldKt#design3InputField} with the captured arguments and the
 * {@link Composer} and changed flags passed to {@link #invoke}.
 */
public final class TextFieldSecondaryContent implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    /**
     * text, label, placeholder and supportingText are all Strings, so a positional swap among them
     * is not caught by the compiler.
     */
    public final String label;
    public final String placeholder;
    public final CharacterLimit decorations;
    /**
     * The two icon slots are both Function2, so reversing leadingIcon and trailingIcon also
     * compiles.
     */
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final String supportingText;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * No relation between singleLine, maxLines and minLines is enforced here; for example,
     * singleLine true with maxLines 4 is kept as given.
     */
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    /**
     * These three ints reach design3InputField unchanged. The ClickableText wrapper, by contrast,
     * ORs 1 into its changed value first.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    /**
     * Assignments only: each parameter lands in the field of the same name, with no null or range
     * validation.
     */
    public TextFieldSecondaryContent(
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
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $changeds) {
        // Casting the second argument to Integer fails with ClassCastException for other non-null
        // types, and a non-Composer first argument fails the same way. There is no isError
        // argument in this list, unlike the primary wrapper's call.
        return InputFieldKt.design3InputField(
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
                changedBits,
                changedBits2,
                defaultBits,
                (Composer) $composer,
                (Integer) $changeds
        );
    }
}
