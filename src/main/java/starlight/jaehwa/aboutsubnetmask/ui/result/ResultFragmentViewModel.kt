/*
 * Turns an IP address and a subnet mask into display text: the mask in dotted and slash form, the
 * host count, the network count, and the address block that holds the IP with its network and
 * broadcast addresses. preEditData starts the work and chooses a path by whether a dotted mask was
 * supplied. Either path fills splitIPformat, publishes the mask text and then calls rangeOfIP,
 * which reads splitIPformat and publishes the remaining values. Every LiveData value is set on the
 * main dispatcher, and all coroutines run in uiScope, so cancelling viewModelJob in onCleared
 * stops them.
 */
package starlight.jaehwa.aboutsubnetmask.ui.result

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.utils.calcNetWork
import kotlin.math.pow

/**
 * subIPformat decides the path: when it is empty, the mask is read from subCIDRformat, and its
 * first character is dropped before parsing.
 */
class ResultFragmentViewModel(
    private val subCIDRformat: String,
    private val subIPformat: String,
    private val IPformat: String,
    private val classification: String,
    application: Application
) : AndroidViewModel(application) {
    private val _textViewTotalSub = MutableLiveData<String>()
    val textViewTotalSub : LiveData<String>
        get() = _textViewTotalSub

    private val _myRange = MutableLiveData<String>()
    val myRange : LiveData<String>
        get() = _myRange

    private val _hostNum = MutableLiveData<Long>()
    val hostNum : LiveData<Long>
        get() = _hostNum

    private val _netNum = MutableLiveData<Long>()
    val netNum : LiveData<Long>
        get() = _netNum

    private val _networkIPString = MutableLiveData<String>()
    val networkIPString : LiveData<String>
        get() = _networkIPString

    private val _broadcastIPString = MutableLiveData<String>()
    val broadcastIPString : LiveData<String>
        get() = _broadcastIPString

    /**
     * Holds four placeholders until either mask path replaces it with the octets of IPformat,
     * which rangeOfIP indexes as 0 to 3.
     */
    private var splitIPformat : MutableList<String> = arrayListOf("", "", "", "")
    /**
     * Set when the matching block is found and cleared right after network and broadcast are
     * published, all within one loop iteration.
     */
    private var isMyRange = false

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Observers get empty text and zero counts until the background calculation publishes real
     * values.
     */
    init {
        _networkIPString.value = ""
        _broadcastIPString.value = ""
        _textViewTotalSub.value = ""
        _myRange.value = ""
        _hostNum.value = 0
        _netNum.value = 0
    }

    fun preEditData(){
        uiScope.launch(Dispatchers.Default){
            if(subIPformat =="") {
                // For example, "/26" becomes "26".
                subCIDRtoTextView(subCIDRformat.substring(1))
            }else{
                subIPtoTextView(subIPformat.split("\\.".toRegex()))
            }
        }
    }

    /**
     * Builds a 32-character bit string of cidr ones followed by zeros and reads it as four octets,
     * so /26 gives 26 ones and 6 zeros, which is 255.255.255.192.
     */
    private suspend fun subCIDRtoTextView(CIDRformat:String) = withContext(Dispatchers.Default){
        splitIPformat = IPformat.split("\\.".toRegex()).toMutableList()
        val cidr = CIDRformat.toInt()
        var stringTotalSub = ""
        // With a cidr of 0 no ones are added, and the string is all zeros.
        if(cidr > 0){
            for(i in 1..cidr){
                stringTotalSub += "1"
            }
        }
        if(32 - CIDRformat.toInt() > 0){
            for(i in 1..32 - CIDRformat.toInt()){
                stringTotalSub += "0"
            }
        }
        // Slicing needs exactly 32 characters, so the prefix must lie between 0 and 32; a slice
        // such as "11000000" parses in base 2 to 192.
        val modifyTotalSub = "${stringTotalSub.slice(IntRange(0, 7)).toInt(2)}.${stringTotalSub.slice(IntRange(8, 15)).toInt(2)}.${stringTotalSub.slice(IntRange(16, 23)).toInt(2)}.${stringTotalSub.slice(IntRange(24, 31)).toInt(2)}"
        val subnetMask = getApplication<Application>().getString(R.string.result_Subnet, modifyTotalSub, "/$CIDRformat")
        withContext(Dispatchers.Main){
            _textViewTotalSub.value = subnetMask
        }
        // splitIPformat was set above, before rangeOfIP reads it.
        rangeOfIP(CIDRformat, cidr)
    }

    private suspend fun subIPtoTextView(ipFormat:List<String>) = withContext(Dispatchers.Default){
        splitIPformat = IPformat.split("\\.".toRegex()).toMutableList()
        var stringTotalSub = ""
        for(i in 0..ipFormat.size - 1){
            val str = ipFormat[i].toInt().toString(2)
            stringTotalSub += str
        }
        val oneCount = stringTotalSub.count { it == '1' }.toString()
        // The mask is shown as entered, with the counted prefix appended, e.g. "/26".
        val subnetMask = getApplication<Application>().getString(R.string.result_Subnet, "${ipFormat[0]}.${ipFormat[1]}.${ipFormat[2]}.${ipFormat[3]}", "/${oneCount}")
        withContext(Dispatchers.Main){
            _textViewTotalSub.value = subnetMask
        }
        rangeOfIP(oneCount, oneCount.toInt())
    }

    /**
     * Publishes host and network counts, then finds the block of the IP inside the one octet that
     * the prefix splits.
     */
    private fun rangeOfIP(cidrString:String, cidr: Int){
        uiScope.launch(Dispatchers.Default){
            // true marks octets copied unchanged into the prefix; the false one is split into subnets
            val bool = mutableListOf(false, false, false, false)
            var SubIP = ""
            val cidrNumber = cidrString.toInt()
            withContext(Dispatchers.Main){
                // Host count is 2^(32-cidr): /26 gives 64, /32 gives 1, /0 gives 4294967296, which
                // still fits in a Long.
                _hostNum.value = 2.0.pow(32 - cidr.toDouble()).toLong()
            }
            // A negative result from calcNetWork is shown as 0 networks; otherwise the count is 2
            // raised to that result.
            val networkNum = calcNetWork(cidr, classification)
            if(networkNum >= 0){
                withContext(Dispatchers.Main){
                    _netNum.value = 2.0.pow(networkNum.toDouble()).toLong()
                }
            }else{
                withContext(Dispatchers.Main){
                    _netNum.value = 0
                }
            }

            val rangeNumber : Int

            // Exactly one flag is false: the octet where the prefix ends. rangeNumber is the
            // number of host bits inside that octet, e.g. /26 gives 32-26 = 6, a block size of 64.
            if(cidrNumber > 23){
                bool[0] = true
                bool[1] = true
                bool[2] = true
                bool[3] = false
                rangeNumber = 32 - cidrNumber
            }else if(cidrNumber > 15){
                bool[0] = true
                bool[1] = true
                bool[2] = false
                bool[3] = true
                rangeNumber = 24 - cidrNumber
            }else if(cidrNumber > 7){
                bool[0] = true
                bool[1] = false
                bool[2] = true
                bool[3] = true
                rangeNumber = 16 - cidrNumber
            }else{
                bool[0] = false
                bool[1] = true
                bool[2] = true
                bool[3] = true
                rangeNumber = 8 - cidrNumber
            }

            // SubIP keeps the octets before the split one, e.g. "192.168.1." for /26, and the loop
            // stops at the first false flag.
            for(i in 0..bool.size - 1){
                if(bool[i]){
                    SubIP += "${splitIPformat[i]}."
                } else {
                    break
                }
            }
            if(bool[0]){
                if(bool[1]){
                    if(bool[2]){
                        if(bool[3]){
                        }else{
                            for(binaryIndex in 0 until 256 step 2.0.pow(rangeNumber).toInt()){
                                if(splitIPformat[3].toInt() in binaryIndex until binaryIndex + 2.0.pow(rangeNumber).toInt()){
                                    withContext(Dispatchers.Main){
                                        _myRange.value = "$SubIP${binaryIndex} ~ $SubIP${binaryIndex + 2.0.pow(rangeNumber).toInt() - 1}"
                                        isMyRange = true
                                    }
                                }
                                // Checked right after the match in the same iteration, so network
                                // and broadcast come from the same block as the range text.
                                if(isMyRange){
                                    withContext(Dispatchers.Main){
                                        _networkIPString.value = "$SubIP${binaryIndex}"
                                        _broadcastIPString.value = "$SubIP${binaryIndex + 2.0.pow(rangeNumber).toInt() - 1}"
                                        isMyRange = false
                                    }
                                }
                            }
                        }
                    }else{
                        for(binaryIndex in 0 until 256 step 2.0.pow(rangeNumber).toInt()){
                            if(splitIPformat[2].toInt() in binaryIndex until binaryIndex + 2.0.pow(rangeNumber).toInt()){
                                withContext(Dispatchers.Main){
                                    _myRange.value = "$SubIP$binaryIndex.0 ~ $SubIP${binaryIndex + 2.0.pow(rangeNumber).toInt() - 1}.255"
                                    isMyRange = true
                                }
                            }
                            if(isMyRange){
                                withContext(Dispatchers.Main){
                                    _networkIPString.value = "$SubIP$binaryIndex.0"
                                    _broadcastIPString.value = "$SubIP${binaryIndex + 2.0.pow(rangeNumber).toInt() - 1}.255"
                                    isMyRange = false
                                }
                            }
                        }
                    }
                }else{
                    // Here the second octet is split, and the last two octets become .0.0 and
                    // .255.255.
                    for(binaryIndex in 0 until 256 step 2.0.pow(rangeNumber).toInt()){
                        if(splitIPformat[1].toInt() in binaryIndex until binaryIndex + 2.0.pow(rangeNumber).toInt()){
                            withContext(Dispatchers.Main){
                                _myRange.value = "$SubIP$binaryIndex.0.0 ~ $SubIP${binaryIndex + 2.0.pow(rangeNumber).toInt() - 1}.255.255"
                                isMyRange = true
                            }

                        }
                        if(isMyRange){
                            withContext(Dispatchers.Main){
                                _networkIPString.value = "$SubIP$binaryIndex.0.0"
                                _broadcastIPString.value = "$SubIP${binaryIndex + 2.0.pow(rangeNumber).toInt() - 1}.255.255"
                                isMyRange = false
                            }
                        }
                    }
                }
            }else{
                for(binaryIndex in 0 until 256 step 2.0.pow(rangeNumber).toInt()){
                    if(splitIPformat[0].toInt() in binaryIndex until binaryIndex + 2.0.pow(rangeNumber).toInt()){
                        withContext(Dispatchers.Main){
                            _myRange.value = "$binaryIndex.0.0.0 ~ ${binaryIndex + 2.0.pow(rangeNumber).toInt() - 1}.255.255.255"
                            isMyRange = true
                        }
                    }
                    if(isMyRange){

                        withContext(Dispatchers.Main){
                            _networkIPString.value = "$binaryIndex.0.0.0"
                            _broadcastIPString.value = "${binaryIndex + 2.0.pow(rangeNumber).toInt() - 1}.255.255.255"
                            isMyRange = false
                        }
                    }
                }
            }
        }
    }
    /**
     * Cancelling viewModelJob stops any calculation still running in uiScope once the view model
     * is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
