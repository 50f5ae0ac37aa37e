/*
 * Shows a screen where the user types a five-digit code for the given email address, with buttons
 * to resend the code or get help. The screen keeps the typed code in remembered state and passes
 * it down to otpInputField. Each edit comes back up through onOtpChanged, which first updates that
 * state and then tells the caller the new code and whether all five digits are present. The field
 * draws five boxes through charView. hasResent changes the resend button label and shows an extra
 * note.
 */
package com.evletix.mobileframework.android.ping.ui.register

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobileframework.android.DimenResources
import com.evletix.mobileframework.android.StringResources

@Composable
@Suppress("LongMethod")
internal fun pingOtpScreen(
    scaffoldState: ScaffoldState,
    email: String,
    hasResent: Boolean,
    onResendClick: () -> Unit,
    onHelpClicked: () -> Unit,
    onBackClick: () -> Unit,
    onOtpChanged: (String, Boolean) -> Unit,
) {
    // Because this uses remember rather than rememberSaveable, the code survives recomposition but
    // starts empty again when the screen leaves composition or the activity is recreated.
    val otp = remember { mutableStateOf("") }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = stringResource(id = StringResources.ping_otp_top_bar_title),
                onNavigationClick = onBackClick,
            )
        },
        snackbarHost = { SnackbarHost(hostState = it) },
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = StringResources.ping_otp_header),
                    modifier = Modifier.padding(top = 24.dp, bottom = 32.dp),
                    fontSize = FontSizes.fontSize20,
                )
                Text(
                    text = stringResource(id = StringResources.ping_otp_sub_header),
                    fontSize = FontSizes.fontSize14,
                )
                Text(
                    text = email,
                    modifier = Modifier.padding(top = 8.dp, bottom = 40.dp),
                    fontSize = FontSizes.fontSize14,
                )
                // The field is controlled and only ever shows the value passed in, so without the
                // assignment below the typed digits would never appear on screen.
                otpInputField(
                    value = otp.value,
                    onOtpChanged = { newOtp, isCompleted ->
                        otp.value = newOtp
                        onOtpChanged(newOtp, isCompleted)
                    },
                )
                // The note appears only after a resend, alongside the changed button label below.
                if (hasResent) {
                    Text(
                        text = stringResource(id = StringResources.ping_otp_resend_description_text),
                        modifier = Modifier.padding(top = 16.dp),
                        fontSize = FontSizes.fontSize12,
                    )
                }
                // Both buttons share one full-width Box inset by 52dp. With TopStart and TopEnd
                // alignment they sit at opposite ends of the same row instead of stacking.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 52.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    flatButton(
                        text =
                        if (hasResent) {
                            stringResource(id = StringResources.ping_otp_send_again_button_text)
                        } else {
                            stringResource(id = StringResources.ping_otp_resend_button_text)
                        },
                        onClick = onResendClick,
                        modifier = Modifier.align(Alignment.TopStart),
                        colour = ButtonColour.Secondary,
                    )
                    flatButton(
                        text = stringResource(id = StringResources.ping_otp_help_button_text),
                        onClick = onHelpClicked,
                        modifier = Modifier.align(Alignment.TopEnd),
                        colour = ButtonColour.Secondary,
                    )
                }
            }
        },
    )
}

@Composable
private fun otpInputField(
    value: String,
    onOtpChanged: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester stays attached across recompositions, which lets the
    // LaunchedEffect below move focus to this field.
    val focusRequester = remember { FocusRequester() }
    // The caret is always placed after the last character, so edits can only add or remove digits
    // at the end. On each change, non-digits are dropped and the rest is cut to five characters.
    // For example, pasting "12a3456" yields "12345" with completed true, while typing "12" yields
    // "12" with completed false.
    BasicTextField(
        value = TextFieldValue(value, TextRange(value.length)),
        onValueChange = {
            val newString =
                it.text
                    .filter { char -> char.isDigit() }
                    .take(5)
            val completed = (newString.length == 5)
            onOtpChanged(newString, completed)
        },
        modifier = modifier.focusRequester(focusRequester),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                (0..4).forEach { i ->
                    charView(i, value, i == value.length)
                    Spacer(modifier = Modifier.width(8.dp))

                }
            }
        },
    )
    // Keyed on Unit, so this runs once when the field enters composition. It does not run again on
    // later edits, so the length check below sees only the value from that first composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        if (value.length > 5) throw IllegalArgumentException("Otp text value must not have more than otpCount: 5 characters")
    }
}

/**
 * Draws the box for one position of the code, showing that position's digit or nothing.
 */
@Composable
private fun charView(
    index: Int,
    value: String,
    isFocused: Boolean,
) {
    // Positions at or beyond the current length show an empty box. With value "12", index 1 shows
    // "2", and indexes 2, 3 and 4 are blank.
    val char = when {
        index == value.length -> ""
        index >= value.length -> ""
        else -> value[index].toString()
    }

    Box(
        modifier =
        Modifier
            .border(
                1.dp,
                if (isFocused) {
                    // isFocused is true only for the box at index value.length, which is the next
                    // one to fill. Once all five digits are entered, value.length is 5, so no box
                    // gets this colour.
                    AppColours.colourLowerX
                } else {
                    AppColours.colourLowerL
                },
                MaterialTheme.shapes.small,
            )
            .size(dimensionResource(id = DimenResources.pin_view_field_min_height)),
        contentAlignment = Alignment.Center,
    ) {
        // Each box is a fixed square sized from the pin field dimension resource, with the single
        // character centred in it.
        Text(
            text = char,
            fontSize = FontSizes.fontSize24,
            fontWeight = FontWeight.Medium,
        )
    }
}
