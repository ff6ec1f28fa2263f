/*
 * Lists Bluetooth devices from the public devices list as rows, each with an icon, a display name
 * and a shortened address, and reports row taps by position. Callers fill devices, set
 * selectedPosition and busy, then refresh the adapter, and each bind reads those fields.
 * onCreateViewHolder makes each row's holder its click handler, and the holder passes the position
 * stored at bind time to the listener.
 */
package com.norbetro.noopsychebrush.page.device.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.resource.R.mipmap
import com.jalrito.lib.entity.TorremexBluetoothDevice
import com.norbetro.noopsychebrush.databinding.ItemSearchInfo

class ConnectAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context
    val devices: ArrayList<TorremexBluetoothDevice> = ArrayList()
    /**
     * This is the row whose progress bar or check box is updated on bind; -1 matches no row.
     */
    var selectedPosition = -1
    var lastPosition = -1
    private var itemClickListener: OnItemClickListener? = null
    /**
     * While true, every bound row is disabled, and the selected row shows its progress bar instead
     * of its check box.
     */
    var busy: Boolean = false

    init {
        this.context = mContext
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        // The holder is marked not recyclable, so RecyclerView never reuses it for another
        // position.
        viewHolder.setIsRecyclable(false)
        val device = devices[position]
        viewHolder.itemClickListener = itemClickListener
        // A tap reports this bound position, so rows must be rebound after devices changes for
        // taps to match the list.
        viewHolder.itemPosition = position
        viewHolder.itemView.isEnabled = !busy
        // Three known names are swapped for display names; any other name, empty included, is
        // shown as it is.
        var name = when (device.name) {
            "Torremex X Ultra" -> {
                "Torremex X Pro Ultra"
            }

            "Torremex Y3L" -> {
                "Torremex X Pro Digital"
            }

            "Torremex V1" -> {
                "Torremex X Pro Ultra"
            }

            else -> {
                device.name
            }
        }
        val address = device.address

        // Names containing W1 in either case get the W icon; all others, including empty names,
        // get the X icon.
        if (!TextUtils.isEmpty(name) && (name.contains("w1") or name.contains("W1"))) {
            viewHolder.binding.ivIcon.setImageResource(mipmap.icon_connect_device_w)
        } else {
            viewHolder.binding.ivIcon.setImageResource(mipmap.icon_connect_device_x)
        }
        viewHolder.binding.tvDeviceName.text = if (TextUtils.isEmpty(name)) "" else name
        viewHolder.binding.tvDeviceMac.text =
            if (TextUtils.isEmpty(address)) "" else address.substring(12).replace(":", "")
        viewHolder.binding.root.isEnabled = !busy
        // Only the selected row's progress bar and check box are set here; other rows leave theirs
        // unchanged.
        if (selectedPosition == position) {
            val progress =
                viewHolder.binding.progressBar
            val box =
                viewHolder.binding.boxChecked
            if (busy) {
                progress?.visibility = View.VISIBLE
            } else {
                progress?.visibility = View.GONE
            }
            if (busy) {
                box?.visibility = View.GONE
            } else {
                box?.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchInfo.inflate(LayoutInflater.from(context), parent, false)
        val view = binding.root
        val viewHolder = ItemViewHolder(view)
        view.setOnClickListener(viewHolder)
        viewHolder.binding = binding
        return viewHolder
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }


    internal inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ), View.OnClickListener {
        lateinit var binding: ItemSearchInfo
        var itemPosition: Int = 0
        var itemClickListener: OnItemClickListener? = null


        /**
         * Only the position from the last bind is sent; nothing happens when no listener was set.
         */
        override fun onClick(v: View) {
            if (null != itemClickListener) itemClickListener!!.onItemClick(itemPosition)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
