/*
 * Keeps purchase order records as a Room table, one column per field under the same name; every
 * text field is nullable, so a row can be stored before all values are known.
 */
package app.pay.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A primaryKey of 0 lets Room assign a new id on insert.
 */
@Entity
data class GoogleOrder(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primaryKey") @JvmField var primaryKey: Int = 0,

    @ColumnInfo(name = "orderId")
    @JvmField var orderId: String? = null,

    @ColumnInfo(name = "sku")
    @JvmField var sku: String? = null,

    @ColumnInfo(name = "purchaseToken")
    @JvmField var purchaseToken: String? = null,

    @ColumnInfo(name = "packageName")
    @JvmField var packageName: String? = null,

    @ColumnInfo(name = "googleOrderId")
    @JvmField var googleOrderId: String? = null,

    @ColumnInfo(name = "status")
    @JvmField var status: Int = 0
)
