/*
 * Opens the Room database file named by DATABASE_NAME from a context, and hands out the tag
 * history DAO of the database instance passed in.
 */
package jp.zennetor.app.di

import android.content.Context
import androidx.room.Room
import jp.zennetor.app.infra.database.ZennetorDatabase
import jp.zennetor.app.infra.database.tag.TagHistoryDao

/**
 * The Room database and its DAO. DaggerAppComponent keeps one database (DoubleCheck).
 */
class DatabaseModule {
    companion object {
        const val DATABASE_NAME = "zennetor.db"
    }

    fun provideDatabase(context: Context): ZennetorDatabase =
        Room.databaseBuilder(context, ZennetorDatabase::class.java, DATABASE_NAME).build()

    fun provideAppDao(database: ZennetorDatabase): TagHistoryDao = database.tagHistoryDao()
}
