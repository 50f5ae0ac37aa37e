package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import android.provider.Settings
import com.zaltevo.engage.core.domain.model.ContentTriggerType

/** Whether the permissions the trigger's content needs are granted now. */
class PermissionChangeUseCase {
    class Params(val context: Context, val triggerType: ContentTriggerType)

    operator fun invoke(params: Params): Boolean = when (params.triggerType) {
        ContentTriggerType.ANY_TO_DISPLAY_CONTENT -> Settings.canDrawOverlays(params.context)
    }
}
