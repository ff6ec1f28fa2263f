package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norbetro.noopsychebrush.R

/**
 * A dialog whose content is the data-bound layout layoutId; binding gives its views. A theme of 0
 * takes the context's default dialog theme.
 */
open class BindingDialog<B : ViewDataBinding>(
    context: Context,
    layoutId: Int,
    themeResId: Int = R.style.base_DialogStyle
) : Dialog(context, themeResId) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    init {
        setContentView(binding.root)
    }
}
