/*
 * Drives the history screen through the real activity. Entries are either made from the title
 * screen as a user would, or inserted straight through the DAO. The tests then check the list
 * rows, bookmark marks, delete mode with its bottom sheet and title counter, the native ad rows
 * placed among entries, and the IP class helpers.
 */
package starlight.jaehwa.aboutsubnetmask

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.checkbox.MaterialCheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfo
import starlight.jaehwa.aboutsubnetmask.ui.resultPager.ResultPagerFragmentArgs
import starlight.jaehwa.aboutsubnetmask.utils.classificationIPClass
import starlight.jaehwa.aboutsubnetmask.utils.classificationIPClassWithParentheses
import starlight.jaehwa.aboutsubnetmask.utils.convertLongToDateString

// A tall screen, so every row of the list is laid out.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HistoryTest : AppTestSupport() {

    private val recycler get() = view<RecyclerView>(R.id.recyclerView_history)
    private fun row(position: Int) = recycler.findViewHolderForAdapterPosition(position)!!.itemView
    private fun checkBox(position: Int) = row(position).findViewById<MaterialCheckBox>(R.id.checkBox_delete)
    private val title get() = activity.supportActionBar!!.title.toString()
    private val deleteMenuItem get() = view<Toolbar>(R.id.action_bar).menu.findItem(R.id.menu_history_delete)
    /**
     * The adapter's view type at every position, in order; 0 is an entry row and 1 an ad row, as
     * the ad tests show by finding a NativeAdView at a type 1 position.
     */
    private val viewTypes get() = (0 until recycler.adapter!!.itemCount).map { recycler.adapter!!.getItemViewType(it) }

    /** Makes entries on the title screen, one after another, and comes back to it. */
    private fun makeEntries(vararg entries: Pair<String, String>) {
        for ((ip, sub) in entries) {
            // A sub beginning with a slash is a CIDR prefix sent without the slash, e.g. "/20"
            // sends "20"; anything else goes in as a dotted mask.
            if (sub.startsWith("/")) sendWithPrefix(ip, sub.substring(1)) else sendWithMask(ip, sub)
            // Back returns to the title screen, so the next entry starts from there.
            activity.onBackPressed()
            idle()
        }
    }

    private fun openHistory() {
        shadowOf(activity).clickMenuItem(R.id.menu_history_title)
        waitFor("the history list") { currentDestination == R.id.historyFragment }
        idle()
    }

    private fun waitForRows(count: Int) = waitFor("$count rows") {
        // Both counts must match, because the adapter can hold the rows before the recycler has
        // laid them out as children.
        recycler.adapter!!.itemCount == count && recycler.childCount == count
    }

    private fun answerDialog(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    @Test
    fun listShowsEveryEntry() {
        launch()
        openHistory()
        // With no history yet, the list screen shows its empty image and message.
        assertEquals(View.VISIBLE, view<View>(R.id.imageView_history_history).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.textView_history_empty).visibility)
        activity.onBackPressed()
        idle()

        makeEntries("192.168.10.130" to "255.255.255.192", "172.16.37.5" to "/20")
        val first = onDb { it.getAllHistoryId() }.last()
        // Bookmarking it through the DAO is why row 0 is later expected to have the filled icon
        // and the bookmark colour.
        onDb { it.update(it.getHistoryInfo(first).apply { historyBookmark = true }) }
        openHistory()
        waitForRows(2)
        assertEquals(View.GONE, view<View>(R.id.textView_history_empty).visibility)
        // Compared with today's date through convertLongToDateString, since the entries were made
        // moments ago.
        val today = convertLongToDateString(System.currentTimeMillis())
        // Rows keep the order the entries were made; a prefix entry shows its sub with the slash,
        // and the class appears in parentheses.
        val expected = listOf(
            listOf(today, "192.168.10.130", "(C)", "255.255.255.192"),
            listOf(today, "172.16.37.5", "(B)", "/20"))
        for (i in 0..1) {
            val texts = listOf(R.id.textView_date, R.id.textView_IP, R.id.IPClass, R.id.textView_subnet)
                .map { row(i).findViewById<TextView>(it).text.toString() }
            assertEquals(expected[i], texts)
        }
        val icons = (0..1).map { shadowOf(row(it).findViewById<ImageView>(R.id.imageView_bookmark).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_baseline_bookmark_green_24, R.drawable.ic_baseline_bookmark_border_green_24), icons)
        val colors = (0..1).map { (row(it) as androidx.cardview.widget.CardView).cardBackgroundColor.defaultColor }
        assertEquals(listOf(ContextCompat.getColor(activity, R.color.colorBookmarkItem),
            ContextCompat.getColor(activity, R.color.colorRecyclerItem)), colors)
    }

    @Test
    fun tappingAnEntryOpensThatEntry() {
        launch()
        makeEntries("10.1.2.3" to "/8", "192.168.10.130" to "255.255.255.192")
        val first = onDb { it.getAllHistoryId() }.last()
        openHistory()
        waitForRows(2)
        row(0).performClick()
        waitFor("the result pager") { currentDestination == R.id.resultPagerFragment }
        val args = ResultPagerFragmentArgs.fromBundle(currentFragment.requireArguments())
        assertEquals(first, args.historyInfoId)
        // The pager is opened for that stored entry, with isFromHistory set.
        assertTrue(args.isFromHistory)
        waitFor("the detail tab") { view<TextView>(R.id.my_range).text.toString() == "10.0.0.0 ~ 10.255.255.255" }

        // The bookmark item exists only once the entry has loaded, so the click waits for it.
        waitFor("the entry") { view<Toolbar>(R.id.action_bar).menu.findItem(R.id.bookmark_state) != null }
        idle()
        shadowOf(activity).clickMenuItem(R.id.bookmark_state)
        waitFor("the stored flag") { onDb { it.getHistoryInfo(first) }.historyBookmark }
        assertFalse(onDb { it.getLastHistoryInfo() }.historyBookmark)
    }

    @Test
    fun deleteMode() {
        launch()
        makeEntries("10.1.2.3" to "/8", "172.16.37.5" to "/20", "192.168.10.130" to "/26")
        // Reversed to oldest first, so ids[i] matches the entry in row i.
        val ids = onDb { it.getAllHistoryId() }.reversed()
        openHistory()
        // Three entries plus one ad row after them make four rows.
        waitForRows(4)
        val sheet = view<View>(R.id.Constraint_BottomSheet)
        val delete = view<View>(R.id.button_delete_bottom)

        shadowOf(activity).clickMenuItem(R.id.menu_history_delete)
        idle()
        assertEquals(View.VISIBLE, sheet.visibility)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        assertFalse(deleteMenuItem.isVisible)
        assertEquals((0..2).map { View.VISIBLE }, (0..2).map { checkBox(it).visibility })
        // The title counts checked rows over entry rows; the ad row is not counted.
        assertEquals("0 / 3", title)
        assertFalse(delete.isEnabled)

        row(0).performClick()
        idle()
        assertTrue(checkBox(0).isChecked)
        assertEquals("1 / 3", title)
        assertTrue(delete.isEnabled)
        row(0).performClick()
        idle()
        assertFalse(checkBox(0).isChecked)
        assertEquals("0 / 3", title)
        assertFalse(delete.isEnabled)

        view<View>(R.id.button_all_bottom).performClick()
        idle()
        assertEquals(listOf(true, true, true), (0..2).map { checkBox(it).isChecked })
        assertEquals("3 / 3", title)
        row(0).performClick()
        idle()
        assertEquals("2 / 3", title)
        // the select-all state is used once: a later rebind keeps the row unchecked
        recycler.adapter!!.notifyDataSetChanged()
        idle()
        assertEquals(listOf(false, true, true), (0..2).map { checkBox(it).isChecked })

        delete.performClick()
        idle()
        // The negative answer must leave all three entries stored.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(3, onDb { it.getAllHistoryId() }.size)
        delete.performClick()
        idle()
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // Rows 1 and 2 are still checked, so only the oldest entry, ids[0] in row 0, survives.
        waitFor("the delete") { onDb { it.getAllHistoryId() } == listOf(ids[0]) }
        // One entry is fewer than the three an ad follows, so the list shrinks to that single
        // entry row.
        waitFor("the list") { viewTypes == listOf(0) }

        view<View>(R.id.button_cancel_bottom).performClick()
        idle()
        assertEquals(View.INVISIBLE, sheet.visibility)
        assertEquals(View.GONE, checkBox(0).visibility)
        assertTrue(deleteMenuItem.isVisible)
        assertEquals(activity.getString(R.string.menu_history), title)

        // Back and Up must each first close delete mode and keep the history screen instead of
        // leaving it.
        for (leave in listOf({ activity.onBackPressed() }, { shadowOf(activity).clickMenuItem(android.R.id.home) })) {
            shadowOf(activity).clickMenuItem(R.id.menu_history_delete)
            idle()
            assertFalse(deleteMenuItem.isVisible)
            leave()
            idle()
            assertEquals(R.id.historyFragment, currentDestination)
            assertEquals(View.INVISIBLE, sheet.visibility)
            assertTrue(deleteMenuItem.isVisible)
        }
        // A back press outside delete mode leaves for the title screen.
        activity.onBackPressed()
        idle()
        assertEquals(R.id.titleFragment, currentDestination)
    }

    @Test
    fun nativeAdsStandAfterEveryThirdEntry() {
        launch()
        makeEntries("10.1.2.3" to "/8", "172.16.37.5" to "/20", "192.168.10.130" to "/26")
        openHistory()
        // Three entries get one ad row right after them, at position 3.
        waitFor("the ad row") { viewTypes == listOf(0, 0, 0, 1) }
        waitForRows(4)
        val ad = row(3)
        assertTrue(ad is NativeAdView)
        assertEquals("Ad 1", ad.findViewById<TextView>(R.id.ad_headline_small).text.toString())
        ad.performClick()
        ad.findViewById<View>(R.id.ad_call_to_action_small).performClick()
        idle()
        // Clicking the ad row or its call to action must neither navigate nor touch the stored
        // history.
        assertEquals(R.id.historyFragment, currentDestination)
        assertEquals(3, onDb { it.getAllHistoryId() }.size)
    }

    @Test
    fun adPositionsCountAndOverflow() {
        launch()
        // 18 entries ask for 6 ads, capped at 5: after every third entry
        onDb { dao -> repeat(18) { dao.insert(HistoryInfo(historyIP = "10.0.0.$it", historySub = "/8")) } }
        openHistory()
        // Each ad follows three more entries, so positions step by four: 3, 7, 11, 15, 19.
        val adPositions = listOf(3, 7, 11, 15, 19)
        // 18 entries plus 5 ads make 23 rows.
        waitFor("five ads") { viewTypes.size == 23 }
        assertEquals(adPositions, viewTypes.indices.filter { viewTypes[it] == 1 })

        // deleting rows drops the ads that no longer fit: 3 entries keep one ad, at the end
        val ids = onDb { it.getAllHistoryId() }
        shadowOf(activity).clickMenuItem(R.id.menu_history_delete)
        view<View>(R.id.button_all_bottom).performClick()
        idle()
        (0..2).forEach { row(it).performClick() }
        idle()
        // Rows 0 to 2 were unchecked after select all, leaving 15 of the 18 entries checked.
        assertEquals("15 / 18", title)
        view<View>(R.id.button_delete_bottom).performClick()
        idle()
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // ids is newest first, so takeLast(3) is the three oldest, the ones in rows 0 to 2.
        waitFor("the delete") { onDb { it.getAllHistoryId() } == ids.takeLast(3) }
        // Three remaining entries leave room for one ad, at the end of the list.
        waitFor("the list") { viewTypes == listOf(0, 0, 0, 1) }
    }

    @Test
    fun classFromTheFirstOctet() {
        // Class follows the first octet: 0 to 127 A, 128 to 191 B, 192 to 223 C, 224 to 239 D, 240
        // to 255 E, with both edges of each range tested.
        val cases = mapOf("0.1.2.3" to "A", "127.0.0.1" to "A", "128.0.0.1" to "B", "191.255.0.1" to "B",
            "192.0.0.1" to "C", "223.1.1.1" to "C", "224.0.0.1" to "D", "239.9.9.9" to "D", "240.0.0.1" to "E", "255.255.255.255" to "E")
        for ((ip, ipClass) in cases) {
            assertEquals(ip, ipClass, classificationIPClass(ip))
            assertEquals(ip, "($ipClass)", classificationIPClassWithParentheses(ip))
        }
    }
}
