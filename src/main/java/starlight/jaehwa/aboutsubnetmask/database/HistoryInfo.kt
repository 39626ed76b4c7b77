/*
 * Room row for history_info_table: one saved entry with a time, an IP string, a subnet string and
 * a bookmark flag.
 */
package starlight.jaehwa.aboutsubnetmask.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving historyId at 0 lets Room generate the key on insert.
 */
@Entity(tableName = "history_info_table")
data class HistoryInfo (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "historyId")
    var historyId: Long = 0L,

    @ColumnInfo(name = "historyTime")
    var historyTime: Long = 0L,

    @ColumnInfo(name = "historyIP")
    var historyIP: String = "",

    @ColumnInfo(name = "historySub")
    var historySub: String = "",

    @ColumnInfo(name = "historyBookmark")
    var historyBookmark: Boolean = false
)
