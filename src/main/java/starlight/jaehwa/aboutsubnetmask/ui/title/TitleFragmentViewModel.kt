/*
 * Backs a title screen where the user enters an IPv4 address together with either a dotted subnet
 * mask or a CIDR prefix. The fragment sets and clears plain Boolean flags as each field is checked
 * with checkIP, checkSubIP or checkCIDR, then calls checkrealButtonisEnableIP or
 * checkrealButtonisEnableCIDR to publish whether the matching send button is enabled. Navigation
 * is requested by flipping a checkInputValue flag, and the matching Done method must be called
 * afterwards to reset it and the button state. Loading and saving the stored setting and adding
 * history entries run on uiScope and switch to the IO dispatcher for each DAO call.
 */
package starlight.jaehwa.aboutsubnetmask.ui.title

import android.net.InetAddresses
import android.os.Build
import android.util.Patterns
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import starlight.jaehwa.aboutsubnetmask.database.HistoryInfo
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao
import starlight.jaehwa.aboutsubnetmask.database.SettingInfo

class TitleFragmentViewModel(
    dataSource: HistoryInfoDao
) : ViewModel() {

    private val database = dataSource
    private var viewModelJob = Job()
    /**
     * Main dispatcher so coroutines can assign LiveData values directly; tied to viewModelJob so
     * onCleared can cancel any pending database work.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _buttonEnableSendIP = MutableLiveData<Boolean>()
    val buttonEnableSendIP : LiveData<Boolean>
    get() = _buttonEnableSendIP

    private val _buttonEnableSendCIDR = MutableLiveData<Boolean>()
    val buttonEnableSendCIDR : LiveData<Boolean>
    get() = _buttonEnableSendCIDR

    private val _checkInputValueCIDR = MutableLiveData<Boolean>()
    val checkInputValueCIDR : LiveData<Boolean>
    get() = _checkInputValueCIDR

    private val _textEditIPFormatVisible = MutableLiveData<Int>()
    val textEditIPFormatVisible : LiveData<Int>
    get() = _textEditIPFormatVisible

    private val _textEditCIDRFormatVisible = MutableLiveData<Int>()
    val textEditCIDRFormatVisible : LiveData<Int>
    get() = _textEditCIDRFormatVisible

    private val _checkInputValueIP = MutableLiveData<Boolean>()
    val checkInputValueIP : LiveData<Boolean>
    get() = _checkInputValueIP

    private val _currentSettingInfo = MutableLiveData<SettingInfo?>()
    val currentSettingInfo : LiveData<SettingInfo?>
        get() = _currentSettingInfo

    /**
     * These flags are not observed; their state reaches the UI only when a checkreal method copies
     * it into a send-button LiveData.
     */
    private var setAlarmIP : Boolean
    private var setAlarmCIDR : Boolean
    private var buttonEnableSubIP : Boolean
    private var buttonEnableSubCIDR : Boolean
    private var buttonEnableIP : Boolean

    init {
        // Starts in CIDR mode, with the CIDR field shown and the dotted-mask field hidden.
        _textEditIPFormatVisible.value = View.GONE
        _textEditCIDRFormatVisible.value = View.VISIBLE
        setAlarmIP = false
        setAlarmCIDR = false
        buttonEnableSubIP = false
        buttonEnableSubCIDR = false
        _buttonEnableSendIP.value = false
        buttonEnableIP = false
        _checkInputValueCIDR.value = false
        _checkInputValueIP.value = false
        initSettingInfo()
    }

    fun initSettingInfo() {
        uiScope.launch {
            _currentSettingInfo.value = getSettingInfo()
            // With no stored row, a default SettingInfo is published and inserted, so later reads
            // of currentSettingInfo see a non-null value.
            if (_currentSettingInfo.value == null) {
                _currentSettingInfo.value = SettingInfo()
                insertSettingInfo(_currentSettingInfo.value!!)
            }
        }
    }

    private suspend fun getSettingInfo(): SettingInfo? {
        return withContext(Dispatchers.IO) {
            database.getSettingInfo()
        }
    }

    private suspend fun insertSettingInfo(settingInfo: SettingInfo) {
        withContext(Dispatchers.IO) {
            database.insertSettingInfo(settingInfo)
        }
    }

    fun ipVisibleCheck() {
        // Switching to mask mode while setAlarmIP is set drops the mask flag, but the send button
        // only changes at the next checkrealButtonisEnableIP call.
        if (setAlarmIP) {
            buttonEnableSubIP = false
        }
        _textEditIPFormatVisible.value = View.VISIBLE
        _textEditCIDRFormatVisible.value = View.GONE
    }

    fun insertNewHistoryInfo(ip: String, subnet: String) {
        uiScope.launch {
            var newHistoryInfo = HistoryInfo()
            newHistoryInfo.historyIP = ip
            newHistoryInfo.historySub = subnet
            // Stored as epoch milliseconds.
            newHistoryInfo.historyTime = System.currentTimeMillis()
            insertNewHistoryInfoToDatabase(newHistoryInfo)
        }
    }

    private suspend fun insertNewHistoryInfoToDatabase(historyInfo: HistoryInfo) {
        withContext(Dispatchers.IO) {
            database.insert(historyInfo)
        }
    }

    fun cidrVisibleCheck() {
        if (setAlarmCIDR) {
            buttonEnableSubCIDR = false
        }
        _textEditIPFormatVisible.value = View.GONE
        _textEditCIDRFormatVisible.value = View.VISIBLE
    }

    fun navigatingTitleToResultIP() {
        _checkInputValueIP.value = true
    }

    fun navigatingTitleToResultIPDone() {
        // Clearing the trigger stops an observer from navigating again; the IP send button is
        // reset, while the CIDR send value is left as it was.
        _checkInputValueIP.value = false
        buttonEnableSubIP = false
        buttonEnableSubCIDR = false
        _buttonEnableSendIP.value = false
        buttonEnableIP = false
    }

    fun navigatingTitleToResultCIDR() {
        _checkInputValueCIDR.value = true
    }

    fun navigatingTitleToResultCIDRDone() {
        // Mirrors navigatingTitleToResultIPDone, here resetting only the CIDR send button.
        _checkInputValueCIDR.value = false
        buttonEnableSubIP = false
        buttonEnableSubCIDR = false
        _buttonEnableSendCIDR.value = false
        buttonEnableIP = false
    }

    fun setAlarmCIDRChecker() {
        setAlarmCIDR = true
    }

    fun clearAlarmCIDRChecker() {
        setAlarmCIDR = false
    }

    fun setAlarmIPChecker() {
        setAlarmIP = true
    }

    fun clearAlarmIPChecker() {
        setAlarmIP = false
    }

    fun setbuttonEnableSubIP() {
        buttonEnableSubIP = true
    }

    fun clearbuttonEnableSubIP() {
        buttonEnableSubIP = false
    }

    fun setbuttonEnableSubCIDR() {
        buttonEnableSubCIDR = true
    }

    fun clearbuttonEnableSubCIDR() {
        buttonEnableSubCIDR = false
    }

    fun setbuttonEnableIP() {
        buttonEnableIP = true
    }

    fun clearbuttonEnableIP() {
        buttonEnableIP = false
    }

    fun checkrealButtonisEnableIP() {
        // Both the address flag and the mask flag are needed, e.g. a valid address with an invalid
        // mask gives false.
        _buttonEnableSendIP.value = (buttonEnableIP && buttonEnableSubIP)
    }

    fun checkrealButtonisEnableCIDR() {
        // The CIDR send button uses the same address flag as IP mode, combined with the CIDR flag.
        _buttonEnableSendCIDR.value = (buttonEnableIP && buttonEnableSubCIDR)
    }

    fun checkIP(string_IP : CharSequence) = Pattern.matches("^(((25[0-5])|(2[0-4][0-9])|([0-1]?[0-9][0-9]?))\\.){3}((25[0-5])|(2[0-4][0-9])|([0-1]?[0-9][0-9]?))\$", string_IP)

    /**
     * Empty or non-numeric text makes toInt throw, which yields false; "24" gives true, "33" and
     * "-1" give false.
     */
    fun checkCIDR(string_CIDR : CharSequence) = try {
        val num_CIDR : Int = string_CIDR.toString().toInt()
        ((num_CIDR >= 0) && (num_CIDR <= 32))
    } catch (e : Exception) {
        false
    }

    fun checkSubIP(string_IP : CharSequence): Boolean {
        val realSubMatcher : Boolean
        // From Android S the platform parser is used. It also accepts IPv6 text, which splits into
        // one section, fails the octet pattern and returns false, and short forms such as
        // "255.255.255", so four sections are required as below S.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            realSubMatcher = InetAddresses.isNumericAddress(string_IP.toString()) &&
                string_IP.split(".").size == 4
        } else {
            realSubMatcher = Patterns.IP_ADDRESS.matcher(string_IP).matches()
        }
        if (realSubMatcher) {
            // The dot is escaped because split takes a regex here.
            val inputIP = string_IP.split("\\.".toRegex())
            val lastSection = inputIP.size - 1
            var isFullSection = true
            for (sectionCount in 0..lastSection) {
                // Only octets whose bits are ones followed by zeros are accepted, e.g. "253"
                // returns false at once.
                if (Pattern.matches("(255|254|252|248|240|224|192|128|0)", inputIP[sectionCount])) {
                    // after a section below 255, every later section must be 0
                    if (!isFullSection && inputIP[sectionCount] > "0") {
                        return false
                    } else {
                        isFullSection = (inputIP[sectionCount] == "255")
                        // a 1 bit following a 0 bit means the mask is not contiguous
                        val binary = Integer.toString(inputIP[sectionCount].toInt(), 2)
                        if (Pattern.compile("01").matcher(binary).find()) {
                            return false
                        }
                    }
                } else {
                    return false
                }
            }
            return true
        } else {
            return (string_IP.toString() == "0.0.0.0")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job stops every coroutine launched in uiScope, so no LiveData is
        // set after the ViewModel is cleared.
        viewModelJob.cancel()
    }
}
