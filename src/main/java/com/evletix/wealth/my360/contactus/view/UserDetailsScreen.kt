/*
 * Renders a contact-details form from a UserDetails state and reports each user action back as a
 * UserDetailsEvent through one callback, keeping no state of its own. Every value, selection and
 * error shown is read from the state passed in, so the form reflects an edit only once the caller
 * supplies updated state. The phoneSelected flag drives both radio options and decides which
 * contact field's label carries the asterisk. Each error flag switches its field's message on or
 * off. Small private helpers build each event, so every lambda is a single call.
 */
package com.evletix.wealth.my360.contactus.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.infoblock.InfoBlockType
import com.evletix.mobile.android.components.compose.infoblock.TextInfoBlock
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.contactus.model.UserDetailsEvent

// Radio button with a label; the whole row is clickable.
@Composable
private fun RadioOption(
    selected: Boolean,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier
) {
    // The row and the inner RadioButton both call the same onClick, so a tap on the label text or
    // on the circle selects the option.
    Row(
        modifier = modifier
            .clickable { invokeClickCallback(onClick) }
            .padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = { invokeRadioCallback(onClick) },
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colors.primary
            )
        )
        Text(
            text = text,
            color = AppColours.colourLowerI,
            fontSize = FontSizes.instance.fontSize14
        )
    }
}

/**
 * These two helpers only invoke the callback they are given and add no logic, so row clicks and
 * button clicks behave identically.
 */
private fun invokeClickCallback(callback: () -> Unit) = callback()

private fun invokeRadioCallback(callback: () -> Unit) = callback()

private fun emitEmailChanged(onEvent: (UserDetailsEvent) -> Unit, email: String) {
    onEvent(UserDetailsEvent.EmailChanged(email))
}

private fun emitPhoneChanged(onEvent: (UserDetailsEvent) -> Unit, phone: String) {
    onEvent(UserDetailsEvent.PhoneChanged(phone))
}

private fun emitNameChanged(onEvent: (UserDetailsEvent) -> Unit, name: String) {
    onEvent(UserDetailsEvent.FirstNameChanged(name))
}

private fun emitSurnameChanged(onEvent: (UserDetailsEvent) -> Unit, surname: String) {
    onEvent(UserDetailsEvent.LastNameChanged(surname))
}

/**
 * Choosing phone sends CheckboxChanged(true) and choosing email sends CheckboxChanged(false).
 * These are the only places in this screen that emit CheckboxChanged.
 */
private fun emitPhoneSelected(onEvent: (UserDetailsEvent) -> Unit) {
    onEvent(UserDetailsEvent.CheckboxChanged(true))
}

private fun emitEmailSelected(onEvent: (UserDetailsEvent) -> Unit) {
    onEvent(UserDetailsEvent.CheckboxChanged(false))
}

/**
 * The 8dp bottom padding separates the title from the content below it. It uses the same colour
 * and font size as the radio labels.
 */
@Composable
private fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(bottom = 8.dp),
        color = AppColours.colourLowerI,
        fontSize = FontSizes.instance.fontSize14
    )
}

/**
 * Stateless entry point: userDetailsState supplies everything displayed and onEventListener
 * receives every change. isMy360 affects only the introductory info text.
 */
@Composable
fun UserDetailsScreen(
    userDetailsState: UserDetails,
    modifier: Modifier = Modifier,
    isMy360: Boolean = true,
    onEventListener: (UserDetailsEvent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The info text is chosen by isMy360; for example, passing false shows the not-my360 help
        // text instead of the contact info text.
        TextInfoBlock(
            InfoBlockType.INFORMATIONAL,
            if (isMy360) stringResource(StringIds.help_contact_info) else stringResource(StringIds.help_topic_need_help_with_not_my360),
            Modifier.padding(vertical = 16.dp)
        )
        SectionTitle(text = stringResource(StringIds.help_how_contact_you))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // One Boolean feeds both radios, one negated, so exactly one option is always
            // selected. For example, phoneSelected false shows email as selected.
            val isPhoneSelected = userDetailsState.phoneSelected
            RadioOption(
                selected = isPhoneSelected,
                onClick = { emitPhoneSelected(onEventListener) },
                text = stringResource(StringIds.help_phone)
            )
            RadioOption(
                selected = !isPhoneSelected,
                onClick = { emitEmailSelected(onEventListener) },
                text = stringResource(StringIds.help_email)
            )
        }
        SectionTitle(text = stringResource(StringIds.help_required_field))
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null errorMessage is passed when the flag is false, so the error text appears only
            // while nameError is true.
            inputField(
                value = userDetailsState.name,
                onValueChange = { name -> emitNameChanged(onEventListener, name) },
                label = stringResource(StringIds.help_name),
                errorMessage = if (userDetailsState.nameError) stringResource(StringIds.help_please_capture_name) else null
            )
            // Same pattern as the name field, with surnameError choosing the message.
            inputField(
                value = userDetailsState.surname,
                onValueChange = { surname -> emitSurnameChanged(onEventListener, surname) },
                label = stringResource(StringIds.help_surname),
                errorMessage = if (userDetailsState.surnameError) stringResource(StringIds.help_please_capture_surname) else null
            )
            // The asterisk marks whichever contact field is required for the selected contact method.
            inputField(
                value = userDetailsState.email,
                onValueChange = { email -> emitEmailChanged(onEventListener, email) },
                label = if (!userDetailsState.phoneSelected) stringResource(StringIds.help_email_address) + stringResource(StringIds.help_asterisk) else stringResource(StringIds.help_email_address),
                errorMessage = if (userDetailsState.emailError) stringResource(StringIds.help_please_capture_valid_email_address) else null
            )
            // Here the asterisk follows phoneSelected directly, the mirror of the email field
            // above, so only one contact label is marked at a time. The country-code prefix is
            // passed as a visual transformation rather than added to the phone value by this code.
            // The Number keyboard type requests a numeric soft keyboard.
            inputField(
                value = userDetailsState.phone,
                onValueChange = { phone -> emitPhoneChanged(onEventListener, phone) },
                label = if (userDetailsState.phoneSelected) stringResource(StringIds.help_cellphone_number) + stringResource(StringIds.help_asterisk) else stringResource(StringIds.help_cellphone_number),
                errorMessage = if (userDetailsState.phoneError) stringResource(StringIds.help_cellphone_number_error) else null,
                visualTransformation = CountryCodeVisualTransformation(stringResource(StringIds.help_country_code_prefix)),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
    }
}
