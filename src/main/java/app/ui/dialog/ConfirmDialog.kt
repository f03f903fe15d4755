/*
 * Shows a confirmation prompt as a bottom sheet: the constructor inflates its layout, wires both
 * buttons to the optional click listeners and fills in whichever texts were given. A button or
 * title argument that is null or empty leaves the layout's own text in place, while a null or
 * empty message hides the message view instead.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.BottomSheetConfirmDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConfirmDialog(
    ctx: Context,
    positiveBtnTxt: CharSequence? = null,
    negativeBtnTxt: CharSequence? = null,
    titleTxt: CharSequence? = null,
    msgTxt: CharSequence? = null,
    val onPositiveClick: View.OnClickListener?,
    val onNegativeClick: View.OnClickListener?,
    enableNegative: Boolean = false

) : BottomSheetDialog(ctx, R.style.DialogCustomTheme) {
    companion object {
        const val INITIAL_STATE = 0
    }

    init {
        val binding = BottomSheetConfirmDialogBinding.inflate(LayoutInflater.from(ctx))
        setContentView(binding.root)

        // The second button stays hidden unless enableNegative is true, even when a negative
        // listener or label is passed.
        binding.btNegative2.visibility =
            if (enableNegative) View.VISIBLE else View.GONE

        binding.btPositive1.setOnClickListener { onPositiveClick?.onClick(it) }
        binding.btNegative2.setOnClickListener { onNegativeClick?.onClick(it) }

        if (!positiveBtnTxt.isNullOrEmpty())
            binding.btPositive1.text = positiveBtnTxt
        if (!negativeBtnTxt.isNullOrEmpty())
            binding.btNegative2.text = negativeBtnTxt
        if (!titleTxt.isNullOrEmpty())
            binding.titleTv2.text = titleTxt
        if (!msgTxt.isNullOrEmpty())
            binding.textView20.text = msgTxt
        else binding.textView20.visibility = View.GONE
    }
}
