package starlight.jaehwa.aboutsubnetmask.utils

import android.app.Application
import com.google.android.gms.ads.MobileAds

class MyApplication : Application() {
    lateinit var appOpenManager: AppOpenManager
        private set

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) { }
        // Set only here, after SDK initialization has started; other code reaches it through
        // appOpenManager.
        appOpenManager = AppOpenManager(this)
    }

}
