package starlight.jaehwa.aboutsubnetmask

import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import starlight.jaehwa.aboutsubnetmask.ui.result.ResultFragmentViewModel
import starlight.jaehwa.aboutsubnetmask.ui.resultRange.ResultRangeFragmentViewModel

@RunWith(RobolectricTestRunner::class)
class ResultPagerTest : AppTestSupport() {

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun showRangeTab(): List<String> {
        view<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The range text fills in after the tab is selected; the safe calls keep the wait going
        // while the tab's view is not attached yet.
        waitFor("the range tab") { activity.findViewById<TextView>(R.id.textView_range)?.text?.isNotEmpty() == true }
        idle()
        // Blocks are separated by blank lines; the filter drops any empty pieces left at the ends.
        return text(R.id.textView_range).split("\n\n").filter { it.isNotEmpty() }
    }

    private val bookmarkIcon
        get() = shadowOf(view<Toolbar>(R.id.action_bar).menu.findItem(R.id.bookmark_state).icon).createdFromResId

    @Test
    fun detailTabForMaskAndPrefix() {
        launch()
        // A mask and its equal prefix must give the same screen; back returns to the title screen
        // between them.
        for (send in listOf({ sendWithMask("192.168.10.130", "255.255.255.192") },
                            { sendWithPrefix("192.168.10.130", "26") })) {
            send()
            // /26 leaves 6 host bits, so .130 lies in the 128 to 191 block and the broadcast is
            // 192.168.10.191.
            waitFor("the detail tab") { text(R.id.detail_textView_broadcastIP).contains("192.168.10.191") }
            assertEquals(activity.getString(R.string.result_Subnet, "255.255.255.192", "/26"), text(R.id.textView_result_subnet))
            // 64 addresses in each /26 block, and 4 networks because the last octet splits into
            // four such blocks.
            assertEquals(activity.getString(R.string.hostNumber, 64, 2), text(R.id.host_num))
            assertEquals(activity.getString(R.string.networkNumber, 4), text(R.id.net_num))
            assertEquals("192.168.10.128 ~ 192.168.10.191", text(R.id.my_range))
            assertEquals(activity.getString(R.string.detail_network, "192.168.10.128"), text(R.id.detail_textView_networkIP))
            assertEquals(activity.getString(R.string.detail_ip, "192.168.10.130"), text(R.id.detail_textView_ip))
            // 192 in the first octet puts the IP in class C.
            assertEquals(activity.getString(R.string.detail_class, "C"), text(R.id.detail_textView_class))
            val adFrame = view<FrameLayout>(R.id.ad_frame)
            assertEquals(1, adFrame.childCount)
            assertTrue(adFrame.getChildAt(0) is NativeAdView)
            assertEquals("Ad 1", text(R.id.ad_headline_small_screen))
            activity.onBackPressed()
            idle()
        }
        sendWithPrefix("10.1.2.3", "4")
        waitFor("the detail tab") { text(R.id.my_range) == "0.0.0.0 ~ 15.255.255.255" }
        assertEquals(activity.getString(R.string.networkNumberZero), text(R.id.net_num))
    }

    @Test
    fun rangeTabStarsTheOwnBlock() {
        launch()
        sendWithPrefix("192.168.10.130", "26")
        assertEquals(listOf("192.168.10.0 ~ 192.168.10.63", "192.168.10.64 ~ 192.168.10.127",
            "★ 192.168.10.128 ~ 192.168.10.191", "192.168.10.192 ~ 192.168.10.255"), showRangeTab())
        activity.onBackPressed()
        idle()
        sendWithPrefix("172.16.37.5", "20")
        val blocks = showRangeTab()
        // A /20 leaves 4 bits of the third octet, so the listing holds 16 blocks of 16; 37 falls
        // in the 32 to 47 block.
        assertEquals(16, blocks.size)
        assertEquals("172.16.0.0 ~ 172.16.15.255", blocks[0])
        assertEquals(listOf("★ 172.16.32.0 ~ 172.16.47.255"), blocks.filter { it.startsWith("★") })
        assertEquals("172.16.240.0 ~ 172.16.255.255", blocks[15])
    }

    @Test
    fun bookmarkTogglesTheStoredFlag() {
        launch()
        sendWithMask("192.168.10.130", "255.255.255.192")
        // A fresh entry starts unbookmarked, with the border icon.
        waitFor("the bookmark icon") { bookmarkIcon == R.drawable.ic_baseline_bookmark_border_24 }

        shadowOf(activity).clickMenuItem(R.id.bookmark_state)
        waitFor("the stored flag") { onDb { it.getLastHistoryInfo() }.historyBookmark }
        waitFor("the filled icon") { bookmarkIcon == R.drawable.ic_baseline_bookmark_24 }
        // Each toggle also shows a snackbar naming the new state.
        assertEquals(activity.getString(R.string.snack_bookmark_on), text(R.id.snackbar_text))

        shadowOf(activity).clickMenuItem(R.id.bookmark_state)
        waitFor("the stored flag") { !onDb { it.getLastHistoryInfo() }.historyBookmark }
        waitFor("the border icon") { bookmarkIcon == R.drawable.ic_baseline_bookmark_border_24 }
        waitFor("the snackbar") { text(R.id.snackbar_text) == activity.getString(R.string.snack_bookmark_off) }

        // The pager's history menu item leads to the history list.
        shadowOf(activity).clickMenuItem(R.id.menu_history_result)
        idle()
        assertEquals(R.id.historyFragment, currentDestination)
    }

    @Test
    fun entryDeletedBehindTheResultLeavesItWorking() {
        launch()
        sendWithMask("192.168.10.130", "255.255.255.192")
        shadowOf(activity).clickMenuItem(R.id.menu_history_result)
        waitFor("the history list") { currentDestination == R.id.historyFragment }
        idle()
        shadowOf(activity).clickMenuItem(R.id.menu_history_delete)
        view<View>(R.id.button_all_bottom).performClick()
        view<View>(R.id.button_delete_bottom).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the delete") { onDb { it.getAllHistoryId() }.isEmpty() }
        view<View>(R.id.button_cancel_bottom).performClick()
        activity.onBackPressed()
        waitFor("the result pager") { currentDestination == R.id.resultPagerFragment }
        idle()
        // With its row deleted, the pager still shows the border icon and keeps its computed range
        // after a bookmark tap.
        assertEquals(R.drawable.ic_baseline_bookmark_border_24, bookmarkIcon)
        shadowOf(activity).clickMenuItem(R.id.bookmark_state)
        idle()
        assertEquals("192.168.10.128 ~ 192.168.10.191", text(R.id.my_range))
    }

    @Test
    fun maskCountsAndSplitOctet() {
        launch()
        val app = activity.application
        // prefix or mask, class -> mask line, addresses, subnets, own range
        val cases = listOf(
            Triple(listOf("/20", "", "172.16.37.5", "B"), listOf("255.255.240.0", "/20"), Triple(4096L, 16L, "172.16.32.0 ~ 172.16.47.255")),
            Triple(listOf("/8", "", "10.1.2.3", "A"), listOf("255.0.0.0", "/8"), Triple(16777216L, 1L, "10.0.0.0 ~ 10.255.255.255")),
            Triple(listOf("", "255.255.0.0", "10.1.2.3", "A"), listOf("255.255.0.0", "/16"), Triple(65536L, 256L, "10.1.0.0 ~ 10.1.255.255")),
            Triple(listOf("/24", "", "192.168.10.130", "C"), listOf("255.255.255.0", "/24"), Triple(256L, 1L, "192.168.10.0 ~ 192.168.10.255")),
            Triple(listOf("", "0.0.0.0", "192.168.10.130", "C"), listOf("0.0.0.0", "/0"), Triple(4294967296L, 0L, "0.0.0.0 ~ 255.255.255.255")),
            Triple(listOf("/32", "", "192.168.10.130", "C"), listOf("255.255.255.255", "/32"), Triple(1L, 256L, "192.168.10.130 ~ 192.168.10.130")),
            Triple(listOf("/4", "", "10.1.2.3", "A"), listOf("240.0.0.0", "/4"), Triple(268435456L, 0L, "0.0.0.0 ~ 15.255.255.255")),
            Triple(listOf("/28", "", "224.0.0.1", "D"), listOf("255.255.255.240", "/28"), Triple(16L, 0L, "224.0.0.0 ~ 224.0.0.15")),
        )
        for ((args, mask, counts) in cases) {
            // Built straight on the application with no fragment; preEditData starts the work and
            // the LiveData values fill in later, hence the wait.
            val vm = ResultFragmentViewModel(args[0], args[1], args[2], args[3], app)
            vm.preEditData()
            waitFor("$args") { vm.myRange.value!!.isNotEmpty() && vm.textViewTotalSub.value!!.isNotEmpty() }
            assertEquals("$args", app.getString(R.string.result_Subnet, mask[0], mask[1]), vm.textViewTotalSub.value)
            assertEquals("$args", counts, Triple(vm.hostNum.value, vm.netNum.value, vm.myRange.value))
        }
    }

    @Test
    fun rangeListingSplitsTheRightOctet() {
        launch()
        val app: Application = activity.application
        fun blocks(cidr: String, mask: String, ip: String): List<String> {
            val vm = ResultRangeFragmentViewModel(cidr, mask, ip, app)
            vm.preEditData()
            var last = ""
            // The result builds up in steps, so the wait ends only once the text is non-empty and
            // unchanged since the previous check, with the looper run between checks.
            waitFor("$cidr$mask") { val now = vm.resultString.value!!; (now.isNotEmpty() && now == last).also { last = now; idle() } }
            return vm.resultString.value!!.split("\n\n").filter { it.isNotEmpty() }
        }
        assertEquals(listOf("★ 10.0.0.0 ~ 10.255.255.255"), blocks("/8", "", "10.1.2.3"))
        assertEquals(listOf("★ 10.1.0.0 ~ 10.1.255.255"), blocks("", "255.255.0.0", "10.1.2.3"))
        assertEquals(listOf("★ 10.1.2.0 ~ 10.1.2.255"), blocks("/24", "", "10.1.2.3"))
        // /0 covers the whole address space as one starred block.
        assertEquals(listOf("★ 0.0.0.0 ~ 255.255.255.255"), blocks("/0", "", "10.1.2.3"))
        val hosts = blocks("/32", "", "10.1.2.3")
        assertEquals(256, hosts.size)
        assertEquals("★ 10.1.2.3 ~ 10.1.2.3", hosts[3])
        assertEquals(listOf("0.0.0.0 ~ 127.255.255.255", "★ 128.0.0.0 ~ 255.255.255.255"), blocks("", "128.0.0.0", "172.16.37.5"))
    }
}
