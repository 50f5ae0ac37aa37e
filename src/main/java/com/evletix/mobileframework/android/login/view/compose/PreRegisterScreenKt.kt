/*
 * Draws the pre-login landing screen as one vertical stack over a cropped background image. The
 * top section holds a logo, a version label and the pre-login action items. Below it are a sign-in
 * panel and a second panel with optional register, open-an-account and activate-profile choices.
 * PreRegisterScreen keeps no state of its own: what shows depends on its Boolean flags and on
 * whether preLoginItems is null, and every tap is handed straight to a callback from the caller,
 * which owns navigation and screen-view logging.
 */
package com.evletix.mobileframework.android.login.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.SbgMaterialTheme
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.clickabletext.ClickableLink
import com.evletix.mobile.android.components.compose.clickabletext.FormattedText
import com.evletix.mobile.android.components.compose.clickabletext.showMultiClickableText
import com.evletix.mobile.android.components.compose.clickabletext.TextFormat
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.components.compose.outlinedButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItem
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder
import com.evletix.mobileframework.android.DrawableResources
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.prelogin.view.PreLoginItems
import com.evletix.mobileframework.util.AppUtil
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
@Preview(showBackground = true)
private fun DefaultPreview() {
    SbgMaterialTheme {
    }
}

/**
 * This composable displays the initial login page allowing the user to choose between sign in and register.
 *
 * @param showOpenAnAccount a [Boolean] to show open an account
 * @param showRegister a [Boolean] to show register
 * @param showActivateProfile a [Boolean] to show activate profile, only shown together with open an account
 * @param showProgress a [Boolean] to show progress instead of the screen content
 * @param onActivateProfileClick a click function to when the activate profile UI is used
 * @param onVersionClick a click function to when the version is clicked
 * @param logScreenView a function to log a screen
 * @param onSignInClick a click function to navigate to sign in screen
 * @param onRegisterClick a click function to navigate to register screen
 * @param onOpenAnAccountClick a click function to navigate to open an account screen
 * @param onTermsAndConditionsClick a click function to navigate to terms and conditions
 * @param preLoginItems a list of actionable items that appear in the register screen prior to login
 * @param modifier a [Modifier] instance
 */
@Composable
fun PreRegisterScreen(
    onVersionClick: () -> Unit,
    onActivateProfileClick: () -> Unit,
    logScreenView: () -> Unit,
    onSignInClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onOpenAnAccountClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    preLoginItems: ImmutableList<PreLoginActionItem>?,
    modifier: Modifier = Modifier,
    showOpenAnAccount: Boolean = false,
    showRegister: Boolean = false,
    showActivateProfile: Boolean = false,
    showProgress: Boolean = false
    ) {
    // This runs on every ON_RESUME of the hosting lifecycle owner, not only on first composition,
    // so coming back to this screen from another logs the view again. The effect is removed when
    // this composable leaves composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        logScreenView.invoke()
    }

    // paint draws the drawable behind all children. Crop scales it to cover the whole area and
    // cuts off any overflow instead of letterboxing. The background stays visible while progress
    // is shown.
    Column(
        modifier = modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(DrawableResources.pre_login_background),
                contentScale = ContentScale.Crop
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showProgress is true, a full-size progress view replaces both sections, and the
        // other show flags and preLoginItems have no visible effect.
        if (showProgress) {
            ProgressView(modifier = Modifier.fillMaxSize())
        } else {
            // This column is the only weighted child of the outer Column, so the 0.3 value gives
            // no proportional split. It takes all the height left after the unweighted lower
            // panels are measured. For example, if the screen is 800dp tall and the panels need
            // 350dp, this section gets 450dp.
            Column(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxWidth()
                    .padding(top = Spacing.spacingXxl),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(DrawableResources.whitelabel_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = Spacing.spacingXs)
                        .width(50.dp)
                        .height(60.dp)
                )
                // The label is built by formatting the version_prefix string with
                // AppUtil.versionName as its argument. The whole label, including its bottom
                // padding, is the click target for onVersionClick.
                Text(
                    text = stringResource(
                        StringResources.version_prefix,
                        AppUtil.versionName
                    ),
                    modifier = Modifier
                        .padding(bottom = Spacing.spacingXs)
                        .clickable(onClick = { onVersionClick.invoke() }),
                    color = AppColours.colourLowerO,
                    fontSize = FontSizes.fontSize10,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
                // A compact ProgressView stands in for the items only when preLoginItems is null.
                // The let block yields Unit, which is non-null, so the elvis branch never runs for
                // a non-null list. An empty list still goes to PreLoginItems.
                preLoginItems?.let {
                    // Items are drawn with the MINIMAL appearance and the PRE_REGISTER screen
                    // type, so PreLoginItems can tell this screen's compact strip apart from other
                    // uses.
                    PreLoginItems(
                        appearance = PreLoginActionItemBuilder.PreLoginActionItemAppearance.MINIMAL,
                        preLoginActionItemScreenType = PreLoginActionItemBuilder.PreLoginActionItemScreenType.PRE_REGISTER,
                        actionItems = it,
                        modifier = Modifier.padding(top = Spacing.spacingXxs)
                    )
                } ?: ProgressView()
            }

            // The lower panels wrap their content. Their height is therefore fixed by what they
            // contain, and the weighted top section absorbs any change in it.
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier
                        .background(color = AppColours.colourLowerE)
                        .wrapContentSize()
                        .padding(horizontal = Spacing.spacingS)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Compose's width modifier is limited by incoming constraints, so 480dp is a
                    // ceiling. On a panel narrower than that, the text takes the panel's width
                    // instead, and maxLines = 2 cuts off longer copy.
                    Text(
                        text = stringResource(StringResources.sign_in_text),
                        modifier = Modifier
                            .padding(vertical = Spacing.spacingS)
                            .width(480.dp),
                        fontSize = FontSizes.fontSize18,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )

                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // letters such as i are not changed by language-specific casing rules.
                    primaryButton(
                        text = stringResource(StringResources.sign_in).uppercase(Locale.ROOT),
                        onClick = { onSignInClick.invoke() },
                        modifier = Modifier.padding(bottom = Spacing.spacingS),
                        colour = ButtonColour.Secondary
                    )
                    // disclaimer
                    showMultiClickableText(
                        stringResource(
                            if (showRegister) {
                                // The disclaimer wording depends on showRegister: the combined
                                // sign-in-or-register text when registration is offered, otherwise
                                // the sign-in-only text. The t_and_c string is passed both as the
                                // clickable link text and as the underlined annotation, so the
                                // link and the underline fall on the same words. Selecting the
                                // link calls onTermsAndConditionsClick.
                                StringResources.sign_in_or_register_disclaimer
                            } else {
                                StringResources.sign_in_disclaimer
                            }
                        ),
                        listOf(
                            ClickableLink(
                                linkText = stringResource(StringResources.t_and_c),
                                url = stringResource(StringResources.register_digital_id_terms_and_conditions_url)
                            )
                        ).toImmutableList(),
                        modifier = Modifier.padding(bottom = Spacing.spacingS),
                        annotations = listOf(
                            FormattedText(
                                stringResource(StringResources.t_and_c),
                                TextFormat.Underlined
                            )
                        ).toImmutableList(),
                        onSelectedLinkClick = { onTermsAndConditionsClick.invoke() }
                    )
                }

                // This panel is composed even when showRegister and showOpenAnAccount are both
                // false. With no children and only horizontal padding, it then has zero height, so
                // its colourLowerO background does not show.
                Column(
                    modifier = Modifier
                        .background(color = AppColours.colourLowerO)
                        .wrapContentSize()
                        .padding(horizontal = Spacing.spacingS)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This local modifier shadows the function's modifier parameter inside this
                    // block. Only the register row uses it; the open-an-account row builds its own
                    // chain, with wrapContentSize in place of wrapContentHeight.
                    val modifier = Modifier
                        .width(480.dp)
                        .wrapContentHeight()
                        .padding(horizontal = Spacing.spacingS)
                        .padding(vertical = Spacing.spacingS)

                    if (showRegister) {
                        // With SpaceBetween and the text weighted, the spacer and button are
                        // measured first and the text gets the remaining width. Long register text
                        // therefore wraps to at most two lines instead of pushing the button off
                        // the row.
                        Row(
                            modifier = modifier,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(StringResources.register_text),
                                modifier = Modifier
                                    .weight(1.0f),
                                fontSize = FontSizes.fontSize18,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start,
                                maxLines = 2
                            )

                            // The fixed spacer keeps a gap of Spacing.spacingL between the wrapped
                            // text and the button, whatever width the text ends up with.
                            Spacer(modifier = Modifier.width(Spacing.spacingL))
                            primaryButton(
                                text = stringResource(StringResources.register).uppercase(Locale.ROOT),
                                onClick = { onRegisterClick.invoke() },
                                colour = ButtonColour.Secondary
                            )
                        }
                    }

                    if (showOpenAnAccount) {
                        Row(
                            modifier = Modifier
                                .width(480.dp)
                                .wrapContentSize()
                                .padding(horizontal = Spacing.spacingS)
                                .padding(vertical = Spacing.spacingS),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // As the only weighted child in this row, a weight of 5.0 acts like
                            // any positive weight: the text fills all the width the outlined
                            // button leaves. Without maxLines, longer open-an-account copy grows
                            // the row's height instead of being cut off.
                            Text(
                                text = stringResource(StringResources.open_an_account_text),
                                modifier = Modifier
                                    .weight(5.0f),
                                fontSize = FontSizes.fontSize18,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start
                            )

                            outlinedButton(
                                text = stringResource(StringResources.account_origination_button_text).uppercase(Locale.ROOT),
                                onClick = { onOpenAnAccountClick.invoke() },
                                colour = ButtonColour.Secondary
                            )
                        }

                        // The activate-profile button sits inside the showOpenAnAccount branch.
                        // showActivateProfile on its own shows nothing; when both flags are true,
                        // the button appears centred below the open-an-account row.
                        if (showActivateProfile) {
                            flatButton(
                                text = stringResource(StringResources.activate_profile).uppercase(Locale.ROOT),
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                onClick = { onActivateProfileClick.invoke() },
                                colour = ButtonColour.Secondary
                            )
                        }
                    }
                }
            }
        }
    }
}
