/*
 * Binds the connect-and-bind screen to three Boolean flags and a ConnectBindViewModel, turning
 * them into view visibilities, the retry button's label and the model of an included title bar.
 * Each setter and each observed-field callback sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose inputs changed. The view model's btnState and skipVisible fields are observed
 * through local field slots 0 and 1, which are re-registered on every pass that reads them, so
 * replacing the view model moves the listeners. The included title layout is a child binding that
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.torremex.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.norbetro.noopsychebrush.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import devicebind.ConnectBindViewModel;

public class ConnectBindPageImpl extends ConnectBindPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total number of slots in the bindings array. The include at the root view
        // (slot 0) places base_layout_status_title's binding in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            0
            , new String[] {"base_layout_status_title"}
            , new int[] {7}
            , new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Views that have only an id and no expressions get slots 8 to 17, after the
        // expression-bound slots 0 to 6 and the include at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_device_image, 8);
        sViewsWithIds.put(R.id.device_image, 9);
        sViewsWithIds.put(R.id.tv_bind_state, 10);
        sViewsWithIds.put(R.id.bind_progress_bar, 11);
        sViewsWithIds.put(R.id.image_bind_state, 12);
        sViewsWithIds.put(R.id.tv_wifi_connect_state, 13);
        sViewsWithIds.put(R.id.wifi_connect_progress_bar, 14);
        sViewsWithIds.put(R.id.image_wifi_connect_state, 15);
        sViewsWithIds.put(R.id.tv_fail_title, 16);
        sViewsWithIds.put(R.id.tv_connect_fail_msg, 17);
    }
    // views
    @NonNull
    private final BaseLayoutStatusTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ConnectBindPageImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 18-slot array indexed as in the static
        // tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConnectBindPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can listen to: btnState in slot 0 and
        // skipVisible in slot 1.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[11]
            , (Button) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (ProgressBar) bindings[14]
            );
        // Expression-bound views carry a layout tag that mapBindings uses to find them; each tag
        // is cleared once its view has been captured.
        this.btnConnectAgain.setTag(null);
        this.mboundView0 = (BaseLayoutStatusTitleBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlBindDevice.setTag(null);
        this.rlWifiConnect.setTag(null);
        this.tvBindConnectTip.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-dirty bit and every mask in executeBindings includes it, so
                // assigning rather than OR-ing loses nothing: the next pass recomputes every view.
                mDirtyFlags = 0x40L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setConnectWifi((Boolean) variable);
        }
        else if (2 == variableId) {
            setBindConnectFail((Boolean) variable);
        }
        else if (3 == variableId) {
            setBindingDevice((Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((ConnectBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectWifi(@Nullable Boolean ConnectWifi) {
        // Every setter follows the same order: store the value, set its bit (0x4 here; 0x8, 0x10
        // and 0x20 in the others), notify the property id, then request a rebind. The bit is set
        // before requestRebind so the scheduled pass sees it.
        this.mConnectWifi = ConnectWifi;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBindConnectFail(@Nullable Boolean bindConnectFail) {
        this.mBindConnectFail = bindConnectFail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBindingDevice(@Nullable Boolean bindingDevice) {
        this.mBindingDevice = bindingDevice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConnectBindViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnState((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSkipVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnState(ObservableField<Integer> ViewModelBtnState, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipVisible(ObservableField<Boolean> ViewModelSkipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter running at the same time lands in
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean connectWifi = mConnectWifi;
        Boolean bindConnectFail = mBindConnectFail;
        Boolean bindingDevice = mBindingDevice;
        ConnectBindViewModel viewModel = mViewModel;
        int rlWifiConnectVisibility = 0;
        int mboundView4Visibility = 0;
        int tvBindConnectTipVisibility = 0;
        int rlBindDeviceVisibility = 0;
        BaseTitleViewModel viewModelTitleViewModel = null;
        String btnConnectAgainText = null;
        int mboundView6Visibility = 0;

        // each dirty bit marks a changed variable or observed field; the higher bits record the chosen branches
        if ((dirtyFlags & 0x44L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null connectWifi hides
            // rlWifiConnect.
            boolean connectWifiValue = ViewDataBinding.safeUnbox(connectWifi);
            if ((dirtyFlags & 0x44L) != 0) {
                if (connectWifiValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            rlWifiConnectVisibility = connectWifiValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            boolean bindConnectFailValue = ViewDataBinding.safeUnbox(bindConnectFail);
            if ((dirtyFlags & 0x48L) != 0) {
                if (bindConnectFailValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // The two views are switched opposite ways. true shows mboundView4 and hides
            // tvBindConnectTip; false or null hides mboundView4 and shows the tip.
            tvBindConnectTipVisibility = bindConnectFailValue ? View.GONE : View.VISIBLE;
            mboundView4Visibility = bindConnectFailValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            boolean bindingDeviceValue = ViewDataBinding.safeUnbox(bindingDevice);
            if ((dirtyFlags & 0x50L) != 0) {
                if (bindingDeviceValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            rlBindDeviceVisibility = bindingDeviceValue ? View.VISIBLE : View.GONE;
        }
        // 0x63 covers the view model (0x20), its two observed fields (0x1, 0x2) and full
        // invalidation. Each inner block narrows the check to the bits that feed it.
        if ((dirtyFlags & 0x63L) != 0) {
                if (((dirtyFlags & 0x60L) != 0)) {
                        if (viewModel != null) {
                            // titleViewModel is a plain field and is not observed, so it is
                            // re-read only when the view model is replaced or everything is
                            // invalidated (mask 0x60).
                            viewModelTitleViewModel = viewModel.titleViewModel;
                        }
                }
                if (((dirtyFlags & 0x61L) != 0)) {
                    ObservableField<Integer> viewModelBtnState = null;
                        if (viewModel != null) {
                            viewModelBtnState = viewModel.btnState;
                        }
                    // Moves slot 0's listener to the current btnState and drops the one on a
                    // previous view model's field; a null field only unregisters.
                    updateRegistration(0, viewModelBtnState);

                    int viewModelBtnStateGetValue = ViewDataBinding.safeUnbox(viewModelBtnState != null ? viewModelBtnState.get() : null);
                    // btnState is used as an index into the device_bind_btn string array. A null
                    // field or value unboxes to 0 and picks the first entry. getFromArray returns
                    // null for an index outside the array, which leaves the button with no text.
                    // Example: btnState 1 gives the second string.
                    btnConnectAgainText = ViewDataBinding.getFromArray(btnConnectAgain.getResources().getStringArray(R.array.device_bind_btn), viewModelBtnStateGetValue);
                }
                if (((dirtyFlags & 0x62L) != 0)) {
                    ObservableField<Boolean> viewModelSkipVisible = null;
                    Boolean booleanGetViewModelSkipVisible = null;
                        if (viewModel != null) {
                            viewModelSkipVisible = viewModel.skipVisible;
                        }
                    updateRegistration(1, viewModelSkipVisible);

                    if (viewModelSkipVisible != null) {
                        booleanGetViewModelSkipVisible = viewModelSkipVisible.get();
                    }

                        // A null field or a null value unboxes to false, so mboundView6 is set to
                        // GONE.
                        boolean skipVisibleValue = ViewDataBinding.safeUnbox(booleanGetViewModelSkipVisible);

                        if ((dirtyFlags & 0x62L) != 0) {
                            if (skipVisibleValue) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        mboundView6Visibility = skipVisibleValue ? View.VISIBLE : View.GONE;
                }
        }
        // View writes come after all values are computed, and each uses the mask that computed its
        // value. A pass triggered only by 0x4 therefore touches nothing but rlWifiConnect.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.btnConnectAgain, btnConnectAgainText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // viewModelTitleViewModel is null when viewModel is null, which clears the title
            // binding's model.
            this.mboundView0.setViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.tvBindConnectTip.setVisibility(tvBindConnectTipVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.rlBindDevice.setVisibility(rlBindDeviceVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.rlWifiConnect.setVisibility(rlWifiConnectVisibility);
        }
        // Runs the included binding's own pending pass after it has been handed the new title
        // model.
        executeBindingsOn(mboundView0);
    }
}
