/*
 * A Material TextField over one line of helper text, laid out in a Column. The field holds no text
 * state of its own: it shows value and reports edits through onValueChange, so the caller must
 * keep the text and pass each change back, or typing seems to do nothing.
 */
package com.evletix.mobile.android.components.compose.inputfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes

/**
 * A single text field with an optional label, placeholder and icons. A non-null [errorMessage]
 * puts the field in error and is shown below it in place of [supportingText].
 */
@Composable
fun inputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    errorMessage: String? = null,
    readOnly: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The caller's modifier sizes the Column, while the TextField always fills the Column's width.
    Column(modifier = modifier) {
        // label and placeholder become slots only when non-null. Any non-null errorMessage, even
        // an empty one, sets isError and colours the indicator colourLowerG; the field's
        // background is transparent.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            readOnly = readOnly,
            label = label?.let { { Text(it) } },
            placeholder = placeholder?.let { { Text(it) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = errorMessage != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            interactionSource = interactionSource,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                errorIndicatorColor = AppColours.colourLowerG,
            ),
        )
        (errorMessage ?: supportingText)?.let {
            // Error and supporting text share this one line: errorMessage wins when both are set,
            // and nothing is drawn when both are null. E.g. errorMessage Required with
            // supportingText Max 20 shows Required in colourLowerG; with errorMessage null it
            // shows Max 20 in colourLowerK, at 12sp either way.
            Text(
                text = it,
                color = if (errorMessage != null) AppColours.colourLowerG else AppColours.colourLowerK,
                fontSize = FontSizes.instance.fontSize12,
            )
        }
    }
}
