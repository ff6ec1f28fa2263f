/*
 * Drives a ViewPager2 of device pages from the view model's device list and wires the tab's
 * buttons to router paths. The observer keeps the last list in devices and tells the pager only
 * when it differs. The adapter reads that same field, so item count, ids and created pages all
 * follow it. onDeviceChanged lets a caller refresh one shown page by MAC.
 */
package com.norbetro.noopsychebrush.page.device.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.module.chat.ui.DispatchObserver
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceFraPage
import router.Router
import com.torremex.module.chat.ui.ObserverDispatcher as ChatObserverDispatcher

/**
 * The main screen's device tab: one DeviceItemFragment page per bound device (the add-device page
 * when none is bound) and the entries to the bound device's settings, theme, plan and guidance.
 */
class DeviceFragment : BaseMvvmFragment<DeviceFraPage, DeviceListViewModel>() {

    /**
     * Empty until the first emission, so the pager first shows the single no-device page.
     */
    private var devices: List<BindLabelEntity> = emptyList()

    override fun getLayoutId(): Int = R.layout.device_fragment

    override fun getBindingVariable(): Int = 48

    override fun initView() {
        binding.vpDevices.adapter = DevicePagerAdapter(this)
        // Runs after the adapter is set, so layoutPoints is attached to a pager that already has
        // its adapter.
        binding.layoutPoints.setViewPager(binding.vpDevices)
        binding.ivSet.setOnClickListener { Router.build("/module_ble/DeviceInfo").navigation() }
        binding.llDeviceSet.setOnClickListener { Router.build("/module_ble/DeviceInfo").navigation() }
        binding.llDeviceSetK3.setOnClickListener { Router.build("/module_ble/DeviceInfo").navigation() }
        binding.llDeviceTheme.setOnClickListener { Router.build("/module_ble/Theme").navigation() }
        binding.llDeviceTheme2.setOnClickListener { Router.build("/module_ble/Theme").navigation() }
        binding.llDeviceScheme.setOnClickListener { Router.build("/module_plan/plan").navigation() }
        binding.llDeviceScheme2.setOnClickListener { Router.build("/module_plan/plan").navigation() }
        binding.llBrushTutorial.setOnClickListener {
            Router.build("/module_ble/brush_dead_guidance").navigation()
        }
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        viewModel.devices.observe(this) {
            // The pager is told only of a changed list: a second data-set change while the first
            // one's item animation runs would rebind a page that is still on screen.
            if (it == devices) return@observe
            devices = it
            binding.vpDevices.adapter!!.notifyDataSetChanged()
            // Attached again after each change, with the pager already holding the new list.
            binding.layoutPoints.setViewPager(binding.vpDevices)
        }
        observeEvent("refresh_device_info", Boolean::class.java).observe(this, DispatchObserver(13, this))
        observeEvent("RefreshChildId", Pair::class.java).observe(this, ObserverDispatcher(14, this))
        observeEvent("refresh_device_battery", Pair::class.java).observe(this, ChatObserverDispatcher(10, this))
        // Asks for the list once the observers are in place.
        viewModel.refresh()
    }

    /** Refreshes the page of the device with this MAC, if it is shown. */
    fun onDeviceChanged(address: String) {
        childFragmentManager.fragments.forEach {
            // Only pages already created and added are refreshed; a page without a bindLabel never
            // matches, as address is not null.
            if (it is DeviceItemFragment && it.bindLabel?.deviceMac == address && it.isAdded) {
                it.refreshDeviceInfo()
            }
        }
    }

    private inner class DevicePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Example: no devices gives 1 page, the NoDeviceItemFragment; three devices give 3.
         */
        override fun getItemCount(): Int = if (devices.isEmpty()) 1 else devices.size

        /**
         * Ids must agree with containsItem so the adapter can drop pages no longer in the list. -1
         * marks the placeholder, and two entities with the same hashCode share one id.
         */
        override fun getItemId(position: Int): Long =
            if (devices.isEmpty()) -1L else devices[position].hashCode().toLong()

        /**
         * Example: when the list goes from empty to one device, -1 is no longer contained, so the
         * placeholder page is removed and a page keyed by the device's hash is made.
         */
        override fun containsItem(itemId: Long): Boolean =
            if (devices.isEmpty()) itemId == -1L else devices.any { it.hashCode().toLong() == itemId }

        override fun createFragment(position: Int): Fragment {
            if (devices.isEmpty()) return NoDeviceItemFragment()
            val item = DeviceItemFragment()
            // Each page gets its entity under the key deviceInfo.
            item.arguments = Bundle().apply { putParcelable("deviceInfo", devices[position]) }
            return item
        }
    }
}
