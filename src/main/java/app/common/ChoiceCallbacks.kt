package app.common

import android.content.Intent
import addressdata.CityItem
import addressdata.DistrictItem
import addressdata.ProvinceItem
import android.net.Uri
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.torremex.library.base.dialog.ChooseStringDialog
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.module.mall.page.point.PointOverdueFragment
import com.norbetro.noopsychebrush.page.address.EditAddressActivity
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoActivity
import com.norbetro.noopsychebrush.page.theme.DeviceC2ThemeActivity

/**
 * Adapter that implements several callback interfaces; [kind] selects the behaviour and [payload] is
 * the object it acts on. Kind 5: pulling up the expiring-points list loads its next page. Kind 7: the
 * hotline number picked on the device page opens in the dialer. Kind 10: confirming the tip on the
 * custom theme page selects the default theme ("0"). Kind 6: the region picked on the edit-address
 * page fills its region field (province, city and county names) and keeps the county's code.
 */
class ChoiceCallbacks(@JvmField val kind: Int, @JvmField val payload: Any?) : OnLoadMoreListener,
    ChooseStringDialog.ItemClickListener, OneButtonTipDialog.OnConfirmListener, OnAddressPickedListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            5 -> (payload as PointOverdueFragment).viewModel.loadOverduePointDetails(false)
        }
    }

    override fun onItemClick(caption: String?, position: Int) {
        val activity = payload as DeviceInfoActivity
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$caption")))
    }

    override fun onConfirmed(dialog: OneButtonTipDialog?) {
        (payload as DeviceC2ThemeActivity).viewModel.selectTheme("0")
    }

    override fun onAddressPicked(province: ProvinceItem?, city: CityItem?, county: DistrictItem?) {
        val activity = payload as EditAddressActivity
        activity.regionId = county?.code
        activity.binding.editRegion.setText(listOfNotNull(province?.name, city?.name, county?.name).joinToString(" "))
    }
}
