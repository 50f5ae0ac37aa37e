/*
 * Builds the Room tile database once per process and returns that same instance on every later
 * call, whatever context is passed.
 */
package com.evletix.mobileframework.tile.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** The offline banking store of tiles, one database per process. */
abstract class TilesDatabase : RoomDatabase() {
    abstract val tileDao: TileDao

    companion object {
        @Volatile
        private var instance: TilesDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): TilesDatabase = instance ?: synchronized(this) {
            // The null check runs again under the lock, so two first calls that race still build
            // only one database. applicationContext stops the long-lived singleton from holding on
            // to an activity.
            instance ?: Room.databaseBuilder(context.applicationContext, TilesDatabase::class.java, "tiles_database")
                .build().also { instance = it }
        }
    }
}
