/*
 * Checks the settings screen through the real activity. The keyboard switch and the dark theme
 * choice are each stored through the DAO and applied, the consent row creates a consent form, and
 * the licence screen lists the libraries. The drawer opens the translation screen, whose button
 * sends a view intent. Stored settings are read on a worker thread with onDb, and AppTestSupport
 * resets the default night mode after each test.
 */
package starlight.jaehwa.aboutsubnetmask

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.navigation.NavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import starlight.jaehwa.aboutsubnetmask.ui.settings.SettingsFragment

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTestSupport() {

    private fun openSettings() {
        shadowOf(activity).clickMenuItem(R.id.menu_title_settings)
        waitFor("the settings") { currentDestination == R.id.settingsFragment }
        idle()
    }

    private val themeDialog get() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun storedNightMode() = onDb { it.getSettingInfo() }.settingNightMode

    @Test
    fun keyboardSwitchIsStoredAndFollowedByTheTitleScreen() {
        launch()
        openSettings()
        val switch = view<SwitchMaterial>(R.id.switchMaterial_setting_keyboard)
        // The keyboard setting starts off on a fresh database.
        assertFalse(switch.isChecked)
        switch.performClick()
        waitFor("the stored setting") { onDb { it.getSettingInfo() }.settingKeyboard }
        activity.onBackPressed()
        waitFor("the title screen") { currentDestination == R.id.titleFragment }
        // With the setting on, the title's IP field lets the system keyboard show on focus; with
        // it off, showSoftInputOnFocus is false so the in-app keypad is used.
        waitFor("the system keyboard") { view<EditText>(R.id.textInputEditText_IP).showSoftInputOnFocus }
        openSettings()
        assertTrue(view<SwitchMaterial>(R.id.switchMaterial_setting_keyboard).isChecked)
        view<SwitchMaterial>(R.id.switchMaterial_setting_keyboard).performClick()
        waitFor("the stored setting") { !onDb { it.getSettingInfo() }.settingKeyboard }
        activity.onBackPressed()
        waitFor("the in-app keypad") { !view<EditText>(R.id.textInputEditText_IP).showSoftInputOnFocus }
    }

    @Test
    fun darkThemeChoiceIsStoredAndApplied() {
        launch()
        openSettings()
        view<View>(R.id.textView_darkTheme).performClick()
        idle()
        // The list holds four choices, with position 0 checked at first.
        assertEquals(4, themeDialog.listView.count)
        assertEquals(0, themeDialog.listView.checkedItemPosition)
        // Picking position 2 and pressing OK stores 2, which the app applies as MODE_NIGHT_YES.
        themeDialog.listView.performItemClick(null, 2, 2)
        themeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the stored mode") { storedNightMode() == 2 }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // the screen may have been recreated by the new mode
        waitFor("the settings") { activity.findViewById<View>(R.id.textView_darkTheme) != null }
        view<View>(R.id.textView_darkTheme).performClick()
        idle()
        assertEquals(2, themeDialog.listView.checkedItemPosition)
        themeDialog.listView.performItemClick(null, 1, 1)
        // Cancel after picking position 1 must leave both the stored mode and the applied mode as
        // they were.
        themeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(2, storedNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // OK with no new choice keeps the checked one
        view<View>(R.id.textView_darkTheme).performClick()
        idle()
        themeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(2, storedNightMode())

        // Reset first, so that only the start-up path can bring MODE_NIGHT_YES back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // A new activity must read the stored 2 at start and set night mode yes again.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the stored mode at start") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
    }

    @Test
    fun consentRowShowsTheConsentForm() {
        launch()
        openSettings()
        val consent = view<TextView>(R.id.textView_changeGDPR)
        assertEquals(View.VISIBLE, consent.visibility)
        consent.performClick()
        idle()
        // The field is read by reflection; a non-null value means the click produced a consent
        // form.
        val form = SettingsFragment::class.java.getDeclaredField("consentForm")
        form.isAccessible = true
        assertNotNull(form.get(currentFragment))
    }

    @Test
    fun licencesListTheShippedLibraries() {
        launch()
        openSettings()
        view<View>(R.id.setting_textView_license).performClick()
        waitFor("the licences") { currentDestination == R.id.licenseListFragment }
        idle()
        val notices = view<TextView>(R.id.licenseList_textView_opensource).text.toString()
        // Each name must appear somewhere in the notices text and is used as the failure message.
        for (library in listOf("AndroidX", "Material Components", "Kotlin", "kotlinx.coroutines", "Apache License")) {
            assertTrue(library, notices.contains(library))
        }
    }

    @Test
    fun drawerOpensTheTranslateScreen() {
        launch()
        // The drawer's menu item is triggered directly, without opening the drawer.
        view<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.menu_translate, 0)
        waitFor("the translate screen") { currentDestination == R.id.translateFragment }
        idle()
        assertEquals(activity.getString(R.string.translate_honor), view<TextView>(R.id.textView_honor).text.toString())
        view<View>(R.id.button_participateTranslation).performClick()
        // Robolectric records started intents instead of launching them, so the next one is the
        // button's.
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(activity.getString(R.string.translate_url)), intent.data)
    }
}
