/*
 * Builds a Compose view that shows an avatar for an account type, or an alert avatar in the error
 * case, all drawn inside the app theme. The setters store the account type and description string
 * resource and return the builder, so calls can be chained before build. build reads these fields
 * when the content is composed.
 */
package com.evletix.mobile.common.android.aims.util.function

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.SbgMaterialTheme
import com.evletix.mobile.android.components.compose.avatar.FilledSquareImageAvatar
import com.evletix.mobile.android.components.compose.avatar.OutlinedCircleImageAvatar
import com.evletix.mobile.common.android.AppStrings
import com.evletix.model.framework.banking.AccountType
import kotlinx.collections.immutable.toImmutableList

class SquaredImageAvatarBuilder {

    /**
     * Defaults to UNKNOWN_DEFAULT, so calling build without setAccountType maps the icon and
     * gradients for that type.
     */
    private var accountType: AccountType = AccountType.UNKNOWN_DEFAULT
    private var avatarDescriptionRes = AppStrings.default_image_avatar_description
    private var showError = false

    fun setAccountType(value: AccountType) = apply { this.accountType = value }
    fun setAvatarDescriptionRes(value: Int) = apply { this.avatarDescriptionRes = value }

    /**
     * Each call creates a new ComposeView for the given context. The icon and gradient mappers are
     * created inside the composed content, and the gradient list is turned into an immutable list
     * before it is passed on.
     */
    fun build(context: Context): ComposeView {
        return ComposeView(context).apply {
            setContent {
                SbgMaterialTheme {

                    if (showError) {
                        OutlinedCircleImageAvatar(
                            DrawableResourceIds.icn_alert_negative,
                            avatarDescriptionRes,
                            AppColours.colourLowerG,
                            modifier = Modifier.testTag("error view")
                        )
                    } else {
                        // The test tags differ per branch, so UI tests can tell which avatar was
                        // rendered.
                        FilledSquareImageAvatar(
                            AccountIconMapper().apply(accountType),
                            avatarDescriptionRes,
                            AccountGradientMapper().gradientsFor(accountType).toImmutableList(),
                            modifier = Modifier.testTag("filled image avatar view")
                        )
                    }
                }
            }
        }
    }
}
