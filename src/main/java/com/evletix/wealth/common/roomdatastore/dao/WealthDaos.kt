/*
 * Marks each interface with @Dao so Room treats it as a data access interface, and none declares
 * queries here. Each paired Defaults object returns an empty, read-only list from emptyItems.
 */
package com.evletix.wealth.common.roomdatastore.dao

import androidx.room.Dao

// The DAOs of WealthDatabase; each Defaults lists the type converters its DAO needs supplied (none).
@Dao interface HoldingDao
object HoldingDaoDefaults { @JvmStatic fun emptyItems(): List<Class<*>> = emptyList() }
@Dao interface AccountDao
object AccountDaoDefaults { @JvmStatic fun emptyItems(): List<Class<*>> = emptyList() }
@Dao interface OrderDao
object OrderDaoDefaults { @JvmStatic fun emptyItems(): List<Class<*>> = emptyList() }
@Dao interface PositionDao
object PositionDaoDefaults { @JvmStatic fun emptyItems(): List<Class<*>> = emptyList() }
@Dao interface PriceDao
object PriceDaoDefaults { @JvmStatic fun emptyItems(): List<Class<*>> = emptyList() }
@Dao interface RoomDao
object RoomDaoDefaults { @JvmStatic fun emptyItems(): List<Class<*>> = emptyList() }
@Dao interface TransactionDao
object TransactionDaoDefaults { @JvmStatic fun emptyItems(): List<Class<*>> = emptyList() }
