/*
 * Builds MainActivityViewModel with the history DAO for ViewModelProvider and throws
 * IllegalArgumentException for any class the view model cannot be assigned to.
 */
package starlight.jaehwa.aboutsubnetmask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao

class MainActivityViewModelFactory(
    private val dataSource: HistoryInfoDao
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(MainActivityViewModel::class.java)) {
            return MainActivityViewModel(dataSource) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
