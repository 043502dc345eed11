/*
 * Reusable Room statement that deletes GoogleOrder rows matching one orderId; callers acquire it,
 * bind parameter 1, run it, then release it.
 */
package app.pay.order;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByOrderIdStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE from GoogleOrder where orderId = ?";
    }

    public DeleteByOrderIdStatement(RoomDatabase database) {
        super(database);
    }
}
