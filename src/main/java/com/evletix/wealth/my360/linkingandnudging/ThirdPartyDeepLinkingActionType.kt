/*
 * Names the two third-party linking destinations; getName returns the constant's own identifier as
 * the action key.
 */
package com.evletix.wealth.my360.linkingandnudging

import com.evletix.mobileframework.android.container.action.ActionType

enum class ThirdPartyDeepLinkingActionType : ActionType {
    THIRD_PARTY_LINKING,
    DISCOVERY_BANK_LINKING;

    override fun getName(): String = name
}
