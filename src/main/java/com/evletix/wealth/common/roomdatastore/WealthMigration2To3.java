/*
 * Room migration from schema 2 to 3 that adds three nullable text columns, GEOGRAPHY, FOCUS_STYLE
 * and ASSET_CLASS, to both instrument tables.
 */
package com.evletix.wealth.common.roomdatastore;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class WealthMigration2To3 extends Migration {

    public WealthMigration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SQLite adds one column per ALTER TABLE statement, hence six statements; DEFAULT NULL
        // leaves every existing row with null in each new column.
        String sql = "ALTER TABLE `TFIA_INSTRUMENTS` ADD COLUMN `GEOGRAPHY` TEXT DEFAULT NULL";
        database.execSQL(sql);
        sql = "ALTER TABLE `TFIA_INSTRUMENTS` ADD COLUMN `FOCUS_STYLE` TEXT DEFAULT NULL";
        database.execSQL(sql);
        sql = "ALTER TABLE `TFIA_INSTRUMENTS` ADD COLUMN `ASSET_CLASS` TEXT DEFAULT NULL";
        database.execSQL(sql);
        sql = "ALTER TABLE `ASI_INSTRUMENTS` ADD COLUMN `GEOGRAPHY` TEXT DEFAULT NULL";
        database.execSQL(sql);
        sql = "ALTER TABLE `ASI_INSTRUMENTS` ADD COLUMN `FOCUS_STYLE` TEXT DEFAULT NULL";
        database.execSQL(sql);
        sql = "ALTER TABLE `ASI_INSTRUMENTS` ADD COLUMN `ASSET_CLASS` TEXT DEFAULT NULL";
        database.execSQL(sql);
    }
}
