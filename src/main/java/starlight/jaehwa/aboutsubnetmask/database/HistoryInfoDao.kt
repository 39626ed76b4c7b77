/*
 * Room access to both tables. Methods that return LiveData are refreshed by Room when the table
 * changes, while methods with plain returns block. The ViewModel runs them on Dispatchers.IO.
 */
package starlight.jaehwa.aboutsubnetmask.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface HistoryInfoDao {
    /**
     * With REPLACE, inserting a row whose historyId already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(historyInfo: HistoryInfo)

    @Update
    fun update(historyInfo: HistoryInfo)

    @Query("DELETE FROM history_info_table WHERE historyId = :key")
    fun deleteHistoryInfo(key: Long)

    @Query("SELECT * from history_info_table")
    fun getAllHistoryInfoLive(): LiveData<List<HistoryInfo>>

    @Query("SELECT * from history_info_table ORDER BY historyId DESC LIMIT 1")
    fun getLastHistoryInfoLive(): LiveData<HistoryInfo>

    @Query("SELECT * from history_info_table WHERE historyId = :key")
    fun getHistoryInfoLive(key: Long): LiveData<HistoryInfo>

    @Query("SELECT * from history_info_table ORDER BY historyId DESC LIMIT 1")
    fun getLastHistoryInfo(): HistoryInfo

    /**
     * Settings are stored as a single row with settingId 1, matching SettingInfo's default id.
     */
    @Query("SELECT * from setting_table WHERE settingId = 1")
    fun getSettingInfo(): SettingInfo

    @Query("SELECT * from history_info_table WHERE historyId = :key")
    fun getHistoryInfo(key: Long): HistoryInfo

    @Query("SELECT historyId from history_info_table ORDER BY historyId DESC")
    fun getAllHistoryId(): List<Long>

    /**
     * REPLACE turns this into an upsert, so saving settings again overwrites row 1.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSettingInfo(settingInfo: SettingInfo)
}
