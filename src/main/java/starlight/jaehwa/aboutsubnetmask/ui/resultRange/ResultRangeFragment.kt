package starlight.jaehwa.aboutsubnetmask.ui.resultRange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentResultRangeBinding

/**
 * Range tab of the result pager: every block of the split octet, the IP's own block starred.
 */
class ResultRangeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentResultRangeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_result_range, container, false)
        // [subCIDR, subIP, IP, classification, historyId], in the order ResultPagerFragment builds it.
        val mArgs = requireArguments().getStringArrayList("mArgs")!!
        val viewModelFactory = ResultRangeFragmentViewModelFactory(
            mArgs[0], mArgs[1], mArgs[2], requireActivity().application
        )
        val viewModel =
            ViewModelProvider(this, viewModelFactory)[ResultRangeFragmentViewModel::class.java]
        binding.resultRangeFragmentViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.preEditData()
        return binding.root
    }
}
