/*
 * Builds SettingsFragmentViewModel from the DAO and Application it is given, so a
 * ViewModelProvider can create that ViewModel with constructor arguments.
 */
package starlight.jaehwa.aboutsubnetmask.ui.settings

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao

class SettingsFragmentViewModelFactory(
    private val dataSource: HistoryInfoDao,
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException; the cast on the return is
        // unchecked, which is why the warning is suppressed.
        if(modelClass.isAssignableFrom(SettingsFragmentViewModel::class.java)) {
            return SettingsFragmentViewModel(dataSource, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
