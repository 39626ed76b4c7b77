/*
 * Custom view that inflates the keypad layout and registers itself as the click listener for every
 * key. A click is looked up by view id: digit, period and slash keys commit the text mapped in
 * keyValues into the current InputConnection. Delete removes one character or the selection, and
 * long-pressing delete erases up to 1000 characters before the cursor. Done hides the bottom sheet
 * found by id. setInputConnection must be called before the keys have any effect; until then
 * clicks are ignored.
 */
package starlight.jaehwa.aboutsubnetmask.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import starlight.jaehwa.aboutsubnetmask.R
import starlight.jaehwa.aboutsubnetmask.databinding.InappKeyboardBinding

class InAppKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Maps key view ids to the text they insert; delete and done have no entry and are handled
     * separately.
     */
    private val keyValues = SparseArray<String>()
    private var inputConnection: InputConnection? = null

    init {
        val binding = InappKeyboardBinding.inflate(LayoutInflater.from(context), this)

        binding.button1.setOnClickListener(this)
        binding.button2.setOnClickListener(this)
        binding.button3.setOnClickListener(this)
        binding.button4.setOnClickListener(this)
        binding.button5.setOnClickListener(this)
        binding.button6.setOnClickListener(this)
        binding.button7.setOnClickListener(this)
        binding.button8.setOnClickListener(this)
        binding.button9.setOnClickListener(this)
        binding.button0.setOnClickListener(this)
        binding.buttonSlash.setOnClickListener(this)
        binding.buttonPeriod.setOnClickListener(this)
        // Handle backspaces.
        binding.buttonDelete.apply { setOnClickListener(this@InAppKeyboard) }
            .apply {
                setOnLongClickListener {
                    // Removes up to 1000 characters before the cursor, or fewer if less text
                    // exists.
                    inputConnection?.deleteSurroundingText(1000, 0)
                    // Returning true consumes the long press, so a plain delete click does not
                    // follow it.
                    true }
            }
        binding.buttonDone.setOnClickListener(this)


        keyValues.put(R.id.button_1, "1")
        keyValues.put(R.id.button_2, "2")
        keyValues.put(R.id.button_3, "3")
        keyValues.put(R.id.button_4, "4")
        keyValues.put(R.id.button_5, "5")
        keyValues.put(R.id.button_6, "6")
        keyValues.put(R.id.button_7, "7")
        keyValues.put(R.id.button_8, "8")
        keyValues.put(R.id.button_9, "9")
        keyValues.put(R.id.button_0, "0")
        keyValues.put(R.id.button_slash, "")
        keyValues.put(R.id.button_period, ".")
    }

    override fun onClick(v: View?) {
        // Nothing to do if the keyboard isn't associated with an input field.
        if (inputConnection == null) return

        // Delete or insert the text corresponding to the pressed key.
        if (v?.id == R.id.button_delete) {
            // Get the currently selected characters to consider them
            // when we decide which character should be deleted.
            if (TextUtils.isEmpty(inputConnection?.getSelectedText(0))) {
                // With no selection, only the single character before the cursor is removed.
                inputConnection!!.deleteSurroundingText(1, 0)
            } else {
                // We consider the selection.
                inputConnection!!.commitText("", 1)
            }
        } else if (v?.id == R.id.button_done) {
            // BottomSheetBehavior.from throws IllegalArgumentException unless the found view's
            // layout params carry a bottom-sheet behavior.
            findViewById<View>(R.id.inAppKeyboard).let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_HIDDEN
            }
        } else {
            // The cursor ends just after the committed text, because newCursorPosition is 1.
            inputConnection!!.commitText(keyValues.get(v!!.id), 1)
        }
    }

    /**
     * Sets the input connection where character inputs should go.
     */
    fun setInputConnection(ic: InputConnection) {
        // Later calls replace the target, so keys write only to the most recent connection.
        inputConnection = ic
    }
}
