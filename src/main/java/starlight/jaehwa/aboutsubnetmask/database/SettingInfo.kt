/*
 * Room row for setting_table, used as a single record with id 1 that holds a keyboard flag and a
 * night-mode integer.
 */
package starlight.jaehwa.aboutsubnetmask.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each defaultValue matches a DEFAULT clause in the migrations, so upgraded tables pass Room's
 * schema check.
 */
@Entity(tableName = "setting_table")
data class SettingInfo (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "settingId", defaultValue = "1")
    var settingId: Long = 1L,

    @ColumnInfo(name = "settingKeyboard", defaultValue = "0")
    var settingKeyboard: Boolean = false,

    @ColumnInfo(name = "settingNightMode", defaultValue = "0")
    var settingNightMode: Int = 0
)
