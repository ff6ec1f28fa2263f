/*
 * Shows a list of AddressData rows in a RecyclerView, inflating one AddressItem binding per row
 * and handing it the row's data. Each bind attaches new EditClickListener and ItemClickListener
 * objects. These read the adapter's two listener fields only when tapped, so listeners set after
 * binding still take effect.
 */
package address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.entrys.address.AddressData
import com.norbetro.noopsychebrush.databinding.AddressItem

class AddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var addresses: List<AddressData>? = null

    var mItemClickListener:AddressClickListener?= null
    var mEditClickListener:AddressClickListener?= null

    interface AddressClickListener {

        fun onAddressClick(data: AddressData)

    }

    fun setEditClickListener(listener: AddressClickListener?) {
        mEditClickListener = listener
    }

    fun setItemClickListener(listener: AddressClickListener?) {
        mItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val addressItem = AddressItem.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(addressItem.root).apply { binding = addressItem }
    }

    override fun getItemCount(): Int {
        return if (addresses == null) 0 else addresses!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AddressViewHolder
        // addresses must be non-null whenever a row binds; getItemCount reports 0 while it is
        // null, so no position is asked for until a list is set.
        val addressData = addresses!![position]
        val addressItem = viewHolder.binding
        addressItem.address = addressData

        addressItem.layoutAddressInfo.isClickable = false

        addressItem.layoutEdit.setOnClickListener(EditClickListener(this,addressData))

        addressItem.layoutAddressInfo.setOnClickListener(ItemClickListener(this,addressData))

    }

    inner class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set straight after construction in onCreateViewHolder; reading it before that throws.
         */
        lateinit var binding: AddressItem
    }
}
