/*
 * Groups a product with its tile and system principal key into one value that has data-class
 * equality and copy.
 */
package com.evletix.mobile.android.platform.link.models

import com.evletix.mobile.android.platform.link.Product
import com.evletix.mobileframework.library.profile.model.Tile
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey

data class TileModel(val product: Product, val tile:Tile, val systemPrincipalKey: SystemPrincipalKey)
