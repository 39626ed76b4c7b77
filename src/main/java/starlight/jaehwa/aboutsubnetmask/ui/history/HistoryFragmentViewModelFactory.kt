/*
 * Lets ViewModelProvider build a HistoryFragmentViewModel around the given HistoryInfoDao; a
 * request for any other class throws IllegalArgumentException.
 */
package starlight.jaehwa.aboutsubnetmask.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao

class HistoryFragmentViewModelFactory(
    private val dataSource: HistoryInfoDao
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is true for HistoryFragmentViewModel itself or for a requested supertype such as
        // ViewModel.
        if(modelClass.isAssignableFrom(HistoryFragmentViewModel::class.java)) {
            return HistoryFragmentViewModel(dataSource) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
