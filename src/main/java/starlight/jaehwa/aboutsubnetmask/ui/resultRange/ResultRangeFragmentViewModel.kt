/*
 * Builds a text listing of every subnet block in the octet where the prefix boundary falls, from a
 * dotted IPv4 address and a prefix given either as a CIDR suffix or as a dotted mask. The block
 * holding the address is marked with a star. preEditData picks the input form, the two converters
 * reduce it to a prefix length, and rangeOfIP builds the listing. Work runs on Dispatchers.Default
 * inside uiScope, while every write to the LiveData and to isMyRange switches to Dispatchers.Main;
 * onCleared cancels the shared job.
 */
package starlight.jaehwa.aboutsubnetmask.ui.resultRange

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * subCIDRformat is read from its second character on, so one leading character precedes the prefix
 * digits. subIPformat is only checked for emptiness to choose the form. IPformat must split into
 * four dotted octets, because rangeOfIP indexes up to element 3.
 */
class ResultRangeFragmentViewModel(
    private val subCIDRformat: String,
    private val subIPformat: String,
    private val IPformat: String,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Parent of every coroutine launched from uiScope, including those that switch to
     * Dispatchers.Default, so cancelling it stops them all.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val _resultString = MutableLiveData<String>()
    /**
     * Set on Main when the current block contains the address's octet, and reset right after the
     * starred line is written, so only that block is marked.
     */
    private var isMyRange = false

    /**
     * Replaced by the split address in whichever converter runs; rangeOfIP reads it for both the
     * fixed prefix and the star test.
     */
    private var splitIPformat = MutableList(4) {""}

    val resultString: LiveData<String>
        get() = _resultString

    /**
     * Starts empty so the non-null read in rangeOfIP holds and the first run appends onto an empty
     * string.
     */
    init {
        _resultString.value = ""
    }

    fun preEditData() {
        uiScope.launch(Dispatchers.Default) {
            // An empty mask string selects the CIDR form, whose remaining characters must parse as
            // an integer.
            if(subIPformat == "")
                subCIDRtoTextView(subCIDRformat.substring(1))
            else
                subIPtoTextView(subIPformat.split("\\.".toRegex()))
        }
    }

    private suspend fun subCIDRtoTextView(sub: String) {
        withContext(Dispatchers.Default) {
            var plus = ""
            splitIPformat = IPformat.split("\\.".toRegex()).toMutableList()

            val subNet = sub.toInt()
            if (subNet > 0) {
                for (i in 0 until subNet) plus += "1"
            }
            val subNet2 = 32 - sub.toInt()
            if (subNet2 > 0) {
                for (i in 0 until subNet2) plus += ("0")
            }
            // rangeOfIP launches its own coroutine in uiScope, so this returns without waiting for
            // the listing.
            rangeOfIP(sub)
        }
    }

    private suspend fun subIPtoTextView(sub: List<String>) {
        withContext(Dispatchers.Default) {
            var plus = ""
            splitIPformat = IPformat.split("\\.".toRegex()).toMutableList()
            for (section in sub) {
                val subNet = section.toInt()
                plus += subNet.toString(2)
            }
            // The prefix length is the count of 1 bits, 26 in the example above. Bit positions are
            // not checked, so a non-contiguous mask still yields a count.
            rangeOfIP(plus.filter { it == '1' }.count().toString())
        }
    }

    /**
     * Takes a decimal prefix string. The when sets division and isNeeded, the prefix loop collects
     * the fixed octets, and exactly one of the four loops below runs, chosen by the single false
     * entry in isNeeded.
     */
    private fun rangeOfIP(sub: String) {
        uiScope.launch(Dispatchers.Default) {
            val division: Int
            val isNeeded = MutableList(4) { false }
            var ipFromPlus = ""
            val subNet = sub.toInt()
            // false marks the octet whose ranges are listed; true octets are kept as they are
            when {
                // The prefix picks the octet holding the boundary, and division is the number of
                // host bits left inside it. For example, /26 gives 32-26=6, so blocks hold 2^6=64
                // values.
                subNet > 23 -> {
                    division = 32 - subNet
                    isNeeded[0] = true
                    isNeeded[1] = true
                    isNeeded[2] = true
                    isNeeded[3] = false
                }
                subNet > 15 -> {
                    division = 24 - subNet
                    isNeeded[0] = true
                    isNeeded[1] = true
                    isNeeded[2] = false
                    isNeeded[3] = true
                }
                subNet > 7 -> {
                    division = 16 - subNet
                    isNeeded[0] = true
                    isNeeded[1] = false
                    isNeeded[2] = true
                    isNeeded[3] = true
                }
                else -> {
                    division = 8 - subNet
                    isNeeded[0] = false
                    isNeeded[1] = true
                    isNeeded[2] = true
                    isNeeded[3] = true
                }
            }
            // Leading octets that stay fixed form the prefix of every range
            for (i in 0 until isNeeded.size) {
                if (!isNeeded[i]) break
                ipFromPlus += splitIPformat[i] + "."
            }
            // Clears earlier output on Main so a repeated run does not append to the previous
            // listing.
            if (_resultString.value!!.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    _resultString.value = ""
                }
            }

            if (isNeeded[0]) {
                if (!isNeeded[1]) {
                    // Walks the second octet in steps of the block size. With /12, division is 4,
                    // so i runs 0, 16, …, 240 and each line spans i.0.0 to i+15.255.255 after the
                    // first octet.
                    for (i in 0 until 256 step Math.pow(2.0, division.toDouble()).toInt()) {
                        val nextPower = Math.pow(2.0, division.toDouble()).toInt() + i
                        // The address's own octet falls in exactly one block, and that block gets
                        // the star.
                        if (splitIPformat[1].toInt() in i until nextPower) withContext(
                            Dispatchers.Main
                        ) { isMyRange = true }
                        if (isMyRange) {
                            withContext(Dispatchers.Main) {
                                _resultString.value =
                                    "${_resultString.value}★ $ipFromPlus$i.0.0 ~ $ipFromPlus${nextPower - 1}.255.255\n\n"
                                isMyRange = false
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                _resultString.value =
                                    "${_resultString.value}$ipFromPlus$i.0.0 ~ $ipFromPlus${nextPower - 1}.255.255\n\n"
                            }
                        }
                    }
                } else if (!isNeeded[2]) {
                    for (i in 0 until 256 step Math.pow(2.0, division.toDouble()).toInt()) {
                        val nextPower = Math.pow(2.0, division.toDouble()).toInt() + i
                        if (splitIPformat[2].toInt() in i until nextPower) withContext(
                            Dispatchers.Main
                        ) { isMyRange = true }
                        if (isMyRange) {
                            withContext(Dispatchers.Main) {
                                _resultString.value =
                                    "${_resultString.value}★ $ipFromPlus$i.0 ~ $ipFromPlus${nextPower - 1}.255\n\n"
                                isMyRange = false
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                _resultString.value =
                                    "${_resultString.value}$ipFromPlus$i.0 ~ $ipFromPlus${nextPower - 1}.255\n\n"
                            }
                        }
                    }
                } else if (!isNeeded[3]) {
                    for (i in 0 until 256 step Math.pow(2.0, division.toDouble()).toInt()) {
                        val nextPower = Math.pow(2.0, division.toDouble()).toInt() + i
                        if (splitIPformat[3].toInt() in i until nextPower) withContext(
                            Dispatchers.Main
                        ) { isMyRange = true }
                        if (isMyRange) {
                            withContext(Dispatchers.Main) {
                                _resultString.value =
                                    "${_resultString.value}★ $ipFromPlus$i ~ $ipFromPlus${nextPower - 1}\n\n"
                                isMyRange = false
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                _resultString.value =
                                    "${_resultString.value}$ipFromPlus$i ~ $ipFromPlus${nextPower - 1}\n\n"
                            }
                        }
                    }
                }
            } else {
                for (i in 0 until 256 step Math.pow(2.0, division.toDouble()).toInt()) {
                    val nextPower = Math.pow(2.0, division.toDouble()).toInt() + i
                    if (splitIPformat[0].toInt() in i until nextPower) withContext(
                        Dispatchers.Main
                    ) { isMyRange = true }
                    if (isMyRange) {
                        withContext(Dispatchers.Main) {
                            _resultString.value =
                                "${_resultString.value}★ $i.0.0.0 ~ ${nextPower - 1}.255.255.255\n\n"
                            isMyRange = false
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            _resultString.value =
                                "${_resultString.value}$i.0.0.0 ~ ${nextPower - 1}.255.255.255\n\n"
                        }
                    }
                }
            }
        }
    }



    /**
     * Cancelling the job stops any listing still being built, so it no longer writes to the
     * LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
