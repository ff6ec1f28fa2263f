package app.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.OnThemeListener
import com.norbetro.noopsychebrush.databinding.DeviceThemeItemBinding
import com.norbetro.noopsychebrush.page.device.ui.theme.ThemeModel
import com.torremex.module.mall.page.point.SwitchClickListener

/**
 * The built-in theme grid of CommonDeviceThemeActivity: one tile per theme image, themeIds giving
 * the number sent to the device for the same position. The tile of selectedPosition is shown
 * selected; it starts on the theme the device uses now.
 */
class ThemeAdapter(
    val themeImages: IntArray,
    val themeIds: IntArray,
    val themeModel: ThemeModel,
) : RecyclerView.Adapter<ThemeAdapter.ThemeHolder>() {

    var selectedPosition = themeIds.indexOf(themeModel.getThemeNum())
    var onThemeListener: OnThemeListener? = null

    class ThemeHolder(val binding: DeviceThemeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeHolder =
        ThemeHolder(DeviceThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = themeImages.size

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ThemeHolder, position: Int) {
        holder.binding.imageView.setImageResource(themeImages[position])
        holder.binding.root.isSelected = position == selectedPosition
        holder.binding.imageView.alpha = if (position == selectedPosition) 1f else 0.5f
        holder.binding.root.setOnClickListener(SwitchClickListener(position, 2, this))
    }
}
