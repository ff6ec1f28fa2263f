/*
 * Binds the device list page's views to a DeviceListViewModel: the plan name text, a head text
 * built from the use-day count, and two images that switch on the isBrush flag. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates just the views whose inputs
 * changed. Clicks on the FAQ layout come back through ClickCallback with source id 1 into
 * _internalCallbackOnClick. The three observable fields use local slots 0 to 2, which must match
 * the onFieldChange switch and the updateRegistration calls.
 */
package com.torremex.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.device.BR;
import com.norbetro.noopsychebrush.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import prefs.PreferenceHelper;

public class DeviceListPageImpl extends DeviceListPage implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array. Slots 0
     * to 5 hold the root and the tagged views, so these run from 6 to 14, giving the 15 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_unBind, 6);
        sViewsWithIds.put(R.id.vp_devices, 7);
        sViewsWithIds.put(R.id.layout_points, 8);
        sViewsWithIds.put(R.id.layout_plan_brush_head, 9);
        sViewsWithIds.put(R.id.layout_plan, 10);
        sViewsWithIds.put(R.id.iv_jiantou_scheme, 11);
        sViewsWithIds.put(R.id.layout_home_head, 12);
        sViewsWithIds.put(R.id.iv_jiantou_head, 13);
        sViewsWithIds.put(R.id.layout_add_device, 14);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created once in the constructor and attached to layoutFaq only on a full bind.
     */
    @Nullable
    private final View.OnClickListener layoutFaqClickListener;
    /**
     * Bits for pending changes: 0x1 planName, 0x2 isBrush, 0x4 useDays, 0x8 the view model itself,
     * 0x10 everything. executeBindings adds the derived bits 0x20 to 0x400 only to its local copy.
     * Guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public DeviceListPageImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DeviceListPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, one per onFieldChange
        // case.
        super(bindingComponent, root, 3,
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[11],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[12],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.RelativeLayout) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (androidx.viewpager.widget.ViewPager) bindings[7]);
        // Marks everything dirty during construction; invalidateAll below then replaces it with
        // the single 0x10 full-bind bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.ivImageHead.setTag(null);
        this.ivImageScheme.setTag(null);
        this.layoutFaq.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHomeHeadData.setTag(null);
        this.tvHomeSchemeData.setTag(null);
        setRootTag(root);
        // listeners
        this.layoutFaqClickListener = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (32 == variableId) {
            setViewModel((viewmodel.DeviceListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.DeviceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // Notifies observers of this binding under id 32, then schedules the rebind that reads the
        // new model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 planName, 1
        // isBrush, 2 useDays. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlanName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsBrush((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelUseDays((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPlanName(androidx.databinding.ObservableField<String> ViewModelPlanName, int fieldId) {
        // Only a whole-field change (BR._all) counts. Any other field id returns false and sets no
        // bit, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBrush(androidx.databinding.ObservableField<Boolean> ViewModelIsBrush, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUseDays(androidx.databinding.ObservableField<Integer> ViewModelUseDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and so needs another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        viewmodel.DeviceListViewModel ViewModel = mViewModel;
        java.lang.String viewModelPlanNameGet = null;
        boolean viewModelIsBrushGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUseDays = null;
        java.lang.Integer viewModelUseDaysGet = null;
        int iconHomeScheme = 0;
        int iconHomeHeadWash = 0;
        int iconHomeWashScheme = 0;
        int iconHomeHead = 0;
        int headImageRes = 0;
        int schemeImageRes = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlanName = null;
        java.lang.String deviceListHeadTitle = null;
        java.lang.String deviceListHeadW1Title = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBrush = null;

        // 0x1f covers all five input bits, and the derived bits are only set inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is all, model or planName, the only inputs of the plan-name text.
            if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.planName
                    viewModelPlanName = ViewModel.planName;
                }
                // Moves slot 0's listener to the current field, or drops it when the model or
                // field is null, so later planName changes reach onFieldChange.
                updateRegistration(0, viewModelPlanName);
                viewModelPlanNameGet = viewModelPlanName != null ? viewModelPlanName.get() : null;
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isBrush
                    viewModelIsBrush = ViewModel.isBrush;
                }
                updateRegistration(1, viewModelIsBrush);
                // A null field or value unboxes to false, so a missing model shows the non-brush
                // images and the w1 title.
                viewModelIsBrushGet = ViewDataBinding.safeUnbox(viewModelIsBrush != null ? viewModelIsBrush.get() : null);
                // 0x1a (all, model or isBrush) picks the image bits: 0x40 and 0x400 for brush,
                // 0x20 and 0x200 otherwise.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsBrushGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // The title bits also follow a useDays change, because the chosen string embeds
                // the count: 0x100 for brush, 0x80 otherwise.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelIsBrushGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            iconHomeScheme = R.mipmap.icon_home_scheme;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            iconHomeHeadWash = R.mipmap.icon_home_head_wash;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            iconHomeWashScheme = R.mipmap.icon_home_wash_scheme;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            iconHomeHead = R.mipmap.icon_home_head;
        }
        // 0x180 is set only when one of the title bits was set, so useDays is read and
        // re-registered in slot 2 only when the head text must change.
        if ((dirtyFlags & 0x180L) != 0) {

            if (ViewModel != null) {
                // read ViewModel.useDays
                viewModelUseDays = ViewModel.useDays;
            }
            updateRegistration(2, viewModelUseDays);
            viewModelUseDaysGet = viewModelUseDays != null ? viewModelUseDays.get() : null;
            if ((dirtyFlags & 0x100L) != 0) {
                // Example: with only useDays dirty (0x4) and isBrush true, the 0x1e block adds
                // 0x100. The images are skipped, and only this string is built and then shown at
                // the setText below.
                deviceListHeadTitle = tvHomeHeadData.getResources().getString(R.string.device_list_head_title, viewModelUseDaysGet);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                deviceListHeadW1Title = tvHomeHeadData.getResources().getString(R.string.device_list_head_w1_title, viewModelUseDaysGet);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModelIsBrushGet) {
                schemeImageRes = iconHomeScheme;
            } else {
                schemeImageRes = iconHomeWashScheme;
            }
            if (viewModelIsBrushGet) {
                headImageRes = iconHomeHead;
            } else {
                headImageRes = iconHomeHeadWash;
            }
        }
        // For brush, the brush title goes into the single variable that is written to the view;
        // otherwise the w1 title built above stays.
        if ((dirtyFlags & 0x1eL) != 0) {

            if (viewModelIsBrushGet) {
                deviceListHeadW1Title = deviceListHeadTitle;
            }
        } else {
            deviceListHeadW1Title = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both images change together whenever the brush flag, the model or everything is
            // dirty.
            this.ivImageHead.setImageResource(headImageRes);
            this.ivImageScheme.setImageResource(schemeImageRes);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full bind, so the listener is set once and not on each field change.
            this.layoutFaq.setOnClickListener(this.layoutFaqClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            TextViewBindingAdapter.setText(this.tvHomeHeadData, deviceListHeadW1Title);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvHomeSchemeData, viewModelPlanNameGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.torremex.library.base.mvvm.BaseViewModel ViewModel = mViewModel;


        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // A click while no view model is set does nothing.
        if (ViewModelJavaLangObjectNull) {


            com.google.gson.internal.c_2.u(PreferenceHelper.getInstance().preferences.getString("AboutHelper", ""));
        }
    }
}
