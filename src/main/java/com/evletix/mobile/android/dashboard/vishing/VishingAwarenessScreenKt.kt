/*
 * Shows the vishing awareness prompt as a full-width dialog that explains phone-state access and
 * offers two buttons. The positive button first calls onManagePermissionClick, then either asks
 * the system for READ_PHONE_STATE or opens this app's settings page, chosen by shouldOpenSettings.
 * The permission launcher passes the user's answer to onGrantPermission or onDenyPermission. The
 * settings launcher rechecks the permission on return and calls onGrantPermissionViaSettings only
 * if it is now granted. The negative button only calls onDoThisLaterClick.
 */
package com.evletix.mobile.android.dashboard.vishing

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.clickabletext.FormattableText
import com.evletix.mobile.android.components.compose.clickabletext.FormattedText
import com.evletix.mobile.android.components.compose.clickabletext.TextFormat
import com.evletix.mobile.android.dashboard.DashboardIntegers
import com.evletix.mobile.android.dashboard.StringResourceIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * @param onGrantPermission - callback trigger when the Permission has granted
 * @param onGrantPermissionViaSettings - callback trigger when the Permission has granted via settings
 * @param onDenyPermission - callback trigger when the Permission has denied
 * @param onDoThisLaterClick - callback trigger onClick of the negative button
 * @param shouldOpenSettings - whether the positive button opens the app settings instead of requesting the permission
 * @param onManagePermissionClick - callback trigger onClick of the positive button
 * @param modifier - the screen's modifier
 */
@Composable
fun VishingAwarenessScreen(
    onGrantPermission: () -> Unit,
    onGrantPermissionViaSettings: () -> Unit,
    onDenyPermission: () -> Unit,
    onDoThisLaterClick: () -> Unit,
    shouldOpenSettings: Boolean,
    onManagePermissionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // rememberLauncherForActivityResult keeps the launcher across recompositions; the callback
    // receives true when the user grants READ_PHONE_STATE and false otherwise.
    val permissionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            onPermissionDecision(onGrantPermission, onDenyPermission, isGranted)
        }

    // The settings activity reports no permission answer, so this callback ignores the
    // ActivityResult's content and checks the permission itself.
    val localSettingsLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            onPhonePermissionResult(context, onGrantPermissionViaSettings, it)
        }

    // onDismissRequest does nothing, so back presses and taps outside do not close the dialog; it
    // stays until the caller removes this composable from composition.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Modifier order matters: the first padding sets the gap to the screen edge, background
        // draws the rounded card inside that gap, the second padding insets the content, and
        // verticalScroll lets long text scroll within the card.
        Column(
            modifier = modifier
                .padding(
                    horizontal = Spacing.spacingS,
                ).background(
                    color = AppColours.colourLowerO,
                    shape = RoundedCornerShape(Spacing.spacingS),
                ).fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacingS,
                    vertical = Spacing.spacingM,
                ).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(StringResourceIds.vishing_prompt_header),
                fontSize = FontSizes.fontSize24,
            )

            // Only this paragraph gets bold words, read from a string-array resource; the other
            // two use the empty default list and render without bold spans.
            VishingPermissionInfoTextItem(
                text = stringResource(id = StringResourceIds.vishing_prompt_description_1),
                boldWords = stringArrayResource(id = DashboardIntegers.vishing_prompt_description_1_bold_words)
                    .asList().toImmutableList(),
                modifier = Modifier
                    .padding(
                        top = Spacing.spacingM,
                    ),
            )

            VishingPermissionInfoTextItem(
                text = stringResource(id = StringResourceIds.vishing_prompt_description_2),
                modifier = Modifier
                    .padding(
                        top = Spacing.spacingM,
                    ),
            )

            VishingPermissionInfoTextItem(
                text = stringResource(id = StringResourceIds.vishing_prompt_description_3),
                modifier = Modifier
                    .padding(
                        top = Spacing.spacingM,
                    ),
            )

            // onManagePermissionClick runs on every tap, before either launcher starts and
            // whatever the outcome.
            primaryButton(
                text = stringResource(id = StringResourceIds.vishing_prompt_positive_button),
                colour = ButtonColour.Secondary,
                onClick = {
                    onManagePermissionClick()
                    if (shouldOpenSettings) {
                        // Targets this app's own details page in system settings through a
                        // "package" URI built from context.packageName.
                        val settingsIntent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", context.packageName, null)
                            }
                        localSettingsLauncher.launch(settingsIntent)
                    } else {
                        // The system permission dialog's answer arrives in permissionLauncher's
                        // callback, not here.
                        permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Spacing.spacingS,
                    ),
            )

            // Records no permission outcome; it only forwards the click.
            flatButton(
                text = stringResource(id = StringResourceIds.vishing_prompt_negative_button),
                colour = ButtonColour.Secondary,
                onClick = onDoThisLaterClick,
                modifier = Modifier
                    .padding(
                        top = Spacing.spacingS,
                    ),
            )
        }
    }
}

/**
 * Maps the boolean from the RequestPermission contract to exactly one of the two callbacks.
 */
private fun onPermissionDecision(
    onGrantPermission: () -> Unit,
    onDenyPermission: () -> Unit,
    isGranted: Boolean,
) {
    if (isGranted) {
        onGrantPermission()
    } else {
        onDenyPermission()
    }
}

/**
 * If the permission is still denied after returning from settings, nothing is called, so this path
 * never triggers a deny callback.
 */
private fun onPhonePermissionResult(
    context: Context,
    onGrantPermissionViaSettings: () -> Unit,
    result: ActivityResult,
) {
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE,
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        onGrantPermissionViaSettings()
    }
}

/**
 * Renders one centred 16sp paragraph, passing each entry of boldWords to FormattableText as a bold
 * span of text.
 */
@Composable
private fun VishingPermissionInfoTextItem(
    text: String,
    modifier: Modifier = Modifier,
    boldWords: ImmutableList<String> = persistentListOf(),
) {
    // Remember the bold words mapped to bold formatted text
    val textToFormatting = remember(boldWords) {
        // Keyed on boldWords, so the list is rebuilt only when a different list arrives; an empty
        // list yields no formatting.
        boldWords
            .map { word ->
                FormattedText(
                    text = word,
                    format = TextFormat.Bold
                )
            }.toImmutableList()
    }

    FormattableText(
        fullText = text,
        formattedTexts = textToFormatting,
        modifier = modifier,
        style = TextStyle(
            fontSize = FontSizes.fontSize16,
            textAlign = TextAlign.Center,
        )
    )
}
