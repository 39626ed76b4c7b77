/*
 * Robolectric tests drive the title screen through its views and its view model. They type
 * addresses and masks, then check three things: the send buttons, field errors and end icons
 * follow the view model's checks; a send writes a history row and fills the result screen's
 * arguments; and the in-app keypad or the system keyboard is used as the stored setting says. Each
 * test starts with launch(). The getters below read the current fragment on every access, so they
 * describe whichever destination is current at that moment.
 */
package starlight.jaehwa.aboutsubnetmask

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import starlight.jaehwa.aboutsubnetmask.database.SettingInfo
import starlight.jaehwa.aboutsubnetmask.ui.resultPager.ResultPagerFragmentArgs
import starlight.jaehwa.aboutsubnetmask.ui.title.TitleFragment
import starlight.jaehwa.aboutsubnetmask.utils.InAppKeyboard

@RunWith(RobolectricTestRunner::class)
class TitleScreenTest : AppTestSupport() {

    /**
     * The cast throws ClassCastException once navigation has left the title fragment, so use this
     * only while the title screen is current.
     */
    private val titleViewModel get() = (currentFragment as TitleFragment).viewModel
    /**
     * Reads the arguments of whatever fragment is current, so it is meaningful only after a send
     * has navigated to the result pager.
     */
    private val resultArgs get() = ResultPagerFragmentArgs.fromBundle(currentFragment.requireArguments())
    private val keyboard get() = BottomSheetBehavior.from(view<InAppKeyboard>(R.id.inAppKeyboard))

    @Test
    fun dottedMaskIsStoredAndOpensTheResult() {
        launch()
        view<View>(R.id.radioButton_ipFormat).performClick()
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.textInputLayout_subnetIP).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.button_titleToResult_IP).visibility)
        assertEquals(View.GONE, view<View>(R.id.textInputLayout_subnetCIDR).visibility)
        view<EditText>(R.id.textInputEditText_IP).setText("192.168.10.130")
        view<EditText>(R.id.textInputEditText_subIP).setText("255.255.255.192")
        idle()
        assertTrue(view<View>(R.id.button_titleToResult_IP).isEnabled)

        // Taken before the send, so the stored historyTime can be bounded between this value and
        // the time read after it, with no fixed clock.
        val before = System.currentTimeMillis()
        sendWithMask("192.168.10.130", "255.255.255.192")
        val row = onDb { it.getLastHistoryInfo() }
        assertEquals("192.168.10.130", row.historyIP)
        assertEquals("255.255.255.192", row.historySub)
        assertTrue(row.historyTime >= before && row.historyTime <= System.currentTimeMillis())
        assertEquals("255.255.255.192", resultArgs.subIPFormat)
        // Only one mask form is passed on; the other argument is an empty string, as the prefix
        // test shows the other way round.
        assertEquals("", resultArgs.subCIDRFormat)
        assertEquals("192.168.10.130", resultArgs.ipFormat)
        // The first octet 192 falls in 192–223, so the address is class C; in the prefix test, 10
        // falls in 1–126 and gives class A.
        assertEquals("C", resultArgs.classification)
    }

    @Test
    fun cidrPrefixDropsItsLeadingZero() {
        launch()
        // The prefix "08" is stored and passed as "/8": the leading zero is dropped and a slash is
        // put in front.
        sendWithPrefix("10.1.2.3", "08")
        assertEquals("/8", onDb { it.getLastHistoryInfo() }.historySub)
        assertEquals("/8", resultArgs.subCIDRFormat)
        assertEquals("", resultArgs.subIPFormat)
        assertEquals("A", resultArgs.classification)
    }

    @Test
    fun invalidFieldsKeepSendDisabledAndShowTheirErrorOnLeaving() {
        launch()
        val ip = view<EditText>(R.id.textInputEditText_IP)
        val cidr = view<EditText>(R.id.textInputEditText_subCIDR)
        val ipLayout = view<TextInputLayout>(R.id.textInputLayout_IP)
        val cidrLayout = view<TextInputLayout>(R.id.textInputLayout_subnetCIDR)
        val sendCidr = view<View>(R.id.button_titleToResult_CIDR)

        ip.setText("300.1.1.1")
        cidr.setText("24")
        idle()
        assertFalse(sendCidr.isEnabled)
        // An error shows only after focus leaves a field, so focus goes into the IP field and then
        // moves away to the prefix field.
        ip.requestFocus()
        cidr.requestFocus()
        assertEquals(activity.getString(R.string.textview_IP_error), ipLayout.error)

        // The prefix 24 is already valid, so correcting the IP alone is enough to enable send.
        ip.setText("10.0.0.1")
        idle()
        assertTrue(sendCidr.isEnabled)
        assertEquals(TextInputLayout.END_ICON_CUSTOM, ipLayout.endIconMode)
        // 33 is above the 32-bit maximum, and "ab" is not a number; the bad value is the assertion
        // message, so a failure names the case.
        for (bad in listOf("33", "ab")) {
            cidr.setText(bad)
            idle()
            assertFalse(bad, sendCidr.isEnabled)
            ip.requestFocus()
            assertEquals(bad, activity.getString(R.string.textview_CIDR_error), cidrLayout.error)
            // Focus returns to the prefix field so that the next pass can leave it again and raise
            // its error.
            cidr.requestFocus()
        }
        // An empty field is neither valid nor in error: it gets no error text and no end icon.
        cidr.setText("")
        ip.requestFocus()
        assertNull(cidrLayout.error)
        assertEquals(TextInputLayout.END_ICON_NONE, cidrLayout.endIconMode)

        view<View>(R.id.radioButton_ipFormat).performClick()
        idle()
        val mask = view<EditText>(R.id.textInputEditText_subIP)
        for (bad in listOf("255.0.255.0", "255.255.255.193", "255.255.255")) {
            mask.setText(bad)
            idle()
            assertFalse(bad, view<View>(R.id.button_titleToResult_IP).isEnabled)
            mask.requestFocus()
            ip.requestFocus()
            assertEquals(bad, activity.getString(R.string.textview_IP_error),
                view<TextInputLayout>(R.id.textInputLayout_subnetIP).error)
        }
    }

    @Test
    fun inAppKeypadTypesIntoTheTappedField() {
        launch()
        // The keypad's behaviour depends on the loaded setting, so the test waits until the view
        // model holds it.
        waitFor("settings") { titleViewModel.currentSettingInfo.value != null }
        val ip = view<EditText>(R.id.textInputEditText_IP)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, keyboard.state)
        // With soft input off on focus, the system keyboard stays down while the bottom-sheet
        // keypad types.
        assertFalse(ip.showSoftInputOnFocus)
        ip.performClick()
        idle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, keyboard.state)
        // The keys 1, 9, 2, period and 0 give "192.0"; a click on delete removes one character and
        // a long click clears the field.
        for (key in listOf(R.id.button_1, R.id.button_9, R.id.button_2, R.id.button_period, R.id.button_0)) {
            view<View>(key).performClick()
        }
        assertEquals("192.0", ip.text.toString())
        view<View>(R.id.button_delete).performClick()
        assertEquals("192.", ip.text.toString())
        view<View>(R.id.button_delete).performLongClick()
        assertEquals("", ip.text.toString())
        view<View>(R.id.button_done).performClick()
        idle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, keyboard.state)
    }

    @Test
    fun systemKeyboardSettingLeavesTheKeypadHidden() {
        launch()
        waitFor("settings") { titleViewModel.currentSettingInfo.value != null }
        onDb { it.insertSettingInfo(SettingInfo(settingKeyboard = true)) }
        // Pausing and resuming lets the screen pick up the new setting row, and the wait below
        // confirms that the view model sees it.
        controller.pause().resume()
        waitFor("the keyboard setting") { titleViewModel.currentSettingInfo.value?.settingKeyboard == true }
        val ip = view<EditText>(R.id.textInputEditText_IP)
        assertTrue(ip.showSoftInputOnFocus)
        ip.performClick()
        idle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, keyboard.state)
    }

    @Test
    fun menuOpensHistoryAndSettings() {
        launch()
        shadowOf(activity).clickMenuItem(R.id.menu_history_title)
        idle()
        assertEquals(R.id.historyFragment, currentDestination)
        // Back returns to the title screen so that its menu holds the settings item.
        activity.onBackPressed()
        idle()
        shadowOf(activity).clickMenuItem(R.id.menu_title_settings)
        idle()
        assertEquals(R.id.settingsFragment, currentDestination)
    }

    @Test
    fun inputRules() {
        launch()
        val vm = titleViewModel
        // A leading zero in an octet ("01") is accepted.
        for (ok in listOf("192.168.10.130", "0.0.0.0", "255.255.255.255", "01.2.3.4")) assertTrue(ok, vm.checkIP(ok))
        for (bad in listOf("300.1.1.1", "256.0.0.0", "1.2.3", "1.2.3.4.5", "a.b.c.d", "")) assertFalse(bad, vm.checkIP(bad))
        for (ok in listOf("255.255.255.192", "255.255.255.255", "128.0.0.0", "255.254.0.0", "0.0.0.0")) {
            assertTrue(ok, vm.checkSubIP(ok))
        }
        for (bad in listOf("255.0.255.0", "255.255.255.193", "255.255.0.255", "192.255.0.0", "300.0.0.0", "::1")) {
            assertFalse(bad, vm.checkSubIP(bad))
        }
        for (ok in listOf("0", "8", "08", "32")) assertTrue(ok, vm.checkCIDR(ok))
        // The range is 0 to 32; "2 4", with a space inside, is rejected even though its digits
        // make 24.
        for (bad in listOf("33", "-1", "ab", "", "2 4")) assertFalse(bad, vm.checkCIDR(bad))
    }
}
