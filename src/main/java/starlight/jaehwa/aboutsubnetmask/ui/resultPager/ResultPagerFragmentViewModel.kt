/*
 * Holds the history entry shown by the result screen and flips its bookmark flag in the database.
 * The entry is exposed as LiveData from the DAO. Writes run on the IO dispatcher inside a scope
 * whose job is cancelled when the view model is cleared.
 */
package starlight.jaehwa.aboutsubnetmask.ui.resultPager

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfo
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao

class ResultPagerFragmentViewModel(
    id: Long,
    dataSource: HistoryInfoDao
) : ViewModel() {

    private val database = dataSource

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // An id of 0 selects the most recent history entry
    val lastHistoryInfoLive: LiveData<HistoryInfo> = if(id == 0L) dataSource.getLastHistoryInfoLive() else dataSource.getHistoryInfoLive(id)

    fun bookmarkStateChange(historyInfo: HistoryInfo) {
        uiScope.launch {
            // The flag is flipped on the passed object itself, before it is saved.
            historyInfo.historyBookmark = !historyInfo.historyBookmark
            bookmarkStateChangeToDatabase(historyInfo)
        }
    }

    private suspend fun bookmarkStateChangeToDatabase(historyInfo: HistoryInfo) {
        withContext(Dispatchers.IO) {
            database.update(historyInfo)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
