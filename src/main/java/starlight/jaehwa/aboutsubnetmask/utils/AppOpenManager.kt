/*
 * Keeps at most one app-open ad loaded and shows it on request, sharing the state appOpenAd,
 * loadTime and isShowingAd between loading and showing. fetchAd starts a load only when no usable
 * ad is held, and its callback stores the ad with the time it arrived. showAdIfAvailable shows
 * that ad when none is on screen and it is under four hours old, forwarding show and dismiss
 * events to the caller's listener. Dismissal clears the ad and fetches the next one; a call that
 * cannot show also triggers a fetch and returns false.
 */
package starlight.jaehwa.aboutsubnetmask.utils

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenManager(private val myApplication: MyApplication) {

    companion object {
        private var AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294"
    }

    var appOpenAd: AppOpenAd? = null
    /**
     * Replaced on every fetch that passes the availability check.
     */
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    var isShowingAd = false
    /**
     * Epoch milliseconds of the last successful load; stays 0 until the first ad arrives.
     */
    private var loadTime: Long = 0

    fun fetchAd() {
        // Have unused ad, don't fetch another ad.
        if (isAdAvailable()) {
            return
        }
        // Only success is handled, so a failed load leaves appOpenAd as it was and a later fetchAd
        // or failed show tries again.
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loadTime = Date().time
                }
            }
        val request: AdRequest = getAdRequest()

        AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN"

        AppOpenAd.load(
            myApplication, AD_UNIT_ID, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    /**
     * Creates and returns ad request.
     */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Example: loaded three hours ago gives 10,800,000 ms, which is less than 3,600,000 × 4 =
     * 14,400,000, so the result is true.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        // A held ad that is four or more hours old counts as unavailable, so fetchAd replaces it
        // instead of keeping it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(listener: FullScreenContentCallback?, fromActivity: Activity): Boolean {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd and isAdAvailable()) {
            Log.d("vous", "Will show ad.")
            // Built fresh on each show so dismissal can clear this manager's state and chain the
            // next load.
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        listener?.onAdDismissedFullScreenContent()

                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        listener?.onAdShowedFullScreenContent()
                        // Set only when the SDK reports the ad on screen and cleared again on
                        // dismissal.
                        isShowingAd = true
                    }
                }
            if (appOpenAd != null) {
                appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
                appOpenAd!!.show(fromActivity)
            }
            return true
        } else {
            Log.d("vous", "Can not show ad.")
            // fetchAd returns early if a fresh ad is already held, for example while one is
            // showing.
            fetchAd()
            return false
        }
    }
}
