/*
 * Builds ResultPagerFragmentViewModel with the history id and DAO it needs, since it has no
 * no-argument constructor.
 */
package starlight.jaehwa.aboutsubnetmask.ui.resultPager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao

class ResultPagerFragmentViewModelFactory (
    private val id: Long,
    private val dataSource: HistoryInfoDao
): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(ResultPagerFragmentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ResultPagerFragmentViewModel(id, dataSource) as T
        }
        // A request for any other view model class fails here instead of returning an object of
        // the wrong type.
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
