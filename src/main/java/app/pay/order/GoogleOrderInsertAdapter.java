/*
 * Room adapter that writes a whole GoogleOrder row. bind fills placeholders 1 to 7 in the same
 * order as the columns listed in createQuery. A conflicting row is replaced rather than causing an
 * error.
 */
package app.pay.order;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GoogleOrderInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        GoogleOrder googleOrder = (GoogleOrder) obj;
        // Feeds nullif(?, 0) in the query, so a key of 0 is inserted as NULL while a key such as 5
        // is inserted as 5.
        supportSQLiteStatement.bindLong(1, googleOrder.primaryKey);
        String str = googleOrder.orderId;
        // Null strings go through bindNull, and the same pattern repeats for each nullable text
        // column, keeping index n aligned with the nth column.
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        String str2 = googleOrder.sku;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str2);
        }
        String str3 = googleOrder.purchaseToken;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str3);
        }
        String str4 = googleOrder.packageName;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str4);
        }
        String str5 = googleOrder.googleOrderId;
        if (str5 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str5);
        }
        // status is a primitive, so it is always bound as a number and never as NULL.
        supportSQLiteStatement.bindLong(7, googleOrder.status);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE removes an existing row that clashes on a unique key before inserting, so
        // re-inserting an order overwrites it.
        return "INSERT OR REPLACE INTO `GoogleOrder` (`primaryKey`,`orderId`,`sku`,`purchaseToken`,`packageName`,`googleOrderId`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    public GoogleOrderInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
