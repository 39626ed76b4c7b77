/*
 * Shows saved history entries in a RecyclerView, opens a tapped entry in the result pager, and
 * runs a multi-select delete mode, with native ads mixed into the list. Delete mode, selected ids,
 * button enablement and pending navigation live in HistoryFragmentViewModel as LiveData, and the
 * observers set up in onCreateView turn those values into UI changes. Delete mode starts from the
 * options menu, which hides the delete item; back, Up and the cancel button all leave it by
 * clearing the ViewModel flags, emptying checkedSet and showing the item again. When a history
 * list arrives and no ads are held, ads are requested, and each finished batch goes to the
 * ViewModel, whose nativeAdsList observer rebuilds the adapter list. menuDeleteItem is lateinit
 * and is set in onPrepareOptionsMenu, so that must run before the code paths that touch it.
 */
package starlight.jaehwa.aboutsubnetmask.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDatabase
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentHistoryBinding
import starlight.jaehwa.aboutsubnetmask.myinterface.MyBackPressedListener
import starlight.jaehwa.aboutsubnetmask.utils.Adapter
import starlight.jaehwa.aboutsubnetmask.utils.RecyclerViewListener
import starlight.jaehwa.aboutsubnetmask.utils.classificationIPClass
import java.util.concurrent.TimeUnit

class HistoryFragment : Fragment(), MyBackPressedListener {

    /**
     * Returns false when the press was consumed to leave delete mode and true to let the caller
     * handle back as usual; deleteClick is read with !!, so it must already hold a value.
     */
    override fun onBackPressed(): Boolean {
        // 삭제모드가 켜져있으면 작동하고 없으면 통과
        if (viewModel.deleteClick.value!!) {
            viewModel.clearDeleteClick()
            viewModel.clearDeleteButtonEnable()
            // 삭제 모드 해제
            menuDeleteItem.isVisible = true
            // checkedSet mirrors the adapter's selection, so clearing it keeps a later delete from
            // acting on ids picked in the mode just closed.
            checkedSet = setOf()
            return false
        }
        return true
    }

    companion object {
        /**
         * Ad unit id handed to AdLoader.Builder; loadNativeAdsSmall assigns it again before each
         * load.
         */
        private var AD_UNIT = "ca-app-pub-0000000000000000/0000000000"
    }

    private lateinit var adapter: Adapter
    private lateinit var viewModel: HistoryFragmentViewModel
    private lateinit var menuDeleteItem: MenuItem
    private lateinit var cardView: View
    /**
     * Row count from the latest history emission, 0 when empty; it sizes the ad request.
     */
    private var listCount = 0
    /**
     * Ids of history rows ticked in delete mode, as reported by the adapter; the delete dialog
     * passes this set to processDelete.
     */
    private var checkedSet: Set<Long> = setOf()
    /**
     * Ads from the current batch, kept so onDestroy can destroy them; while non-empty, new history
     * emissions do not request more ads.
     */
    private val mNativeAds = mutableListOf<NativeAd>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Holds the enter transition for motion_duration_delay milliseconds so the list can lay
        // out first; the transition starts on its own once the timeout ends.
        postponeEnterTransition(
            resources.getInteger(R.integer.motion_duration_delay).toLong(),
            TimeUnit.MILLISECONDS
        )
        val binding = DataBindingUtil.inflate<FragmentHistoryBinding>(
            inflater,
            R.layout.fragment_history, container, false
        )
        val dataSource = HistoryInfoDatabase.getInstance(requireActivity()).historyInfoDao
        val viewModelFactory = HistoryFragmentViewModelFactory(
            dataSource
        )
        viewModel = ViewModelProvider(this, viewModelFactory)[HistoryFragmentViewModel::class.java]
        // A card tap stores its view for the shared-element transition and records the id; the
        // navHistory observer does the navigation. Selection changes are ignored outside delete
        // mode, and an empty selection disables the delete button.
        val listener = RecyclerViewListener(
            { view, historyId ->
                cardView = view
                viewModel.setNavHistory(historyId)
            },
            {
                if (viewModel.deleteClick.value!!) {
                    // 선택된set값
                    checkedSet = it
                    viewModel.setSelectedSet(checkedSet)
                    // 인서트 혹은 삭제, only 삭제 시 버튼 enable,disable처리
                    if (checkedSet.isEmpty()) {
                        viewModel.clearDeleteButtonEnable()
                    } else {
                        viewModel.setDeleteButtonEnable()
                    }

                }
            })

        adapter = Adapter(
            listener,
            requireActivity()
        )
        val recyclerView = binding.recyclerViewHistory
        val bottomSheet = binding.ConstraintBottomSheet
        recyclerView.adapter = adapter
        // With PREVENT_WHEN_EMPTY, the saved scroll position is restored only once the list has
        // items, so an early empty adapter does not discard it.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)

        // Pushes each delete-state value into the adapter so the rows follow it.
        viewModel.deleteState.observe(viewLifecycleOwner, Observer {
            adapter.changeDeleteState(it)
        })

        val bottomSheetState = BottomSheetBehavior.from(bottomSheet)
        val appCompatActivity = requireActivity() as AppCompatActivity
        val actionBar: ActionBar? = appCompatActivity.supportActionBar
        // 전체선택 모드 바텀 뷰 만들기 시작

        viewModel.deleteClick.observe(viewLifecycleOwner, Observer {
            // On entering delete mode, the bottom sheet is shown expanded with a peek height of
            // 150 px, and the title is filled with the selected count and the list size.
            if (it) {
                bottomSheet.visibility = View.VISIBLE
                bottomSheetState.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetState.peekHeight = 150
                viewModel.deleteModeDeleteState()

                actionBar?.title = getString(
                    R.string.deleteSelectNumber,
                    viewModel.selectedSet.value?.size, viewModel.historyInfoS.value?.size
                )
            } else {
                // On leaving delete mode, the sheet is hidden, the selection is reset in both the
                // ViewModel and this fragment, and the plain history title comes back.
                bottomSheetState.state = BottomSheetBehavior.STATE_HIDDEN
                bottomSheetState.peekHeight = 0
                viewModel.clearSelectedSet()
                actionBar?.title = getString(R.string.menu_history)
                checkedSet = setOf()
                viewModel.clearDeleteState()
                bottomSheet.visibility = View.INVISIBLE
            }
        })

        // isDelete turns true after a deletion; the selection is cleared on both sides, then
        // clearDeleteDone resets the flag so this runs once per delete.
        viewModel.isDelete.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.clearSelectedSet()
                adapter.clearSelectedSet()
                viewModel.clearDeleteDone()
            }
        })

        // 버튼 메서드 실행
        val buttonCancel = binding.buttonCancelBottom
        val buttonAll = binding.buttonAllBottom
        val buttonDelete = binding.buttonDeleteBottom
        val imageViewEmpty = binding.imageViewHistoryHistory
        val textViewEmpty = binding.textViewHistoryEmpty
        val navController = this.findNavController()
        // Takes the same exit steps as onBackPressed.
        buttonCancel.setOnClickListener {
            viewModel.clearDeleteClick()
            viewModel.clearDeleteButtonEnable()
            checkedSet = setOf()
            menuDeleteItem.isVisible = true
        }
        // Enables delete at once; the select-all button itself is disabled by the historyInfoS
        // observer while the list is empty.
        buttonAll.setOnClickListener {
            viewModel.selectAllDeleteState()
            viewModel.setDeleteButtonEnable()
        }
        buttonDelete.setOnClickListener {

            // Deletion runs only after the user confirms, using the ids in checkedSet at the
            // moment OK is pressed.
            MaterialAlertDialogBuilder(requireContext())
                .setPositiveButton(resources.getString(R.string.DialogOK)) { _, _ ->

                    viewModel.processDelete(checkedSet)
                    viewModel.clearDeleteButtonEnable()
                    checkedSet = setOf()
                }
                .setNegativeButton(resources.getString(R.string.DialogCancel)) { _, _ -> }
                .setMessage(resources.getString(R.string.delete_message))
                .show()
        }

        // 선택된 셋 값이 변할 때 마다 변동하는거
        viewModel.selectedSet.observe(viewLifecycleOwner, Observer {
            // Keeps the selected count in the title current while delete mode is on; outside
            // delete mode the title is left alone.
            if (actionBar != null) {
                if (viewModel.deleteClick.value!!) {
                    actionBar.title = getString(
                        R.string.deleteSelectNumber,
                        it.size, viewModel.historyInfoS.value?.size
                    )
                }
            }
        })
        //전체선택 모드 바텀 뷰 만들기 끝.

        // 마지막으로 클릭된 history를 가져와서 navigation처리함.
        viewModel.navHistory.observe(viewLifecycleOwner, Observer {
            // navHistory works as a one-shot event: it is cleared after navigating, so a
            // re-delivered value does not navigate again.
            if (it != null) {
                // This list scales out and back in while the tapped card moves as the shared
                // element.
                exitTransition = MaterialElevationScale(false).apply {
                    duration =
                        resources.getInteger(R.integer.motion_duration_long).toLong()
                }
                reenterTransition = MaterialElevationScale(true).apply {
                    duration =
                        resources.getInteger(R.integer.motion_duration_long).toLong()
                }
                val extras = FragmentNavigatorExtras(
                    cardView to getString(R.string.history_card_detail_transition_name)
                )
                // A value starting with "/" becomes the first argument, and any other value
                // becomes the second; for example "/24" gives ("/24", "", ip, class, id).
                if (it.historySub.startsWith("/")) {

                    navController.navigate(
                        HistoryFragmentDirections
                            .actionHistoryFragmentToResultPagerFragment(
                                it.historySub, "", it.historyIP
                                , classificationIPClass(it.historyIP)
                                , it.historyId
                            ), extras
                    )
                } else {
                    navController.navigate(
                        HistoryFragmentDirections
                            .actionHistoryFragmentToResultPagerFragment(
                                "", it.historySub, it.historyIP
                                , classificationIPClass(it.historyIP)
                                , it.historyId
                            ), extras
                    )
                }
                viewModel.clearNavHistory()
            }
        })

        viewModel.historyInfoS.observe(viewLifecycleOwner, Observer {

            // The total changed, so the title count is refreshed while delete mode is on.
            if (viewModel.deleteClick.value!! && actionBar != null) {
                actionBar.title = getString(
                    R.string.deleteSelectNumber,
                    viewModel.selectedSet.value?.size, viewModel.historyInfoS.value?.size
                )
            }

            // An empty list disables select-all and shows the empty image and text.
            if (it.isEmpty()) {
                // 전체선택 초기화, 비활성화
                viewModel.clearSelectAllButtonEnable()
                listCount = 0
            } else {
                viewModel.setSelectAllButtonEnable()
                listCount = it.size
            }
            if (it.isEmpty()) {
                imageViewEmpty.visibility = View.VISIBLE
                textViewEmpty.visibility = View.VISIBLE
            } else {
                imageViewEmpty.visibility = View.GONE
                textViewEmpty.visibility = View.GONE
            }
            // Ads are requested only when none are held, sized by listCount.
            if (mNativeAds.isEmpty()) {
                loadNativeAdsSmall(listCount)
            }
            // The plain list is shown first; ads are merged in later by the nativeAdsList
            // observer.
            adapter.initSubmitList(it)

        })
        binding.historyViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Rebuilds the adapter list from the current history plus the ad batch.
        viewModel.nativeAdsList.observe(viewLifecycleOwner, {
            adapter.addNativeAndSubmitList(
                viewModel.historyInfoS.value,
                it
            )
        })

        // Views of type 1 are not kept in the recycled pool, so each such row gets a fresh holder.
        recyclerView.recycledViewPool
            .setMaxRecycledViews(1, 0)
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Requests one batch of native ads sized to the list, collecting them into mNativeAds and
     * publishing the batch to the ViewModel when loading ends.
     */
    private fun loadNativeAdsSmall(itemCount: Int) {
        AD_UNIT = "ca-app-pub-0000000000000000/0000000000"
        lateinit var adLoader: AdLoader

        // Earlier ads are dropped from the list so a batch holds only new ads.
        mNativeAds.clear()
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        adLoader = AdLoader.Builder(
            requireActivity(),
            AD_UNIT
        ).forNativeAd {
            mNativeAds.add(it)
            // forNativeAd fires once per ad; isLoading is false on the last one, so the ViewModel
            // receives the whole batch once.
            if (!adLoader.isLoading) {
                viewModel.setNativeAds(mNativeAds)
            }
        }
            .withAdListener(object : AdListener() {
            })
            .withNativeAdOptions(adOptions)
            .build()


        // One ad per three rows, capped at 5: 10 rows ask for 3, 20 rows ask for 5, and under 3
        // rows no request is made.
        val repeating = itemCount / 3
        val request: AdRequest = AdRequest.Builder().build()
        val repeatingCheck: Int = if (repeating > 5) {
            5
        } else {
            repeating
        }
        if (repeatingCheck != 0) {
            adLoader.loadAds(request, repeatingCheck)
        }
    }


    /**
     * The delete button and selection tied to this view are reset; observers end with
     * viewLifecycleOwner.
     */
    override fun onDestroyView() {
        adapter.clearJob()
        viewModel.clearDeleteButtonEnable()
        checkedSet = setOf()
        super.onDestroyView()
    }

    /**
     * Ads are destroyed here rather than in onDestroyView, so they outlive view recreation and are
     * not reloaded; the ViewModel's copy is then cleared too.
     */
    override fun onDestroy() {
        // Destroy the loaded native ads.
        if (mNativeAds.isNotEmpty()) {

            for (nativeAd in mNativeAds) {
                nativeAd.destroy()
            }
            mNativeAds.clear()
            viewModel.clearNativeAds()
        }

        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list moves along the Z axis when entering and returning.
        val enterAnimation = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            // Set the duration. Otherwise, the default duration will be used.
            duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
        }
        enterTransition = enterAnimation
        val returnAnimation = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            // Set the duration. Otherwise, the default duration will be used.
            duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
        }
        returnTransition = returnAnimation
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.history_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The item is looked up again each time the menu is prepared, so the reference matches the
        // current menu.
        menuDeleteItem = menu.findItem(R.id.menu_history_delete)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // Outside delete mode onBackPressed returns true, so false is returned and normal
                // Up handling goes on; in delete mode, Up only leaves the mode and is consumed.
                return !onBackPressed()
            }
            R.id.menu_history_delete -> {
                // Turns on delete mode; the observer on deleteClick shows the bottom sheet.
                viewModel.setDeleteClick()
                menuDeleteItem.isVisible = false
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
