/*
 * Holds a row click callback and a checked-ids callback, and turns a row click into a call with
 * the record's id.
 */
package starlight.jaehwa.aboutsubnetmask.utils

import android.view.View
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfo

class RecyclerViewListener(val clickListener: (view: View, infoId: Long) -> Unit, val checkListener: (checkedIdSet : MutableSet<Long>) -> Unit) {
    fun onClick(cardView: View, historyInfo: HistoryInfo) =
        clickListener(cardView, historyInfo.historyId)

}
