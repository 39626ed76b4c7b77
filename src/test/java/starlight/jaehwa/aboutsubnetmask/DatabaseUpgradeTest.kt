/*
 * Checks that history and settings survive when the app starts over a database file left by an
 * older version. Each test writes the file with plain SQLite and stamps it with an old version
 * number. It then launches MainActivity and reads back through the DAO on a worker thread,
 * expecting the same HistoryInfo rows plus the settings the start should leave.
 */
package starlight.jaehwa.aboutsubnetmask

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfo
import starlight.jaehwa.aboutsubnetmask.database.SettingInfo

@RunWith(RobolectricTestRunner::class)
class DatabaseUpgradeTest : AppTestSupport() {

    /**
     * Two rows, one bookmarked and one not, so both stored forms of the flag, 1 and 0, are read
     * back.
     */
    private val rows = listOf(
        HistoryInfo(1, 1_600_000_000_000, "192.168.10.130", "255.255.255.192", false),
        HistoryInfo(2, 1_600_000_100_000, "10.1.2.3", "/8", true))

    /** An installed database of an older version, as that version of the app left it. */
    private fun installDatabase(version: Int, vararg extraSql: String) {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("history_info_database")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `history_info_table` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `historyTime` INTEGER NOT NULL, `historyIP` TEXT NOT NULL, `historySub` TEXT NOT NULL, `historyBookmark` INTEGER NOT NULL)")
            for (row in rows) {
                db.execSQL("INSERT INTO history_info_table VALUES (?, ?, ?, ?, ?)",
                    arrayOf(row.historyId, row.historyTime, row.historyIP, row.historySub, if (row.historyBookmark) 1 else 0))
            }
            extraSql.forEach { db.execSQL(it) }
            // The SQLite user version is what marks the file as older than the schema the app
            // opens it with.
            db.version = version
        }
    }

    private fun historyAndSettingsAfterStart(): Pair<List<HistoryInfo>, SettingInfo> {
        launch()
        // Reading only after the settings row exists keeps the check from racing the database work
        // the launch starts.
        waitFor("the settings row") { onDb { it.getSettingInfo() } != null }
        return onDb { dao -> dao.getAllHistoryId().sorted().map { dao.getHistoryInfo(it) } to dao.getSettingInfo() }
    }

    @Test
    fun version1DatabaseKeepsItsHistory() {
        installDatabase(1)
        val (history, settings) = historyAndSettingsAfterStart()
        assertEquals(rows, history)
        // Version 1 had no settings table, so the start must leave a default SettingInfo.
        assertEquals(SettingInfo(), settings)
    }

    @Test
    fun version2DatabaseKeepsHistoryAndSettings() {
        installDatabase(2,
            "CREATE TABLE `setting_table` (`settingId` INTEGER NOT NULL DEFAULT 1, `settingKeyboard` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`settingId`))",
            "INSERT INTO setting_table (settingId, settingKeyboard) VALUES (1, 1)")
        val (history, settings) = historyAndSettingsAfterStart()
        assertEquals(rows, history)
        // The stored keyboard value 1 comes back as true, and the night mode that the version 2
        // table lacked reads as 0.
        assertEquals(SettingInfo(settingKeyboard = true, settingNightMode = 0), settings)
    }
}
