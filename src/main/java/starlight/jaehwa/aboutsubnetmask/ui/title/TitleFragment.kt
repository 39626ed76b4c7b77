/*
 * Takes an IPv4 address plus either a dotted subnet mask or a CIDR prefix, checks each field as it
 * is typed, records a history entry and opens the result screen. Each field's TextWatcher asks the
 * view model whether its text is valid, sets or clears that field's button flag, then calls
 * checkrealButtonisEnableIP or checkrealButtonisEnableCIDR. The view model answers through
 * checkInputValueIP and checkInputValueCIDR; their observers read the fields, hide both keyboards,
 * insert history, navigate and then call the matching Done method. A bottom-sheet in-app keyboard
 * replaces the system keyboard when the stored settingKeyboard flag is false, and it is attached
 * to whichever field was last tapped.
 */
package starlight.jaehwa.aboutsubnetmask.ui.title

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.google.android.material.transition.MaterialSharedAxis
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlin.math.absoluteValue
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfoDatabase
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentTitleBinding
import starlight.jaehwa.aboutsubnetmask.utils.classificationIPClass

class TitleFragment : Fragment() {
    /**
     * Assigned in onCreateView; the menu handlers read the keyboard and the fields through it, so
     * they depend on the view having been created.
     */
    private lateinit var binding: FragmentTitleBinding
    lateinit var viewModel: TitleFragmentViewModel
    /**
     * Assigned near the end of onCreateView, after the observers that use it are registered.
     * LiveData delivers values only once the view lifecycle is started, which comes after
     * onCreateView returns, so the observers find it set.
     */
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Obtained from the User Messaging Platform in onCreateView.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Cached in onCreateView and used by both result observers and both menu items.
     */
    private lateinit var mNavController: NavController

    /**
     * Sets up shared-axis Z transitions with one duration resource. Entering and exiting use the
     * forward direction, while re-entering after back navigation uses the reverse direction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
        }
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
        }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.motion_duration_medium).toLong()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_title, container, false)

        val application = requireActivity()
        // The history DAO from the singleton database goes into the factory, so the view model can
        // write history rows.
        val dataSource = HistoryInfoDatabase.getInstance(application).historyInfoDao
        val viewModelFactory = TitleFragmentViewModelFactory(dataSource)

        // Scoped to this fragment, so the same view model instance outlives configuration changes
        // such as rotation.
        viewModel = ViewModelProvider(this, viewModelFactory)[TitleFragmentViewModel::class.java]
        binding.titleFragmentViewModel = viewModel
        // The view lifecycle owner makes bound LiveData stop updating once the view is destroyed,
        // even if the fragment itself remains.
        binding.lifecycleOwner = this.viewLifecycleOwner
        val inAppKeyboardInner = binding.inAppKeyboard

        val textInputEditIP = binding.textInputEditTextIP
        val textInputEditSubIP = binding.textInputEditTextSubIP
        val textInputEditCIDR = binding.textInputEditTextSubCIDR
        val textInputLayoutSubIP = binding.textInputLayoutSubnetIP
        val textInputLayoutCIDR = binding.textInputLayoutSubnetCIDR
        val textInputLayoutIP = binding.textInputLayoutIP

        mNavController = findNavController()

        // close keyboard while navigation.
        viewModel.textEditCIDRFormatVisible.observe(
            viewLifecycleOwner
        ) {
            // Runs on every emission, whatever the value. It clears IP focus and hides both the
            // in-app bottom sheet and the system keyboard.
            textInputEditIP.clearFocus()
            val behavior = from(inAppKeyboardInner)
            behavior.state = STATE_HIDDEN
            inputMethodManager.hideSoftInputFromWindow(
                requireView().windowToken,
                0
            )
        }

        // UMP SDK Settings
        consentInformation =
            UserMessagingPlatform.getConsentInformation(requireActivity())

        // Evaluates both button states once for the starting text, before any TextWatcher has
        // fired.
        viewModel.checkrealButtonisEnableCIDR()
        viewModel.checkrealButtonisEnableIP()

        // Check Currently Settings Info. -> Settings Keyboard
        viewModel.currentSettingInfo.observe(viewLifecycleOwner) {
            it?.let {
                // When settingKeyboard is true, the system keyboard opens on focus. When it is
                // false, the system keyboard is suppressed and the click listeners below expand
                // the in-app keyboard instead.
                if (it.settingKeyboard) {
                    textInputEditSubIP.showSoftInputOnFocus = true
                    textInputEditCIDR.showSoftInputOnFocus = true
                    textInputEditIP.showSoftInputOnFocus = true
                } else {
                    textInputEditSubIP.showSoftInputOnFocus = false
                    textInputEditCIDR.showSoftInputOnFocus = false
                    textInputEditIP.showSoftInputOnFocus = false
                }
            }
        }

        // Navigating Input IP & CIDR Info to Result.
        viewModel.checkInputValueIP.observe(
            viewLifecycleOwner
        ) {
            // False values are ignored. Navigation happens only on true, and
            // navigatingTitleToResultIPDone is called right after navigating.
            if (it) {
                val subIP = textInputEditSubIP.text.toString()
                val ip = textInputEditIP.text.toString()

                // Both keyboards are hidden and every field and layout loses focus before leaving.
                // This stops a keyboard from staying open or a focus listener from showing errors
                // during the transition.
                val behavior = from(inAppKeyboardInner)
                behavior.state = STATE_HIDDEN
                inputMethodManager.hideSoftInputFromWindow(
                    requireView().windowToken,
                    0
                )

                textInputEditIP.clearFocus()
                textInputEditCIDR.clearFocus()
                textInputEditSubIP.clearFocus()
                textInputLayoutSubIP.clearFocus()
                textInputLayoutCIDR.clearFocus()
                textInputLayoutIP.clearFocus()

                // The history row is written before navigating. It stores the dotted mask in the
                // same slot the CIDR path uses for "/n".
                viewModel.insertNewHistoryInfo(ip, subIP)

                mNavController.navigate(
                    TitleFragmentDirections.actionTitleFragmentToResultPagerFragment(
                        "",
                        subIP,
                        ip,
                        classificationIPClass(ip)
                    )
                )
                viewModel.navigatingTitleToResultIPDone()
            }
        }

        // Navigating Input IP & CIDR Info to Result.
        viewModel.checkInputValueCIDR.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                val ip = textInputEditIP.text.toString()
                // A leading zero is stripped only from two-character input. "08" becomes "8" and
                // "00" becomes "0", while "24" and a three-character "008" pass through unchanged.
                val cidr =
                    if (textInputEditCIDR.text.toString().length == 2 &&
                        textInputEditCIDR.text.toString().startsWith("0")
                    ) textInputEditCIDR.text.toString()[1].toString()
                    else textInputEditCIDR.text.toString()
                // The prefix gets a slash, so "8" becomes "/8". That form is used both for history
                // and as the first navigation argument.
                val subIP = "/$cidr"

                val behavior = from(inAppKeyboardInner)
                behavior.state = STATE_HIDDEN
                inputMethodManager.hideSoftInputFromWindow(
                    requireView().windowToken,
                    0
                )

                textInputEditIP.clearFocus()
                textInputEditCIDR.clearFocus()
                textInputEditSubIP.clearFocus()
                textInputLayoutSubIP.clearFocus()
                textInputLayoutCIDR.clearFocus()
                textInputLayoutIP.clearFocus()

                viewModel.insertNewHistoryInfo(ip, subIP)

                // This mirrors the mask path with the first two arguments swapped. "/24" goes
                // first and the mask slot stays empty.
                mNavController.navigate(
                    TitleFragmentDirections.actionTitleFragmentToResultPagerFragment(
                        subIP,
                        "",
                        ip,
                        classificationIPClass(ip)
                    )
                )
                viewModel.navigatingTitleToResultCIDRDone()
            }
        }

        // Check IP Format
        textInputEditIP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // While typing, invalid input shows no error text; the watcher only removes the check
            // icon and disables the button. Error messages appear only when focus leaves the
            // field, handled in the focus listener below.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val ip: String = s.toString()
                // On blank input the error and end icon are reset, and the IP button flag is
                // cleared.
                if (ip.isNullOrBlank()) {
                    viewModel.clearbuttonEnableIP()
                    textInputLayoutIP.isErrorEnabled = false
                    textInputLayoutIP.error = null
                    textInputLayoutIP.endIconMode = END_ICON_NONE
                } else {
                    if (viewModel.checkIP(ip)) {
                        textInputLayoutIP.endIconMode = END_ICON_CUSTOM
                        textInputLayoutIP.isErrorEnabled = false
                        textInputLayoutIP.error = null
                        textInputLayoutIP.endIconDrawable = ActivityCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_baseline_check_circle_24
                        )
                        viewModel.setbuttonEnableIP()
                    } else {
                        textInputLayoutIP.isErrorEnabled = false
                        textInputLayoutIP.error = null
                        textInputLayoutIP.endIconMode = END_ICON_NONE
                        viewModel.clearbuttonEnableIP()
                    }
                }
                // Both checks are re-run because the IP field feeds the mask path and the CIDR
                // path alike.
                viewModel.checkrealButtonisEnableIP()
                viewModel.checkrealButtonisEnableCIDR()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Check Subnet CIDR Format
        val textInputEditCIDRParams: ViewGroup.LayoutParams = textInputEditCIDR.layoutParams
        // The CIDR field is stretched to fill its parent's height before its watcher is attached.
        textInputEditCIDRParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        textInputEditCIDR.layoutParams = textInputEditCIDRParams
        textInputEditCIDR.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val cidr: String = s.toString()
                if (cidr.isNullOrBlank()) {
                    // The CIDR alarm flag is cleared here and on valid input, and set only when
                    // non-blank input fails checkCIDR.
                    viewModel.clearAlarmCIDRChecker()
                    viewModel.clearbuttonEnableSubCIDR()
                    textInputLayoutCIDR.isErrorEnabled = false
                    textInputLayoutCIDR.error = null
                    textInputLayoutCIDR.endIconMode = END_ICON_NONE
                } else {
                    if (viewModel.checkCIDR(cidr)) {
                        textInputLayoutCIDR.endIconMode = END_ICON_CUSTOM
                        textInputLayoutCIDR.isErrorEnabled = false
                        textInputLayoutCIDR.error = null
                        textInputLayoutCIDR.endIconDrawable = ActivityCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_baseline_check_circle_24
                        )
                        viewModel.clearAlarmCIDRChecker()
                        viewModel.setbuttonEnableSubCIDR()
                    } else {
                        textInputLayoutCIDR.isErrorEnabled = false
                        textInputLayoutCIDR.error = null
                        textInputLayoutCIDR.endIconMode = END_ICON_NONE
                        viewModel.setAlarmCIDRChecker()
                        viewModel.clearbuttonEnableSubCIDR()
                    }
                }
                // Only the CIDR button is re-evaluated, since this field feeds only the CIDR path.
                viewModel.checkrealButtonisEnableCIDR()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Check Subnet IP Format
        textInputEditSubIP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val cidr: String = s.toString()
                // This uses isEmpty, not isNullOrBlank, so whitespace-only text reaches checkSubIP
                // and is treated as invalid or valid by that check.
                if (cidr.isEmpty()) {
                    viewModel.clearAlarmIPChecker()
                    viewModel.clearbuttonEnableSubIP()
                    textInputLayoutSubIP.isErrorEnabled = false
                    textInputLayoutSubIP.error = null
                    textInputLayoutSubIP.endIconMode = END_ICON_NONE
                } else {
                    if (viewModel.checkSubIP(cidr)) {
                        textInputLayoutSubIP.endIconMode = END_ICON_CUSTOM
                        textInputLayoutSubIP.isErrorEnabled = false
                        textInputLayoutSubIP.error = null
                        textInputLayoutSubIP.endIconDrawable = ActivityCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_baseline_check_circle_24
                        )
                        viewModel.clearAlarmIPChecker()
                        viewModel.setbuttonEnableSubIP()
                    } else {
                        textInputLayoutSubIP.isErrorEnabled = false
                        textInputLayoutSubIP.error = null
                        textInputLayoutSubIP.endIconMode = END_ICON_NONE
                        viewModel.setAlarmIPChecker()
                        viewModel.clearbuttonEnableSubIP()
                    }
                }
                // Only the mask-path button is re-evaluated, since this field feeds only the IP
                // path.
                viewModel.checkrealButtonisEnableIP()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Points the in-app keyboard's input connection at the tapped field, so its keys write
        // into that field. The sheet expands only when settingKeyboard is false. If no setting
        // value has loaded yet, the sheet stays as it is.
        textInputEditIP.setOnClickListener {
            it?.let {
                inAppKeyboardInner.setInputConnection(it.onCreateInputConnection(EditorInfo())!!)
                viewModel.currentSettingInfo.value?.let {
                    if (!it.settingKeyboard) {
                        BottomSheetBehavior.from(inAppKeyboardInner).state = STATE_EXPANDED
                    }
                }
            }
        }

        textInputEditSubIP.setOnClickListener {
            it?.let {
                inAppKeyboardInner.setInputConnection(it.onCreateInputConnection(EditorInfo())!!)
                viewModel.currentSettingInfo.value?.let {
                    if (!it.settingKeyboard) {
                        BottomSheetBehavior.from(inAppKeyboardInner).state = STATE_EXPANDED
                    }
                }
            }
        }

        textInputEditCIDR.setOnClickListener {
            it?.let {
                inAppKeyboardInner.setInputConnection(it.onCreateInputConnection(EditorInfo())!!)
                viewModel.currentSettingInfo.value?.let {
                    if (!it.settingKeyboard) {
                        BottomSheetBehavior.from(inAppKeyboardInner).state = STATE_EXPANDED
                    }
                }
            }
        }

        // In touch mode, the tap that gives a field focus is not delivered as a click, so
        // performClick routes the in-app keyboard on that first tap. On losing focus, blank text
        // clears the error, and invalid text shows the error and disables the IP button.
        textInputEditIP.setOnFocusChangeListener { view, b ->
            if (view.isInTouchMode && b) {
                view.performClick()
            } else if (!b) {
                if (textInputEditIP.text.isNullOrBlank()) {
                    textInputLayoutIP.isErrorEnabled = false
                    textInputLayoutIP.error = null
                    textInputLayoutIP.endIconMode = END_ICON_NONE
                } else if (!viewModel.checkIP(textInputEditIP.text.toString())) {
                    textInputLayoutIP.isErrorEnabled = true
                    textInputLayoutIP.error = getString(R.string.textview_IP_error)
                    viewModel.clearbuttonEnableIP()
                }
            }
        }

        // Helper text appears on focus and stays after leaving if the value is valid or blank.
        // Invalid text on leaving replaces it with the CIDR error, sets the alarm flag and
        // disables the button.
        textInputEditCIDR.setOnFocusChangeListener { view, b ->
            if (view.isInTouchMode && b) {
                view.performClick()
                textInputLayoutCIDR.isHelperTextEnabled = true
                textInputLayoutCIDR.helperText = getString(R.string.helper_subnet_cidr)
            } else if (!b) {
                if (textInputEditCIDR.text.isNullOrBlank()) {
                    textInputLayoutCIDR.isErrorEnabled = false
                    textInputLayoutCIDR.error = null
                    textInputLayoutCIDR.endIconMode = END_ICON_NONE
                } else if (!viewModel.checkCIDR(textInputEditCIDR.text.toString())) {
                    textInputLayoutCIDR.isErrorEnabled = true
                    textInputLayoutCIDR.error =
                        getString(R.string.textview_CIDR_error)
                    textInputLayoutCIDR.isHelperTextEnabled = false
                    textInputLayoutCIDR.helperText = null
                    viewModel.setAlarmCIDRChecker()
                    viewModel.clearbuttonEnableSubCIDR()
                }
            }
        }

        // Works like the CIDR focus listener but uses checkSubIP and the IP error string. Leaving
        // with an invalid mask sets the IP alarm flag and disables the mask-path button.
        textInputEditSubIP.setOnFocusChangeListener { view, b ->
            if (view.isInTouchMode && b) {
                view.performClick()
                textInputLayoutSubIP.isHelperTextEnabled = true
                textInputLayoutSubIP.helperText = getString(R.string.helper_subnet_ip)
            } else if (!b) {
                if (textInputEditSubIP.text.isNullOrBlank()) {
                    textInputLayoutSubIP.isErrorEnabled = false
                    textInputLayoutSubIP.error = null
                    textInputLayoutSubIP.endIconMode = END_ICON_NONE
                } else if (!viewModel.checkSubIP(textInputEditSubIP.text.toString())) {
                    textInputLayoutSubIP.isErrorEnabled = true
                    textInputLayoutSubIP.error = getString(R.string.textview_IP_error)
                    textInputLayoutSubIP.isHelperTextEnabled = false
                    textInputLayoutSubIP.helperText = null
                    viewModel.setAlarmIPChecker()
                    viewModel.clearbuttonEnableSubIP()
                }
            }
        }

        inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The in-app keyboard starts hidden until a field is tapped.
        BottomSheetBehavior.from(inAppKeyboardInner).state = STATE_HIDDEN

        // Without this, onCreateOptionsMenu is not called and the history and settings items do
        // not appear.
        setHasOptionsMenu(true)

        // In landscape, each key's layout height is set to one third of the window height divided
        // by screen density. For example, 1080 px at density 2.75 gives 392, so each key gets 130.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val deviceHeight: Float
            // API 30 and above read the current window bounds. Older versions fall back to the
            // deprecated default-display metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                deviceHeight = requireActivity().windowManager.currentWindowMetrics.bounds.height()
                    .toFloat()
            } else {
                val displayMetrics = DisplayMetrics()
                @Suppress("DEPRECATION")
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                deviceHeight = displayMetrics.heightPixels.toFloat()
            }

            val viewHeight = (deviceHeight.absoluteValue / resources.displayMetrics.density).toInt()

            inAppKeyboardInner.findViewById<Button>(R.id.button_0).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_1).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_2).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_3).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_4).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_5).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_6).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_7).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_8).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_9).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_period).layoutParams.height =
                viewHeight / 3
            inAppKeyboardInner.findViewById<Button>(R.id.button_slash).layoutParams.height =
                viewHeight / 3
        }

        return binding.root
    }

    /**
     * Reloads settings before super.onResume, so a keyboard choice changed on the settings screen
     * takes effect through the currentSettingInfo observer when returning here.
     */
    override fun onResume() {
        // Refresh Currently Settings Info.
        viewModel.initSettingInfo()
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.option_menu, menu)
    }

    /**
     * Both items hide the keyboards and clear every focus before navigating, so no keyboard or
     * focus error is left behind. navigate throws when the action is not valid from the current
     * destination, for example after a fast second tap, and that exception is only logged. The
     * method returns the superclass result rather than reporting the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_history_title -> {
                val behavior = from(binding.inAppKeyboard)
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                inputMethodManager.hideSoftInputFromWindow(
                    requireView().windowToken,
                    0
                )
                binding.textInputEditTextIP.clearFocus()
                binding.textInputEditTextSubCIDR.clearFocus()
                binding.textInputEditTextSubIP.clearFocus()
                binding.textInputLayoutSubnetIP.clearFocus()
                binding.textInputLayoutSubnetCIDR.clearFocus()
                binding.textInputLayoutIP.clearFocus()

                try {
                    mNavController.navigate(TitleFragmentDirections.actionTitleFragmentToHistoryFragment())
                } catch (e: Exception) {
                    Log.i("vous", "titleHistoryException")
                }
            }

            R.id.menu_title_settings -> {
                val behavior = from(binding.inAppKeyboard)
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                inputMethodManager.hideSoftInputFromWindow(
                    requireView().windowToken,
                    0
                )
                binding.textInputEditTextIP.clearFocus()
                binding.textInputEditTextSubCIDR.clearFocus()
                binding.textInputEditTextSubIP.clearFocus()
                binding.textInputLayoutSubnetIP.clearFocus()
                binding.textInputLayoutSubnetCIDR.clearFocus()
                binding.textInputLayoutIP.clearFocus()
                try {
                    mNavController.navigate(TitleFragmentDirections.actionTitleFragmentToSettingsFragment())
                } catch (e: Exception) {
                    Log.i("vous", "titleSettingException")
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
