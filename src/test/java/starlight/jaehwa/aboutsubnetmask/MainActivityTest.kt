/*
 * Launches the real activity to check what the title screen shows at start and that Up from
 * settings returns to it. It also checks how the app-open ad state changes across a trip to the
 * background and back.
 */
package starlight.jaehwa.aboutsubnetmask

import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import starlight.jaehwa.aboutsubnetmask.utils.MyApplication

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTestSupport() {

    @Test
    fun startShowsTheTitleScreen() {
        launch()
        assertEquals(R.id.titleFragment, currentDestination)
        assertTrue(view<View>(R.id.textInputEditText_IP).isShown)
        // The CIDR format is the one checked at start, so its send button is the one shown.
        assertTrue(view<RadioButton>(R.id.radioButton_CIDRForamt).isChecked)
        assertTrue(view<View>(R.id.radioButton_ipFormat).isShown)
        assertTrue(view<View>(R.id.button_titleToResult_CIDR).isShown)
        println("Title screen shows: " + shownTexts())
    }

    @Test
    fun upReturnsAndTheAppOpenAdShowsOnReturn() {
        launch()
        shadowOf(activity).clickMenuItem(R.id.menu_title_settings)
        idle()
        assertEquals(R.id.settingsFragment, currentDestination)
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertEquals(R.id.titleFragment, currentDestination)

        // the first start only loads the ad; it shows when the app comes back to the screen
        val mainViewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        assertFalse(mainViewModel.isDismiss.value!!)
        // Pausing through to resuming again is the round trip to the background and back.
        controller.pause().stop().restart().start().resume()
        idle()
        // isDismiss turns true after the return, and no app-open ad is left showing once the
        // looper is idle.
        assertTrue(mainViewModel.isDismiss.value!!)
        assertFalse((activity.application as MyApplication).appOpenManager.isShowingAd)
    }
}
