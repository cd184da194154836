/*
 * Declares the Room database holding the basket, brand, car and company tables, with
 * MyAppConverter for column types. A single lazily built instance is shared through getDatabase,
 * and callers reach the queries through appDao.
 */
package obnetec.app.android.dao.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import obnetec.app.android.dao.model.ResponseBasket
import obnetec.app.android.dao.model.ResponseBrand
import obnetec.app.android.dao.model.ResponseCar
import obnetec.app.android.dao.model.ResponseCompany

@Database(entities = [ResponseBasket::class, ResponseBrand::class, ResponseCar::class, ResponseCompany::class], version = 1, exportSchema = false)
@TypeConverters(MyAppConverter::class)
abstract class RoomDB : RoomDatabase() {
    abstract fun appDao(): AppDao


    companion object {
        /**
         * Volatile, so a thread that sees the instance written also sees it fully built.
         */
        @Volatile
        private var INSTANCE: RoomDB? = null


        fun getDatabase(context: Context): RoomDB {
            // Double-checked locking: the outer check skips the lock once built, and the inner
            // check stops two threads that both saw null from building twice.
            if (INSTANCE == null) {
                synchronized(RoomDB::class.java) {
                    if (INSTANCE == null) {
                        // Uses the application context, so the long-lived instance does not hold
                        // an Activity.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            RoomDB::class.java, "safir_db"
                        )
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }

}
