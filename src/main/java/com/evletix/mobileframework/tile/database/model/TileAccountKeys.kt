package com.evletix.mobileframework.tile.database.model

import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey

/** The columns of a tile's SystemPrincipalIdentifier. */
data class TileAccountKeys(
    val bankingTerritoryKey: BankingTerritoryKey?,
    val systemPrincipalId: String?,
    val systemPrincipalKey: SystemPrincipalKey?,
    val locale: String?
)
