/*
 * Renders a location-picking screen: a Scaffold with a title bar whose body shows either a
 * progress indicator or, once loading is done, an optional suggested location above a scrollable
 * list of every supplied location. Each row is drawn by LocationItem as a flag beside a name, and
 * tapping the suggestion or any list row hands that LocationCountryModel to the caller's
 * onLocationClick. The screen keeps no state of its own, so the caller decides when showProgress
 * becomes false and supplies the list and the suggestion. Preview functions render a single row,
 * the loaded screen and the loading state with sample data.
 */
package com.evletix.mobileframework.android.login.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.SbgMaterialTheme
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.login.viewmodel.LocationCountryModel
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Location selection screen
 *
 * @param onLocationClick Callback to return the selected location
 * @param locations List of available locations
 * @param modifier modifier extension for Composable
 * @param showProgress boolean value of this variable indicates the screen is loading
 * @param selectedLocation pre-selected location shown as a suggestion
 */
@Composable
fun LocationSelectionScreen(
    onLocationClick: (LocationCountryModel) -> Unit,
    locations: ImmutableList<LocationCountryModel>,
    modifier: Modifier = Modifier,
    showProgress: Boolean = true,
    selectedLocation: LocationCountryModel? = null,
) {
    // The Scaffold's inner padding is applied before the extra spacingS inset so content clears
    // the top bar, and the caller's modifier comes first in the chain.
    Scaffold(
        topBar = {
            AppBar()
        }
    ) { padding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(padding)
                .padding(Spacing.instance.spacingS),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While showProgress is true, which is the default, nothing else renders, so locations
            // and selectedLocation have no visible effect until loading ends.
            if (showProgress) ProgressView()
            else {
                // Chooses between two headings: a suggestion block when a selectedLocation is
                // given, or a single plain heading when it is null.
                if (selectedLocation != null) {
                    // The suggested country's name is formatted into the heading string, so a
                    // suggestion with countryName "BOTSWANA" puts that name into the text.
                    val locationText = stringResource(
                        id = StringResources.location_with_suggestion, selectedLocation.countryName
                    )
                    Text(
                        text = locationText,
                        modifier = Modifier.padding(bottom = Spacing.instance.spacingS),
                        fontSize = FontSizes.instance.fontSize18,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                    Text(
                        text = stringResource(id = StringResources.location_suggested_text),
                        color = AppColours.colourLowerK,
                        fontSize = FontSizes.instance.fontSize14,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                    // Tapping the suggestion reports the same model object it was given; the list
                    // below is not filtered, so the suggested location can appear there a second
                    // time.
                    LocationItem(
                        flag = selectedLocation.flag, locationName = selectedLocation.countryName,
                        modifier = Modifier
                            .padding(bottom = Spacing.instance.spacingXs)
                            .clickable { onLocationClick(selectedLocation) }
                    )
                    // Full-width divider that separates the suggestion from the complete list.
                    TabRowDefaults.Divider(
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    // Without a suggestion the heading uses spacingXs bottom padding, where the
                    // suggestion heading above uses spacingS.
                    val locationText =
                        stringResource(id = StringResources.location_selection_without_suggestion)
                    Text(
                        text = locationText,
                        modifier = Modifier.padding(bottom = Spacing.instance.spacingXs),
                        fontSize = FontSizes.instance.fontSize18,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                }
                // LazyColumn composes only the rows on screen; an empty locations list leaves
                // nothing below the heading.
                LazyColumn(modifier = Modifier.padding(top = Spacing.instance.spacingXs)) {
                    // One item is added per location in list order, and no keys are given, so rows
                    // are identified by their position.
                    locations.forEach {
                        item {
                            // Each item's click lambda captures its own loop element, so a tap
                            // reports that row's model and no other.
                            LocationItem(flag = it.flag,
                                locationName = it.countryName,
                                modifier = Modifier.clickable { onLocationClick(it) })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Private wrapper that gives the Scaffold a top bar with the localized toolbar title.
 */
@Composable
private fun AppBar() {
    TopAppBar(title = stringResource(StringResources.location_toolbar_title))
}

/**
 * Location list item displayed in a row
 *
 * @param flag Resource ID of country's flag image
 * @param locationName localized location name
 * @param modifier Modifier extension for composable
 */
@Composable
fun LocationItem(
    @DrawableRes flag: Int,
    locationName: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier, for example the clickable passed by LocationSelectionScreen, is
    // applied before fillMaxWidth and padding, so the tap area covers the full row width including
    // its padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.instance.spacingXs, vertical = Spacing.instance.spacingS
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The flag is drawn in a fixed 24dp square, and a null contentDescription leaves the name
        // text as the only content accessibility services read.
        Image(
            painter = painterResource(id = flag),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
        )
        Text(
            text = locationName, modifier = Modifier
                .padding(start = Spacing.instance.spacingXs)
                .size(width = 16.dp, height = 20.8.dp)
                .weight(weight = 0.2f), fontSize = FontSizes.instance.fontSize16,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Preview of a single row that uses the world flag and a sample name.
 */
@Preview(showBackground = true)
@Composable
private fun LocationItemPreview() {
    SbgMaterialTheme {
        LocationItem(
            flag = DrawableResourceIds.country_flag_world, locationName = "THE UNITED KINGDOM"
        )
    }
}

/**
 * Renders once per value supplied by SelectedLocationPreviewParameterProvider, always with loading
 * finished and the three sample locations below the suggestion.
 */
@Preview(showBackground = true)
@Composable
private fun LocationSelectionScreenPreview(
    @PreviewParameter(SelectedLocationPreviewParameterProvider::class) selectedLocation: LocationCountryModel
) {
    SbgMaterialTheme {
        LocationSelectionScreen(
            onLocationClick = {},
            locations = previewLocationList(),
            showProgress = false,
            selectedLocation = selectedLocation
        )
    }
}

/**
 * Loading-state preview; an empty list is enough here because the list is not drawn while
 * showProgress is true.
 */
@Preview(showBackground = true)
@Composable
private fun LocationSelectionScreenWithProgressVisiblePreview() {
    SbgMaterialTheme {
        LocationSelectionScreen(
            onLocationClick = {},
            locations = listOf<LocationCountryModel>().toImmutableList(),
            showProgress = true
        )
    }
}

/**
 * Sample locations for the previews; the third entry shows one row that stands for two territories
 * under a single code, name and world flag.
 */
private fun previewLocationList() = listOf(
    LocationCountryModel(
        countryCode = "BWA",
        countryName = "BOTSWANA",
        countryCodeDesc = "Botswana",
        internationalDialingCode = "267",
        bankingTerritoryKey = BankingTerritoryKey.SBBWA,
        flag = DrawableResourceIds.country_flag_botswana
    ),
    LocationCountryModel(
        countryCode = "SWZ",
        countryName = "ESWATINI",
        countryCodeDesc = "Eswatini",
        internationalDialingCode = "268",
        bankingTerritoryKey = BankingTerritoryKey.SBSWZ,
        flag = DrawableResourceIds.country_flag_eswatini
    ),
    LocationCountryModel(
        countryCode = "JEY/IMN",
        countryName = "JERSEY/ISLE OF MAN",
        countryCodeDesc = "Jersey/Isle of Man",
        internationalDialingCode = "44",
        bankingTerritoryKey = BankingTerritoryKey.SBOG,
        flag = DrawableResourceIds.country_flag_world
    )
).toImmutableList()
