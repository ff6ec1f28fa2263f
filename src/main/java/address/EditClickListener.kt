/*
 * Forwards a tap on a row's edit area to the adapter's current mEditClickListener with that row's
 * AddressData; with none set it does nothing.
 */
package address

import android.view.View
import com.torremex.library.entrys.address.AddressData
import click.ClickListener

class EditClickListener constructor(val adapter: AddressAdapter,val addressData:AddressData) : ClickListener() {

    override fun onViewClick(v: View) {
        adapter.run {
            mEditClickListener?.onAddressClick(addressData)
        }
    }

}
