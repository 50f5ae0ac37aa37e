/*
 * Renders a scrolling form of three yes/no questions followed by an optional informational
 * disclaimer. Each question is drawn by a private row composable that keeps its own saved
 * selection and reports every tap upward. The screen tags that answer with the CheckPoints entry
 * for its question and forwards the pair through onComplianceSet. No answers are collected here,
 * so the caller must track which checkpoints have been answered, and a question that is never
 * tapped produces no callback at all.
 */
package com.evletix.mobile.android.robo.compliancecheck.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.infoblock.InfoBlockType
import com.evletix.mobile.android.components.compose.infoblock.TextInfoBlock
import com.evletix.mobile.android.robo.compliancecheck.viewmodel.Answers
import com.evletix.mobile.android.robo.compliancecheck.viewmodel.CheckPoints
import com.evletix.mobile.android.robo.StringResources

/**
 * Draws one question text with Yes and No radio buttons and a divider below; the caller learns of
 * a choice only through onAnswerSelected.
 */
@Composable
private fun ComplianceRadioButtonView(
    text: String,
    onAnswerSelected: (Answers) -> Unit
) {
    // Selection is saved with this composition's state. Both flags start false, so neither answer shows as
    // selected until tapped, and the choice is lost if this view leaves the composition.
    var yesState by rememberSaveable { mutableStateOf(false) }
    var noState by rememberSaveable { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = yesState,
                onClick = {
                    yesState = true
                    noState = false
                    onAnswerSelected.invoke(Answers.YES)
                },
                modifier = Modifier.padding(0.dp)
            )
            Text(text = stringResource(id = com.evletix.mobileframework.android.StringResources.yes))
            RadioButton(
                selected = noState,
                onClick = {
                    noState = true
                    yesState = false
                    onAnswerSelected.invoke(Answers.NO)
                },
            )
            Text(text = stringResource(id = com.evletix.mobileframework.android.StringResources.no))
        }
        Divider(modifier = Modifier.padding(vertical = 8.dp))
    }
}

/**
 * Every parameter has a default so the preview can render the screen with no arguments; the
 * default callback ignores answers.
 */
@Preview
@Composable
fun ConsolidatedFatcaScreen(
    text: String? = "",
    modifier: Modifier = Modifier,
    onComplianceSet: (CheckPoints, Answers) -> Unit = { _, _ -> }
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColours.colourLowerO)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each row's lambda fixes its checkpoint, so for example a No on the second question
        // becomes onComplianceSet(SA_RESIDENT, NO).
        ComplianceRadioButtonView(
            text = stringResource(id = StringResources.are_you_a_usa_citizen),
            onAnswerSelected = { onComplianceSet.invoke(CheckPoints.USA_CITIZEN, it) })
        ComplianceRadioButtonView(
            text = stringResource(id = StringResources.are_you_a_resident_tax_payer),
            onAnswerSelected = { onComplianceSet.invoke(CheckPoints.SA_RESIDENT, it) })

        ComplianceRadioButtonView(
            text = stringResource(id = StringResources.are_you_a_registered_tax_payer_in_any_other_country_besides_south_africa),
            onAnswerSelected = { onComplianceSet.invoke(CheckPoints.NON_SA_RESIDENT, it) })

        FatcaCrsDisclaimerView(text)
    }
}

@Composable
private fun FatcaCrsDisclaimerView(text: String?) {
    // Only null hides the disclaimer; any non-null text, including the empty default, still draws
    // the info block.
    if (text != null) {
        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextInfoBlock(InfoBlockType.INFORMATIONAL, text)
        }
    }
}
