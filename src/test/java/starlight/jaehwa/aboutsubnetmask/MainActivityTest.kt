package starlight.jaehwa.aboutsubnetmask

import android.view.View
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTestSupport() {

    @Test
    fun startShowsTheTitleScreen() {
        launch()
        assertEquals(R.id.titleFragment, currentDestination)
        assertTrue(view<View>(R.id.textInputEditText_IP).isShown)
        assertTrue(view<RadioButton>(R.id.radioButton_CIDRForamt).isChecked)
        assertTrue(view<View>(R.id.radioButton_ipFormat).isShown)
        assertTrue(view<View>(R.id.button_titleToResult_CIDR).isShown)
        println("Title screen shows: " + shownTexts())
    }
}
