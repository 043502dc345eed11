/*
 * Reusable Room statement that sets status on rows with a given orderId; parameter 1 is the
 * status, parameter 2 the orderId.
 */
package app.pay.order;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStatusStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update GoogleOrder set status=? where orderId = ?";
    }

    public UpdateStatusStatement(RoomDatabase database) {
        super(database);
    }
}
