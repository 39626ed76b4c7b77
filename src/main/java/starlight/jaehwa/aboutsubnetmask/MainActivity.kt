/*
 * Hosts every screen under one navigation controller, with an action bar and a drawer. Any drawer
 * item opens the translate screen. At creation it gets a MainActivityViewModel built with the
 * history DAO and applies the saved night mode once. On start it may show an app-open ad, using
 * the view model's isDismiss flag so a dismissed ad stays hidden until the activity stops for
 * good. Back presses go to the current fragment before the activity handles them.
 */
package starlight.jaehwa.aboutsubnetmask

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.navigation.NavigationView
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDatabase
import starlight.jaehwa.aboutsubnetmask.myinterface.MyBackPressedListener
import starlight.jaehwa.aboutsubnetmask.utils.MyApplication

/**
 * Hosts every screen in one navigation graph, under an action bar and a navigation drawer.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Shared by onCreate, onStart and onStop; onStart reads it, which relies on onCreate always
     * running first in the activity lifecycle.
     */
    private lateinit var viewModel: MainActivityViewModel
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // Built from the graph, so the graph's start destination counts as top level and shows the
        // drawer icon, while other screens show an up arrow.
        appBarConfiguration = AppBarConfiguration(navController.graph, drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The selected item is never inspected, so every drawer entry leads to the same global
        // action; returning true marks the item as selected.
        findViewById<NavigationView>(R.id.navView).setNavigationItemSelectedListener {
            drawerLayout.closeDrawers()
            navController.navigate(NavigationDirections.globalActionTranslate())
            true
        }

        val dataSource = HistoryInfoDatabase.getInstance(this).historyInfoDao
        // Scoping the provider to the activity keeps the same view model across rotation, which
        // the isDismiss logic in onStart and onStop depends on.
        viewModel = ViewModelProvider(this, MainActivityViewModelFactory(dataSource))
            .get(MainActivityViewModel::class.java)
        // Indices as the settings dialog lists them: system, day, night, battery saver.
        viewModel.lastSettingsInfo.observe(this) {
            // A null value is skipped, so the current night mode is left as it is until settings
            // arrive.
            it?.let {
                AppCompatDelegate.setDefaultNightMode(
                    when (it.settingNightMode) {
                        // Any value other than 1, 2 or 3, including 0, falls to the else branch
                        // and follows the system setting.
                        1 -> AppCompatDelegate.MODE_NIGHT_NO
                        2 -> AppCompatDelegate.MODE_NIGHT_YES
                        3 -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                )
                // Applied once per start; a recreated activity keeps the mode already set.
                viewModel.clearLastSettings()
            }
        }
    }

    /**
     * The check below is also false when isDismiss holds null, so no ad is requested while the
     * flag is unset.
     */
    override fun onStart() {
        super.onStart()
        // Once dismissed, the ad is not shown again until the app has left the screen.
        if (viewModel.isDismiss.value == false) {
            (application as MyApplication).appOpenManager.showAdIfAvailable(
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Setting the flag here is what keeps onStart from showing the ad again
                        // after it has been closed.
                        viewModel.setIsDismiss()
                    }
                }, this
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // A rotation stops the activity with isChangingConfigurations true, so it keeps the flag,
        // while leaving the app clears it and allows the ad on the next start.
        if (!isChangingConfigurations) {
            viewModel.clearIsDismiss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // At a top-level destination navigateUp opens the drawer; the super call only runs when
        // the navigation controller did not handle the up action.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * The current screen sees the press first; false from it means it used the press itself.
     */
    override fun onBackPressed() {
        // The primary navigation fragment of the host's child manager is the fragment of the
        // current destination.
        val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment
        // A fragment that does not implement the listener gets the default back behaviour, and one
        // that returns true also passes the press on; only false stops it here.
        if (fragment !is MyBackPressedListener || fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
