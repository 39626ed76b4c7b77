/*
 * Builds the settings screen: a keyboard switch, a dark-theme picker, a consent-form link and a
 * link to the license list. A view model, built from the history database DAO and the application,
 * holds the keyboard and night-mode values as LiveData, and observers copy them into the switch
 * and into checkedItem. The theme dialog edits changedItem as a scratch copy. Only when OK is
 * pressed does it pass that choice to the view model and apply it through AppCompatDelegate.
 * Shared-axis Z transitions are set in onCreate for entering and returning, and just before
 * navigating for leaving and coming back.
 */
package starlight.jaehwa.aboutsubnetmask.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDatabase
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {

    /**
     * Index of the current night mode among the dialog items, updated from the view model. It
     * stays 0, the system option, until a non-null value arrives.
     */
    private var checkedItem: Int = 0
    /**
     * The choice being made in the open theme dialog, read only when OK is pressed.
     */
    private var changedItem: Int = 0
    /**
     * Holds the consent form most recently loaded by loadForm.
     */
    private lateinit var consentForm : ConsentForm

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentSettingsBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_settings,
                container,
                false
            )
        val application = requireActivity().application
        val dataSource = HistoryInfoDatabase.getInstance(requireActivity()).historyInfoDao

        val viewModelFactory = SettingsFragmentViewModelFactory(dataSource, application)
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        val settingsFragmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(SettingsFragmentViewModel::class.java)

        binding.viewModel = settingsFragmentViewModel
        // Lets the layout's binding expressions observe LiveData for as long as this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        val navController = findNavController()
        val switchKeyboard = binding.switchMaterialSettingKeyboard
        val textViewGDPR = binding.textViewChangeGDPR
        val textViewTheme = binding.textViewDarkTheme
        binding.settingTextViewLicense.setOnClickListener {
            // Set right before navigating so this screen moves back along the Z axis while the
            // license list opens, and comes forward again on return.
            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
            }
            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
            }
            navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToLicenseListFragment())
        }

        switchKeyboard.setOnCheckedChangeListener { _, isChecked ->
            settingsFragmentViewModel.changeSetting(isChecked)
        }

        settingsFragmentViewModel.keyboardSettings.observe(viewLifecycleOwner, {
            switchKeyboard.isChecked = it
        })
        settingsFragmentViewModel.nightMode.observe(viewLifecycleOwner, {
            when (it) {
                // A null value leaves checkedItem unchanged.
                null -> {
                }
                else -> {
                    checkedItem = it
                }
            }
        })
        textViewGDPR.setOnClickListener {
            loadForm()
        }
        // Order matters: each item's position is the index passed to setNightMode and matched in
        // the when below.
        val items = arrayOf(
            getString(R.string.Night_item_System),
            getString(R.string.Night_item_Day),
            getString(R.string.Night_item_Night),
            getString(R.string.Night_item_Auto)
        )

        textViewTheme.setOnClickListener {
            // OK without a new choice keeps the checked one.
            changedItem = checkedItem
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(R.string.Dialog_Setting_Dark_Theme_title))
                .setNegativeButton(getString(R.string.DialogCancel)) { _, _ ->
                    changedItem = 0
                }
                .setPositiveButton(R.string.DialogOK) { _, _ ->
                    settingsFragmentViewModel.setNightMode(changedItem)
                    // Example: picking the third item, Night, gives 2, which is passed to
                    // setNightMode and applied as MODE_NIGHT_YES.
                    when (changedItem) {
                        0 -> {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        }
                        1 -> {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        }
                        2 -> {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        }
                        3 -> {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                        }
                    }
                }
                .setSingleChoiceItems(items, checkedItem) { _, which ->
                    changedItem = which
                }
                .show()
        }
        return binding.root
    }

    private fun loadForm() {
        // Loads the consent form and shows it at once on success. The failure callback is empty,
        // so a load error leaves the screen unchanged, and the callback run after the form is
        // shown ignores its result.
        UserMessagingPlatform.loadConsentForm(requireActivity(), { consentForm ->
            this@SettingsFragment.consentForm = consentForm
            consentForm.show(requireActivity()) { }
        }, {})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entrance and return transitions along Z, paired with the exit and reenter transitions
        // set before navigating to the license list.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
        }
    }
}
