/*
 * Loads the app's stored settings for the main screen and keeps a separate dismiss flag for the
 * screen. On creation it reads the settings row off the main thread; if nothing comes back it
 * builds defaults, saves them and publishes them. Two LiveData values hold settings: a current one
 * kept private and a last one that callers observe and may clear with clearLastSettings. All
 * coroutines run in a main-thread scope tied to viewModelJob, which onCleared cancels.
 */
package starlight.jaehwa.aboutsubnetmask

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao
import starlight.jaehwa.aboutsubnetmask.database.SettingInfo

class MainActivityViewModel(
    dataSource: HistoryInfoDao
) : ViewModel() {
    //Room
    private val database = dataSource


    //Coroutine
    private var viewModelJob = Job()
    /**
     * Dispatchers.Main lets the coroutines assign LiveData.value directly, and joining
     * viewModelJob means cancelling that job stops a load still in progress.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)


    //최신값 받아오기 위한 변수
    private val _currentSettingInfo = MutableLiveData<SettingInfo?>()

    private val currentSettingInfo: LiveData<SettingInfo?> get() = _currentSettingInfo

    //설정시 이전값을 받아오기 위한 변수
    private val _lastSettingsInfo = MutableLiveData<SettingInfo?>()

    val lastSettingsInfo: LiveData<SettingInfo?> get() = _lastSettingsInfo

    // dismiss 관리
    private val _isDismiss = MutableLiveData<Boolean>()

    val isDismiss: LiveData<Boolean> get() = _isDismiss


    /**
     * The dismiss flag is set to false before the settings load starts, so observers of isDismiss
     * get a value at once.
     */
    init {
        _isDismiss.value = false
        initSettingInfo()
    }

    fun setIsDismiss() {
        _isDismiss.value = true
    }

    fun clearIsDismiss() {
        _isDismiss.value = false
    }

    private fun initSettingInfo() {
        uiScope.launch {
            _currentSettingInfo.value = getSettingInfo()
            // After this line the last value holds the same object as the current value, or null
            // if no row was found.
            _lastSettingsInfo.value = currentSettingInfo.value
            if (_currentSettingInfo.value == null) {
                // No stored settings yet: create and persist the defaults
                val info = SettingInfo()
                // On API 28 and lower the default night mode becomes MODE_NIGHT_AUTO_BATTERY; on
                // newer versions it keeps the field default of 0.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    info.settingNightMode = AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                }
                _currentSettingInfo.value = info
                _lastSettingsInfo.value = currentSettingInfo.value
                // The default row has settingId 1, the key getSettingInfo queries, so later
                // launches find it. The !! holds because the value was set two lines above on the
                // same thread.
                insertSettingInfo(currentSettingInfo.value!!)
            }
        }
    }

    fun clearLastSettings() {
        _lastSettingsInfo.value = null
    }

    private suspend fun getSettingInfo(): SettingInfo? {
        // The blocking Room call runs on the IO pool, and the coroutine then resumes on Main.
        return withContext(Dispatchers.IO) {
            database.getSettingInfo()
        }
    }

    private suspend fun insertSettingInfo(settingInfo: SettingInfo) {
        withContext(Dispatchers.IO) {
            database.insertSettingInfo(settingInfo)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
