/*
 * Passes three strings and the Application into ResultRangeFragmentViewModel when
 * ViewModelProvider asks for that class or a supertype of it; any other class throws
 * IllegalArgumentException.
 */
package starlight.jaehwa.aboutsubnetmask.ui.resultRange

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ResultRangeFragmentViewModelFactory(
    private val subCIDRformat: String,
    private val subIPformat: String,
    private val IPformat: String,
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for ResultRangeFragmentViewModel or a requested supertype such as ViewModel.
        if(modelClass.isAssignableFrom(ResultRangeFragmentViewModel::class.java)) {
            return ResultRangeFragmentViewModel(subCIDRformat, subIPformat, IPformat, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
