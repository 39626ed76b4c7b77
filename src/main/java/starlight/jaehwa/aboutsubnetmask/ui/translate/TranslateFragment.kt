/*
 * Inflates the translation screen from its binding and wires its one button to open the
 * translation page, whose address comes from a string resource.
 */
package starlight.jaehwa.aboutsubnetmask.ui.translate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.databinding.FragmentTranslateBinding

/**
 * Thanks the translators and opens the page where others can join.
 */
class TranslateFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTranslateBinding.inflate(inflater, container, false)
        binding.buttonParticipateTranslation.setOnClickListener {
            // ACTION_VIEW lets the system choose the app that opens the address; SettingsTest
            // expects exactly this action and data.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.translate_url))))
        }
        return binding.root
    }
}
