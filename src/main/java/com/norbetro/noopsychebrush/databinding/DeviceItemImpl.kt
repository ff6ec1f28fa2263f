/*
 * Binds one device list row to six values, namely unbound state, device entity, used days,
 * protocol, connection state and battery level, and draws them onto the row's views. Each setter
 * stores its value, sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings
 * later takes and clears those bits, works out extra bits for each derived value, and only touches
 * views whose inputs changed. The constructor must map the views and then call invalidateAll, so
 * the first pass treats every input as changed.
 */
package com.norbetro.noopsychebrush.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.resource.R.mipmap
import com.torremex.library.widget.round.RoundImageView
import com.torremex.library.widget.round.RoundLinearLayout
import com.torremex.library.widget.round.RoundTextView
import com.norbetro.noopsychebrush.R.id

import device.DeviceProtocol
import androidx.databinding.adapters.TextViewBindingAdapter
import common.AppContext
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy

class DeviceItemImpl : DeviceItem {
    @Suppress("UNCHECKED_CAST")
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds))

    /**
     * Array slots 0 to 16 are views found through their binding tags; slots 17 to 20 come from
     * sViewsWithIds. Each tag is cleared once its view is captured, and setRootTag ties this
     * object to the root view so the layout can be found again from it.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : super(bindingComponent, view, 0, os[18] as ImageView, os[3] as RoundImageView, os[4] as RoundImageView, os[2] as ImageView, os[19] as RelativeLayout, os[17] as RoundLinearLayout, os[10] as RelativeLayout, os[12] as ProgressBar, os[13] as TextView, os[14] as TextView, os[6] as TextView, os[16] as RoundTextView, os[5] as RoundTextView, os[20] as RoundImageView, os[8] as TextView, os[9] as TextView, os[15] as RoundTextView) {
        ivBluetooth.tag = null
        ivBluetoothWifi.tag = null
        ivBrush.tag = null
        llBattery.tag = null
        mboundView0 = os[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = os[1] as TextView
        mboundView1.tag = null
        mboundView11 = os[11] as ImageView
        mboundView11.tag = null
        mboundView7 = os[7] as RoundImageView
        mboundView7.tag = null
        progressBattery.tag = null
        tvBattery.tag = null
        tvBatteryText.tag = null
        tvDeviceUnbound.tag = null
        tvReplaceDevice.tag = null
        tvToConnect.tag = null
        tvUsedDays.tag = null
        tvUsedText.tag = null
        tvUserTag.tag = null
        setRootTag(view)
        // Sets every input bit at once so the first executeBindings fills every bound view.
        this.invalidateAll()
    }

    /**
     * Bit 64 is not set by any setter, and each derived check in executeBindings includes it. A
     * full invalidation therefore recomputes every view without OR-ing the five input bits.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        this.requestRebind()
    }

    /**
     * True while any setter or invalidateAll has marked a change that executeBindings has not yet
     * taken.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes a value by its variable id to the matching setter. It returns false for any other id,
     * so a caller can tell the variable is not part of this layout. A wrong value type throws
     * ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            29 -> setIsUnbound(value as Boolean?)
            11 -> setDevice(value as BindLabelEntity?)
            46 -> setUsedDays(value as Int?)
            14 -> setFunctionType(value as DeviceProtocol?)
            19 -> setIsConnected(value as Boolean?)
            2 -> setBatteryValue(value as Int?)
            else -> return false
        }
        return true
    }

    /**
     * Input bits are 1 for isUnbound, 2 for device, 8 for functionType, 16 for isConnected and 32
     * for batteryValue. executeBindings tests masks built from these plus 64.
     */
    override fun setIsUnbound(isUnbound: Boolean?) {
        this.mIsUnbound = isUnbound
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun setDevice(device: BindLabelEntity?) {
        this.mDevice = device
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun setUsedDays(usedDays: Int?) {
        this.mUsedDays = usedDays
    }

    override fun setFunctionType(functionType: DeviceProtocol?) {
        this.mFunctionType = functionType
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setIsConnected(isConnected: Boolean?) {
        this.mIsConnected = isConnected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setBatteryValue(batteryValue: Int?) {
        this.mBatteryValue = batteryValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }


    /**
     * No observable fields are watched here, so a field change never forces a rebind.
     */
    override fun onFieldChange(localFieldId: Int, target: Any?, changeType: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock. A setter that runs during the rest of
        // this pass then marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val isUnbound = mIsUnbound
        val device = mDevice
        val functionType = mFunctionType
        val isConnected = mIsConnected
        val batteryValue = mBatteryValue
        var unbound: Boolean
        val unboundVisibility: Int
        // Mask 0x61 covers isUnbound, batteryValue and full invalidation. For example, after
        // invalidateAll with isUnbound false, unbound is false, so the bound-icon bits are added
        // and tvDeviceUnbound gets 8 (GONE).
        if (dirtyFlags and 0x61L != 0L) {
            unbound = ViewDataBinding.safeUnbox(isUnbound)
            if (dirtyFlags and 0x41L != 0L) {
                if (unbound) {
                    dirtyFlags = dirtyFlags or 0x10410400L
                } else {
                    dirtyFlags = dirtyFlags or 0x8208200L
                }
            }
            if (dirtyFlags and 0x61L != 0L) {
                if (unbound) {
                    dirtyFlags = dirtyFlags or 0x4000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000000L
                }
            }
            if (dirtyFlags and 0x41L != 0L) {
                unboundVisibility = if (unbound) 0 else 8
            } else {
                unboundVisibility = 0
            }
        } else {
            unbound = false
            unboundVisibility = 0
        }
        val defaultDrawable: Drawable?
        val groupName: String?
        if (dirtyFlags and 0x42L != 0L) {
            val defaultIcon = mipmap.ic_device_brush_def
            groupName = device?.groupName
            defaultDrawable = ContextCompat.getDrawable(root.context, defaultIcon)
        } else {
            groupName = null
            defaultDrawable = null
        }
        val wifiFlags = dirtyFlags and 0x48L
        val wifiVisibility: Int
        // A null functionType counts as not Wi-Fi. ivBluetoothWifi is VISIBLE (0) only for a Wi-Fi
        // device and GONE (8) otherwise.
        if (wifiFlags != 0L) {
            val isWifi: Boolean
            if (functionType != null) {
                isWifi = functionType.isWifiDevice()
            } else {
                isWifi = false
            }
            if (wifiFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isWifi) 1048576L else 524288L
            }
            wifiVisibility = if (isWifi) 0 else 8
        } else {
            wifiVisibility = 0
        }
        val connected: Boolean
        // safeUnbox turns a null isConnected into false. The bits added below pick the connected
        // or disconnected branch for the to-connect label, the Wi-Fi check and the Bluetooth icon.
        if (dirtyFlags and 0x59L != 0L) {
            connected = ViewDataBinding.safeUnbox(isConnected)
            if (dirtyFlags and 0x51L != 0L) {
                if (connected) {
                    dirtyFlags = dirtyFlags or 0x1000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L
                }
            }
            if (dirtyFlags and 0x59L != 0L) {
                if (connected) {
                    dirtyFlags = dirtyFlags or 0x40000L
                } else {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
            }
            if (dirtyFlags and 0x50L != 0L) {
                if (connected) {
                    dirtyFlags = dirtyFlags or 0x1000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800000L
                }
            }
        } else {
            connected = false
        }
        // Bit 0x800 marks "not connected". When only isConnected or functionType changed, the
        // first block left unbound at false. isUnbound is read again here, so the connect label
        // check below uses its real value.
        if (dirtyFlags and 0x800L != 0L) {
            unbound = ViewDataBinding.safeUnbox(isUnbound)
            if (dirtyFlags and 0x41L != 0L) {
                if (unbound) {
                    dirtyFlags = dirtyFlags or 0x10410400L
                } else {
                    dirtyFlags = dirtyFlags or 0x8208200L
                }
            }
            if (dirtyFlags and 0x61L != 0L) {
                if (unbound) {
                    dirtyFlags = dirtyFlags or 0x4000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000000L
                }
            }
        }
        val disconnectedIcon = if (dirtyFlags and 0x800000L != 0L) mipmap.device_disconnect_bluetooth else 0
        var wifiDevice: Boolean
        if (dirtyFlags and 0x20000L != 0L && functionType != null) {
            wifiDevice = functionType.isWifiDevice()
        } else {
            wifiDevice = false
        }
        val connectedIcon = if (dirtyFlags and 0x1000000L != 0L) mipmap.device_connect_bluetooth else 0
        val connectFlags = dirtyFlags and 0x51L
        var showBattery = true
        val connectVisibility: Int
        // tvToConnect is hidden (8) when the device is connected or unbound, and shown (0)
        // otherwise. For example, connected false with unbound true gives 8.
        if (connectFlags != 0L) {
            val connectedOrUnbound: Boolean
            if (connected) {
                connectedOrUnbound = true
            } else {
                connectedOrUnbound = unbound
            }
            if (connectFlags != 0L) {
                dirtyFlags = dirtyFlags or if (connectedOrUnbound) 256L else 128L
            }
            connectVisibility = if (connectedOrUnbound) 8 else 0
        } else {
            connectVisibility = 0
        }
        val batteryStateFlags = dirtyFlags and 0x59L
        // After this block wifiDevice means "connected or a Wi-Fi protocol". Bit 0x2000 is set
        // only when both are false, and only then does the battery visibility depend on unbound.
        if (batteryStateFlags != 0L) {
            if (connected) {
                wifiDevice = true
            }
            if (batteryStateFlags != 0L) {
                if (wifiDevice) {
                    dirtyFlags = dirtyFlags or 0x4000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
            }
        } else {
            wifiDevice = false
        }
        // The Bluetooth icon follows isConnected alone. The two icon ids above are nonzero only
        // when their branch bit was set.
        val bluetoothIcon = if (dirtyFlags and 0x50L != 0L) (if (connected) connectedIcon else disconnectedIcon) else 0
        // isUnbound is read again for the same reason as above, because showBattery needs it when
        // only isConnected or functionType changed.
        if (dirtyFlags and 0x2000L != 0L) {
            unbound = ViewDataBinding.safeUnbox(isUnbound)
            if (dirtyFlags and 0x41L != 0L) {
                if (unbound) {
                    dirtyFlags = dirtyFlags or 0x10410400L
                } else {
                    dirtyFlags = dirtyFlags or 0x8208200L
                }
            }
            if (dirtyFlags and 0x61L != 0L) {
                if (unbound) {
                    dirtyFlags = dirtyFlags or 0x4000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000000L
                }
            }
        }
        val batteryLayoutFlags = dirtyFlags and 0x59L
        val batteryVisibility: Int
        // The battery layout is VISIBLE (0) when connected, for a Wi-Fi protocol, or when unbound.
        // Otherwise it is INVISIBLE (4), so it keeps its space in the row.
        if (batteryLayoutFlags != 0L) {
            if (!wifiDevice) {
                showBattery = unbound
            }
            if (batteryLayoutFlags != 0L) {
                dirtyFlags = dirtyFlags or if (showBattery) 1073741824L else 536870912L
            }
            if (!showBattery) {
                batteryVisibility = 4
            } else {
                batteryVisibility = 0
            }
        } else {
            batteryVisibility = 0
        }
        // Each icon id is the resource only when its branch bit was set, and 0 otherwise. The
        // unbound or bound choice was made by the 0x10410400 and 0x8208200 bits above.
        var batteryIcon = if (dirtyFlags and 0x10000000L != 0L) mipmap.device_battery_unbond else 0
        var wifiIcon = if (dirtyFlags and 0x10000L != 0L) mipmap.device_connect_wifi_unbond else 0
        var brushHeadIcon = if (dirtyFlags and 0x200L != 0L) mipmap.device_brush_head_icon else 0
        val fullProgress = 100
        val remainingProgress: Int
        // Progress shown is 100 minus the battery value. For example, a battery value of 30 gives
        // 70, and a null value unboxes to 0 and gives 100.
        if (dirtyFlags and 0x2000000L != 0L) {
            remainingProgress = 100 - ViewDataBinding.safeUnbox(batteryValue)
        } else {
            remainingProgress = 0
        }
        val batteryBoundIcon = if (dirtyFlags and 0x8000000L != 0L) mipmap.device_battery else 0
        val wifiBoundIcon = if (dirtyFlags and 0x8000L != 0L) mipmap.device_connect_wifi else 0
        val brushHeadUnboundIcon = if (dirtyFlags and 0x400L != 0L) mipmap.device_brush_head_icon_unbond else 0
        val unboundFlags = dirtyFlags and 0x41L
        // With unbound true the unbond brush-head icon replaces the plain one, and the battery and
        // Wi-Fi icons keep their unbond ids. With unbound false the bound battery and Wi-Fi ids
        // are used and the plain brush-head icon stays.
        if (unboundFlags != 0L) {
            if (unbound) {
                brushHeadIcon = brushHeadUnboundIcon
            }
            if (!unbound) {
                wifiIcon = wifiBoundIcon
            }
            if (!unbound) {
                batteryIcon = batteryBoundIcon
            }
        } else {
            brushHeadIcon = 0
            batteryIcon = 0
            wifiIcon = 0
        }
        val progressFlags = 0x61L and dirtyFlags
        // An unbound device always shows a full bar (100) whatever its battery value.
        val batteryProgress = if (progressFlags != 0L) (if (!unbound) remainingProgress else fullProgress) else 0
        if (dirtyFlags and 0x50L != 0L) {
            AppContext.setImageResource(ivBluetooth, bluetoothIcon)
        }
        // The selected state is set from unbound on all the text views at once, so selector
        // resources can restyle the whole row for an unbound device.
        if (unboundFlags != 0L) {
            AppContext.setImageResource(ivBluetoothWifi, wifiIcon)
            AppContext.setImageResource(mboundView11, batteryIcon)
            AppContext.setImageResource(mboundView7, brushHeadIcon)
            tvBattery.isSelected = unbound
            tvBatteryText.isSelected = unbound
            tvDeviceUnbound.visibility = unboundVisibility
            tvReplaceDevice.isSelected = unbound
            tvUsedDays.isSelected = unbound
            tvUsedText.isSelected = unbound
            tvUserTag.isSelected = unbound
        }
        if (dirtyFlags and 0x48L != 0L) {
            ivBluetoothWifi.visibility = wifiVisibility
        }
        if (dirtyFlags and 0x42L != 0L) {
            val ivBrush = this.ivBrush
            // With no device the fallback drawable loaded above is shown. A device of kind 2 uses
            // the wash placeholder, and any other kind uses the brush placeholder.
            if (device == null) {
                ivBrush.setImageDrawable(defaultDrawable)
            } else {
                var deviceImgUrl = device.deviceImgUrl
                val placeholderIcon: Int
                if (device.deviceKind == 2) {
                    placeholderIcon = mipmap.ic_device_wash_def
                } else {
                    placeholderIcon = mipmap.ic_device_brush_def
                }
                // An empty image URL skips the image loader and shows the placeholder directly.
                if (deviceImgUrl.length == 0) {
                    ivBrush.setImageResource(placeholderIcon)
                } else {
                    // relative image paths are resolved against the configured base url
                    if (!deviceImgUrl.startsWith("http", false)) {
                        // baseUrl!! throws if the config has no base URL. The check at 391 is
                        // case-sensitive, so a path starting with "HTTP" is also prefixed.
                        val baseUrl = AppContext.getConfig().baseUrl
                        deviceImgUrl = baseUrl!! + deviceImgUrl
                    }
                    // Glide loads the image as a bitmap into ivBrush, shows the placeholder until
                    // it arrives and picks the disk caching mode itself.
                    Glide.with(ivBrush.context).asBitmap()
                        .load(deviceImgUrl).placeholder(placeholderIcon).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivBrush)
                }
            }
            TextViewBindingAdapter.setText(mboundView1, groupName)
        }
        if (dirtyFlags and 0x59L != 0L) {
            llBattery.visibility = batteryVisibility
        }
        if (progressFlags != 0L) {
            progressBattery.progress = batteryProgress
        }
        if (dirtyFlags and 0x51L != 0L) {
            tvToConnect.visibility = connectVisibility
        }
    }

    companion object {
        /**
         * The layout has no included layouts. sViewsWithIds sends four views that have IDs but no
         * bound expressions to slots 17 to 20 of the 21-slot array passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(id.layout_1, 17)
            sViewsWithIds.put(id.iv_add_device, 18)
            sViewsWithIds.put(id.iv_brush_head, 19)
            sViewsWithIds.put(id.tv_to_header, 20)
        }
    }

    /**
     * This starting value is overwritten by invalidateAll before the constructor returns.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView11: ImageView
    private val mboundView7: RoundImageView
}
