/*
 * Room adapter that deletes one GoogleOrder row by its primaryKey. bind fills the single
 * placeholder of the query from createQuery. Other fields of the entity are ignored.
 */
package app.pay.order;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GoogleOrderDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        supportSQLiteStatement.bindLong(1, ((GoogleOrder) obj).primaryKey);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `GoogleOrder` WHERE `primaryKey` = ?";
    }

    public GoogleOrderDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
