/*
 * Forwards a tap on a row's address area to the adapter's current mItemClickListener with that
 * row's AddressData; with none set it does nothing.
 */
package address

import android.view.View
import com.torremex.library.entrys.address.AddressData
import click.ClickListener

class ItemClickListener constructor(val adapter: AddressAdapter,val addressData:AddressData) : ClickListener() {

    override fun onViewClick(v: View) {
        adapter.run {
            mItemClickListener?.onAddressClick(addressData)
        }
    }

}
