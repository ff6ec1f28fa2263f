/*
 * Keeps the Wi-Fi connection screen's views in step with two Boolean variables and a
 * WifiConnectViewModel. Each setter, and each change to one of the three ObservableField values
 * read from the view model, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears that mask under the object's lock and recomputes only the views whose
 * inputs changed. The constructor maps the inflated hierarchy into an array, hands the typed views
 * to the superclass, clears their marker tags and calls invalidateAll, so the first pass sets
 * every bound view.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.page.device.ui.wifi.WifiConnectViewModel;
import com.norbetro.noopsychebrush.R;

public class DeviceAddNetFragmentBindingImpl extends DeviceAddNetFragmentBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, each mapped to its slot in the array mapBindings
     * builds. They fill slots 6 to 12; slots 0 to 5 hold the views that carry bindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_device_image, 6);
        sViewsWithIds.put(R.id.device_image, 7);
        sViewsWithIds.put(R.id.tv_wifi_connect_state, 8);
        sViewsWithIds.put(R.id.wifi_connect_progress_bar, 9);
        sViewsWithIds.put(R.id.image_wifi_connect_state, 10);
        sViewsWithIds.put(R.id.tv_fail_title, 11);
        sViewsWithIds.put(R.id.tv_connect_fail_msg, 12);
    }
    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView3;

    /**
     * Bit layout: 0x1, 0x2 and 0x4 are the view model's three observed fields, 0x8 is connectWifi,
     * 0x10 is bindConnectFail, 0x20 is the view model itself and 0x40 is a full refresh. The
     * all-ones start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceAddNetFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, one slot for each view index from 0 to 12 used in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceAddNetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observable fields this binding can watch, matching local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.torremex.library.widget.round.RoundButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            );
        // Clears the marker tags that mapBindings read to find each bound view.
        this.btnConnectAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlWifiConnect.setTag(null);
        this.tvBindConnectTip.setTag(null);
        this.tvWifiHelp.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask executeBindings tests (0x48,
                // 0x50, 0x61, 0x62, 0x64), so the next pass recomputes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, observed field change or invalidateAll until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (7 == variableId) {
            setConnectWifi((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setBindConnectFail((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.device.ui.wifi.WifiConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectWifi(java.lang.Boolean ConnectWifi) {
        this.mConnectWifi = ConnectWifi;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBindConnectFail(java.lang.Boolean BindConnectFail) {
        this.mBindConnectFail = BindConnectFail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(WifiConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the first argument of updateRegistration in executeBindings: 0 is the
        // field from getConnectingState, 1 is from getCurrentStep and 2 is from getScanningState.
        // Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindAgainVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnState((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSkipVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBindAgainVisible(ObservableField<java.lang.Boolean> ViewModelBindAgainVisible, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnState(ObservableField<java.lang.Integer> ViewModelBtnState, int fieldId) {
        // Any fieldId other than 0 returns false, so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipVisible(ObservableField<java.lang.Boolean> ViewModelSkipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setter that runs while the
            // views are updating sets a fresh bit and gets its own pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one set of values
        // even if a setter replaces them meanwhile.
        java.lang.Boolean connectWifi = mConnectWifi;
        java.lang.Boolean bindConnectFail = mBindConnectFail;
        WifiConnectViewModel viewModel = mViewModel;
        int connectWifiViewVISIBLEViewGONE = 0;
        int bindConnectFailViewGONEViewVISIBLE = 0;
        int bindConnectFailViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBtnStateText = null;
        int viewModelSkipVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelBindAgainVisibleViewVISIBLEViewGONE = 0;

        // 0x48 is the connectWifi bit or a full refresh. safeUnbox turns null into false, so a
        // null connectWifi makes rlWifiConnect GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            // read safeUnbox(connectWifi)
            boolean connectWifiUnboxed = ViewDataBinding.safeUnbox(connectWifi);
            if ((dirtyFlags & 0x48L) != 0) {
                if (connectWifiUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read connectWifi ? View.VISIBLE : View.GONE
            connectWifiViewVISIBLEViewGONE = ((connectWifiUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When bindConnectFail is true, mboundView3 becomes VISIBLE and tvBindConnectTip becomes
        // GONE. False or null gives the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0x50L) != 0) {
            // read safeUnbox(bindConnectFail)
            boolean bindConnectFailUnboxed = ViewDataBinding.safeUnbox(bindConnectFail);
            if ((dirtyFlags & 0x50L) != 0) {
                if (bindConnectFailUnboxed) {
                        dirtyFlags |= 0x4100L;
                }
                else {
                        dirtyFlags |= 0x2080L;
                }
            }
            // read bindConnectFail ? View.GONE : View.VISIBLE
            bindConnectFailViewGONEViewVISIBLE = ((bindConnectFailUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read bindConnectFail ? View.VISIBLE : View.GONE
            bindConnectFailViewVISIBLEViewGONE = ((bindConnectFailUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x67 is the union of the three view-model masks below, so this block is skipped when
        // only the two Boolean variables changed.
        if ((dirtyFlags & 0x67L) != 0) {

            // 0x61 means field 0 changed, the view model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.bindAgainVisible
                    ObservableField<java.lang.Boolean> viewModelBindAgainVisible = null;
                    if ((viewModel) != (null)) {
                        viewModelBindAgainVisible = viewModel.getConnectingState();
                    }
                    // Moves the slot-0 listener onto the current field, so a new view model's
                    // field is watched and the old one is dropped. Passing null leaves the slot
                    // unwatched.
                    updateRegistration(0, viewModelBindAgainVisible);

                    // read safeUnbox(viewModel.bindAgainVisible.get())
                    boolean viewModelBindAgainVisibleUnboxed = ViewDataBinding.safeUnbox(((viewModelBindAgainVisible) != (null)) ? (viewModelBindAgainVisible.get()) : (null));
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModelBindAgainVisibleUnboxed) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read viewModel.bindAgainVisible.get() ? View.VISIBLE : View.GONE
                    viewModelBindAgainVisibleViewVISIBLEViewGONE = ((viewModelBindAgainVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: if getCurrentStep holds 2, the third entry of device_bind_btn becomes the
            // button text. Null unboxes to 0, which selects the first entry. An index outside the
            // array gives null text.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.btnState
                    ObservableField<java.lang.Integer> viewModelBtnState = null;
                    if ((viewModel) != (null)) {
                        viewModelBtnState = viewModel.getCurrentStep();
                    }
                    updateRegistration(1, viewModelBtnState);

                    // read safeUnbox(viewModel.btnState.get())
                    int viewModelBtnStateUnboxed = ViewDataBinding.safeUnbox(((viewModelBtnState) != (null)) ? (viewModelBtnState.get()) : (null));
                    // read device_bind_btn[viewModel.btnState.get()]
                    viewModelBtnStateText = ViewDataBinding.getFromArray(btnConnectAgain.getResources().getStringArray(R.array.device_bind_btn), viewModelBtnStateUnboxed);
            }
            // A false or null value gives INVISIBLE, so tvWifiHelp keeps its space in the layout,
            // unlike the GONE used for the other views.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.skipVisible
                    ObservableField<java.lang.Boolean> viewModelSkipVisible = null;
                    if ((viewModel) != (null)) {
                        viewModelSkipVisible = viewModel.getScanningState();
                    }
                    updateRegistration(2, viewModelSkipVisible);

                    // read safeUnbox(viewModel.skipVisible.get())
                    boolean viewModelSkipVisibleUnboxed = ViewDataBinding.safeUnbox(((viewModelSkipVisible) != (null)) ? (viewModelSkipVisible.get()) : (null));
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModelSkipVisibleUnboxed) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read viewModel.skipVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelSkipVisibleViewVISIBLEViewINVISIBLE = ((viewModelSkipVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // Each view is written only when its mask matches. Example: a lone setConnectWifi leaves
        // mask 0x8, so only rlWifiConnect is touched.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.btnConnectAgain, viewModelBtnStateText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.btnConnectAgain.setVisibility(viewModelBindAgainVisibleViewVISIBLEViewGONE);
        }
        // Both views depend only on bindConnectFail and are always updated together.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView3.setVisibility(bindConnectFailViewVISIBLEViewGONE);
            this.tvBindConnectTip.setVisibility(bindConnectFailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.rlWifiConnect.setVisibility(connectWifiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvWifiHelp.setVisibility(viewModelSkipVisibleViewVISIBLEViewINVISIBLE);
        }
    }
}
