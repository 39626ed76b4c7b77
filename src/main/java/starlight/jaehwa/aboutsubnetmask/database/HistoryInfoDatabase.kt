/*
 * Creates one Room database file, shared by all callers, that holds the history and settings
 * tables at schema version 3. getInstance builds it on first use while holding a lock, then caches
 * it. The two migrations upgrade older files in steps: 1 to 2 creates setting_table, and 2 to 3
 * adds the night-mode column.
 */
package starlight.jaehwa.aboutsubnetmask.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [HistoryInfo::class, SettingInfo::class], version = 3, exportSchema = false)
abstract class HistoryInfoDatabase : RoomDatabase() {
    abstract val historyInfoDao: HistoryInfoDao

    companion object {
        @Volatile
        private var INSTANCE : HistoryInfoDatabase? = null

        fun getInstance(context: Context): HistoryInfoDatabase {
            // The lock makes the check and the build one step, so two threads cannot each build a
            // database.
            synchronized(this) {
                var instance = INSTANCE

                if(instance == null) {
                    // The application context keeps the cached database from holding an Activity
                    // alive.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        HistoryInfoDatabase::class.java,
                        "history_info_database"
                    )
                        .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // These column defaults match the defaultValue settings in SettingInfo. Room checks the
        // migrated schema against the entity, so the two must stay the same.
        database.execSQL("CREATE TABLE `setting_table` (`settingId` INTEGER NOT NULL DEFAULT 1, `settingKeyboard` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`settingId`))")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column needs NOT NULL with DEFAULT 0 so that existing rows get a value when it is
        // added.
        database.execSQL("ALTER TABLE setting_table ADD COLUMN settingNightMode INTEGER NOT NULL DEFAULT 0")
    }
}
