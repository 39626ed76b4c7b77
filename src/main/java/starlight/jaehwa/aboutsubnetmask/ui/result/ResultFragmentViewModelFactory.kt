/*
 * Passes four strings and the Application into ResultFragmentViewModel when ViewModelProvider asks
 * for that class or a supertype of it; any other class throws IllegalArgumentException.
 */
package starlight.jaehwa.aboutsubnetmask.ui.result

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ResultFragmentViewModelFactory(
    private val subCIDRformat: String,
    private val subIPformat: String,
    private val IPformat: String,
    private val classification: String,
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for ResultFragmentViewModel or a requested supertype such as ViewModel; each call
        // builds a new instance.
        if(modelClass.isAssignableFrom(ResultFragmentViewModel::class.java)) {
            return ResultFragmentViewModel(subCIDRformat, subIPformat, IPformat, classification, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
