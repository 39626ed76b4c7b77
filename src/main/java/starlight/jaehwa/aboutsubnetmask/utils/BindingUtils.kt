/*
 * Data-binding adapters that fill a history row's views from a HistoryInfo record. Each adapter
 * does nothing when the item is null, so the view keeps its earlier content.
 */
package starlight.jaehwa.aboutsubnetmask.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfo

@BindingAdapter("infoDate")
fun TextView.setInfoDate(item: HistoryInfo?) {
    item?.let {
        // Shown as yyyy-MM-dd in the device's default locale.
        text = convertLongToDateString(item.historyTime)
    }
}

@BindingAdapter("infoBookmark")
fun ImageView.setInfoBookmark(item: HistoryInfo?) {
    item?.let {
        if (item.historyBookmark) {
            setImageResource(R.drawable.ic_baseline_bookmark_green_24)
        } else {
            setImageResource(R.drawable.ic_baseline_bookmark_border_green_24)
        }
    }
}

@BindingAdapter("infoIP")
fun TextView.setInfoIP(item: HistoryInfo?) {
    item?.let {
        text = item.historyIP
    }
}

@BindingAdapter("infoClass")
fun TextView.setInfoClass(item: HistoryInfo?) {
    item?.let {
        text = classificationIPClassWithParentheses(item.historyIP)
    }
}

@BindingAdapter("infoSubnet")
fun TextView.setInfoSubnet(item: HistoryInfo?) {
    item?.let {
        text = item.historySub
    }
}
