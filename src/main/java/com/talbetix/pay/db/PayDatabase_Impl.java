/*
 * Room's database implementation for pay orders. createOpenHelper builds a version-4 open helper
 * whose delegate creates, drops and checks the single GoogleOrder table and stamps the identity
 * hash into room_master_table. On open, the delegate stores the connection and starts invalidation
 * tracking, which watches GoogleOrder. payDao lazily builds one GoogleOrderDaoImpl for this
 * database, and clearAllTables empties the table.
 */
package com.talbetix.pay.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.pay.order.GoogleOrderDao;
import app.pay.order.GoogleOrderDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation that Room.databaseBuilder looks up for PayDatabase: creates and checks the GoogleOrder table
 * of the entity GoogleOrder (schema version 4) and hands out the DAO GoogleOrderDaoImpl.
 */
public final class PayDatabase_Impl extends PayDatabase {
    /**
     * Written to room_master_table on creation and passed as both the expected and the legacy
     * hash, so Room can tell whether an existing file matches this schema.
     */
    private static final String IDENTITY_HASH = "b6f2ad1c8f2c8e5c0d6a4f1e3b7a9c21";
    /**
     * Volatile so that the double-checked creation in payDao publishes a fully built DAO to other
     * threads.
     */
    private volatile GoogleOrderDao payDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // primaryKey is AUTOINCREMENT, so SQLite never reuses the id of a deleted row;
                // status is the only NOT NULL column besides the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GoogleOrder` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` TEXT, `sku` TEXT, `purchaseToken` TEXT, `packageName` TEXT, `googleOrderId` TEXT, `status` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is the fixed slot Room reads the identity hash from; INSERT OR REPLACE
                // keeps a single row even if creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `GoogleOrder`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // The expected table is rebuilt from the entity's columns: the key is at
                // primary-key position 1, every other column at 0, and only primaryKey and status
                // are not null.
                Map<String, TableInfo.Column> columns = new HashMap<>();
                columns.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                for (String text : new String[] {"orderId", "sku", "purchaseToken", "packageName", "googleOrderId"}) {
                    columns.put(text, new TableInfo.Column(text, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("GoogleOrder", columns, new HashSet<>(), new HashSet<>());
                TableInfo existing = TableInfo.read(db, "GoogleOrder");
                // Any difference in columns, types, nullability or keys fails validation with both
                // descriptions, and Room then refuses to open the database rather than read
                // mismatched rows.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "GoogleOrder(app.pay.order.GoogleOrder).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; only GoogleOrder is watched, so observers are told when that
        // table changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "GoogleOrder");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `GoogleOrder`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Once the transaction has ended, a full WAL checkpoint followed by a VACUUM reclaims
            // the deleted rows' space; VACUUM cannot run inside a transaction, hence the check.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(GoogleOrderDao.class, Collections.emptyList());
        return converters;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public GoogleOrderDao payDao() {
        // The lock is taken only while the DAO is still null, and the second check keeps two
        // threads from building two instances.
        if (payDao == null) {
            synchronized (this) {
                if (payDao == null) payDao = new GoogleOrderDaoImpl(this);
            }
        }
        return payDao;
    }
}
