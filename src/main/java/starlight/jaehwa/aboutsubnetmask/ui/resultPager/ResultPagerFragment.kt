/*
 * Shows a subnet calculation result as two swipeable tabs, with menu actions to bookmark the
 * result or open the history list. The navigation arguments are read in onCreate because every
 * later callback depends on them. onCreateView then builds the view model from the stored history
 * id, and onViewCreated passes the result strings to the pager adapter. The view model's live
 * history entry drives both the bookmark icon and the bookmark toggle, so the menu follows the
 * database rather than a local flag.
 */
package starlight.jaehwa.aboutsubnetmask.ui.resultPager

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDatabase
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentResultPagerBinding
import starlight.jaehwa.aboutsubnetmask.utils.ViewPagerAdapter

class ResultPagerFragment : Fragment() {

    private lateinit var binding : FragmentResultPagerBinding
    private lateinit var viewModel : ResultPagerFragmentViewModel
    private lateinit var args : ResultPagerFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed here because the transitions below need isFromHistory before the view exists;
        // requireArguments throws if the fragment has no argument bundle.
        args = ResultPagerFragmentArgs.fromBundle(requireArguments())
        // A fresh result gets a Z-axis shared-axis motion, while one opened from history gets a
        // container transform from the tapped item, so no plain enter transition is set in that
        // branch.
        if(!args.isFromHistory) {
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z,true).apply {
                duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
            }
            returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z,false).apply {
                duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
            }
        }else{
            sharedElementEnterTransition = MaterialContainerTransform().apply {
                // Draws the transform over the nav host so the animation is not clipped to this
                // fragment's bounds.
                drawingViewId = R.id.myNavHostFragment
                duration = resources.getInteger(R.integer.motion_duration_long).toLong()
                scrimColor = Color.TRANSPARENT
                setAllContainerColors(ContextCompat.getColor(requireActivity(), R.color.colorBackground))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResultPagerBinding.inflate(inflater, container, false)

        val datasource = HistoryInfoDatabase.getInstance(requireActivity())
            .historyInfoDao
        // A factory is needed because the view model takes constructor arguments; the provider
        // keeps one instance per fragment across configuration changes.
        val viewModelFactory = ResultPagerFragmentViewModelFactory(args.historyInfoId, datasource)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ResultPagerFragmentViewModel::class.java)

        // onCreateOptionsMenu uses viewModel, which is assigned just above.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter receives all values through one string list, so the numeric id is converted
        // to text to fit.
        val transferList = arrayListOf(args.subCIDRFormat, args.subIPFormat, args.ipFormat, args.classification, args.historyInfoId.toString())
        val pagerAdapter = ViewPagerAdapter(this, transferList)
        val pager = binding.pager
        pager.adapter = pagerAdapter

        val tabLayout = binding.tabLayout
        // Position 0 is labelled detail and every other position is labelled range.
        TabLayoutMediator(tabLayout,pager) { tab, position ->
            if (position == 0) {
                tab.text = getString(R.string.detail)
            }else {
                tab.text = getString(R.string.range)
            }
        }.attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.bookmark_state -> {
                // Does nothing until the entry has loaded. The snackbar shows the state before the
                // toggle, which runs asynchronously.
                val historyInfo = viewModel.lastHistoryInfoLive.value ?: return super.onOptionsItemSelected(item)
                // Example: for a bookmarked entry, the "off" message is shown, and then the toggle
                // sets historyBookmark to false.
                if(historyInfo.historyBookmark) {
                    Snackbar.make(requireView(), getString(R.string.snack_bookmark_off), Snackbar.LENGTH_SHORT).show()
                }else {
                    Snackbar.make(requireView(), getString(R.string.snack_bookmark_on), Snackbar.LENGTH_SHORT).show()
                }
                viewModel.bookmarkStateChange(historyInfo)
            }
            R.id.menu_history_result -> {
                // Set just before navigating so that only this forward move to history uses the
                // exit motion.
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                    duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
                }
                // Any exception from navigate, such as an action unknown to the current
                // destination, is only logged, so the tap has no effect.
                try {
                    this.findNavController().navigate(ResultPagerFragmentDirections.actionResultPagerFragmentToHistoryFragment())
                }catch(e: Exception) {
                    Log.i("vous","ResultPageException")
                }
            }
        }
        // Every path ends here, so a handled item still returns the superclass result rather than
        // true.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.result_menu, menu)
        // The observer is tied to the view lifecycle. Each emitted entry sets the icon of the
        // first menu item, and a null entry shows the outline icon.
        viewModel.lastHistoryInfoLive.observe(viewLifecycleOwner, {
            if(it?.historyBookmark == true) {
                menu.getItem(0).icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_baseline_bookmark_24)
            }else {
                menu.getItem(0).icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_baseline_bookmark_border_24)
            }
        })
    }
}
