/*
 * Renders the employment step of the AML review as one scrolling column, and every value it shows
 * lives in AMLReviewInfoViewModel's employmentStatusState. The status radio pair writes through
 * toggleEmploymentStatus, and the flag it sets picks which of the two private sections is
 * composed. Section fields are read-only. Tapping a field's trailing icon logs an analytics click,
 * then either hands a destination id to the host to open an option list or, for the start date,
 * opens a date dialog whose listener writes back into the same state. Next logs a click, calls
 * updateEmploymentInfo, then hands control to the host.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.FragmentManager
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.datepicker.DatePickerDialogFragment
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.clock.ClockFactory
import com.evletix.mobileframework.util.DateUtil

/**
 * Screen for editing employment details. A radio pair chooses between employed and unemployed, and
 * the matching section of fields is shown below it. Next stays disabled while the view model's
 * isNextButtonEnabled is false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun EditEmploymentDetailsScreen(
    viewModel: AMLReviewInfoViewModel,
    fragmentManager: FragmentManager,
    onNextClickAction: () -> Unit,
    modifier: Modifier = Modifier,
    navigateToOptionsAction: (Int) -> Unit,
) {

    // Shared spacing values; spacingS pads the header, both sections and the Next button.
    val spacing = Spacing.instance
    // fillMaxSize comes before verticalScroll, so the column is bounded by the screen and its
    // content scrolls when the section fields plus the button are taller than that.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColours.colourLowerO)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The column centres its children, so the header overrides that with Alignment.Start to
        // sit at the left edge.
        Text(
            text = stringResource(StringResourceIds.edit_employment_employment_status_header),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(spacing.spacingS),
            fontWeight = FontWeight.Bold,
        )

        // The unemployed row counts as selected when selectedEmploymentStatus is false. The row's
        // selectable handles the tap and the RadioButton's onClick is null, so the whole row is
        // one touch target and a tap is not handled twice.
        ListItem(
            modifier = Modifier.selectable(
                selected = !viewModel.employmentStatusState.selectedEmploymentStatus.value,
                role = Role.RadioButton,
                onClick = {
                    viewModel.trackLinkClick(
                        linkLabel = "field click",
                        intent = AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                        linkText = "employment status",
                        nextPageLabel = "edit employment details",
                    )
                    viewModel.toggleEmploymentStatus(false)
                },
            ),
            icon = {
                RadioButton(
                    selected = !viewModel.employmentStatusState.selectedEmploymentStatus.value,
                    onClick = null
                )
            },
            text = {
                Text(text = stringResource(StringResourceIds.edit_employment_employment_status_unemployed))
            },
        )

        // Mirror of the unemployed row, selected when selectedEmploymentStatus is true. Both rows
        // log the same "employment status" event before calling toggleEmploymentStatus.
        ListItem(
            modifier = Modifier.selectable(
                selected = viewModel.employmentStatusState.selectedEmploymentStatus.value,
                role = Role.RadioButton,
                onClick = {
                    viewModel.trackLinkClick(
                        linkLabel = "field click",
                        intent = AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                        linkText = "employment status",
                        nextPageLabel = "edit employment details",
                    )
                    viewModel.toggleEmploymentStatus(true)
                },
            ),
            icon = {
                RadioButton(
                    selected = viewModel.employmentStatusState.selectedEmploymentStatus.value,
                    onClick = null
                )
            },
            text = {
                Text(text = stringResource(StringResourceIds.edit_employment_employment_status_employed))
            },
        )

        // Only one section is composed at a time, chosen by the same flag the radio rows read, and
        // tapping a row recomposes this branch. The hidden section's values are neither shown nor
        // changed here. The caller's modifier goes to the section, not to the outer column. Only
        // the unemployed section needs fragmentManager, for its date dialog.
        if (viewModel.employmentStatusState.selectedEmploymentStatus.value) {
            EmployedSection(viewModel, modifier, navigateToOptionsAction)
        } else {
            UnEmployedSection(viewModel, fragmentManager, modifier, navigateToOptionsAction)
        }

        Spacer(modifier = Modifier.weight(1f))

        // Read during composition, so the button's enabled state follows isNextButtonEnabled whenever
        // that state changes.
        val enabled = viewModel.employmentStatusState.isNextButtonEnabled.value
        // Click order matters: the event is logged, then updateEmploymentInfo runs, and only then
        // is onNextClickAction called. This way the view model has applied the edited values
        // before the host moves on.
        primaryButton(
            text = stringResource(StringResourceIds.aml_review_next_button_label),
            onClick = {
                viewModel.trackLinkClick(
                    linkLabel = "button click",
                    intent = AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                    linkText = "next",
                    nextPageLabel = "edit employment details",
                )
                viewModel.updateEmploymentInfo()
                onNextClickAction()
            },
            modifier = Modifier
                .padding(spacing.spacingS)
                .fillMaxWidth(),
            enabled = enabled,
        )
    }
}

/**
 * Fields for an employed customer: employment type, industry and occupation, in that order. Each
 * is a read-only input that shows the view model's chosen value or, while that value is null, a
 * placeholder string. Nothing is typed here. Only the trailing chevron is clickable; it logs the
 * field click and passes the matching destination id to the host. A new value appears through
 * recomposition once the corresponding state changes.
 */
@Composable
private fun EmployedSection(
    model: AMLReviewInfoViewModel,
    modifier: Modifier = Modifier,
    navigateToOptionsAction: (Int) -> Unit
) {
    val spacing = Spacing.instance
    // Horizontal padding is added to the modifier passed in from the screen, so anything the
    // caller set on it applies to this column too.
    Column(
        modifier = modifier.padding(
            horizontal = spacing.spacingS,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // employment type
        val employmentType = model.employmentStatusState.selectedEmploymentType.value ?: stringResource(
            StringResourceIds.edit_employment_employment_type_empty
        )
        // Shows selectedEmploymentType, or the employment-type placeholder when it is null. For
        // example, an unset type shows the placeholder text, while a stored type shows that stored
        // string as is. onValueChange is a no-op because readOnly blocks typing.
        inputField(
            value = employmentType,
            onValueChange = { },
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(vertical = spacing.spacingS),
            readOnly = true,
            label = stringResource(StringResourceIds.edit_employment_employment_type_label),
            trailingIcon = {
                Image(
                    painter = painterResource(DrawableResourceIds.icn_chevron_right_primary),
                    contentDescription = stringResource(StringResourceIds.aml_review_info_icon_description),
                    modifier = Modifier.clickable {
                        // Logged before navigating, so the click is recorded before the screen
                        // changes. linkText names the field, while nextPageLabel stays this
                        // screen's label for every field.
                        model.trackLinkClick(
                            linkLabel = "field click",
                            intent = AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                            linkText = "employment type",
                            nextPageLabel = "edit employment details",
                        )
                        // The host receives this DashboardIds value through
                        // navigateToOptionsAction. This section learns of a choice only through
                        // selectedEmploymentType.
                        navigateToOptionsAction(DashboardIds.navigateToSelectEmploymentTypeFragment)
                    }
                )
            },
        )

        // Same null fallback as employment type, using selectedIndustry and the industry
        // placeholder.
        val industry = model.employmentStatusState.selectedIndustry.value ?: stringResource(
            StringResourceIds.edit_employment_industry_empty
        )
        inputField(
            value = industry,
            onValueChange = { },
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(vertical = spacing.spacingS),
            readOnly = true,
            label = stringResource(StringResourceIds.edit_employment_industry_label),
            trailingIcon = {
                Image(
                    painter = painterResource(DrawableResourceIds.icn_chevron_right_primary),
                    contentDescription = stringResource(StringResourceIds.aml_review_info_icon_description),
                    modifier = Modifier.clickable {
                        model.trackLinkClick(
                            linkLabel = "field click",
                            intent = AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                            linkText = "industry",
                            nextPageLabel = "edit employment details",
                        )
                        // Only the destination id and the logged linkText differ from the
                        // employment-type field.
                        navigateToOptionsAction(DashboardIds.navigateToSelectIndustryFragment)
                    }
                )
            },
        )

        // Occupation is read from selectedPosition, not from a field named for occupation, and the
        // occupation placeholder is shown when it is null.
        val occupation = model.employmentStatusState.selectedPosition.value ?: stringResource(
            StringResourceIds.edit_employment_occupation_empty
        )
        inputField(
            value = occupation,
            onValueChange = { },
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(vertical = spacing.spacingS),
            readOnly = true,
            label = stringResource(StringResourceIds.edit_employment_occupation_label),
            trailingIcon = {
                Image(
                    painter = painterResource(DrawableResourceIds.icn_chevron_right_primary),
                    contentDescription = stringResource(StringResourceIds.aml_review_info_icon_description),
                    modifier = Modifier.clickable {
                        model.trackLinkClick(
                            linkLabel = "field click",
                            intent = AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                            linkText = "occupation",
                            nextPageLabel = "edit employment details",
                        )

                        // Same log-then-navigate order as the fields above, with the occupation
                        // destination id.
                        navigateToOptionsAction(DashboardIds.navigateToSelectOccupationFragment)
                    }
                )
            },
        )

    }
}

/**
 * Fields for an unemployed customer: reason for unemployment and unemployment start date. The
 * reason field works like the employed fields, opening an option screen through
 * navigateToOptionsAction. The date field is different: its calendar icon opens a
 * DatePickerDialogFragment through fragmentManager. The chosen date then reaches the view model
 * through EditEmploymentDatePickerListener rather than through the host.
 */
@Composable
private fun UnEmployedSection(
    model: AMLReviewInfoViewModel,
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
    navigateToOptionsAction: (Int) -> Unit
) {
    val spacing = Spacing.instance
    Column(
        modifier = modifier.padding(
            horizontal = spacing.spacingS,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // unemployment reason
        val reason = model.employmentStatusState.selectedReasonForUnemployment.value ?: stringResource(
            StringResourceIds.edit_employment_unemployment_reason_empty
        )
        // Shows selectedReasonForUnemployment, or the reason placeholder while it is null. Like
        // every field on this screen it is read-only, so only the chevron reacts to taps.
        inputField(
            value = reason,
            onValueChange = { },
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(vertical = spacing.spacingS),
            readOnly = true,
            label = stringResource(StringResourceIds.edit_employment_unemployment_reason_label),
            trailingIcon = {
                Image(
                    painter = painterResource(DrawableResourceIds.icn_chevron_right_primary),
                    contentDescription = stringResource(StringResourceIds.aml_review_info_icon_description),
                    modifier = Modifier.clickable {
                        model.trackLinkClick(
                            linkLabel = "field click",
                            intent = AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                            linkText = "reason for unemployment",
                            nextPageLabel = "edit employment details",
                        )
                        // The host gets the unemployment-reason destination id; the pick is seen
                        // here only through selectedReasonForUnemployment.
                        navigateToOptionsAction(DashboardIds.navigateToSelectUnEmploymentReasonFragment)
                    }
                )
            },
        )

        // date of unemployment
        val date = model.employmentStatusState.selectedUnemploymentStartDate.value?.let {
            // A stored Date is turned into display text with the DAY_MON_YEAR pattern on every
            // composition. A null date skips formatting through the safe call and falls back to
            // the date placeholder.
            DateUtil.formatDate(DateUtil.SBGDateFormat.DAY_MON_YEAR, it)
        } ?: stringResource(
            StringResourceIds.edit_employment_unemployment_date_empty
        )
        // Unlike the other fields, the trailing icon is a calendar. Tapping it opens a date dialog
        // on this screen instead of navigating away.
        inputField(
            value = date,
            onValueChange = { },
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(vertical = spacing.spacingS),
            readOnly = true,
            label = stringResource(StringResourceIds.edit_employment_unemployment_date_label),
            trailingIcon = {
                Image(
                    painter = painterResource(DrawableResourceIds.icn_calendar_primary),
                    contentDescription = stringResource(StringResourceIds.aml_review_info_icon_description),
                    modifier = Modifier.clickable {
                        // Logged before the dialog is shown, matching the order used by the other
                        // fields.
                        model.trackLinkClick(
                            linkLabel = "field click",
                            intent = AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                            linkText = "unemployment start date",
                            nextPageLabel = "edit employment details",
                        )
                        // The dialog gets 0L as min and the clock's current time as max, read at
                        // the moment of the tap, so the upper bound moves with each opening. A new
                        // listener wrapping the same model is built on every tap. A chosen date
                        // sets selectedUnemploymentStartDate and reruns
                        // checkEmploymentInfoComplete, and this section then shows the date
                        // formatted.
                        DatePickerDialogFragment.newInstance(
                            min = 0L,
                            max = ClockFactory.getClock().now(),
                            dateSelectionListener = EditEmploymentDatePickerListener(model)
                        ).show(
                            fragmentManager,
                            ""
                        )
                    }
                )
            },
        )
    }
}
