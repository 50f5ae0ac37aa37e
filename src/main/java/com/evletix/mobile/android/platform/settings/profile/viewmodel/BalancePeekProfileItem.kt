package com.evletix.mobile.android.platform.settings.profile.viewmodel

import com.evletix.customerplatform.gateway.models.SystemPrincipalIdentifier

/**
 * One account row of the balance peek settings; showHeader marks the first row of a profile.
 */
class BalancePeekProfileItem {
    var systemPrincipalIdentifier: SystemPrincipalIdentifier? = null
    var isBalancePeekEnabled = false
    var accountNumber: String? = null
    var isLocked = false
    var profileName: String? = null
    var title: String? = null
    var profileId: String? = null
    var showHeader = false
}
