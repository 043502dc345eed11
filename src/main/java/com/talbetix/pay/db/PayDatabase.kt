package com.talbetix.pay.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.pay.order.GoogleOrder
import app.pay.order.GoogleOrderDao

@Database(entities = [GoogleOrder::class], version = 4, exportSchema = false)
abstract class PayDatabase : RoomDatabase() {
    abstract fun payDao(): GoogleOrderDao

    companion object {
        @Volatile
        private var INSTANCE: PayDatabase? = null
    }
}
