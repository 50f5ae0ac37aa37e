/*
 * Declares the Room database with seven entity tables at schema version 3, and uses
 * RoomTypeConverter for column types that Room cannot store directly.
 */
package com.evletix.wealth.common.roomdatastore;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.evletix.wealth.common.roomdatastore.converter.RoomTypeConverter;
import com.evletix.wealth.common.roomdatastore.entity.AccountEntity;
import com.evletix.wealth.common.roomdatastore.entity.CashEntity;
import com.evletix.wealth.common.roomdatastore.entity.LocalEntity;
import com.evletix.wealth.common.roomdatastore.entity.OrderEntity;
import com.evletix.wealth.common.roomdatastore.entity.PositionEntity;
import com.evletix.wealth.common.roomdatastore.entity.QuoteEntity;
import com.evletix.wealth.common.roomdatastore.entity.TradeEntity;

/**
 * If the version is raised without a migration path for existing databases, Room fails when it
 * opens them unless destructive fallback is enabled. Here Room generates the step from 2 to 3
 * itself from this AutoMigration, which needs the exported schemas for both versions.
 */
@Database(version = 3,
          autoMigrations = {
                  @AutoMigration(from = 2, to = 3)
          },
          entities = {
                  LocalEntity.class,
                  QuoteEntity.class,
                  TradeEntity.class,
                  CashEntity.class,
                  AccountEntity.class,
                  OrderEntity.class,
                  PositionEntity.class})
@TypeConverters(RoomTypeConverter.class)
public abstract class WealthDatabase extends RoomDatabase {

}
