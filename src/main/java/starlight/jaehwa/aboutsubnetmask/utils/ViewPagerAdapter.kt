/*
 * Supplies a two-page pager with fragments, giving both pages the same string list in their
 * arguments under the "mArgs" key.
 */
package starlight.jaehwa.aboutsubnetmask.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import starlight.jaehwa.aboutsubnetmask.ui.result.ResultFragment
import starlight.jaehwa.aboutsubnetmask.ui.resultRange.ResultRangeFragment

class ViewPagerAdapter(fragment: Fragment, private val argsList: ArrayList<String>) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        lateinit var fragment: Fragment
        // Only position 0 shows ResultFragment; any other position, which is 1 given the count of
        // 2, gets ResultRangeFragment.
        if(position == 0) {
            fragment = ResultFragment()
            fragment.arguments = Bundle().apply {
                putStringArrayList("mArgs", argsList)
            }
        } else {
            fragment = ResultRangeFragment()
            fragment.arguments = Bundle().apply {
                putStringArrayList("mArgs", argsList)
            }
        }
        return fragment
    }

    override fun getItemCount(): Int {
        // The page count is fixed, and raising it would add more ResultRangeFragment pages through
        // the else branch.
        return 2
    }

}
