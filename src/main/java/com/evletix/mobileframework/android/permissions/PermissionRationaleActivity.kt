/*
 * Hosts the permission rationale screen as an activity launched through
 * PermissionRationaleContract. The contract copies a PermissionCustomizablesModel into intent
 * extras keyed by the companion constants, and onCreate reads them back into
 * PermissionRationaleScreen. The screen's grant callback sets RESULT_OK, which parseResult maps to
 * true. Backing out finishes without setting a result, so the caller receives false.
 */
package com.evletix.mobileframework.android.permissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import com.evletix.mobileframework.android.SbgActivity
import com.evletix.mobileframework.android.permissions.view.PermissionRationaleScreen

class PermissionRationaleActivity : SbgActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent {
            // Missing string extras fall back to empty strings and missing resource IDs to 0, so
            // the screen always gets non-null values.
            PermissionRationaleScreen(
                onPermissionGranted = {
                    setResult(RESULT_OK)
                    finish()
                },
                onBackPress = this::finish,
                title = intent.getStringExtra(EXTRA_PERMISSION_TITLE)
                    ?: "",
                permission = intent.getStringExtra(EXTRA_PERMISSION)
                    ?: "",
                description = intent.getStringExtra(EXTRA_DESCRIPTION)
                    ?: "",
                contentDescriptionRes = intent.getIntExtra(EXTRA_ICON_CONTENT_DESCRIPTION, 0),
                imageRes = intent.getIntExtra(EXTRA_PERMISSION_ICON, 0)
            )
        }
    }

    // This screen is shown without a session check.
    override fun doSessionCheck(): Boolean = false

    internal class PermissionRationaleContract :
        ActivityResultContract<PermissionCustomizablesModel, Boolean?>() {
        override fun createIntent(context: Context, input: PermissionCustomizablesModel) =
            Intent(context, PermissionRationaleActivity::class.java)
                .putExtra(EXTRA_PERMISSION_TITLE, input.permissionTitle)
                .putExtra(EXTRA_PERMISSION, input.permission)
                .putExtra(EXTRA_DESCRIPTION, input.description)
                .putExtra(EXTRA_ICON_CONTENT_DESCRIPTION, input.iconContentDescription)
                .putExtra(EXTRA_PERMISSION_ICON, input.permissionIcon)

        /**
         * Any code other than RESULT_OK, including the RESULT_CANCELED left by a back press, maps
         * to false; despite the Boolean? type, this never returns null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = when (resultCode) {
            RESULT_OK -> true
            else -> false
        }
    }

    /**
     * Extra keys shared by createIntent and onCreate; renaming one side without the other silently
     * drops that value to its default.
     */
    companion object {
        const val EXTRA_PERMISSION_TITLE = "permission_title"
        const val EXTRA_PERMISSION = "permission"
        const val EXTRA_DESCRIPTION = "description"
        const val EXTRA_ICON_CONTENT_DESCRIPTION = "icon_content_description"
        const val EXTRA_PERMISSION_ICON = "permission_icon"
    }
}
