package com.evletix.mobile.android.components.compose.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes

@OptIn(ExperimentalMaterialApi::class)
@Composable
/**
 * An input field built on [BasicTextField], with optional label, error text, helper text and counter
 *
 * @param value the [String] value to be displayed in the field
 * @param modifier an [Modifier] to be applied to the column holding the field and its labels
 * @param prefix the [String] shown as placeholder while [value] is empty
 * @param suffix the [String] to be displayed below the field while [isError] is true
 * @param helperText the [String] to be displayed below the field when not in error state
 * @param labelText the [String] to be displayed above the field once [value] is not empty
 * @param onPress the [Function] to be called upon user pressing the field
 * @param options the [KeyboardOptions] passed to the field
 * @param transformation the [VisualTransformation] applied to the displayed text
 * @param isError the [Boolean] defining whether the field is in error state
 * @param readOnly the [Boolean] of whether the field is readonly
 * @param icon the trailing icon content of the field
 * @param singleLine the [Boolean] to drive whether the field is single or multiline
 * @param showPrefixIcon the [Boolean] of whether [prefixIconText] is shown as leading icon
 * @param prefixIconText the [String] shown as leading icon
 * @param showCounter the [Boolean] of whether the "length/maxLength" counter is shown
 * @param maxLength the length from which the counter is shown in the error colour
 * @param onValueChange called with the new text when the user edits the field
 * @param style the [TextStyle] to be applied to the [value]
 *
 */
fun InputField(
    value: String,
    modifier: Modifier = Modifier,
    prefix: String = "",
    suffix: String = "",
    helperText:String? = null,
    labelText:String? = null,
    onPress:(() -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions(),
    transformation: VisualTransformation = VisualTransformation.None,
    isError:Boolean = false,
    readOnly:Boolean = false,
    icon: (@Composable () -> Unit)? = null,
    singleLine:Boolean = true,
    showPrefixIcon: Boolean = false,
    prefixIconText: String = "",
    showCounter: Boolean = false,
    maxLength: Int = 0,
    onValueChange:(String) -> Unit,
    style: TextStyle = TextStyle(textAlign = TextAlign.Start),
) {
    Column(modifier = modifier) {

        // One source is shared by press detection, the indicator line and the decoration box, so
        // all three react to the same interactions.
        val interactionSource = remember { MutableInteractionSource() }
        // The error colour takes precedence over the filled or empty colour.
        val labelColour = if(isError){
            AppColours.colourLowerG
        } else {
            if (value.isNotEmpty()) {
                AppColours.colourLowerA
            } else {
                AppColours.colourLowerK
            }
        }

        // This colour also drives the indicator line for both focused and unfocused states, so the
        // underline depends only on whether text is present, not on focus.
        val counterColour = if (value.isNotEmpty()) {
            AppColours.colourLowerA
        } else {
            AppColours.colourLowerL
        }

        // Reading the pressed state recomposes the column when a press starts and ends; onPress is
        // invoked once when it turns true, and only when supplied.
        val isClicked by interactionSource.collectIsPressedAsState()
        LaunchedEffect(isClicked) {
            if (isClicked) {
                onPress?.invoke()
            }
        }

        // The label appears only once text exists, because while the value is empty the prefix is
        // shown as placeholder instead.
        if (value.isNotEmpty() && labelText != null && labelText.isNotEmpty()) {
            Label(
                text = labelText,
                color = labelColour,
                textAlign = TextAlign.Start
            )
        }

        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = with(TextFieldDefaults) {
                // Error styling is drawn here and by the labels below; the decoration box always
                // receives isError false and enabled true.
                Modifier.fillMaxWidth().indicatorLine(
                    enabled = true,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = textFieldColors(
                        focusedIndicatorColor = counterColour,
                        unfocusedIndicatorColor = counterColour
                    )
                )
            },
            readOnly = readOnly,
            textStyle = style,
            keyboardOptions = options,
            singleLine = singleLine,
            visualTransformation = transformation,
        ) { innerTextField ->
            TextFieldDecorationBox(
                value,
                innerTextField,
                if (showPrefixIcon) {
                    {
                        // The 36dp end padding separates the leading text from the input.
                        PrefixIcon(prefixIconText)
                    }
                } else null,
                icon,
                singleLine,
                {
                    // The decoration box shows this placeholder only while the value is empty; the
                    // bottom padding below adds 8dp only when the label above is visible.
                    Text(text = prefix)
                },
                visualTransformation = transformation,
                interactionSource = interactionSource,
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    start = 0.dp,
                    bottom = if (value.isNotEmpty() && !labelText.isNullOrEmpty()) 8.dp else 0.dp,
                ),
            )
        }

        if(isError){
            Label(
                text = suffix,
                color = AppColours.colourLowerG,
                textAlign = TextAlign.Start
            )
        }

        if(helperText != null && helperText.isNotBlank()){
            // While in error the suffix replaces the helper text, so the two never show together.
            if(!isError){
                Label(
                    text = helperText,
                    color = AppColours.colourLowerK,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    textAlign = TextAlign.Start
                )
            }
        }

        // With value "abc" and maxLength 3 this reads "3/3" in the error colour; with the default
        // maxLength of 0 the counter is always in the error colour.
        if (showCounter) {
            Label(
                text = "${value.length}/$maxLength",
                color = if (value.length >= maxLength) AppColours.colourLowerG else AppColours.colourLowerK,
                textAlign = TextAlign.End
            )
        }
    }
}

@Composable
private fun Label(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    // Filling the width lets TextAlign.End place the counter at the right edge.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        fontSize = FontSizes.instance.fontSize12,
        textAlign = textAlign
    )
}

@Composable
private fun PrefixIcon(
    text: String
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(end = 36.dp)
    )
}

/**
 * This wraps the Material decoration box with enabled, isError and label fixed, leaving only the
 * varying arguments.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TextFieldDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    singleLine: Boolean,
    placeholder: @Composable () -> Unit,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    contentPadding: PaddingValues
) {
    TextFieldDefaults.TextFieldDecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = false,
        label = null,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        contentPadding = contentPadding
    )
}
