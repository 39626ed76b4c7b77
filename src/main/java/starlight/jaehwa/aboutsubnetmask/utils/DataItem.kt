/*
 * List entries that mix stored history records with native ads, each exposing a Long id.
 */
package starlight.jaehwa.aboutsubnetmask.utils

import com.google.android.gms.ads.nativead.NativeAd
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfo

sealed class DataItem {
    data class HistoryInfoItem(val historyInfo: HistoryInfo) : DataItem() {
        override val id: Long
            get() = historyInfo.historyId
    }

    data class NativeAds(val unifiedAds: NativeAd) : DataItem() {
        /**
         * The id comes from the ad's hash code, negated and widened to Long.
         */
        override val id: Long
            get() = (-unifiedAds.hashCode()).toLong()
    }

    abstract val id: Long
}
