/*
 * Room adapter that overwrites every column of the GoogleOrder row whose primaryKey matches the
 * entity. bind fills placeholders 1 to 7 in the order of the SET clause, then placeholder 8 in the
 * WHERE clause.
 */
package app.pay.order;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GoogleOrderUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        GoogleOrder googleOrder = (GoogleOrder) obj;
        // Placeholder 1 sets primaryKey to the entity's own key, so the key is rewritten with the
        // value it already has.
        supportSQLiteStatement.bindLong(1, googleOrder.primaryKey);
        String str = googleOrder.orderId;
        // Null text fields bind SQL NULL, so a null field clears that column instead of keeping
        // its old value.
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
        supportSQLiteStatement.bindLong(7, googleOrder.status);
        // Placeholder 8 repeats primaryKey for the WHERE clause, e.g. key 7 updates only the row
        // whose key is 7.
        supportSQLiteStatement.bindLong(8, googleOrder.primaryKey);
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint violation and undoes its own changes,
        // unlike the REPLACE used for inserts.
        return "UPDATE OR ABORT `GoogleOrder` SET `primaryKey` = ?,`orderId` = ?,`sku` = ?,`purchaseToken` = ?,`packageName` = ?,`googleOrderId` = ?,`status` = ? WHERE `primaryKey` = ?";
    }

    public GoogleOrderUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
