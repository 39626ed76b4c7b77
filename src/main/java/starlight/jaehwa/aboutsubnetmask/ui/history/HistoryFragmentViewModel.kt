/*
 * Holds the history screen's UI state as LiveData and runs database work through a coroutine scope
 * on the main dispatcher. Reads and deletes switch to the IO dispatcher and then publish their
 * results back on the main thread. Most flags come as set/clear pairs, so the view sets a flag,
 * reacts to the change and then resets it. After a delete finishes, isDelete turns true and stays
 * true until clearDeleteDone is called. Cancelling the shared job in onCleared stops any launched
 * work that is still pending.
 */
package starlight.jaehwa.aboutsubnetmask.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.ads.nativead.NativeAd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import starlight.jaehwa.aboutsubnetmask.database.HistoryInfo
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao

class HistoryFragmentViewModel(dataSource: HistoryInfoDao) : ViewModel() {

    private val database = dataSource

    private val viewModelJob = Job()
    /**
     * Using the main dispatcher means every LiveData assignment made after withContext returns
     * happens on the main thread, which setting value requires.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _navHistory = MutableLiveData<HistoryInfo?>()
    val navHistory: LiveData<HistoryInfo?>
        get() = _navHistory

    private val _deleteState = MutableLiveData<String>()
    val deleteState: LiveData<String>
        get() = _deleteState

    private val _deleteClick = MutableLiveData<Boolean>()
    val deleteClick: LiveData<Boolean>
        get() = _deleteClick

    private val _deleteButtonEnable = MutableLiveData<Boolean>()
    val deleteButtonEnable: LiveData<Boolean>
        get() = _deleteButtonEnable

    private val _selectAllButtonEnable = MutableLiveData<Boolean>()
    val selectAllButtonEnable: LiveData<Boolean>
        get() = _selectAllButtonEnable

    /**
     * The DAO's LiveData is exposed as it is, so it updates on its own after deletes.
     */
    val historyInfoS = database.getAllHistoryInfoLive()

    private val _nativeAdsList = MutableLiveData<List<NativeAd>?>()
    val nativeAdsList: LiveData<List<NativeAd>?>
        get() = _nativeAdsList

    private val _selectedSet = MutableLiveData<Set<Long>>()
    val selectedSet: LiveData<Set<Long>>
        get() = _selectedSet

    private val _isDelete = MutableLiveData<Boolean>()
    val isDelete: LiveData<Boolean>
        get() = _isDelete

    /**
     * Seeds starting values so observers never see null for these fields; deleteState and
     * nativeAdsList are left unset.
     */
    init {
        _isDelete.value = false
        _selectedSet.value = emptySet()
        _navHistory.value = null
        _deleteClick.value = false
        _deleteButtonEnable.value = false
        _selectAllButtonEnable.value = false
    }

    fun setSelectedSet(set: Set<Long>) {
        _selectedSet.value = set
    }

    fun clearDeleteDone() {
        _isDelete.value = false
    }

    fun setNativeAds(unified: List<NativeAd>?) {
        _nativeAdsList.value = unified
    }

    fun clearNativeAds() {
        _nativeAdsList.value = null
    }

    fun processDelete(select: Set<Long>) {
        deleteSelectedIds(select)
    }

    /**
     * Each id is deleted in turn, and each IO call finishes before the next starts. For {3, 7}
     * that is two DAO calls and then isDelete becomes true. An empty set goes straight to done. If
     * the job is cancelled partway, done is never set.
     */
    private fun deleteSelectedIds(set: Set<Long>) {
        uiScope.launch {
            for (id in set) {
                deleteIdToDatabase(id)
            }
            setDeleteDone()
        }
    }

    fun clearSelectedSet() {
        _selectedSet.value = emptySet()
    }

    private fun setDeleteDone() {
        _isDelete.value = true
    }

    private suspend fun deleteIdToDatabase(id : Long) {
        withContext(Dispatchers.IO) {
            database.deleteHistoryInfo(id)
        }
    }

    fun setSelectAllButtonEnable() {
        _selectAllButtonEnable.value = true
    }

    fun clearSelectAllButtonEnable() {
        _selectAllButtonEnable.value = false
    }

    fun setDeleteButtonEnable() {
        _deleteButtonEnable.value = true
    }

    fun clearDeleteButtonEnable() {
        _deleteButtonEnable.value = false
    }

    fun setDeleteClick() {
        _deleteClick.value = true
    }

    fun clearDeleteClick() {
        _deleteClick.value = false
    }

    /**
     * Observers have to match these exact string values: "DeleteMode", "Clear" and "All".
     */
    fun deleteModeDeleteState() {
        _deleteState.value = "DeleteMode"
    }

    fun clearDeleteState() {
        _deleteState.value = "Clear"
    }

    fun selectAllDeleteState() {
        _deleteState.value = "All"
    }

    fun setNavHistory(historyInfoId: Long) {
        uiScope.launch {
            // The value published here can be null if the DAO finds no row for the id.
            _navHistory.value = getHistoryInfoFromDatabase(historyInfoId)
        }
    }

    private suspend fun getHistoryInfoFromDatabase(historyInfoId: Long) : HistoryInfo?{
        return withContext(Dispatchers.IO) {
            database.getHistoryInfo(historyInfoId)
        }
    }

    fun clearNavHistory() {
        _navHistory.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched in uiScope, including any delete loop still running.
        viewModelJob.cancel()
    }
}
