/*
 * Inflates the license list layout through view binding and returns its root; the fragment keeps
 * no state.
 */
package starlight.jaehwa.aboutsubnetmask.ui.licenselist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentLicenseListBinding

/**
 * Shows the open-source notices of the libraries the app ships.
 */
class LicenseListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing container with attachToRoot false gives the root the container's layout params
        // and leaves the attaching to the fragment manager.
        return FragmentLicenseListBinding.inflate(inflater, container, false).root
    }
}
