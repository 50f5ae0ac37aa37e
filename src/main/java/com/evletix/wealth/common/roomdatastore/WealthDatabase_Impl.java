/*
 * Binds the WealthDatabase schema to SQLite through the Room runtime. createOpenHelper gives Room
 * a callback that creates, drops, validates and opens seven tables at schema version 3, and
 * createInvalidationTracker registers those same seven table names for change observation. The
 * CREATE statements, the drop list, the tracker list, the clear list and the expected TableInfo
 * records in onValidateSchema all describe one schema and must change together, or opening an
 * existing file fails validation. On every open, onOpen stores the connection, turns on foreign
 * keys and starts the tracker before user callbacks run. clearAllTables empties all data in one
 * transaction, then checkpoints and compacts the file.
 */
package com.evletix.wealth.common.roomdatastore;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evletix.wealth.common.roomdatastore.dao.HoldingDao;
import com.evletix.wealth.common.roomdatastore.dao.HoldingDaoDefaults;
import com.evletix.wealth.common.roomdatastore.dao.AccountDao;
import com.evletix.wealth.common.roomdatastore.dao.AccountDaoDefaults;
import com.evletix.wealth.common.roomdatastore.dao.OrderDao;
import com.evletix.wealth.common.roomdatastore.dao.OrderDaoDefaults;
import com.evletix.wealth.common.roomdatastore.dao.PositionDao;
import com.evletix.wealth.common.roomdatastore.dao.PositionDaoDefaults;
import com.evletix.wealth.common.roomdatastore.dao.PriceDao;
import com.evletix.wealth.common.roomdatastore.dao.PriceDaoDefaults;
import com.evletix.wealth.common.roomdatastore.dao.RoomDao;
import com.evletix.wealth.common.roomdatastore.dao.RoomDaoDefaults;
import com.evletix.wealth.common.roomdatastore.dao.TransactionDao;
import com.evletix.wealth.common.roomdatastore.dao.TransactionDaoDefaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WealthDatabase_Impl extends WealthDatabase {
  // Deletes every row from the seven data tables without dropping them, so the schema and
  // room_master_table survive. assertNotMainThread throws on the main thread unless main-thread
  // queries were allowed in the builder, because the deletes, the checkpoint and VACUUM all do
  // disk work synchronously.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable connection is fetched before the transaction starts, so the finally block can
    // still use it for the checkpoint and VACUUM even when a DELETE has thrown.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase rather than on _db directly, so Room's
      // invalidation bookkeeping sees it and observers of these tables are told about the change
      // once it ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // DBSTATS has no foreign keys. The TFIA group and then the ASI group follow, each clearing
      // instruments, then preferences, then the market types both of them reference.
      _db.execSQL("DELETE FROM `DBSTATS`");
      _db.execSQL("DELETE FROM `TFIA_INSTRUMENTS`");
      _db.execSQL("DELETE FROM `TFIA_PREFERENCES`");
      _db.execSQL("DELETE FROM `TFIA_MARKET_TYPES`");
      _db.execSQL("DELETE FROM `ASI_INSTRUMENTS`");
      _db.execSQL("DELETE FROM `ASI_PREFERENCES`");
      _db.execSQL("DELETE FROM `ASI_MARKET_TYPES`");
      // This only marks the transaction for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls everything back, leaving all seven tables as they were.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies committed pages from the write-ahead log into the main file when
      // the connection uses write-ahead logging. The cursor it returns is closed at once because
      // only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so compaction runs only when no outer
      // transaction wraps this call. When one does, the rows are still deleted but the file keeps
      // its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Both maps are empty, so the tracker knows of no shadow tables and no views and watches only
  // the seven named tables. Each table name must be listed here: a table left out would leave
  // observers of it unaware of writes, and the order here does not need to match any other list.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DBSTATS","TFIA_INSTRUMENTS","TFIA_MARKET_TYPES","TFIA_PREFERENCES","ASI_INSTRUMENTS","ASI_MARKET_TYPES","ASI_PREFERENCES");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) sets the schema version to 3. RoomOpenHelper compares it with the file's stored
    // version and then creates the tables, runs migrations, or, where no path exists and
    // destructive fallback is allowed, drops and recreates them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs only on a new file. DBSTATS is keyed by the non-null INVESTMENT text, and
      // DATA_TIMESTAMP may hold null.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBSTATS` (`DATA_TIMESTAMP` INTEGER, `INVESTMENT` TEXT NOT NULL, PRIMARY KEY(`INVESTMENT`))");
        // The composite key (INSTRUMENT_CODE, MARKET_TYPE_ID) lets the same code appear once under
        // each market type. The foreign key names TFIA_MARKET_TYPES, which is created two
        // statements later. SQLite accepts a reference to a table that does not exist yet and
        // checks it only when rows change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TFIA_INSTRUMENTS` (`INSTRUMENT_ID` INTEGER NOT NULL, `UNDERLYING_RATIO` REAL NOT NULL, `MARKET_TYPE_ID` INTEGER NOT NULL, `INSTRUMENT_CODE` TEXT NOT NULL, `DISPLAY_NAME` TEXT, `UNDERLYING_INSTRUMENT_CODE` TEXT, `MINIMUM_INVESTMENT` REAL NOT NULL, `UNDERLYING_MARKET_TYPE_ID` INTEGER NOT NULL, `INSTRUMENT_NAME_ABBREVIATION` TEXT, `INSTRUMENT_NAME_SINGULAR` TEXT, `MARKET_TYPE_COLOR` TEXT, `INSTRUMENT_FEATURES` INTEGER NOT NULL, `SECTOR_CODE` TEXT, `GEOGRAPHY` TEXT, `FOCUS_STYLE` TEXT, `ASSET_CLASS` TEXT, PRIMARY KEY(`INSTRUMENT_CODE`, `MARKET_TYPE_ID`), FOREIGN KEY(`MARKET_TYPE_ID`) REFERENCES `TFIA_MARKET_TYPES`(`MARKET_TYPE_ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // A non-unique index on the foreign-key column, so lookups by market type and the
        // parent-side foreign-key checks need not scan the whole instruments table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TFIA_INSTRUMENTS_MARKET_TYPE_ID` ON `TFIA_INSTRUMENTS` (`MARKET_TYPE_ID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TFIA_MARKET_TYPES` (`MARKET_TYPE_ID` INTEGER NOT NULL, `STATUS` TEXT, PRIMARY KEY(`MARKET_TYPE_ID`))");
        // TFIA_PREFERENCES is keyed by MARKET_TYPE_ID alone, and that same column references
        // TFIA_MARKET_TYPES, so each market type has at most one preferences row. The flag and id
        // columns are NOT NULL integers, and the name and pattern columns are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TFIA_PREFERENCES` (`ALLOWED_PRICE_TYPE` INTEGER NOT NULL, `CAN_PLACE_AT_PRICE_BASIS` INTEGER NOT NULL, `CAN_PLACE_LIFE_OF_TRADE` INTEGER NOT NULL, `DEFAULT_ORDER_ENTRY_PRICE_BASIS_ID` INTEGER NOT NULL, `DEFAULT_PRICE_TYPE_ID` INTEGER NOT NULL, `INSTRUMENT_CODE_EXAMPLE` TEXT, `INSTRUMENT_CODE_REG_EX` TEXT, `INSTRUMENT_EXPIRES` INTEGER NOT NULL, `INSTRUMENT_FEATURES` INTEGER NOT NULL, `INSTRUMENT_NAME_ABBREVIATION` TEXT, `INSTRUMENT_NAME_PLURAL` TEXT, `INSTRUMENT_NAME_SINGULAR` TEXT, `INSTRUMENT_QUANTITY_UNIT_NAME` TEXT, `MARKET_DATA_ROLLOVER_OPTIONS` INTEGER NOT NULL, `MARKET_DATA_TYPES_HISTORICAL` INTEGER NOT NULL, `MARKET_DATA_TYPES_INTRA_DAY` INTEGER NOT NULL, `MARKET_TYPE_ID` INTEGER NOT NULL, `MARKET_TYPE_COLOR` TEXT, `PRICE_DENOMINATION_ID` INTEGER NOT NULL, `PRICE_DENOMINATION_NAME` TEXT, `PRICE_PATTERN` TEXT, `PRICE_PATTERN_NO_SYMBOL` TEXT, `PRICE_PATTERN_VALID_INPUT_DELTA_VALUE_EXAMPLE` TEXT, `PRICE_PATTERN_VALID_INPUT_DESCRIPTION` TEXT, `PRICE_PATTERN_VALID_INPUT_FULL_VALUE_EXAMPLE` TEXT, `PRICE_PATTERN_REGEX_NO_SYMBOL` TEXT, `UNDERLYING_MARKET_TYPE_ID` INTEGER NOT NULL, PRIMARY KEY(`MARKET_TYPE_ID`), FOREIGN KEY(`MARKET_TYPE_ID`) REFERENCES `TFIA_MARKET_TYPES`(`MARKET_TYPE_ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The ASI tables repeat the TFIA layout column for column, but their foreign keys point at
        // ASI_MARKET_TYPES, so the two groups never reference each other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ASI_INSTRUMENTS` (`INSTRUMENT_ID` INTEGER NOT NULL, `UNDERLYING_RATIO` REAL NOT NULL, `MARKET_TYPE_ID` INTEGER NOT NULL, `INSTRUMENT_CODE` TEXT NOT NULL, `DISPLAY_NAME` TEXT, `UNDERLYING_INSTRUMENT_CODE` TEXT, `MINIMUM_INVESTMENT` REAL NOT NULL, `UNDERLYING_MARKET_TYPE_ID` INTEGER NOT NULL, `INSTRUMENT_NAME_ABBREVIATION` TEXT, `INSTRUMENT_NAME_SINGULAR` TEXT, `MARKET_TYPE_COLOR` TEXT, `INSTRUMENT_FEATURES` INTEGER NOT NULL, `SECTOR_CODE` TEXT, `GEOGRAPHY` TEXT, `FOCUS_STYLE` TEXT, `ASSET_CLASS` TEXT, PRIMARY KEY(`INSTRUMENT_CODE`, `MARKET_TYPE_ID`), FOREIGN KEY(`MARKET_TYPE_ID`) REFERENCES `ASI_MARKET_TYPES`(`MARKET_TYPE_ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ASI_INSTRUMENTS_MARKET_TYPE_ID` ON `ASI_INSTRUMENTS` (`MARKET_TYPE_ID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ASI_MARKET_TYPES` (`MARKET_TYPE_ID` INTEGER NOT NULL, `STATUS` TEXT, PRIMARY KEY(`MARKET_TYPE_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ASI_PREFERENCES` (`ALLOWED_PRICE_TYPE` INTEGER NOT NULL, `CAN_PLACE_AT_PRICE_BASIS` INTEGER NOT NULL, `CAN_PLACE_LIFE_OF_TRADE` INTEGER NOT NULL, `DEFAULT_ORDER_ENTRY_PRICE_BASIS_ID` INTEGER NOT NULL, `DEFAULT_PRICE_TYPE_ID` INTEGER NOT NULL, `INSTRUMENT_CODE_EXAMPLE` TEXT, `INSTRUMENT_CODE_REG_EX` TEXT, `INSTRUMENT_EXPIRES` INTEGER NOT NULL, `INSTRUMENT_FEATURES` INTEGER NOT NULL, `INSTRUMENT_NAME_ABBREVIATION` TEXT, `INSTRUMENT_NAME_PLURAL` TEXT, `INSTRUMENT_NAME_SINGULAR` TEXT, `INSTRUMENT_QUANTITY_UNIT_NAME` TEXT, `MARKET_DATA_ROLLOVER_OPTIONS` INTEGER NOT NULL, `MARKET_DATA_TYPES_HISTORICAL` INTEGER NOT NULL, `MARKET_DATA_TYPES_INTRA_DAY` INTEGER NOT NULL, `MARKET_TYPE_ID` INTEGER NOT NULL, `MARKET_TYPE_COLOR` TEXT, `PRICE_DENOMINATION_ID` INTEGER NOT NULL, `PRICE_DENOMINATION_NAME` TEXT, `PRICE_PATTERN` TEXT, `PRICE_PATTERN_NO_SYMBOL` TEXT, `PRICE_PATTERN_VALID_INPUT_DELTA_VALUE_EXAMPLE` TEXT, `PRICE_PATTERN_VALID_INPUT_DESCRIPTION` TEXT, `PRICE_PATTERN_VALID_INPUT_FULL_VALUE_EXAMPLE` TEXT, `PRICE_PATTERN_REGEX_NO_SYMBOL` TEXT, `UNDERLYING_MARKET_TYPE_ID` INTEGER NOT NULL, PRIMARY KEY(`MARKET_TYPE_ID`), FOREIGN KEY(`MARKET_TYPE_ID`) REFERENCES `ASI_MARKET_TYPES`(`MARKET_TYPE_ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // room_master_table stores the schema identity, and createAllTables creates it alongside
        // the data tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is fixed at 42 and INSERT OR REPLACE overwrites that row, so the table keeps a
        // single row. The hash written here must equal the first string passed to RoomOpenHelper
        // below, which is compared when an existing file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f0218297bc130b29f97ffa183bd6294d')");
      }

      // Used for destructive recreation. It drops the seven data tables but leaves
      // room_master_table, which createAllTables later refreshes with INSERT OR REPLACE. IF EXISTS
      // lets this run on a file where some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DBSTATS`");
        _db.execSQL("DROP TABLE IF EXISTS `TFIA_INSTRUMENTS`");
        _db.execSQL("DROP TABLE IF EXISTS `TFIA_MARKET_TYPES`");
        _db.execSQL("DROP TABLE IF EXISTS `TFIA_PREFERENCES`");
        _db.execSQL("DROP TABLE IF EXISTS `ASI_INSTRUMENTS`");
        _db.execSQL("DROP TABLE IF EXISTS `ASI_MARKET_TYPES`");
        _db.execSQL("DROP TABLE IF EXISTS `ASI_PREFERENCES`");
        // mCallbacks is read into a local once, so the null check and the loop see the same list,
        // and the loop is skipped when that list is null.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback's onDestructiveMigration runs once, only after every DROP has
            // finished, so callbacks see the data tables already gone.
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the registered callbacks, so
      // any seed rows must come from those callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored in mDatabase first, so RoomDatabase methods that callbacks call
        // below can reach this connection.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection, so it is switched on
        // at every open. Without it, none of the FOREIGN KEY clauses above would be enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is initialised on this connection before the user callbacks run, so it is
        // ready when they write.
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes Room's full-text-search content-sync triggers, if
      // any exist, so migration statements run without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares an existing file with the schema this class expects, one table at a time in a
      // fixed order. It returns at the first mismatch with a message holding both the expected and
      // the found TableInfo, and later tables are not checked. Each Column takes name, type
      // affinity, NOT NULL flag, position in the primary key (0 for none), default value (null
      // throughout) and origin.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDbstats = new HashMap<String, TableInfo.Column>(2);
        // DATA_TIMESTAMP is nullable INTEGER and not in the key. INSVESTMENT below is NOT NULL
        // with primary-key position 1 as the sole key column, matching the CREATE statement.
        _columnsDbstats.put("DATA_TIMESTAMP", new TableInfo.Column("DATA_TIMESTAMP", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbstats.put("INVESTMENT", new TableInfo.Column("INVESTMENT", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbstats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbstats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbstats = new TableInfo("DBSTATS", _columnsDbstats, _foreignKeysDbstats, _indicesDbstats);
        final TableInfo _existingDbstats = TableInfo.read(_db, "DBSTATS");
        // Equality covers columns, foreign keys and indices. A column added to the CREATE
        // statement but not to this map, or the reverse, makes the open fail here.
        if (!_infoDbstats.equals(_existingDbstats)) {
          // The message names the table and its entity class and prints the expected and found
          // schema. Room raises it as an error when validation fails.
          return new RoomOpenHelper.ValidationResult(false, "DBSTATS(com.evletix.wealth.common.roomdatastore.entity.Dbstats).\n"
                  + " Expected:\n" + _infoDbstats + "\n"
                  + " Found:\n" + _existingDbstats);
        }
        // Sixteen columns. The two REAL columns, UNDERLYING_RATIO and MINIMUM_INVESTMENT, are both
        // NOT NULL, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTfiaInstruments = new HashMap<String, TableInfo.Column>(16);
        _columnsTfiaInstruments.put("INSTRUMENT_ID", new TableInfo.Column("INSTRUMENT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("UNDERLYING_RATIO", new TableInfo.Column("UNDERLYING_RATIO", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions follow the order in PRIMARY KEY(INSTRUMENT_CODE, MARKET_TYPE_ID):
        // INSTRUMENT_CODE is 1 and MARKET_TYPE_ID is 2. Swapping the two in the CREATE statement
        // would swap these numbers and fail validation.
        _columnsTfiaInstruments.put("MARKET_TYPE_ID", new TableInfo.Column("MARKET_TYPE_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("INSTRUMENT_CODE", new TableInfo.Column("INSTRUMENT_CODE", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("DISPLAY_NAME", new TableInfo.Column("DISPLAY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("UNDERLYING_INSTRUMENT_CODE", new TableInfo.Column("UNDERLYING_INSTRUMENT_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("MINIMUM_INVESTMENT", new TableInfo.Column("MINIMUM_INVESTMENT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("UNDERLYING_MARKET_TYPE_ID", new TableInfo.Column("UNDERLYING_MARKET_TYPE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("INSTRUMENT_NAME_ABBREVIATION", new TableInfo.Column("INSTRUMENT_NAME_ABBREVIATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("INSTRUMENT_NAME_SINGULAR", new TableInfo.Column("INSTRUMENT_NAME_SINGULAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("MARKET_TYPE_COLOR", new TableInfo.Column("MARKET_TYPE_COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("INSTRUMENT_FEATURES", new TableInfo.Column("INSTRUMENT_FEATURES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("SECTOR_CODE", new TableInfo.Column("SECTOR_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("GEOGRAPHY", new TableInfo.Column("GEOGRAPHY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("FOCUS_STYLE", new TableInfo.Column("FOCUS_STYLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaInstruments.put("ASSET_CLASS", new TableInfo.Column("ASSET_CLASS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTfiaInstruments = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. Both actions are NO ACTION, as declared in the
        // CREATE statement.
        _foreignKeysTfiaInstruments.add(new TableInfo.ForeignKey("TFIA_MARKET_TYPES", "NO ACTION", "NO ACTION", Arrays.asList("MARKET_TYPE_ID"), Arrays.asList("MARKET_TYPE_ID")));
        final HashSet<TableInfo.Index> _indicesTfiaInstruments = new HashSet<TableInfo.Index>(1);
        // The index must match exactly on name, uniqueness (false), column list and ASC ordering,
        // or validation fails.
        _indicesTfiaInstruments.add(new TableInfo.Index("index_TFIA_INSTRUMENTS_MARKET_TYPE_ID", false, Arrays.asList("MARKET_TYPE_ID"), Arrays.asList("ASC")));
        final TableInfo _infoTfiaInstruments = new TableInfo("TFIA_INSTRUMENTS", _columnsTfiaInstruments, _foreignKeysTfiaInstruments, _indicesTfiaInstruments);
        final TableInfo _existingTfiaInstruments = TableInfo.read(_db, "TFIA_INSTRUMENTS");
        if (!_infoTfiaInstruments.equals(_existingTfiaInstruments)) {
          return new RoomOpenHelper.ValidationResult(false, "TFIA_INSTRUMENTS(com.evletix.wealth.common.roomdatastore.entity.TfiaInstrument).\n"
                  + " Expected:\n" + _infoTfiaInstruments + "\n"
                  + " Found:\n" + _existingTfiaInstruments);
        }
        final HashMap<String, TableInfo.Column> _columnsTfiaMarketTypes = new HashMap<String, TableInfo.Column>(2);
        // MARKET_TYPE_ID is the single key column, so its position is 1. STATUS is nullable text.
        _columnsTfiaMarketTypes.put("MARKET_TYPE_ID", new TableInfo.Column("MARKET_TYPE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaMarketTypes.put("STATUS", new TableInfo.Column("STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTfiaMarketTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTfiaMarketTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTfiaMarketTypes = new TableInfo("TFIA_MARKET_TYPES", _columnsTfiaMarketTypes, _foreignKeysTfiaMarketTypes, _indicesTfiaMarketTypes);
        final TableInfo _existingTfiaMarketTypes = TableInfo.read(_db, "TFIA_MARKET_TYPES");
        if (!_infoTfiaMarketTypes.equals(_existingTfiaMarketTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "TFIA_MARKET_TYPES(com.evletix.wealth.common.roomdatastore.entity.TfiaMarketType).\n"
                  + " Expected:\n" + _infoTfiaMarketTypes + "\n"
                  + " Found:\n" + _existingTfiaMarketTypes);
        }
        // Twenty-seven columns. Nullability must line up with the CREATE statement: every INTEGER
        // here is NOT NULL and every TEXT is nullable.
        final HashMap<String, TableInfo.Column> _columnsTfiaPreferences = new HashMap<String, TableInfo.Column>(27);
        _columnsTfiaPreferences.put("ALLOWED_PRICE_TYPE", new TableInfo.Column("ALLOWED_PRICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("CAN_PLACE_AT_PRICE_BASIS", new TableInfo.Column("CAN_PLACE_AT_PRICE_BASIS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("CAN_PLACE_LIFE_OF_TRADE", new TableInfo.Column("CAN_PLACE_LIFE_OF_TRADE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("DEFAULT_ORDER_ENTRY_PRICE_BASIS_ID", new TableInfo.Column("DEFAULT_ORDER_ENTRY_PRICE_BASIS_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("DEFAULT_PRICE_TYPE_ID", new TableInfo.Column("DEFAULT_PRICE_TYPE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("INSTRUMENT_CODE_EXAMPLE", new TableInfo.Column("INSTRUMENT_CODE_EXAMPLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("INSTRUMENT_CODE_REG_EX", new TableInfo.Column("INSTRUMENT_CODE_REG_EX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("INSTRUMENT_EXPIRES", new TableInfo.Column("INSTRUMENT_EXPIRES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("INSTRUMENT_FEATURES", new TableInfo.Column("INSTRUMENT_FEATURES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("INSTRUMENT_NAME_ABBREVIATION", new TableInfo.Column("INSTRUMENT_NAME_ABBREVIATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("INSTRUMENT_NAME_PLURAL", new TableInfo.Column("INSTRUMENT_NAME_PLURAL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("INSTRUMENT_NAME_SINGULAR", new TableInfo.Column("INSTRUMENT_NAME_SINGULAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("INSTRUMENT_QUANTITY_UNIT_NAME", new TableInfo.Column("INSTRUMENT_QUANTITY_UNIT_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("MARKET_DATA_ROLLOVER_OPTIONS", new TableInfo.Column("MARKET_DATA_ROLLOVER_OPTIONS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("MARKET_DATA_TYPES_HISTORICAL", new TableInfo.Column("MARKET_DATA_TYPES_HISTORICAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("MARKET_DATA_TYPES_INTRA_DAY", new TableInfo.Column("MARKET_DATA_TYPES_INTRA_DAY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // MARKET_TYPE_ID is the sole key column at position 1. The foreign key below uses the same
        // column, giving one preferences row per market type.
        _columnsTfiaPreferences.put("MARKET_TYPE_ID", new TableInfo.Column("MARKET_TYPE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("MARKET_TYPE_COLOR", new TableInfo.Column("MARKET_TYPE_COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("PRICE_DENOMINATION_ID", new TableInfo.Column("PRICE_DENOMINATION_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("PRICE_DENOMINATION_NAME", new TableInfo.Column("PRICE_DENOMINATION_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("PRICE_PATTERN", new TableInfo.Column("PRICE_PATTERN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("PRICE_PATTERN_NO_SYMBOL", new TableInfo.Column("PRICE_PATTERN_NO_SYMBOL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("PRICE_PATTERN_VALID_INPUT_DELTA_VALUE_EXAMPLE", new TableInfo.Column("PRICE_PATTERN_VALID_INPUT_DELTA_VALUE_EXAMPLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("PRICE_PATTERN_VALID_INPUT_DESCRIPTION", new TableInfo.Column("PRICE_PATTERN_VALID_INPUT_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("PRICE_PATTERN_VALID_INPUT_FULL_VALUE_EXAMPLE", new TableInfo.Column("PRICE_PATTERN_VALID_INPUT_FULL_VALUE_EXAMPLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("PRICE_PATTERN_REGEX_NO_SYMBOL", new TableInfo.Column("PRICE_PATTERN_REGEX_NO_SYMBOL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTfiaPreferences.put("UNDERLYING_MARKET_TYPE_ID", new TableInfo.Column("UNDERLYING_MARKET_TYPE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTfiaPreferences = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTfiaPreferences.add(new TableInfo.ForeignKey("TFIA_MARKET_TYPES", "NO ACTION", "NO ACTION", Arrays.asList("MARKET_TYPE_ID"), Arrays.asList("MARKET_TYPE_ID")));
        final HashSet<TableInfo.Index> _indicesTfiaPreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTfiaPreferences = new TableInfo("TFIA_PREFERENCES", _columnsTfiaPreferences, _foreignKeysTfiaPreferences, _indicesTfiaPreferences);
        final TableInfo _existingTfiaPreferences = TableInfo.read(_db, "TFIA_PREFERENCES");
        if (!_infoTfiaPreferences.equals(_existingTfiaPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "TFIA_PREFERENCES(com.evletix.wealth.common.roomdatastore.entity.TfiaPreference).\n"
                  + " Expected:\n" + _infoTfiaPreferences + "\n"
                  + " Found:\n" + _existingTfiaPreferences);
        }
        // The ASI checks mirror the TFIA ones column for column. Only the table names, the index
        // name and the referenced market-type table differ.
        final HashMap<String, TableInfo.Column> _columnsAsiInstruments = new HashMap<String, TableInfo.Column>(16);
        _columnsAsiInstruments.put("INSTRUMENT_ID", new TableInfo.Column("INSTRUMENT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("UNDERLYING_RATIO", new TableInfo.Column("UNDERLYING_RATIO", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("MARKET_TYPE_ID", new TableInfo.Column("MARKET_TYPE_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("INSTRUMENT_CODE", new TableInfo.Column("INSTRUMENT_CODE", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("DISPLAY_NAME", new TableInfo.Column("DISPLAY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("UNDERLYING_INSTRUMENT_CODE", new TableInfo.Column("UNDERLYING_INSTRUMENT_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("MINIMUM_INVESTMENT", new TableInfo.Column("MINIMUM_INVESTMENT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("UNDERLYING_MARKET_TYPE_ID", new TableInfo.Column("UNDERLYING_MARKET_TYPE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("INSTRUMENT_NAME_ABBREVIATION", new TableInfo.Column("INSTRUMENT_NAME_ABBREVIATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("INSTRUMENT_NAME_SINGULAR", new TableInfo.Column("INSTRUMENT_NAME_SINGULAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("MARKET_TYPE_COLOR", new TableInfo.Column("MARKET_TYPE_COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("INSTRUMENT_FEATURES", new TableInfo.Column("INSTRUMENT_FEATURES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("SECTOR_CODE", new TableInfo.Column("SECTOR_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("GEOGRAPHY", new TableInfo.Column("GEOGRAPHY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("FOCUS_STYLE", new TableInfo.Column("FOCUS_STYLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiInstruments.put("ASSET_CLASS", new TableInfo.Column("ASSET_CLASS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsiInstruments = new HashSet<TableInfo.ForeignKey>(1);
        // This foreign key must name ASI_MARKET_TYPES. Naming the TFIA table here would no longer
        // match the live ASI schema.
        _foreignKeysAsiInstruments.add(new TableInfo.ForeignKey("ASI_MARKET_TYPES", "NO ACTION", "NO ACTION", Arrays.asList("MARKET_TYPE_ID"), Arrays.asList("MARKET_TYPE_ID")));
        final HashSet<TableInfo.Index> _indicesAsiInstruments = new HashSet<TableInfo.Index>(1);
        _indicesAsiInstruments.add(new TableInfo.Index("index_ASI_INSTRUMENTS_MARKET_TYPE_ID", false, Arrays.asList("MARKET_TYPE_ID"), Arrays.asList("ASC")));
        final TableInfo _infoAsiInstruments = new TableInfo("ASI_INSTRUMENTS", _columnsAsiInstruments, _foreignKeysAsiInstruments, _indicesAsiInstruments);
        final TableInfo _existingAsiInstruments = TableInfo.read(_db, "ASI_INSTRUMENTS");
        if (!_infoAsiInstruments.equals(_existingAsiInstruments)) {
          return new RoomOpenHelper.ValidationResult(false, "ASI_INSTRUMENTS(com.evletix.wealth.common.roomdatastore.entity.AsiInstrument).\n"
                  + " Expected:\n" + _infoAsiInstruments + "\n"
                  + " Found:\n" + _existingAsiInstruments);
        }
        final HashMap<String, TableInfo.Column> _columnsAsiMarketTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsAsiMarketTypes.put("MARKET_TYPE_ID", new TableInfo.Column("MARKET_TYPE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiMarketTypes.put("STATUS", new TableInfo.Column("STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsiMarketTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAsiMarketTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAsiMarketTypes = new TableInfo("ASI_MARKET_TYPES", _columnsAsiMarketTypes, _foreignKeysAsiMarketTypes, _indicesAsiMarketTypes);
        final TableInfo _existingAsiMarketTypes = TableInfo.read(_db, "ASI_MARKET_TYPES");
        if (!_infoAsiMarketTypes.equals(_existingAsiMarketTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "ASI_MARKET_TYPES(com.evletix.wealth.common.roomdatastore.entity.AsiMarketType).\n"
                  + " Expected:\n" + _infoAsiMarketTypes + "\n"
                  + " Found:\n" + _existingAsiMarketTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsAsiPreferences = new HashMap<String, TableInfo.Column>(27);
        _columnsAsiPreferences.put("ALLOWED_PRICE_TYPE", new TableInfo.Column("ALLOWED_PRICE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("CAN_PLACE_AT_PRICE_BASIS", new TableInfo.Column("CAN_PLACE_AT_PRICE_BASIS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("CAN_PLACE_LIFE_OF_TRADE", new TableInfo.Column("CAN_PLACE_LIFE_OF_TRADE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("DEFAULT_ORDER_ENTRY_PRICE_BASIS_ID", new TableInfo.Column("DEFAULT_ORDER_ENTRY_PRICE_BASIS_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("DEFAULT_PRICE_TYPE_ID", new TableInfo.Column("DEFAULT_PRICE_TYPE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("INSTRUMENT_CODE_EXAMPLE", new TableInfo.Column("INSTRUMENT_CODE_EXAMPLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("INSTRUMENT_CODE_REG_EX", new TableInfo.Column("INSTRUMENT_CODE_REG_EX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("INSTRUMENT_EXPIRES", new TableInfo.Column("INSTRUMENT_EXPIRES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("INSTRUMENT_FEATURES", new TableInfo.Column("INSTRUMENT_FEATURES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("INSTRUMENT_NAME_ABBREVIATION", new TableInfo.Column("INSTRUMENT_NAME_ABBREVIATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("INSTRUMENT_NAME_PLURAL", new TableInfo.Column("INSTRUMENT_NAME_PLURAL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("INSTRUMENT_NAME_SINGULAR", new TableInfo.Column("INSTRUMENT_NAME_SINGULAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("INSTRUMENT_QUANTITY_UNIT_NAME", new TableInfo.Column("INSTRUMENT_QUANTITY_UNIT_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("MARKET_DATA_ROLLOVER_OPTIONS", new TableInfo.Column("MARKET_DATA_ROLLOVER_OPTIONS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("MARKET_DATA_TYPES_HISTORICAL", new TableInfo.Column("MARKET_DATA_TYPES_HISTORICAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("MARKET_DATA_TYPES_INTRA_DAY", new TableInfo.Column("MARKET_DATA_TYPES_INTRA_DAY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("MARKET_TYPE_ID", new TableInfo.Column("MARKET_TYPE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("MARKET_TYPE_COLOR", new TableInfo.Column("MARKET_TYPE_COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("PRICE_DENOMINATION_ID", new TableInfo.Column("PRICE_DENOMINATION_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("PRICE_DENOMINATION_NAME", new TableInfo.Column("PRICE_DENOMINATION_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("PRICE_PATTERN", new TableInfo.Column("PRICE_PATTERN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("PRICE_PATTERN_NO_SYMBOL", new TableInfo.Column("PRICE_PATTERN_NO_SYMBOL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("PRICE_PATTERN_VALID_INPUT_DELTA_VALUE_EXAMPLE", new TableInfo.Column("PRICE_PATTERN_VALID_INPUT_DELTA_VALUE_EXAMPLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("PRICE_PATTERN_VALID_INPUT_DESCRIPTION", new TableInfo.Column("PRICE_PATTERN_VALID_INPUT_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("PRICE_PATTERN_VALID_INPUT_FULL_VALUE_EXAMPLE", new TableInfo.Column("PRICE_PATTERN_VALID_INPUT_FULL_VALUE_EXAMPLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("PRICE_PATTERN_REGEX_NO_SYMBOL", new TableInfo.Column("PRICE_PATTERN_REGEX_NO_SYMBOL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsiPreferences.put("UNDERLYING_MARKET_TYPE_ID", new TableInfo.Column("UNDERLYING_MARKET_TYPE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsiPreferences = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAsiPreferences.add(new TableInfo.ForeignKey("ASI_MARKET_TYPES", "NO ACTION", "NO ACTION", Arrays.asList("MARKET_TYPE_ID"), Arrays.asList("MARKET_TYPE_ID")));
        final HashSet<TableInfo.Index> _indicesAsiPreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAsiPreferences = new TableInfo("ASI_PREFERENCES", _columnsAsiPreferences, _foreignKeysAsiPreferences, _indicesAsiPreferences);
        final TableInfo _existingAsiPreferences = TableInfo.read(_db, "ASI_PREFERENCES");
        if (!_infoAsiPreferences.equals(_existingAsiPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "ASI_PREFERENCES(com.evletix.wealth.common.roomdatastore.entity.AsiPreference).\n"
                  + " Expected:\n" + _infoAsiPreferences + "\n"
                  + " Found:\n" + _existingAsiPreferences);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f0218297bc130b29f97ffa183bd6294d", "1f4269641a00687a2e8c244fc100c698");
    // The open configuration carries the context, the file name from the Room configuration and
    // the callback above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory chosen in the builder, so this class does not fix which
    // SQLite implementation is used. The file is opened only when a database is first requested
    // from the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Returns one migration instance, WealthMigration2To3, built fresh on each call. The spec map is
  // not consulted, which fits getRequiredAutoMigrationSpecs returning an empty set.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new WealthMigration2To3());
    return _autoMigrations;
  }

  // Empty set, so the builder is not required to supply any AutoMigrationSpec instance.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each of the seven DAO classes to the list its Defaults class returns from emptyItems.
  // Room uses this map to check that every type converter a DAO needs was added to the builder,
  // and it fails at init if one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are DAO interfaces, not entities. A DAO left out of this map has no converter
    // requirement checked.
    _typeConvertersMap.put(PositionDao.class, PositionDaoDefaults.emptyItems());
    _typeConvertersMap.put(AccountDao.class, AccountDaoDefaults.emptyItems());
    _typeConvertersMap.put(TransactionDao.class, TransactionDaoDefaults.emptyItems());
    _typeConvertersMap.put(HoldingDao.class, HoldingDaoDefaults.emptyItems());
    _typeConvertersMap.put(PriceDao.class, PriceDaoDefaults.emptyItems());
    _typeConvertersMap.put(RoomDao.class, RoomDaoDefaults.emptyItems());
    _typeConvertersMap.put(OrderDao.class, OrderDaoDefaults.emptyItems());
    return _typeConvertersMap;
  }
}
