/*
 * Supplies Room with the schema and open logic for TilesDatabase. On first open the helper creates
 * both tables. On each open it hands the connection to the base class and starts change tracking
 * for both tables. clearAllTables empties both tables, and getTileDao builds one DAO lazily and
 * then reuses it.
 */
package com.evletix.mobileframework.tile.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The tables of TilesDatabase, in the form Room's builder looks up by name. */
public final class TilesDatabase_Impl extends TilesDatabase {
    private volatile TileDao tileDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // `order` is quoted because ORDER is an SQL keyword. bankingTerritoryKey through
                // locale hold the embedded TileAccountKeys and stay nullable because that whole
                // value may be null, and id autoincrements to match the autoGenerate key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tile` (`canMove` INTEGER NOT NULL, `heroTileAbility` INTEGER NOT NULL, `isHero` INTEGER NOT NULL, `launchesWebView` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `removableFromActiveView` INTEGER NOT NULL, `tileId` TEXT NOT NULL, `tileMetadata` TEXT NOT NULL, `tileThemeColor` INTEGER, `tileType` INTEGER NOT NULL, `titleLabel` TEXT NOT NULL, `webViewUrl` TEXT NOT NULL, `accountNumber` TEXT NOT NULL, `contentUniqueIdentifier` TEXT NOT NULL, `channelProfileID` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bankingTerritoryKey` INTEGER, `systemPrincipalId` TEXT, `systemPrincipalKey` INTEGER, `locale` TEXT, `code` TEXT, `message` TEXT)");
                // Holds one row per profile id, so a second insert with the same channelProfileID
                // collides on the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `channel_profile_id` (`channelProfileID` TEXT NOT NULL, `dateModified` INTEGER NOT NULL, PRIMARY KEY(`channelProfileID`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tile`");
                db.execSQL("DROP TABLE IF EXISTS `channel_profile_id`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The base class keeps this connection, and the tracker is set up on it so that
                // later writes to the tracked tables are reported.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, delegate, "tiles-1")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "tile", "channel_profile_id");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Deletes every row but keeps both tables and their schema in place.
        db.execSQL("DELETE FROM `tile`");
        db.execSQL("DELETE FROM `channel_profile_id`");
    }

    @Override
    public TileDao getTileDao() {
        // The check is repeated under the lock and the field is volatile, so callers on different
        // threads share one DAO.
        if (tileDao == null) {
            synchronized (this) {
                if (tileDao == null) {
                    tileDao = new ChannelTileDao(this);
                }
            }
        }
        return tileDao;
    }
}
