/*
 * Builds the detail tab from a string list passed as arguments. The first four strings configure
 * ResultFragmentViewModel through its factory, and the IP and class lines are written straight
 * from the arguments. The network and broadcast lines follow the view model's LiveData, and
 * preEditData is called once binding and observers are in place. A native ad request fills adFrame
 * if an ad loads.
 */
package starlight.jaehwa.aboutsubnetmask.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.databinding.AdUnifiedSmallScreenBinding
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentResultBinding

/**
 * Detail tab of the result pager: mask and prefix, host and network counts, the IP's own range,
 * its network and broadcast addresses, and one native ad.
 */
class ResultFragment : Fragment() {

    companion object {
        /**
         * Ad unit id passed to AdLoader.Builder.
         */
        private const val AD_UNIT = "ca-app-pub-0000000000000000/0000000000"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentResultBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_result, container, false)
        // [subCIDR, subIP, IP, classification, historyId], in the order ResultPagerFragment builds it.
        val mArgs = requireArguments().getStringArrayList("mArgs")!!
        // A missing "mArgs" list throws NullPointerException at the !! above, and a list with
        // fewer than four entries throws IndexOutOfBoundsException here; mArgs[4] is not read.
        val viewModelFactory = ResultFragmentViewModelFactory(
            mArgs[0], mArgs[1], mArgs[2], mArgs[3], requireActivity().application
        )
        // Scoped to this fragment, so the factory only runs when no view model exists yet, and a
        // recreated view reuses the existing one.
        val viewModel = ViewModelProvider(this, viewModelFactory)[ResultFragmentViewModel::class.java]
        binding.resultFragmentViewModel = viewModel
        // Without a lifecycle owner, the LiveData expressions in the layout would not be observed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.detailTextViewIp.text = getString(R.string.detail_ip, mArgs[2])
        binding.detailTextViewClass.text = getString(R.string.detail_class, mArgs[3])
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a new onCreateView does not add duplicates.
        viewModel.networkIPString.observe(viewLifecycleOwner) {
            binding.detailTextViewNetworkIP.text = getString(R.string.detail_network, it)
        }
        viewModel.broadcastIPString.observe(viewLifecycleOwner) {
            binding.detailTextViewBroadcastIP.text = getString(R.string.detail_broadcast, it)
        }
        // Runs on every view creation, including when the view model is reused.
        viewModel.preEditData()

        // Loading is asynchronous: the callback runs only once an ad has loaded, and if none
        // loads, adFrame is left unchanged.
        AdLoader.Builder(requireActivity(), AD_UNIT)
            .forNativeAd { showNativeAd(it, inflater, binding.adFrame) }
            .build()
            .loadAd(AdRequest.Builder().build())
        return binding.root
    }

    private fun showNativeAd(nativeAd: NativeAd, inflater: LayoutInflater, adFrame: FrameLayout) {
        val adBinding = AdUnifiedSmallScreenBinding.inflate(inflater, adFrame, false)
        val adView = adBinding.adViewSmallScreen
        // Registering each asset view before setNativeAd lets the ad view tie clicks and
        // impressions to these children.
        adView.mediaView = adBinding.adMediaSmallScreen
        adView.headlineView = adBinding.adHeadlineSmallScreen
        adView.bodyView = adBinding.adBodySmallScreen
        adView.callToActionView = adBinding.adCallToActionSmallScreen
        adBinding.adHeadlineSmallScreen.text = nativeAd.headline
        adBinding.adBodySmallScreen.text = nativeAd.body
        adBinding.adCallToActionSmallScreen.text = nativeAd.callToAction
        adBinding.adMediaSmallScreen.mediaContent = nativeAd.mediaContent
        adView.setNativeAd(nativeAd)
        // Clearing the frame first means a later ad replaces the earlier one instead of stacking
        // on top of it.
        adFrame.removeAllViews()
        adFrame.addView(adView)
    }
}
