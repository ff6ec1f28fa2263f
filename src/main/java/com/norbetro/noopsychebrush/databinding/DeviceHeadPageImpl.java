/*
 * Binds a brush-head device page: it reads a view model's observable boolean and two observable
 * strings and shows them in text views, a button label, an image background and an included
 * toolbar binding. Changes come in through setViewModel or onFieldChange, which set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose masks match. The included toolbar gets the view model's selfRef
 * and is invalidated, checked and executed along with this binding.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class DeviceHeadPageImpl extends DeviceHeadPage  {

    /**
     * Sized 9 to match the slot count given to mapBindings. Layout index 0 (the root) includes the
     * red status title layout, whose binding goes into slot 7 and becomes toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title_red"},
            new int[] {7},
            new int[] {com.torremex.library.base.R$layout.base_layout_status_title_red});
        // ll_to_shopping has no binding expression and is located only by id. It lands in slot 8
        // and is passed to the super constructor as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_to_shopping, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Walks the root view tree once through mapBindings to fill a 9-slot array, then hands it to
     * the private constructor, which casts each slot.
     */
    public DeviceHeadPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceHeadPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding listens to: 0 toolbar, 1 the
        // boolean, 2 firstValue and 3 secondValue, matching the cases in onFieldChange. The slot
        // indexes must match the ones used in the static block.
        super(bindingComponent, root, 4
            , (com.torremex.library.widget.round.RoundButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each view held while mapBindings searched for it, so the views no longer
        // carry those markers.
        this.btnChange.setTag(null);
        this.imageBrush.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one so it is treated as part of this binding.
        setContainedBinding(this.toolbar);
        this.tvUsedDays.setTag(null);
        this.tvUsedTimes.setTag(null);
        this.usedDays.setTag(null);
        this.usedTimes.setTag(null);
        // Stores this binding on the root view, so a later bind lookup on that view finds this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is set, so the first pass computes every expression.
        invalidateAll();
    }

    /**
     * 0x20 is the full-refresh bit, and every mask tested in executeBindings includes it.
     * Assigning it, rather than OR-ing it in, is enough because it already selects every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which field-change callbacks can write from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts, because this binding runs the
        // toolbar's bindings at the end of executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the binding id of the viewModel variable
        if (48 == variableId) {
            // A variable of any other type fails this cast with ClassCastException. A null passes
            // through and clears the view model.
            setViewModel((com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // A false return tells the caller this binding has no variable with that id.
            return variableSet;
    }

    /**
     * Bit 0x10 is included in every update mask, so a new view model, including null, refreshes
     * every dependent view.
     */
    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that variable 48 changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so both bindings observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each case casts the object to the type registered in that slot. A true return lets the base
     * class schedule a rebind; an unknown slot returns false and is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsBrush((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUsedDaysValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUsedTimesValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBrush(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBrush, int fieldId) {
        // Bit 0x2 marks the boolean field as changed; it is part of the 0x32 mask that drives the
        // labels and the image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedDaysValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUsedDaysValue, int fieldId) {
        // Bit 0x4 belongs to the 0x34 mask, so a change refreshes only tvUsedDays.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedTimesValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUsedTimesValue, int fieldId) {
        // Bit 0x8 belongs to the 0x38 mask, so a change refreshes only tvUsedTimes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes the new values from the view model first and only then writes them to the views.
     * Each write is guarded by the same mask as the read that fed it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, so a branch that is skipped or a null view model
        // leaves those defaults in place.
        java.lang.String viewModelUsedTimesValueGet = null;
        android.graphics.drawable.Drawable imageBrushAndroidWidgetImageViewContextGetDrawableViewModelUsedDasyGetUsedDasyViewIdMipmapDeviceBrushHead = null;
        ActionViewModel viewModelSelfRef = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBrush = null;
        java.lang.String viewModelUsedDaysValueGet = null;
        java.lang.Boolean viewModelIsBrushBoxed = null;
        boolean viewModelIsBrushGet = false;
        com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsedTimesValue = null;
        java.lang.String usedTimesTextDeviceBrushHeaderUsedTimes = null;
        int viewModelUsedDasyGetUsedDasyViewIdMipmapDeviceBrushHead = 0;
        int viewModelUsedDasyGetUsedDasyViewIdMipmapDeviceBrushHeadWash = 0;
        java.lang.String btnChangeAndroidStringDeviceBrushHeaderBtnBtnChangeAndroidStringDeviceBrushHeaderW1BtntextDeviceBrushHeaderW1Btn = null;
        java.lang.String usedDaysTextDeviceBrushHeaderUsedDaystextDeviceBrushHeaderW1UsedDays = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsedDaysValue = null;

        // 0x3e is the OR of every view-model-related bit (0x2, 0x4, 0x8, 0x10, 0x20); a change
        // that only sets the toolbar bit 0x1 skips all of this.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBrush
                    viewModelIsBrush = viewModel.isLoading();
                }
                // Moves the slot 1 listener onto whatever observable is read now, so later changes
                // to it reach onFieldChange as case 1.
                updateRegistration(1, viewModelIsBrush);


                if (viewModelIsBrush != null) {
                    // read viewModel.isBrush.get()
                    viewModelIsBrushBoxed = viewModelIsBrush.get();
                }
                // safeUnbox turns null into false. With no view model or no field value, the w1
                // strings and the wash drawable are chosen.
                viewModelIsBrushGet = safeUnbox(viewModelIsBrushBoxed);
            // Records which side of the boolean was taken in extra local bits. For example, with
            // true, 0x200 is set and the head mipmap is loaded; with false, 0x100 is set and the
            // wash mipmap is used instead.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsBrushGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.isBrush.get() ? @string/device_brush_header_used_times : @string/device_brush_header_w1_used_times
                usedTimesTextDeviceBrushHeaderUsedTimes = ((viewModelIsBrushGet) ? (usedTimes.getResources().getString(R.string.device_brush_header_used_times)) : (usedTimes.getResources().getString(R.string.device_brush_header_w1_used_times)));
                // read viewModel.isBrush.get() ? @string/device_brush_header_btn : @string/device_brush_header_w1_btn
                btnChangeAndroidStringDeviceBrushHeaderBtnBtnChangeAndroidStringDeviceBrushHeaderW1BtntextDeviceBrushHeaderW1Btn = ((viewModelIsBrushGet) ? (btnChange.getResources().getString(R.string.device_brush_header_btn)) : (btnChange.getResources().getString(R.string.device_brush_header_w1_btn)));
                // read viewModel.isBrush.get() ? @string/device_brush_header_used_days : @string/device_brush_header_w1_used_days
                usedDaysTextDeviceBrushHeaderUsedDaystextDeviceBrushHeaderW1UsedDays = ((viewModelIsBrushGet) ? (usedDays.getResources().getString(R.string.device_brush_header_used_days)) : (usedDays.getResources().getString(R.string.device_brush_header_w1_used_days)));
            }
            // selfRef is re-read only when the view model itself changes or everything is
            // invalidated (0x30), since it is a plain field with no listener.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstValue
                    viewModelUsedDaysValue = viewModel.getFirstValue();
                }
                // Slot 2 follows firstValue, so its changes arrive as case 2 and set bit 0x4.
                updateRegistration(2, viewModelUsedDaysValue);


                if (viewModelUsedDaysValue != null) {
                    // read viewModel.firstValue.get()
                    viewModelUsedDaysValueGet = viewModelUsedDaysValue.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondValue
                    viewModelUsedTimesValue = viewModel.getSecondValue();
                }
                // Slot 3 follows secondValue, so its changes arrive as case 3 and set bit 0x8.
                updateRegistration(3, viewModelUsedTimesValue);


                if (viewModelUsedTimesValue != null) {
                    // read viewModel.secondValue.get()
                    viewModelUsedTimesValueGet = viewModelUsedTimesValue.get();
                }
            }
        }
        // Picks the resource id only when the boolean was true in this pass; otherwise the id
        // stays 0.
        if ((dirtyFlags & 0x200L) != 0) {
                viewModelUsedDasyGetUsedDasyViewIdMipmapDeviceBrushHead = com.torremex.library.resource.R.mipmap.device_brush_head;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                viewModelUsedDasyGetUsedDasyViewIdMipmapDeviceBrushHeadWash = com.torremex.library.resource.R.mipmap.device_brush_head_wash;
        }

        // Loads the drawable with the root view's context; only the id chosen by the branch bits
        // above is non-zero.
        if ((dirtyFlags & 0x32L) != 0) {
            if(viewModelIsBrushGet) {
                    imageBrushAndroidWidgetImageViewContextGetDrawableViewModelUsedDasyGetUsedDasyViewIdMipmapDeviceBrushHead = AppCompatResources.getDrawable(getRoot().getContext(), viewModelUsedDasyGetUsedDasyViewIdMipmapDeviceBrushHead);
            }
            else {
                    imageBrushAndroidWidgetImageViewContextGetDrawableViewModelUsedDasyGetUsedDasyViewIdMipmapDeviceBrushHead = AppCompatResources.getDrawable(getRoot().getContext(), viewModelUsedDasyGetUsedDasyViewIdMipmapDeviceBrushHeadWash);
            }
        }
        // The button label, the image background and both captions all depend only on the boolean,
        // so they are updated together.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.btnChange, btnChangeAndroidStringDeviceBrushHeaderBtnBtnChangeAndroidStringDeviceBrushHeaderW1BtntextDeviceBrushHeaderW1Btn);
            this.imageBrush.setBackground(imageBrushAndroidWidgetImageViewContextGetDrawableViewModelUsedDasyGetUsedDasyViewIdMipmapDeviceBrushHead);
            TextViewBindingAdapter.setText(this.usedDays, usedDaysTextDeviceBrushHeaderUsedDaystextDeviceBrushHeaderW1UsedDays);
            TextViewBindingAdapter.setText(this.usedTimes, usedTimesTextDeviceBrushHeaderUsedTimes);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar binding gets the view model's selfRef; a null view model passes null.
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvUsedDays, viewModelUsedDaysValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvUsedTimes, viewModelUsedTimesValueGet);
        }
        // Runs the toolbar's pending bindings after its new view model is set, so it draws with
        // the value from this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
