/*
 * Stores and reads tiles grouped by channel profile in a Room SQLite database, using two tables:
 * `tile` for tile rows and `channel_profile_id` for one timestamp per profile. On writes,
 * insertion adapters bind each entity field to a numbered parameter in fixed column order. On
 * reads, getChannelProfile collects profile ids, then loadTiles fills a list for each id from the
 * `tile` table. One shared TileConverters instance turns enums, metadata and keys into column
 * values and back. Every overriding method runs inside its own transaction; the composite ones
 * hand this DAO to TileStoreDefaults so all the calls made there commit or roll back together.
 */
package com.evletix.mobileframework.tile.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evletix.mobileframework.library.profile.model.TileError;
import com.evletix.mobileframework.library.profile.model.TileThemeColor;
import com.evletix.mobileframework.library.profile.model.TileType;
import com.evletix.mobileframework.tile.database.model.ChannelProfileId;
import com.evletix.mobileframework.tile.database.model.ChannelProfileWithTiles;
import com.evletix.mobileframework.tile.database.model.TileAccountKeys;
import com.evletix.mobileframework.tile.database.model.TileConverters;
import com.evletix.mobileframework.tile.database.model.TileEntity;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ChannelTileDao implements TileDao {
    private final RoomDatabase database;
    /**
     * Used both when binding on insert and when building entities in loadTiles, so the two
     * directions must stay inverse.
     */
    private final TileConverters converters = new TileConverters();
    /**
     * Adapters and shared statements are built once here; Room compiles their SQL lazily and
     * reuses the compiled statement across calls.
     */
    private final EntityInsertionAdapter<TileEntity> tileInsertionAdapter;
    private final EntityInsertionAdapter<ChannelProfileId> channelProfileIdInsertionAdapter;
    private final SharedSQLiteStatement deleteTilesStatement;
    private final SharedSQLiteStatement deleteChannelProfileStatement;

    public ChannelTileDao(RoomDatabase database) {
        this.database = database;
        this.tileInsertionAdapter = new EntityInsertionAdapter<TileEntity>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, TileEntity value) {
                // Parameters 1 to 23 must follow the column order in createQuery exactly. Booleans
                // are stored as 1 or 0, and the read side treats any non-zero value as true.
                statement.bindLong(1, value.getCanMove() ? 1L : 0L);
                statement.bindLong(2, value.getHeroTileAbility() ? 1L : 0L);
                statement.bindLong(3, value.isHero() ? 1L : 0L);
                statement.bindLong(4, value.getLaunchesWebView() ? 1L : 0L);
                statement.bindString(5, value.getName());
                statement.bindLong(6, value.getOrder());
                statement.bindLong(7, value.getRemovableFromActiveView() ? 1L : 0L);
                statement.bindString(8, value.getTileId());
                statement.bindString(9, ChannelTileDao.this.converters.fromTileMetadata(value.getTileMetadata()));
                // A converter that returns null leaves the column NULL. loadTiles then passes that
                // null back to the matching converter.
                Integer colorId = ChannelTileDao.this.converters.fromTileThemeColor(value.getTileThemeColor());
                if (colorId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, colorId.intValue());
                }
                Integer typeId = ChannelTileDao.this.converters.fromTileType(value.getTileType());
                if (typeId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, typeId.intValue());
                }
                statement.bindString(12, value.getTitleLabel());
                statement.bindString(13, value.getWebViewUrl());
                statement.bindString(14, value.getAccountNumber());
                statement.bindString(15, value.getContentUniqueIdentifier());
                // A tile with no profile id is stored with NULL here. deleteTilesForChannel and
                // loadTiles match by equality, so neither of them ever reaches such a row.
                if (value.getChannelProfileID() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getChannelProfileID());
                }
                // The query wraps this parameter in nullif(?, 0), so an entity whose id is 0 is
                // written with a NULL id instead of 0. Any other id, say 5, is written as-is and
                // replaces an existing row with that id.
                statement.bindLong(17, value.getId());
                // The embedded account keys are flattened into parameters 18 to 21. With no keys
                // object, all four are NULL, and loadTiles reads that pattern back as null keys.
                TileAccountKeys accountKeys = value.getAccountKeys();
                if (accountKeys != null) {
                    Integer bankingId = ChannelTileDao.this.converters.fromBankingTerritoryKey(accountKeys.getBankingTerritoryKey());
                    if (bankingId == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindLong(18, bankingId.intValue());
                    }
                    if (accountKeys.getSystemPrincipalId() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, accountKeys.getSystemPrincipalId());
                    }
                    Integer principalId = ChannelTileDao.this.converters.fromSystemPrincipalKey(accountKeys.getSystemPrincipalKey());
                    if (principalId == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, principalId.intValue());
                    }
                    if (accountKeys.getLocale() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, accountKeys.getLocale());
                    }
                } else {
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
                // Error code and message go to parameters 22 and 23, and both are NULL when the
                // tile has no error.
                TileError tileError = value.getTileError();
                if (tileError != null) {
                    statement.bindString(22, tileError.getCode());
                    statement.bindString(23, tileError.getMessage());
                } else {
                    statement.bindNull(22);
                    statement.bindNull(23);
                }
            }

            @Override
            protected String createQuery() {
                // OR REPLACE makes a conflicting row be overwritten instead of failing the insert.
                return "INSERT OR REPLACE INTO `tile` (`canMove`,`heroTileAbility`,`isHero`,`launchesWebView`,`name`,`order`,`removableFromActiveView`,`tileId`,`tileMetadata`,`tileThemeColor`,`tileType`,`titleLabel`,`webViewUrl`,`accountNumber`,`contentUniqueIdentifier`,`channelProfileID`,`id`,`bankingTerritoryKey`,`systemPrincipalId`,`systemPrincipalKey`,`locale`,`code`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.channelProfileIdInsertionAdapter = new EntityInsertionAdapter<ChannelProfileId>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, ChannelProfileId value) {
                statement.bindString(1, value.getChannelProfileID());
                statement.bindLong(2, value.getDateModified());
            }

            @Override
            protected String createQuery() {
                // Acts as an upsert: inserting an existing channelProfileID overwrites its
                // dateModified.
                return "INSERT OR REPLACE INTO `channel_profile_id` (`channelProfileID`,`dateModified`) VALUES (?,?)";
            }
        };
        this.deleteTilesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every tile of one profile. The profile's row in channel_profile_id is
                // left in place.
                return "delete from tile WHERE channelProfileID = ?";
            }
        };
        this.deleteChannelProfileStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes only the profile's timestamp row. Its tiles stay in the tile table.
                return "delete from channel_profile_id WHERE channelProfileID = ?";
            }
        };
    }

    /**
     * Map keys are profile ids and values are caller-owned lists. This method appends to those
     * lists in place rather than returning anything. Rows whose profile id is NULL or not a key
     * are skipped.
     */
    private void loadTiles(ArrayMap<String, ArrayList<TileEntity>> channelProfileList) {
        Set<String> keySet = channelProfileList.keySet();
        // Returning early also avoids building an empty `IN ()` clause.
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks
        if (channelProfileList.size() > 999) {
            // 999 matches SQLite's long-standing default limit on bound parameters. Each smaller
            // map is loaded by a recursive call that takes the direct path below.
            RelationUtil.recursiveFetchArrayMap(channelProfileList, true, (ArrayMap<String, ArrayList<TileEntity>> arrayMap) -> {
                loadTiles(arrayMap);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `canMove`,`heroTileAbility`,`isHero`,`launchesWebView`,`name`,`order`,`removableFromActiveView`,`tileId`,`tileMetadata`,`tileThemeColor`,`tileType`,`titleLabel`,`webViewUrl`,`accountNumber`,`contentUniqueIdentifier`,`channelProfileID`,`id`,`bankingTerritoryKey`,`systemPrincipalId`,`systemPrincipalKey`,`locale`,`code`,`message` FROM `tile` WHERE `channelProfileID` IN (");
        int size = keySet.size();
        // Adds one placeholder per key, so three keys give `IN (?,?,?)`.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int index = 1;
        // Bind positions start at 1 and follow the key set's iteration order; order does not
        // affect an IN match.
        for (String key : keySet) {
            query.bindString(index, key);
            index++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int profileIdIndex = CursorUtil.getColumnIndex(cursor, "channelProfileID");
            // If the column is missing, the lists are left unfilled. The finally block still
            // closes the cursor.
            if (profileIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                if (profileId != null) {
                    ArrayList<TileEntity> tiles = channelProfileList.get(profileId);
                    if (tiles != null) {
                        // Cursor columns are 0-based positions in the SELECT list above, while
                        // insert parameters are 1-based. For example, channelProfileID is column
                        // 15 here but parameter 16 on insert.
                        boolean canMove = cursor.getInt(0) != 0;
                        boolean heroTileAbility = cursor.getInt(1) != 0;
                        boolean isHero = cursor.getInt(2) != 0;
                        boolean launchesWebView = cursor.getInt(3) != 0;
                        String name = cursor.getString(4);
                        int order = cursor.getInt(5);
                        boolean removableFromActiveView = cursor.getInt(6) != 0;
                        String tileId = cursor.getString(7);
                        String tileMetadataText = cursor.getString(8);
                        List tileMetadata = this.converters.toTileMetadata(tileMetadataText);
                        Integer colorId = cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9));
                        TileThemeColor tileThemeColor = this.converters.toTileThemeColor(colorId);
                        Integer typeId = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
                        TileType tileType = this.converters.toTileType(typeId);
                        // tileType is the one converted value that must not be null. A NULL
                        // column, or an id the converter maps to null, aborts the whole load with
                        // this exception.
                        if (tileType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.evletix.mobileframework.library.profile.model.TileType', but it was NULL.");
                        }
                        String titleLabel = cursor.getString(11);
                        String webViewUrl = cursor.getString(12);
                        String accountNumber = cursor.getString(13);
                        String contentUniqueIdentifier = cursor.getString(14);
                        String channelProfileId = cursor.isNull(15) ? null : cursor.getString(15);
                        TileAccountKeys accountKeys;
                        // Keys are rebuilt unless all four columns are NULL. As a result, a stored
                        // keys object whose four fields were all null reads back as null keys.
                        if (cursor.isNull(17) && cursor.isNull(18) && cursor.isNull(19) && cursor.isNull(20)) {
                            accountKeys = null;
                        } else {
                            Integer bankingId = cursor.isNull(17) ? null : Integer.valueOf(cursor.getInt(17));
                            BankingTerritoryKey bankingTerritoryKey = this.converters.toBankingTerritoryKey(bankingId);
                            String systemPrincipalId = cursor.isNull(18) ? null : cursor.getString(18);
                            Integer principalId = cursor.isNull(19) ? null : Integer.valueOf(cursor.getInt(19));
                            SystemPrincipalKey systemPrincipalKey = this.converters.toSystemPrincipalKey(principalId);
                            String locale = cursor.isNull(20) ? null : cursor.getString(20);
                            accountKeys = new TileAccountKeys(bankingTerritoryKey, systemPrincipalId, systemPrincipalKey, locale);
                        }
                        TileError tileError;
                        // The error follows the same rule: it is null only when both code and
                        // message are NULL.
                        if (cursor.isNull(21) && cursor.isNull(22)) {
                            tileError = null;
                        } else {
                            String code = cursor.getString(21);
                            String message = cursor.getString(22);
                            tileError = new TileError(code, message);
                        }
                        TileEntity tileEntity = new TileEntity(canMove, heroTileAbility, isHero, launchesWebView, name, order, removableFromActiveView, accountKeys, tileError, tileId, tileMetadata, tileThemeColor, tileType, titleLabel, webViewUrl, accountNumber, contentUniqueIdentifier, channelProfileId);
                        // The id is not a constructor argument, so it is set afterwards from
                        // column 16, which the constructor call skips.
                        tileEntity.setId(cursor.getInt(16));
                        tiles.add(tileEntity);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public void insertTiles(List<TileEntity> tiles) {
        // Room's check that this blocking call is not made from inside a suspending (coroutine)
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every entity in the list goes through the same compiled statement. One failure
            // throws before setTransactionSuccessful, so none of the rows are kept.
            this.tileInsertionAdapter.insert(tiles);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertChannelProfileId(ChannelProfileId channelProfileId) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.channelProfileIdInsertionAdapter.insert(channelProfileId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteTilesForChannel(String channelProfileId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding and released in the outer finally. That
        // way it can be reused even when the delete throws, and a throw rolls the transaction
        // back.
        SupportSQLiteStatement statement = this.deleteTilesStatement.acquire();
        statement.bindString(1, channelProfileId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteTilesStatement.release(statement);
        }
    }

    @Override
    public void deleteChannelProfile(String channelProfileId) {
        this.database.assertNotSuspendingTransaction();
        // Same acquire, bind, execute and release pattern as deleteTilesForChannel, applied to the
        // profile table.
        SupportSQLiteStatement statement = this.deleteChannelProfileStatement.acquire();
        statement.bindString(1, channelProfileId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteChannelProfileStatement.release(statement);
        }
    }

    /**
     * Reads the profile row and its tiles in one transaction, so both queries see the same data.
     * Returns null when the profile row is absent, and otherwise a result whose tile list may be
     * empty.
     */
    @Override
    public ChannelProfileWithTiles getChannelProfile(String channelProfileId) {
        ChannelProfileWithTiles channelProfileWithTiles;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_profile_id WHERE channelProfileID = ?", 1);
        query.bindString(1, channelProfileId);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, query, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "channelProfileID");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "dateModified");
                ArrayMap<String, ArrayList<TileEntity>> arrayMap = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(columnIndexOrThrow);
                    // Each profile id gets exactly one list, even if the cursor repeats it.
                    if (!arrayMap.containsKey(string)) {
                        arrayMap.put(string, new ArrayList<>());
                    }
                }
                // Rewinds the profile cursor after the key scan. moveToFirst below then reads the
                // first row again to build the result.
                cursor.moveToPosition(-1);
                loadTiles(arrayMap);
                if (cursor.moveToFirst()) {
                    ChannelProfileId profileId = new ChannelProfileId(cursor.getString(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2));
                    // The list comes from the map filled by loadTiles. It is never null here,
                    // because every id read from the cursor was given a list above.
                    ArrayList<TileEntity> tiles = arrayMap.get(cursor.getString(columnIndexOrThrow));
                    channelProfileWithTiles = new ChannelProfileWithTiles(profileId, tiles);
                } else {
                    channelProfileWithTiles = null;
                }
                roomDatabase.setTransactionSuccessful();
                return channelProfileWithTiles;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public long getDateModified(String channelProfileId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select dateModified from channel_profile_id WHERE channelProfileID = ? limit 1", 1);
        query.bindString(1, channelProfileId);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // Yields 0 both when no profile row exists and when the stored value is 0, so
                // callers cannot tell these apart.
                long dateModified = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
                this.database.setTransactionSuccessful();
                return dateModified;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<TileEntity> getTilesForChannel(String channelProfileId) {
        this.database.beginTransaction();
        try {
            // TileStoreDefaults gets this DAO and calls back into its methods. Their own begin and
            // end calls nest inside this transaction, so nothing commits until the outer one does.
            List<TileEntity> tiles = TileStoreDefaults.getTilesForChannel(this, channelProfileId);
            this.database.setTransactionSuccessful();
            return tiles;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the shared immutable empty list, so callers must not add to it.
     */
    public static List emptyTileList() {
        return Collections.emptyList();
    }

    @Override
    public void replaceTiles(String channelProfileId, long dateModified, List tiles) {
        this.database.beginTransaction();
        try {
            // All DAO calls made by the helper for this profile, its timestamp and the given list
            // commit together, or none do if one throws.
            TileStoreDefaults.replaceTiles(this, channelProfileId, dateModified, tiles);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clearChannelTiles(String channelProfileId) {
        this.database.beginTransaction();
        try {
            // Wraps the helper's calls in one transaction, so a failure partway leaves the
            // profile's data unchanged.
            TileStoreDefaults.clearChannelTiles(this, channelProfileId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

}
