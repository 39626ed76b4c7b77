package starlight.jaehwa.aboutsubnetmask

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDao
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDatabase

/**
 * Starts MainActivity as the launcher does and waits for the work the app hands to other threads
 * (Room, coroutines) to come back to the main thread.
 */
abstract class AppTestSupport {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Lets the main thread run, with its clock moving on, while other threads finish their work. */
    fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Room refuses queries on the main thread, as in the app. */
    fun <T> onDb(block: (HistoryInfoDao) -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching { block(dao) } }.join()
        return result!!.getOrThrow()
    }

    val currentFragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    val currentDestination: Int
        get() = (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment)
            .navController.currentDestination!!.id

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** Every text shown under root that is visible on screen. */
    fun shownTexts(root: View = activity.window.decorView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /** Sends an IP with a dotted mask from the title screen, as a user does, and waits for the result. */
    fun sendWithMask(ip: String, mask: String) = send(ip, R.id.radioButton_ipFormat,
        R.id.textInputEditText_subIP, mask, R.id.button_titleToResult_IP)

    /** Sends an IP with a CIDR prefix from the title screen, as a user does, and waits for the result. */
    fun sendWithPrefix(ip: String, prefix: String) = send(ip, R.id.radioButton_CIDRForamt,
        R.id.textInputEditText_subCIDR, prefix, R.id.button_titleToResult_CIDR)

    private fun send(ip: String, mode: Int, field: Int, value: String, button: Int) {
        val rows = onDb { it.getAllHistoryId().size }
        view<View>(mode).performClick()
        view<TextView>(R.id.textInputEditText_IP).text = ip
        view<TextView>(field).text = value
        idle()
        view<View>(button).performClick()
        waitFor("the result pager") { currentDestination == R.id.resultPagerFragment }
        waitFor("the history row") { onDb { it.getAllHistoryId().size } == rows + 1 }
        idle()
    }

    val dao get() = HistoryInfoDatabase.getInstance(activity).historyInfoDao

    @After
    fun closeDatabase() {
        // The database is a process-wide singleton; each test starts with a fresh one.
        val field = HistoryInfoDatabase::class.java.getDeclaredField("INSTANCE")
        field.isAccessible = true
        (field.get(null) as HistoryInfoDatabase?)?.close()
        field.set(null, null)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
