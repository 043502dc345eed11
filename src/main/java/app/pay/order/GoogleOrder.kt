package app.pay.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GoogleOrder(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "primaryKey") var primaryKey: Int = 0,

    @ColumnInfo(name = "orderId")
    var orderId: String? = null,

    @ColumnInfo(name = "sku")
    var sku: String? = null,

    @ColumnInfo(name = "purchaseToken")
    var purchaseToken: String? = null,

    @ColumnInfo(name = "packageName")
    var packageName: String? = null,

    @ColumnInfo(name = "googleOrderId")
    var googleOrderId: String? = null,

    @ColumnInfo(name = "status")
    var status: Int = 0
)
