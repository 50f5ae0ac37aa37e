/*
 * Builds a scrolling Compose form for editing a residential address, backed by the fields of
 * viewModel.pipInfoState. Each editable field shows the stored value, writes the user's edit back
 * in upper case through a small update helper, and then calls checkIfResidentialInfoComplete. Each
 * field also has its own MutableInteractionSource, and while that field reads as pressed the
 * screen sends an analytics event through trackLinkClick. Province is read-only here and is
 * changed only by tapping its chevron, which calls navigateToSelectProvince. Country is
 * display-only, and the Done button's enabled state comes from isDoneButtonEnabled.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel

/**
 * Reads every field value, validity flag and the done flag from pipInfoState while composing, then
 * lays out the fields top to bottom in a fixed order. The caller's modifier is applied only to the
 * country TextField; every other element builds its own Modifier. doneAction runs only from the
 * Done button and navigateToSelectProvince only from the province chevron.
 */
@Composable
fun EditResidentialAddressView(
    viewModel: AMLReviewInfoViewModel,
    navigateToSelectProvince: () -> Unit,
    modifier: Modifier = Modifier,
    doneAction: () -> Unit
) {
    // orEmpty turns a null stored value into an empty string, so inputField always gets a non-null
    // value. For example, a null streetNameAndNumber shows as an empty field rather than failing.
    var streetNameAndNumber = viewModel.pipInfoState.streetNameAndNumber.value.orEmpty()
    val streetNameAndNumberLabel =
        stringResource(id = StringResourceIds.aml_review_street_name_and_number_label)
    var buildingName = viewModel.pipInfoState.buildingName.value.orEmpty()
    val buildingNameLabel =
        stringResource(id = StringResourceIds.aml_review_building_name_label)
    var unitNumber = viewModel.pipInfoState.unitNumber.value.orEmpty()
    val unitNumberLabel =
        stringResource(id = StringResourceIds.aml_review_unit_number_label)
    var suburb = viewModel.pipInfoState.suburb.value.orEmpty()
    val suburbLabel =
        stringResource(id = StringResourceIds.aml_review_suburb_label)
    var city = viewModel.pipInfoState.city.value.orEmpty()
    val cityLabel =
        stringResource(id = StringResourceIds.aml_review_city_label)
    // The displayed province comes from selectedProvince. On this screen it is written only by
    // updateProvince, and that field is read-only.
    var province = viewModel.pipInfoState.selectedProvince.value.orEmpty()
    val provinceLabel =
        stringResource(id = StringResourceIds.aml_review_province_label)
    var postalCode = viewModel.pipInfoState.postalCode.value.orEmpty()
    val postalCodeLabel =
        stringResource(id = StringResourceIds.aml_review_postal_code_label)
    // Country is read from updatedCountry and only displayed; its TextField discards edits, so
    // this screen never writes it back.
    var country = viewModel.pipInfoState.updatedCountry.value.orEmpty()

    // This screen only reads the done flag to gate the primary button and never sets it.
    val doneEnabled = viewModel.pipInfoState.isDoneButtonEnabled.value

    // Each validity flag is matched with false and true in the errorMessage expressions below, so
    // it must be a non-null Boolean: false shows the field's error text and true shows none.
    val streetNameAndNumberValid =
        viewModel.pipInfoState.validStreet.value

    val suburbValid =
        viewModel.pipInfoState.validSuburb.value

    val postalCodeValid =
        viewModel.pipInfoState.validPostalCode.value

    val cityValid =
        viewModel.pipInfoState.validCity.value


    // The whole form scrolls vertically, and the bottom padding leaves spacingXxl of room below
    // the Done button at the end of the scroll.
    Column(
        Modifier
            .fillMaxSize()
            .background(AppColours.colourLowerO)
            .verticalScroll(rememberScrollState())
            .padding(bottom = Spacing.spacingXxl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(Spacing.spacingM))

        // remember keeps the same interaction source across recompositions. Without it, a fresh
        // source would be created each time and the pressed state read below would reset.
        val streetNameAndNumberInteractionSource = remember { MutableInteractionSource() }

        // collectIsPressedAsState yields true while the field is being pressed. The check runs
        // during composition, so the analytics event is sent on a composition pass in which the
        // field reads as pressed.
        if (isStreetNameAndNumberPressed(streetNameAndNumberInteractionSource.collectIsPressedAsState())) {
            viewModel.trackLinkClick(
                "field click",
                AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                "street name and number",
                "edit residential address",
            )
        }
        // Edits go through updateStreetNameAndNumber, so the next composition shows the
        // upper-cased text read back from pipInfoState.
        inputField(
            value = streetNameAndNumber,
            onValueChange = {
                updateStreetNameAndNumber(viewModel, it)
            },
            modifier = Modifier
                .padding(horizontal = Spacing.spacingS)
                .fillMaxWidth()
                .width(328.dp),
            label = streetNameAndNumberLabel,
            errorMessage = when (streetNameAndNumberValid) {
                // An invalid street shows the empty-street message under the field; a valid one
                // passes null, so no error text appears.
                false -> stringResource(id = StringResourceIds.aml_empty_street_name_number_error_message)
                true -> null
            },
            interactionSource = streetNameAndNumberInteractionSource
        )

        Spacer(modifier = Modifier.height(Spacing.spacingM))

        val buildingNameInteractionSource = remember { MutableInteractionSource() }

        if (isBuildingNamePressed(buildingNameInteractionSource.collectIsPressedAsState())) {
            viewModel.trackLinkClick(
                "field click",
                AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                "building name",
                "edit residential address",
            )
        }
        // Building name has no validity flag or errorMessage, so nothing here ever marks it as an
        // error.
        inputField(
            value = buildingName,
            onValueChange = {
                updateBuildingName(viewModel, it)
            },
            modifier = Modifier
                .padding(horizontal = Spacing.spacingS)
                .fillMaxWidth()
                .width(328.dp),
            label = buildingNameLabel,
            interactionSource = buildingNameInteractionSource
        )
        Spacer(modifier = Modifier.height(Spacing.spacingM))

        val unitNumberInteractionSource = remember { MutableInteractionSource() }

        if (isUnitNumberPressed(unitNumberInteractionSource.collectIsPressedAsState())) {
            viewModel.trackLinkClick(
                "field click",
                AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                "unit/floor number",
                "edit residential address",
            )
        }
        // Unit number, like building name, has no error message wired in. Its edits are
        // upper-cased by updateUnitNumber.
        inputField(
            value = unitNumber,
            onValueChange = {
                updateUnitNumber(viewModel, it)
            },
            modifier = Modifier
                .padding(horizontal = Spacing.spacingS)
                .fillMaxWidth()
                .width(328.dp),
            label = unitNumberLabel,
            interactionSource =  unitNumberInteractionSource
        )
        Spacer(modifier = Modifier.height(Spacing.spacingM))

        val suburbInteractionSource = remember { MutableInteractionSource() }

        if (isSuburbPressed(suburbInteractionSource.collectIsPressedAsState())) {
            viewModel.trackLinkClick(
                "field click",
                AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                "suburb",
                "edit residential address",
            )
        }


        // Suburb shows its empty-suburb message whenever validSuburb is false.
        inputField(
            value = suburb,
            onValueChange = {
                updateSuburb(viewModel, it)
            },
            modifier = Modifier
                .padding(horizontal = Spacing.spacingS)
                .fillMaxWidth()
                .width(328.dp),
            label = suburbLabel,
            errorMessage = when (suburbValid) {
                false -> stringResource(id = StringResourceIds.aml_empty_suburb_error_message)
                true -> null
            },
            interactionSource = suburbInteractionSource
        )
        Spacer(modifier = Modifier.height(Spacing.spacingM))

        val cityInteractionSource = remember { MutableInteractionSource() }
        if (isCityPressed(cityInteractionSource.collectIsPressedAsState())) {
            viewModel.trackLinkClick(
                "field click",
                AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                "city/town",
                "edit residential address",
            )
        }
        // City follows the same pattern as suburb, with the message driven by validCity.
        inputField(
            value = city,
            onValueChange = {
                updateCity(viewModel, it)
            },
            modifier = Modifier
                .padding(horizontal = Spacing.spacingS)
                .fillMaxWidth()
                .width(328.dp),
            label = cityLabel,
            errorMessage = when (cityValid) {
                false -> stringResource(id = StringResourceIds.aml_empty_city_error_message)
                true -> null
            },
            interactionSource = cityInteractionSource
        )

        // Two spacers in a row give a double spacingM gap above the province field.
        Spacer(modifier = Modifier.height(Spacing.spacingM))
        Spacer(modifier = Modifier.height(Spacing.spacingM))
        // The province is picked on a separate screen, reached through the chevron icon
        inputField(
            value = province,
            onValueChange = {
                updateProvince(viewModel, it)
            },
            modifier = Modifier
                .padding(horizontal = Spacing.spacingS)
                .fillMaxWidth()
                .width(328.dp),
            label = provinceLabel,
            readOnly = true,
            trailingIcon = {
                Image(
                    painter = painterResource(DrawableResourceIds.icn_chevron_right_primary),
                    contentDescription = stringResource(id = StringResourceIds.aml_review_info_icon_description),
                    modifier = Modifier.clickable {
                        // The analytics event is sent before navigation, so the click is recorded
                        // even though the screen changes right after.
                        viewModel.trackLinkClick(
                            "field click",
                            AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                            "province",
                            "edit residential address",
                        )
                        navigateToSelectProvince()
                    }
                )
            }
        )
        Spacer(modifier = Modifier.height(Spacing.spacingM))

        val postalCodeInteractionSource = remember { MutableInteractionSource() }
        if (isPostalCodePressed(postalCodeInteractionSource.collectIsPressedAsState())) {
            viewModel.trackLinkClick(
                "field click",
                AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                "postal code",
                "edit residential address",
            )
        }
        inputField(
            value = postalCode,
            onValueChange = {
                updatePostalCode(viewModel, it)
            },
            modifier = Modifier
                .padding(horizontal = Spacing.spacingS)
                .fillMaxWidth()
                .width(328.dp),
            label = postalCodeLabel,
            errorMessage = when (postalCodeValid) {
                false -> stringResource(id = StringResourceIds.aml_empty_postal_code_error_message)
                true -> null
            },
            interactionSource = postalCodeInteractionSource
        )

        Spacer(modifier = Modifier.height(Spacing.spacingM))
        // The country field uses a plain material TextField rather than inputField. Its background
        // and every indicator colour are transparent, so it reads as static text. It is readOnly,
        // ignoreInput drops any change, and it carries 5.dp horizontal padding instead of
        // spacingS.
        TextField(
            value = country,
            onValueChange = {
                ignoreInput(it)
            },
            modifier = modifier
                .padding(horizontal = 5.dp)
                .fillMaxWidth()
                .width(328.dp),
            label = EditResidentialAddressComposables.countryLabelContent as @Composable () -> Unit,
            readOnly = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppColours.colourLowerK,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            )
        )

        Spacer(modifier = Modifier.weight(1f))
        // The button calls doneAction directly without writing or checking any state first, so any
        // validation must already be reflected in doneEnabled.
        primaryButton(
            text = stringResource(id = StringResourceIds.aml_review_done_button_label),
            onClick = doneAction,
            modifier = Modifier
                .padding(Spacing.spacingS)
                .fillMaxWidth(),
            enabled = doneEnabled
        )
    }
}

/**
 * Each is…Pressed helper only unwraps the State passed to it. For example, a pressed unit-number
 * field returns true and triggers its analytics call.
 */
private fun isUnitNumberPressed(isPressed: State<Boolean>): Boolean {
    return isPressed.value
}

/**
 * Stores the text upper-cased, so "flat 4b" is saved as "FLAT 4B". The completeness check is
 * called after the write so that it sees the new value.
 */
private fun updateUnitNumber(viewModel: AMLReviewInfoViewModel, it: String) {
    viewModel.pipInfoState.unitNumber.value = it.uppercase()
    viewModel.checkIfResidentialInfoComplete()
}

/**
 * Returns the current pressed value for the suburb field's interaction source.
 */
private fun isSuburbPressed(isPressed: State<Boolean>): Boolean {
    return isPressed.value
}

/**
 * Upper-cases the suburb, for example "rosebank" becomes "ROSEBANK", before the completeness check
 * runs.
 */
private fun updateSuburb(viewModel: AMLReviewInfoViewModel, it: String) {
    viewModel.pipInfoState.suburb.value = it.uppercase()
    viewModel.checkIfResidentialInfoComplete()
}

private fun isStreetNameAndNumberPressed(isPressed: State<Boolean>): Boolean {
    return isPressed.value
}

/**
 * Returns the current pressed value for the city field's interaction source.
 */
private fun isCityPressed(isPressed: State<Boolean>): Boolean {
    return isPressed.value
}

/**
 * Stores the city upper-cased, then re-runs the completeness check.
 */
private fun updateCity(viewModel: AMLReviewInfoViewModel, it: String) {
    viewModel.pipInfoState.city.value = it.uppercase()
    viewModel.checkIfResidentialInfoComplete()
}

/**
 * Unlike the other update helpers, this one stores the text unchanged, with no upper-casing. It is
 * reached only through the read-only province field's onValueChange.
 */
private fun updateProvince(viewModel: AMLReviewInfoViewModel, it: String) {
    viewModel.pipInfoState.selectedProvince.value = it
    viewModel.checkIfResidentialInfoComplete()
}

/**
 * Returns the current pressed value for the postal-code field's interaction source.
 */
private fun isPostalCodePressed(isPressed: State<Boolean>): Boolean {
    return isPressed.value
}

/**
 * Postal codes are upper-cased as well, so letters in a code are stored as capitals; digits are
 * unchanged.
 */
private fun updatePostalCode(viewModel: AMLReviewInfoViewModel, it: String) {
    viewModel.pipInfoState.postalCode.value = it.uppercase()
    viewModel.checkIfResidentialInfoComplete()
}

/**
 * Used as the country field's onValueChange and discards whatever text it receives, so the
 * displayed country always matches updatedCountry.
 */
private fun ignoreInput(it: String) {}

/**
 * Writes the upper-cased street line, then calls checkIfResidentialInfoComplete, in the same order
 * as the other helpers.
 */
private fun updateStreetNameAndNumber(viewModel: AMLReviewInfoViewModel, it: String) {
    viewModel.pipInfoState.streetNameAndNumber.value = it.uppercase()
    viewModel.checkIfResidentialInfoComplete()
}

/**
 * Returns the current pressed value for the building-name field's interaction source.
 */
private fun isBuildingNamePressed(isPressed: State<Boolean>): Boolean {
    return isPressed.value
}

/**
 * Stores the building name upper-cased. Even though this field shows no error message, each edit
 * still re-runs the completeness check.
 */
private fun updateBuildingName(viewModel: AMLReviewInfoViewModel, it: String) {
    viewModel.pipInfoState.buildingName.value = it.uppercase()
    viewModel.checkIfResidentialInfoComplete()
}
