/*
 * Lists bound devices and shows each one's name, MAC and color. The caller assigns list and the
 * selection listener directly and then notifies the adapter. Every bind attaches a
 * DeviceItemClickListener to the row root, which throttles taps and forwards the position to
 * onItemClickListener.
 */
package ui.aftersale.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.db.entity.user.BindLabelEntity
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.ChooseDeviceItem

class DeviceListAdapter : RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>() {

    var onItemClickListener: OnDeviceSelectListener? = null

    /**
     * Stays null until the caller assigns it, and a null list shows no rows.
     */
    var list: MutableList<BindLabelEntity>? = null


    class DeviceViewHolder(val binding: ChooseDeviceItem) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = DataBindingUtil.inflate<ChooseDeviceItem>(
            LayoutInflater.from(parent.context),
            layout.mine_choosedevice_item,
            parent,
            false,
            null
        )
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val pos = position

        val item: BindLabelEntity = list!![pos]
        val binding = holder.binding

        // The divider is left off under the last row only, judged by the item count at bind time.
        binding.line.visibility = if (pos == itemCount - 1) View.GONE else View.VISIBLE
        binding.tvDeviceType.text = item.deviceName
        binding.tvDeviceMac.text = item.deviceMac
        binding.tvDeviceColor.text = item.deviceColor

        // A new listener is made on each bind so the position it reports matches the row's current
        // bind.
        binding.root.setOnClickListener(DeviceItemClickListener(binding.root, this, pos))

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    // Its own JVM name, so it does not clash with the property's setter.
    @JvmName("setOnDeviceSelectListener")
    fun setOnItemClickListener(listener: OnDeviceSelectListener?) {
        // Has the same effect as assigning onItemClickListener.
        this.onItemClickListener = listener
    }


    /**
     * Only the position is passed, so the receiver has to look the device up in list itself.
     */
    interface OnDeviceSelectListener {
        fun onDeviceSelected(position: Int)
    }
}
