/*
 * Builds a TitleFragmentViewModel over the given DAO whenever the requested class is that class or
 * a supertype of it; any other request throws IllegalArgumentException.
 */
package starlight.jaehwa.aboutsubnetmask.ui.title

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao

class TitleFragmentViewModelFactory(
    private val dataSource: HistoryInfoDao
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(TitleFragmentViewModel::class.java)) {
            return TitleFragmentViewModel(dataSource) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
