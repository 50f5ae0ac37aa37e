/*
 * Renders a bank sign-in form in Compose and wires it to the view model. The help number and the
 * initializing and loading flags are collected from StateFlows. The remaining form values are read
 * through plain getters each time the screen recomposes, and edits flow back through the view
 * model's setters. The submit button and the footer and help links each record an analytics
 * interaction before acting. One effect turns the view model's error stream into snackbars and its
 * navigation stream into link-products events. The helper composables keep no state apart from
 * whether the password is shown.
 */
package com.evletix.mobile.android.platform.link.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.analytics.Analytics
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.input.InputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.progress.ProgressDialog
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.link.controller.LinkProductsController
import com.evletix.mobile.android.platform.link.signin.viewmodel.ARBankingSignInViewModel
import com.evletix.mobileframework.android.util.PhoneDialer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun BankingSignInScreen(
    viewModel: ARBankingSignInViewModel,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // collectAsState subscribes to each StateFlow, so any new emission recomposes the screen with
    // the latest value.
    val helpNumber = viewModel.getHelpNumber().collectAsState()
    val isInitializing = viewModel.getInitializing().collectAsState()
    val isLoading = viewModel.getLoading().collectAsState()

    // While initializing, only the spinner is composed and the Scaffold and form are skipped
    // entirely.
    if (isInitializing.value) {
        ProgressView()
    } else {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { TopAppBar(title = viewModel.getTitle(), onNavigationClick = onBackClick) },
            snackbarHost = { SnackbarHost(hostState = it) },
            content = { padding ->
                if (isLoading.value) {
                    // The dialog is drawn over the form, which stays composed underneath, so typed
                    // values are kept while a submit is in progress.
                    ProgressDialog()
                }
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .background(AppColours.colourLowerM)
                        .padding(horizontal = 8.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The field values and error texts come straight from getters rather than
                    // collected state, so they show new values only when something else triggers
                    // recomposition. The next-click handler tracks the add-profile event before
                    // calling submit.
                    UsernameAndPasswordCapture(
                        bankName = viewModel.getHeading(),
                        username = viewModel.getUsername(),
                        usernameError = viewModel.getUsernameError(),
                        onUsernameChange = viewModel::setUsername,
                        password = viewModel.getPassword(),
                        passwordError = viewModel.getPasswordError(),
                        onPasswordChange = viewModel::setPassword,
                        buttonText = viewModel.getButtonText(),
                        onNextClick = {
                            Analytics.trackUserInteraction(
                                ARBankingSignInViewModel.addProfileClickEvent(),
                            )
                            viewModel.submit()
                        },
                    )

                    // The footer card appears only when isLinkAccounts is true. Its icon and its
                    // text fire the same analytics event and start the same footer-link intent.
                    if (viewModel.isLinkAccounts()) {
                        LinkCard(
                            text = viewModel.getFooter(),
                            iconResId = viewModel.getIconResId(),
                            onIconClick = {
                                Analytics.trackUserInteraction(
                                    ARBankingSignInViewModel.noAccountClickEvent(),
                                )
                                context.startActivity(viewModel.getFooterLinkIntent())
                            },
                            onTextClick = {
                                Analytics.trackUserInteraction(
                                    ARBankingSignInViewModel.noAccountClickEvent(),
                                )
                                context.startActivity(viewModel.getFooterLinkIntent())
                            },
                        )
                    }
                    // The card shows the number itself. The click handler reads helpNumber.value
                    // at tap time, so it dials the latest emitted number and then records the
                    // call-for-help event.
                    NeedHelpContactCard(
                        text = helpNumber.value,
                        onClick = {
                            val number = helpNumber.value
                            PhoneDialer.dial(context, number)
                            Analytics.trackUserInteraction(ARBankingSignInViewModel.callForHelpEvent())
                        },
                    )
                }
            },
        )
    }

    // Shows errors in the snackbar and forwards navigation events.
    LaunchedEffect(viewModel) {
        // The effect sits outside the if/else, so both collectors start even while the spinner is
        // showing. Because it is keyed on viewModel, it restarts only if a different view model
        // instance is passed in.
        launch {
            // showSnackbar suspends until the snackbar is dismissed. With collectLatest, a newer
            // error cancels that wait and replaces the current snackbar instead of queueing behind
            // it.
            viewModel.getErrors().collectLatest { message ->
                Analytics.trackCustomEvent(ARBankingSignInViewModel.systemErrorEvent(message))
                // The system-error event is tracked before the snackbar is shown, so it is
                // recorded even if a later error cancels the display.
                scaffoldState.snackbarHostState.showSnackbar(message)
            }
        }
        // Each collection runs in its own launch because collect suspends until its flow
        // completes. Run in sequence, the navigation collector would wait behind the error stream.
        launch {
            viewModel.getNavigation().collectLatest { intent ->
                Analytics.trackCustomEvent(ARBankingSignInViewModel.successEvent())
                // Every navigation intent first records a success event and is then forwarded with
                // a null third argument.
                LinkProductsController.sendEvent(context, intent, null)
            }
        }
    }
}

/**
 * Shows a tinted row holding an icon and an annotated text, each with its own click handler. The
 * outer 8dp top padding comes before the background, so it forms a gap outside the coloured area,
 * while the inner 16dp padding insets the content.
 */
@Composable
internal fun LinkCard(
    text: AnnotatedString,
    iconResId: Int,
    onIconClick: () -> Unit,
    onTextClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(AppColours.colourLowerO)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the image itself is clickable, and the end padding is added before clickable, so
        // the 16dp gap is not part of the tap target.
        Image(
            painter = painterResource(iconResId),
            contentDescription = stringResource(StringIds.banking_link_icon_description),
            modifier = Modifier
                .padding(end = 16.dp)
                .clickable(onClick = onIconClick),
        )
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = onTextClick),
            color = AppColours.colourLowerA,
            fontSize = FontSizes.instance.fontSize14,
        )
    }
}

/**
 * Shows a tinted card with a clickable line of text above a smaller static label.
 */
@Composable
internal fun NeedHelpContactCard(
    text: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(AppColours.colourLowerO)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this line responds to taps. Its bottom padding is applied before clickable, so the
        // 8dp space below it is not part of the tap target.
        Text(
            text = text,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .clickable(onClick = onClick),
            color = AppColours.colourLowerA,
            fontSize = FontSizes.instance.fontSize14,
        )
        Text(
            text = stringResource(StringIds.banking_call_for_help),
            color = AppColours.colourLowerK,
            fontSize = FontSizes.instance.fontSize12,
        )
    }
}

/**
 * Builds the credentials card from values passed in, reporting every edit and the button press
 * through callbacks.
 */
@Composable
internal fun UsernameAndPasswordCapture(
    bankName: String,
    username: String,
    usernameError: String?,
    onUsernameChange: (String) -> Unit,
    password: String,
    passwordError: String?,
    onPasswordChange: (String) -> Unit,
    buttonText: String,
    onNextClick: () -> Unit,
) {
    // remember keeps the toggle across recompositions but resets it to hidden whenever this
    // composable leaves composition.
    val passwordVisibility = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColours.colourLowerO)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // String.format fills the string resource's placeholder with bankName.
        Text(
            text = stringResource(StringIds.banking_heading_stanbic).format(bankName),
            fontSize = FontSizes.instance.fontSize14,
        )
        // isError follows from whether usernameError is null, not from its text. For example, an
        // error of "" still marks the field as errored but shows a blank helper line.
        InputField(
            value = username,
            modifier = Modifier.padding(top = 16.dp),
            labelText = stringResource(StringIds.banking_revalidate_username),
            helperText = usernameError ?: "",
            isError = usernameError != null,
            onValueChange = onUsernameChange,
        )
        InputField(
            value = password,
            modifier = Modifier.padding(top = 16.dp),
            labelText = stringResource(StringIds.banking_revalidate_password),
            helperText = passwordError ?: "",
            transformation = if (passwordVisibility.value) {
                // When the password is visible, the raw characters are shown without masking.
                VisualTransformation.None
            } else {
                // When hidden, PasswordVisualTransformation masks each character with a bullet.
                // Only the displayed text changes, and the value passed to onPasswordChange is
                // unaffected.
                PasswordVisualTransformation()
            },
            isError = passwordError != null,
            icon = {
                Text(
                    text = if (passwordVisibility.value) {
                        // The icon label names the action a tap will take, so it reads "hide"
                        // while the password is visible and "show" while it is masked.
                        stringResource(StringIds.banking_revalidate_password_hide)
                    } else {
                        stringResource(StringIds.banking_revalidate_password_show)
                    },
                    modifier = Modifier.clickable(
                        onClick = { passwordVisibility.value = !passwordVisibility.value },
                    ),
                    color = AppColours.colourLowerT,
                    fontSize = FontSizes.instance.fontSize14,
                )
            },
            onValueChange = onPasswordChange,
        )
        // Alignment.End pushes the button to the right edge of the column, while the other
        // children keep the column's Start alignment.
        primaryButton(
            text = buttonText,
            onClick = onNextClick,
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.End),
        )
    }
}
