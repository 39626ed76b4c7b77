/*
 * Holds the settings screen's state as LiveData: night mode and the keyboard flag come from the
 * settings row read through HistoryInfoDao, and a flag says whether to show a consent option.
 * Database reads and writes run on Dispatchers.IO inside coroutines launched on a main-thread
 * scope tied to viewModelJob. After each write, getSettings runs again so the LiveData reflect
 * what was stored. Observers may see no value until the first read returns.
 */
package starlight.jaehwa.aboutsubnetmask.ui.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao
import starlight.jaehwa.aboutsubnetmask.database.SettingInfo

class SettingsFragmentViewModel(
    dataSource: HistoryInfoDao,
    application: Application
) : AndroidViewModel(application) {

    private val database = dataSource
    /**
     * Parent of every coroutine launched from uiScope, so cancelling it in onCleared cancels them
     * all.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _keyboardSettings = MutableLiveData<Boolean>()
    val keyboardSettings: LiveData<Boolean>
        get() = _keyboardSettings

    private val _visibleGDPR = MutableLiveData<Boolean>()
    val visibleGDPR: LiveData<Boolean>
        get() = _visibleGDPR

    private val _nightMode = MutableLiveData<Int>()
    val nightMode: LiveData<Int>
        get() = _nightMode

    // last loaded setting, updated and saved by setNightMode
    private val _currentSetting = MutableLiveData<SettingInfo?>()

    /**
     * getSettings only starts an asynchronous read, while getConsent sets visibleGDPR before init
     * returns.
     */
    init {
        getSettings()
        getConsent()
    }

    private suspend fun getSettingsFromDatabase(): SettingInfo? {
        return withContext(Dispatchers.IO) {
            return@withContext database.getSettingInfo()
        }
    }

    private fun getSettings() {
        uiScope.launch {
            // When no row is stored, nothing is posted, so nightMode and keyboardSettings stay
            // without a value until something is saved.
            getSettingsFromDatabase()?.let {
                _currentSetting.value = it
                _nightMode.value = it.settingNightMode
                _keyboardSettings.value = it.settingKeyboard
            }
        }
    }

    fun setNightMode(selectItem: Int) {
        uiScope.launch {
            // The loaded row, or the stored one (a default one when none is stored) if getSettings
            // has not come back yet, is changed in place and then saved.
            val settingInfo = _currentSetting.value ?: getSettingsFromDatabase() ?: SettingInfo()
            settingInfo.settingNightMode = selectItem
            _nightMode.value = selectItem
            // nightMode is set before this write, so observers see the new mode before the
            // database call finishes.
            setSettingsToDatabase(settingInfo)
            getSettings()
        }
    }

    private suspend fun setSettingsToDatabase(settingInfo: SettingInfo) {
        withContext(Dispatchers.IO) {
            database.insertSettingInfo(settingInfo)
        }
    }

    private fun getConsent() {
        val consentInformation = UserMessagingPlatform.getConsentInformation(getApplication())

        // Only the NOT_REQUIRED status hides the option; every other status shows it.
        if(consentInformation.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            _visibleGDPR.value = false
        } else {
            _visibleGDPR.value = true
        }
    }

    fun changeSetting(isChecked: Boolean) {
        uiScope.launch {
            // Unlike setNightMode, this always rereads the stored row instead of using
            // _currentSetting; when there is no row, a new default SettingInfo carrying only the
            // keyboard flag is inserted.
            getSettingsFromDatabase()?.let {
                it.settingKeyboard = isChecked
                insertSettingToDatabase(it)
            } ?: run {
                val settingInfo = SettingInfo().apply {
                    settingKeyboard = isChecked
                }
                insertSettingToDatabase(settingInfo)
            }
            getSettings()
        }
    }

    private suspend fun insertSettingToDatabase(settingInfo: SettingInfo) {
        return withContext(Dispatchers.IO) {
            database.insertSettingInfo(settingInfo)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels viewModelJob, which cancels every coroutine started on uiScope.
        viewModelJob.cancel()
    }
}
