package com.talbetix.pay.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.pay.order.GoogleOrder
import app.pay.order.GoogleOrderDao

@Database(entities = [GoogleOrder::class], version = 4, exportSchema = false)
abstract class PayDatabase : RoomDatabase() {
    abstract fun payDao(): GoogleOrderDao

    companion object {
        @Volatile
        private var INSTANCE: PayDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): PayDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, PayDatabase::class.java, "pay_database")
                .fallbackToDestructiveMigration()
                .build().also { INSTANCE = it }
        }
    }
}
