/*
 * Implements GoogleOrderDao over one RoomDatabase. The constructor builds the adapters and shared
 * statements from that database. insert hands the entity to GoogleOrderInsertAdapter inside a
 * transaction. deleteByOrderId binds the id into the shared DeleteByOrderIdStatement and returns
 * the affected row count. getAll maps each cursor row to a new GoogleOrder. Each method asserts
 * that it is not inside a suspending transaction, does its work, and in a finally block ends the
 * transaction and releases the statement or query it acquired.
 */
package app.pay.order;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talbetix.pay.db.PayDatabase;

import java.util.ArrayList;

public final class GoogleOrderDaoImpl implements GoogleOrderDao {
    /**
     * Shared by all three methods; each opens and closes its own transaction or query on it.
     */
    public final RoomDatabase database;
    /**
     * Builds and binds the INSERT OR REPLACE statement used by insert.
     */
    public final GoogleOrderInsertAdapter insertAdapter;
    /**
     * Acquired per call and released in a finally block, so one compiled statement is reused.
     */
    public final DeleteByOrderIdStatement deleteByOrderIdStatement;

    public GoogleOrderDaoImpl(PayDatabase database) {
        this.database = database;
        this.insertAdapter = new GoogleOrderInsertAdapter(database);
        new GoogleOrderDeleteAdapter(database);
        new GoogleOrderUpdateAdapter(database);
        this.deleteByOrderIdStatement = new DeleteByOrderIdStatement(database);
        new UpdateStatusStatement(database);
    }

    @Override
    public final void insert(GoogleOrder googleOrder) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            insertAdapter.insert(googleOrder);
            // Marking success before endTransaction makes the insert commit; if the adapter
            // throws, this is skipped and endTransaction rolls the insert back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final int deleteByOrderId(String str) {
        RoomDatabase roomDatabase = database;
        roomDatabase.assertNotSuspendingTransaction();
        DeleteByOrderIdStatement deleteByOrderIdStatement = this.deleteByOrderIdStatement;
        SupportSQLiteStatement acquire = deleteByOrderIdStatement.acquire();
        // A null id binds SQL NULL, and "orderId = NULL" matches no row in SQL, so the method then
        // returns 0.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        roomDatabase.beginTransaction();
        try {
            // Returns the number of rows deleted, e.g. 2 if two rows share the orderId and 0 if
            // none match.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            roomDatabase.endTransaction();
            // Released after the transaction ends so the next caller can acquire the same
            // statement again.
            deleteByOrderIdStatement.release(acquire);
        }
    }

    @Override
    public final ArrayList<GoogleOrder> getAll() {
        // The query has no placeholders, hence an argument count of 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM GoogleOrder", 0);
        RoomDatabase roomDatabase = database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Columns are looked up by name once, before the loop, so the order of SELECT * does
            // not matter; a missing column throws here.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "primaryKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "orderId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sku");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "purchaseToken");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "packageName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "googleOrderId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "status");
            // Sized from the row count; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                GoogleOrder googleOrder = new GoogleOrder();
                googleOrder.primaryKey = query.getInt(columnIndexOrThrow);
                // Nullable text columns are checked with isNull first so a NULL stays null instead
                // of going through getString.
                googleOrder.orderId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                googleOrder.sku = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                googleOrder.purchaseToken = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                googleOrder.packageName = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                googleOrder.googleOrderId = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                googleOrder.status = query.getInt(columnIndexOrThrow7);
                arrayList.add(googleOrder);
            }
            return arrayList;
        } finally {
            // Runs even if mapping throws, so the cursor is always closed and the query object
            // returned for reuse.
            query.close();
            acquire.release();
        }
    }
}
