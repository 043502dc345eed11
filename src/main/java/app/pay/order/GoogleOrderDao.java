/*
 * Room DAO for the GoogleOrder table: insert replaces a conflicting row, deleteByOrderId returns
 * how many rows matched the orderId, and getAll reads every row. GoogleOrderDaoImpl implements it.
 */
package app.pay.order;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Dao
public interface GoogleOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull GoogleOrder order);

    @Query("DELETE from GoogleOrder where orderId = :orderId")
    int deleteByOrderId(@NotNull String orderId);

    @Query("SELECT * FROM GoogleOrder")
    @NotNull
    ArrayList<GoogleOrder> getAll();
}
