/*
 * Shows saved history entries in a RecyclerView with native ads mixed in, and lets the user pick
 * entries for deletion. History lists are wrapped as DataItem values on a background coroutine,
 * optionally merged with ads at fixed positions, then passed to ListAdapter.submitList on the main
 * thread, where the diff callback works out changes. getItemViewType picks the holder for each
 * item, and onBindViewHolder drives both holders. A string delete state ("Clear", "All",
 * "DeleteMode") and a set of selected ids are shared across binds, and checkListener receives that
 * set whenever it changes.
 */
package starlight.jaehwa.aboutsubnetmask.utils

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfo
import starlight.jaehwa.aboutsubnetmask.databinding.AdUnifiedSmallRecyclerBinding
import starlight.jaehwa.aboutsubnetmask.databinding.ListItemLayoutBinding

/**
 * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
 * values must stay distinct.
 */
private const val ITEM_VIEW_TYPE_ITEM = 0
private const val ITEM_VIEW_TYPE_NATIVE_ADS = 1

class Adapter(private val clickListener: RecyclerViewListener, private val mActivity: FragmentActivity)
    :ListAdapter<DataItem, RecyclerView.ViewHolder>(RecyclerViewDiffCallback()) {

    /**
     * Ids of the history entries chosen for deletion; the same set instance is passed to
     * checkListener each time it is reported.
     */
    private val selectedSet = mutableSetOf<Long>()

    /**
     * "Clear" hides the checkboxes and empties the selection; "All" selects every history entry on
     * the next bind and then becomes "DeleteMode"; in "DeleteMode" card taps toggle selection
     * instead of calling onClick.
     */
    private var stateOfDelete = "Clear"

    /**
     * Ads last received by addNativeAndSubmitList; when it is non-empty, initSubmitList sends new
     * history lists through the ad merge so the ads are kept.
     */
    var listNativeAd: List<NativeAd> = emptyList()

    /**
     * Parent job of adapterScope; once clearJob cancels it, pending list conversions stop and
     * coroutines launched later in this scope are cancelled immediately.
     */
    private var adapterJob = Job()
    private val adapterScope = CoroutineScope(Dispatchers.Default + adapterJob)

    fun clearJob() {
        adapterJob.cancel()
    }
    fun clearSelectedSet() {
        selectedSet.clear()
    }
    /**
     * notifyDataSetChanged rebinds every row, so each ViewHolder refreshes its checkbox visibility
     * and checked state; switching to "Clear" also drops the selection.
     */
    fun changeDeleteState(deleteState: String) {
        stateOfDelete = deleteState
        if (stateOfDelete == "Clear") {
            selectedSet.clear()
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder { // viewType = getItemViewType(position)을 반환함
        return when(viewType) {
            ITEM_VIEW_TYPE_ITEM -> ViewHolder.from(parent)
            // Only the two codes from getItemViewType reach here; any other value throws.
            ITEM_VIEW_TYPE_NATIVE_ADS -> AdsViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * The casts hold because getItemViewType pairs HistoryInfoItem with ViewHolder and NativeAds
     * with AdsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val history = getItem(position) as DataItem.HistoryInfoItem
            if (history.historyInfo.historyBookmark) {
                // Both branches set a color because holders are recycled and would otherwise keep
                // the previous row's color.
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorBookmarkItem))
            } else {
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorRecyclerItem))
            }

            // In "All" state the first history row to bind adds the id of every history item in
            // the current list, skipping ads, reports the set once, and switches to "DeleteMode"
            // so later binds skip this loop.
            if (stateOfDelete == "All") {
                for (i in 0 until itemCount) {
                    if (getItem(i) is DataItem.HistoryInfoItem) {
                        selectedSet.add((getItem(i) as DataItem.HistoryInfoItem).historyInfo.historyId)
                    }
                }
                clickListener.checkListener.invoke(selectedSet)
                stateOfDelete = "DeleteMode"
            }

            // Restores the check from the set, since a recycled holder may still show another
            // row's check.
            holder.checkBoxDelete.isChecked = history.historyInfo.historyId in selectedSet

            // The listener is set again on each bind so that it captures this row's history item.
            holder.cardView.setOnClickListener{
                if (stateOfDelete == "DeleteMode") {
                    // The checkbox's current state decides add or remove before it is flipped;
                    // e.g. tapping an unchecked row with id 5 adds 5, checks the box and reports
                    // the set.
                    if (!holder.checkBoxDelete.isChecked) { //add
                        selectedSet.add(history.historyInfo.historyId)
                    } else { //remove
                        selectedSet.remove(history.historyInfo.historyId)
                    }
                    holder.checkBoxDelete.isChecked = !holder.checkBoxDelete.isChecked
                    clickListener.checkListener.invoke(selectedSet)
                } else {
                    clickListener.onClick(it, history.historyInfo)
                }
            }

            // Called after the "All" handling, so it receives "DeleteMode" in that case and the
            // checkbox stays visible.
            holder.bind(history.historyInfo, stateOfDelete)
        } else if (holder is AdsViewHolder) {
            val ads = getItem(position) as DataItem.NativeAds
            holder.bind(ads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItem.HistoryInfoItem -> ITEM_VIEW_TYPE_ITEM
            is DataItem.NativeAds -> ITEM_VIEW_TYPE_NATIVE_ADS
        }
    }

    class ViewHolder private constructor(private val binding: ListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new item at once, so the row shows the right data
         * before it is drawn; the delete checkbox is visible in every state except "Clear".
         */
        fun bind(item: HistoryInfo, stateOfDelete: String = "Clear") {
            binding.historyInfo = item
            binding.executePendingBindings()
            if (stateOfDelete != "Clear") {
                binding.checkBoxDelete.visibility = View.VISIBLE
            } else {
                binding.checkBoxDelete.visibility = View.GONE
            }
        }

        /**
         * Exposed so onBindViewHolder can set the card color, the checkbox and click handling
         * directly.
         */
        val icon: ImageView = binding.imageViewBookmark
        val ip: TextView = binding.textViewIP
        val subnet: TextView = binding.textViewSubnet
        val cardView: CardView = binding.cardViewListItem
        val checkBoxDelete: MaterialCheckBox = binding.checkBoxDelete
        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView adds the row itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemLayoutBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class AdsViewHolder private constructor(private val binding: AdUnifiedSmallRecyclerBinding) : RecyclerView.ViewHolder(binding.root){

        private var adView = binding.adViewSmall
        private var mediaView = binding.adMediaSmall
        private val headlineView = binding.adHeadlineSmall
        private val bodyView = binding.adBodySmall
        private val callToActionView = binding.adCallToActionSmall
        private val iconView = binding.adAppIconSmall
        private val priceView = binding.adPriceSmall
        private val starRatingView = binding.adStarsSmall
        private val storeView = binding.adStoreSmall
        private val advertiseView = binding.adAdvertiserSmall

        /**
         * Every asset view is registered with the NativeAdView before populateNativeAdView fills
         * it, and setNativeAd runs last, after the assets are in place.
         */
        fun bind(nativeAd: DataItem.NativeAds) {
            adView.mediaView = mediaView
            adView.headlineView = headlineView
            adView.bodyView = bodyView
            adView.callToActionView = callToActionView
            adView.iconView = iconView
            adView.priceView = priceView
            adView.starRatingView = starRatingView
            adView.storeView = storeView
            adView.advertiserView = advertiseView

            populateNativeAdView(nativeAd.unifiedAds, adView)
            binding.executePendingBindings()
        }

        /**
         * Missing optional assets are hidden: INVISIBLE keeps the slot's space in the layout,
         * while GONE removes it.
         */
        private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
            // 헤드라인 설정
            (adView.headlineView as TextView).text = nativeAd.headline

            // 이미지, 비디오 또는 둘다 사용가능
            adView.mediaView?.mediaContent = nativeAd.mediaContent!!

            // 본문 설정
            if (nativeAd.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            // 콜 투 액션 설정
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.callToAction
                (adView.callToActionView as TextView).isClickable = true
            }

            // 아이콘 설정
            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon?.drawable
                )
                adView.iconView?.visibility = View.GONE
            }

            // 가격 설정
            if (nativeAd.price == null) {
                adView.priceView?.visibility = View.INVISIBLE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            // 스토어 정보 설정
            if (nativeAd.store == null) {
                adView.storeView?.visibility = View.GONE
            } else {
                adView.storeView?.visibility = View.GONE
                (adView.storeView as TextView).text = nativeAd.store
            }

            // 평점 설정
            if (nativeAd.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView?.visibility = View.VISIBLE
            }

            //광고주 설정
            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.GONE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.GONE
            }

            // 네이티브 광고 설정
            adView.setNativeAd(nativeAd)
        }

        companion object {
            fun from(parent: ViewGroup) : AdsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = AdUnifiedSmallRecyclerBinding.inflate(layoutInflater, parent, false)
                return AdsViewHolder(binding)
            }
        }
    }

    /**
     * Wraps the entries off the main thread, then on the main thread either submits them directly
     * or, when ads are held, passes the raw list to addNativeAndSubmitList, which launches its own
     * coroutine. A null or empty list submits null, which ListAdapter treats as an empty list.
     * Exceptions are only logged.
     */
    fun initSubmitList(list: List<HistoryInfo>?) {
        adapterScope.launch {
            try {
                // 히스토리 정보 리스트를 데이터 아이템 리스트로 변환
                val historyList = if (list.isNullOrEmpty()) null else list.map {
                    DataItem.HistoryInfoItem(it)
                }

                // 메인 스레드에서 UI 업데이트
                withContext(Dispatchers.Main) {
                    if (listNativeAd.isEmpty()) {
                        submitList(historyList)
                    } else {
                        addNativeAndSubmitList(list, listNativeAd)
                    }
                }
            } catch (e: Exception) {
                Log.e("Adapter Init Error", e.toString())
            }
        }
    }

    /**
     * Merges history rows and ads, then submits the result; a non-empty ad list also replaces
     * listNativeAd for later initSubmitList calls.
     */
    fun addNativeAndSubmitList(list: List<HistoryInfo>?, adList: List<NativeAd>?) {
        adapterScope.launch {
            try {
                // 리사이클러 뷰 데이터 아이템 리스트로 변환
                val historyList = if (list.isNullOrEmpty()) null else list.map {
                    DataItem.HistoryInfoItem(it)
                }
                val adsList = if (adList.isNullOrEmpty()) null else {
                    listNativeAd = adList
                    adList.map {
                        DataItem.NativeAds(it)
                    }
                }

                // 4번마다 광고 추가
                val totalList: MutableList<DataItem>
                if (adsList != null) {
                    // Ad slots are 3, 7, 11, ... from (i+1)*3+i, so in the growing list each ad
                    // follows three history rows.
                    val addIndex = adsList.indices.mapIndexed { index, _ -> (index + 1) * 3 + index }

                    totalList = historyList?.toMutableList() ?: mutableListOf()
                    // Ads are inserted in increasing order, each one shifting later rows down by
                    // one; e.g. with 5 history rows, ad 0 goes to index 3 (size 6), ad 1 needs
                    // index 7, which is past size 6, so the loop stops and the remaining ads are
                    // left out.
                    for (addPosition in addIndex.indices) {
                        try {
                            totalList.add(addIndex[addPosition], adsList[addPosition])
                        } catch (e: IndexOutOfBoundsException) {
                            break
                        }
                    }
                } else {
                    // Without ads the list is just the wrapped history, or empty.
                    totalList = historyList?.toMutableList() ?: mutableListOf()
                }


                // 메인 스레드에서 UI 업데이트
                withContext(Dispatchers.Main) {
                    // totalList is never null, so an empty history clears the view.
                    submitList(totalList)
                }
            } catch (e: Exception) {
                Log.e("Adapter Ads Error", e.toString())
            }
        }
    }
}
