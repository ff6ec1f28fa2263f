/*
 * Binds a device page layout to a DeviceListViewModel, turning seven of its observable fields into
 * view visibilities, selected states and two title texts. setViewModel and the observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and
 * clears those bits and recomputes only the values whose bits are set. Bits 0x1 to 0x40 stand for
 * the observables registered as local fields 0 to 6, 0x80 for a new view model and 0x100 for a
 * full refresh, so a mask such as 0x1a0 means "refresh, new model, or noDeviceMac changed".
 * Several panels depend on two fields at once and also show when no device is bound.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torremex.library.widget.indicator.IndicatorView;
import com.torremex.library.widget.round.CircleImageView;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.page.device.ui.DeviceListViewModel;
import com.norbetro.noopsychebrush.R;

/**
 * Views with an id are reached through fields of DeviceFraPage such as ivPoint; views without one
 * are held in the private mboundView fields below.
 */
public class DeviceFraPageImpl extends DeviceFraPage  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; mapBindings fills the other slots from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the binding reads as pending before the constructor's
     * invalidateAll narrows it to 0x100; every read and write of it happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The number in each mboundView name is the view's slot in the bindings array; slot 0 is the
     * root LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot numbers in the 27-entry bindings array that the public constructor
        // builds.
        sViewsWithIds.put(R.id.vp_devices, 22);
        sViewsWithIds.put(R.id.layout_points, 23);
        sViewsWithIds.put(R.id.ll_device_set, 24);
        sViewsWithIds.put(R.id.ll_device_set_k3, 25);
        sViewsWithIds.put(R.id.layout_ai_root, 26);
    }

    /**
     * mapBindings walks the root view once and returns the 27 views indexed by slot.
     */
    public DeviceFraPageImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds)
        );
    }

    /**
     * The 7 passed to super is the number of observables registered in executeBindings
     * (registrations 0 to 6). Each cast must match the view type in the layout, or a
     * ClassCastException is thrown here.
     */
    private DeviceFraPageImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                7,
                (CircleImageView) bindings[16],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (RoundLinearLayout) bindings[1],
                (LinearLayout) bindings[18],
                (FrameLayout) bindings[26],
                (IndicatorView) bindings[23],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[10],
                (RoundRelativeLayout) bindings[20],
                (RelativeLayout) bindings[24],
                (RoundRelativeLayout) bindings[25],
                (LinearLayout) bindings[2],
                (RoundRelativeLayout) bindings[19],
                (ViewPager2) bindings[22]
        );
        // Each view's binding tag is cleared once the view has been captured.
        ivPoint.setTag(null);
        ivSet.setTag(null);
        ivSetUnbound.setTag(null);
        layout1.setTag(null);
        layout2.setTag(null);
        llBrushTutorial.setTag(null);
        llDeviceScheme.setTag(null);
        llDeviceScheme2.setTag(null);
        llDeviceTheme.setTag(null);
        llDeviceTheme2.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView11 = (ImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (ImageView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView17 = (TextView) bindings[17];
        mboundView17.setTag(null);
        mboundView21 = (TextView) bindings[21];
        mboundView21.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView7 = (ImageView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ImageView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Called last so the first executeBindings pass runs only after every view field is
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 alone; every mask tested by a view setter in
     * executeBindings includes 0x100, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 48 is the id of the viewModel variable; any other id returns false and changes nothing. A
     * value of another type for id 48 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (48 == variableId) {
                setViewModel((DeviceListViewModel) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the flag is set, so the rebind reads the new model. A null model
     * is allowed: every observable then reads as null, so every flag becomes false and every count
     * 0.
     */
    @Override
    public void setViewModel(@Nullable DeviceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings, so case N must
     * match registration N: 0 hasOtaUpdate, 1 hasScienceRecommend, 2 itemCount, 3 themeEnabled, 4
     * scheduleEnabled, 5 noDeviceMac, 6 noneScheme. Unknown ids return false, so no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasOtaUpdate((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasBrushTutorial((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceFeatureNum((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHasTheme((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPrivateScheme((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUnbound((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNoneScheme((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField sends when its value is
     * set; setting the bit and returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelHasOtaUpdate(androidx.databinding.ObservableField<Boolean> ViewModelHasOtaUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 1, viewModel.hasScienceRecommend, and marks bit 0x2.
     */
    private boolean onChangeViewModelHasBrushTutorial(androidx.databinding.ObservableField<Boolean> ViewModelHasBrushTutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 2, viewModel.itemCount, and marks bit 0x4.
     */
    private boolean onChangeViewModelDeviceFeatureNum(androidx.databinding.ObservableField<Integer> ViewModelDeviceFeatureNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 3, viewModel.themeEnabled, and marks bit 0x8.
     */
    private boolean onChangeViewModelHasTheme(androidx.databinding.ObservableField<Boolean> ViewModelHasTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 4, viewModel.scheduleEnabled, and marks bit 0x10.
     */
    private boolean onChangeViewModelIsPrivateScheme(androidx.databinding.ObservableField<Boolean> ViewModelIsPrivateScheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 5, viewModel.noDeviceMac, and marks bit 0x20.
     */
    private boolean onChangeViewModelIsUnbound(androidx.databinding.ObservableField<Boolean> ViewModelNoDeviceMac, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 6, viewModel.noneScheme, and marks bit 0x40.
     */
    private boolean onChangeViewModelNoneScheme(androidx.databinding.ObservableField<Boolean> ViewModelShowSchemeEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each needed observable and registers it so that later changes reach onFieldChange. It
     * then writes results only to views whose masks intersect the snapshot of dirty bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change that arrives mid-pass sets fresh bits and
        // causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works against one model.
        DeviceListViewModel viewModel = mViewModel;
        Boolean noneSchemeValue = null;
        ObservableField<Boolean> viewModelNoDeviceMac = null;
        int hasOtaUpdateVisibility;
        boolean hasScienceRecommend;
        int itemCountTwoVisibility;
        int itemCountThreeVisibility;
        boolean themeEnabled;
        int themeEnabledVisibility;
        int noDeviceMacVisibility;
        boolean notNoneScheme;
        int noneSchemeVisibility;
        Boolean noDeviceMacValue;
        int setIconVisibility;
        String mboundView21Text;
        int boundIconVisibility;
        String mboundView13Text;
        boolean noDeviceMac;
        // 0x1ff covers all nine low bits; if none is set, every value takes the defaults in the
        // else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Example: hasOtaUpdate true gives ivPoint VISIBLE; a null model or a null value
                // unboxes to false and gives GONE.
                if ((dirtyFlags & 0x181L) != 0) {
                        ObservableField<Boolean> viewModelHasOtaUpdate = (viewModel != null) ? viewModel.hasOtaUpdate : null;
                        // Index 0 must match case 0 in onFieldChange.
                        updateRegistration(0, viewModelHasOtaUpdate);
                        // read safeUnbox(viewModel.hasOtaUpdate.get())
                        boolean hasOtaUpdate = ViewDataBinding.safeUnbox((viewModelHasOtaUpdate != null) ? viewModelHasOtaUpdate.get() : null);
                        // The higher bits set here go only into the local copy and record which
                        // branch was taken.
                        if((dirtyFlags & 0x181L) != 0) {
                                if(hasOtaUpdate) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                        }

                        // read safeUnbox(viewModel.hasOtaUpdate.get()) ? View.VISIBLE : View.GONE
                        hasOtaUpdateVisibility = hasOtaUpdate ? View.VISIBLE : View.GONE;
                }
                else {
                        // A placeholder; ivPoint is written only under the same 0x181 mask, so
                        // this 0 never reaches a view.
                        hasOtaUpdateVisibility = 0;
                }
                // The mask also holds 0x20 because the tutorial panel depends on noDeviceMac as
                // well.
                if ((dirtyFlags & 0x1a2L) != 0) {
                        ObservableField<Boolean> viewModelHasScienceRecommend = (viewModel != null) ? viewModel.hasScienceRecommend : null;
                        updateRegistration(1, viewModelHasScienceRecommend);
                        // read safeUnbox(viewModel.hasScienceRecommend.get())
                        hasScienceRecommend = ViewDataBinding.safeUnbox((viewModelHasScienceRecommend != null) ? viewModelHasScienceRecommend.get() : null);
                        if((dirtyFlags & 0x1a2L) != 0) {
                                if(hasScienceRecommend) {
                                        dirtyFlags |= 0x4000000L;
                                }
                                else {
                                        // Bit 0x2000000 is one of the bits in 0x2220000 that sends
                                        // control to the later noDeviceMac read.
                                        dirtyFlags |= 0x2000000L;
                                }
                        }
                }
                else {
                        hasScienceRecommend = false;
                }
                // Example: itemCount 3 shows layout1 and hides layout2, itemCount 2 does the
                // reverse, and any other value, including a null read as 0, hides both.
                if ((dirtyFlags & 0x184L) != 0) {
                        ObservableField<Integer> viewModelItemCount = (viewModel != null) ? viewModel.itemCount : null;
                        updateRegistration(2, viewModelItemCount);
                        // read safeUnbox(viewModel.itemCount.get())
                        int itemCount = ViewDataBinding.safeUnbox((viewModelItemCount != null) ? viewModelItemCount.get() : null);
                        boolean itemCountIsTwo = itemCount == 2;
                        boolean itemCountIsThree = itemCount == 3;
                        if((dirtyFlags & 0x184L) != 0) {
                                if(itemCountIsTwo) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                        }
                        if((dirtyFlags & 0x184L) != 0) {
                                if(itemCountIsThree) {
                                        dirtyFlags |= 0x1000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000L;
                                }
                        }

                        itemCountTwoVisibility = itemCountIsTwo ? View.VISIBLE : View.GONE;
                        itemCountThreeVisibility = itemCountIsThree ? View.VISIBLE : View.GONE;
                }
                else {
                        itemCountThreeVisibility = 0;
                        itemCountTwoVisibility = 0;
                }
                // 0x1a8 includes 0x20 for llDeviceTheme, which also depends on noDeviceMac; 0x188
                // covers llDeviceTheme2, which depends on themeEnabled alone.
                if ((dirtyFlags & 0x1a8L) != 0) {
                        ObservableField<Boolean> viewModelThemeEnabled = (viewModel != null) ? viewModel.themeEnabled : null;
                        updateRegistration(3, viewModelThemeEnabled);
                        // read safeUnbox(viewModel.themeEnabled.get())
                        themeEnabled = ViewDataBinding.safeUnbox((viewModelThemeEnabled != null) ? viewModelThemeEnabled.get() : null);
                        if((dirtyFlags & 0x188L) != 0) {
                                if(themeEnabled) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                        if((dirtyFlags & 0x1a8L) != 0) {
                                if(themeEnabled) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        // Bit 0x20000, set when the theme is disabled, is part of
                                        // the 0x2220000 test below.
                                        dirtyFlags |= 0x20000L;
                                }
                        }

                        // read safeUnbox(viewModel.themeEnabled.get()) ? View.VISIBLE : View.GONE
                        if ((dirtyFlags & 0x188L) != 0 && !themeEnabled) {
                                // llDeviceTheme2 is written only under 0x188, so the VISIBLE of
                                // the else branch is applied only when themeEnabled is true.
                                themeEnabledVisibility = View.GONE;
                        }
                        else {
                                themeEnabledVisibility = View.VISIBLE;
                        }
                }
                else {
                        themeEnabled = false;
                        themeEnabledVisibility = 0;
                }
                // scheduleEnabled chooses the title for both text views: true gives
                // private_plan_title, false gives device_current_scheme_title. Each string is
                // loaded through that view's own resources.
                if ((dirtyFlags & 0x190L) != 0) {
                        ObservableField<Boolean> viewModelScheduleEnabled = (viewModel != null) ? viewModel.scheduleEnabled : null;
                        updateRegistration(4, viewModelScheduleEnabled);
                        // read safeUnbox(viewModel.scheduleEnabled.get())
                        boolean scheduleEnabled = ViewDataBinding.safeUnbox((viewModelScheduleEnabled != null) ? viewModelScheduleEnabled.get() : null);
                        if((dirtyFlags & 0x190L) != 0) {
                                if(scheduleEnabled) {
                                        dirtyFlags |= 0x10004000L;
                                }
                                else {
                                        dirtyFlags |= 0x8002000L;
                                }
                        }

                        // read safeUnbox(viewModel.scheduleEnabled.get()) ? @string/private_plan_title : @string/device_current_scheme_title
                        mboundView13Text = mboundView13.getResources().getString(scheduleEnabled
                            ? com.torremex.library.resource.R.string.private_plan_title
                            : com.torremex.library.resource.R.string.device_current_scheme_title);
                        mboundView21Text = mboundView21.getResources().getString(scheduleEnabled
                            ? com.torremex.library.resource.R.string.private_plan_title
                            : com.torremex.library.resource.R.string.device_current_scheme_title);
                }
                else {
                        // Null texts are placeholders; the texts are applied only under 0x190.
                        mboundView21Text = null;
                        mboundView13Text = null;
                }
                // One noDeviceMac read drives three visibilities and the selected state. Example:
                // noDeviceMac true makes ivSetUnbound VISIBLE and ivSet GONE, and the text views
                // selected.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        // Kept in outer variables so the later noDeviceMac block can reuse this
                        // observable and its raw value.
                        viewModelNoDeviceMac = (viewModel != null) ? viewModel.noDeviceMac : null;
                        updateRegistration(5, viewModelNoDeviceMac);
                        // read viewModel.noDeviceMac.get()
                        noDeviceMacValue = (viewModelNoDeviceMac != null) ? viewModelNoDeviceMac.get() : null;
                        noDeviceMac = ViewDataBinding.safeUnbox(noDeviceMacValue);
                        if((dirtyFlags & 0x1a0L) != 0) {
                                if(noDeviceMac) {
                                        dirtyFlags |= 0x1400000000L;
                                }
                                else {
                                        dirtyFlags |= 0xa00000000L;
                                }
                        }

                        // read safeUnbox(viewModel.noDeviceMac.get()) ? View.VISIBLE : View.GONE
                        noDeviceMacVisibility = noDeviceMac ? View.VISIBLE : View.GONE;
                        // read safeUnbox(viewModel.noDeviceMac.get()) ? View.GONE : View.VISIBLE
                        setIconVisibility = noDeviceMac ? View.GONE : View.VISIBLE;
                        if((dirtyFlags & 0x1a0L) != 0) {
                                if(!noDeviceMac) {
                                        dirtyFlags |= 0x100000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000000L;
                                }
                        }
                        // read safeUnbox(viewModel.noDeviceMac.get()) ? View.GONE : View.VISIBLE
                        boundIconVisibility = noDeviceMac ? View.GONE : View.VISIBLE;
                }
                else {
                        // Cleared so the later block looks the observable up on the view model
                        // again.
                        viewModelNoDeviceMac = null;
                        noDeviceMacValue = null;
                        noDeviceMacVisibility = 0;
                        noDeviceMac = false;
                        setIconVisibility = 0;
                        boundIconVisibility = 0;
                }
                // 0x1e0 includes 0x20 because llDeviceScheme depends on noDeviceMac too; 0x1c0
                // covers llDeviceScheme2, which depends on noneScheme alone.
                if ((dirtyFlags & 0x1e0L) != 0) {
                        ObservableField<Boolean> viewModelNoneScheme = (viewModel != null) ? viewModel.noneScheme : null;
                        updateRegistration(6, viewModelNoneScheme);
                        // read safeUnbox(viewModel.noneScheme.get())
                        boolean noneScheme = ViewDataBinding.safeUnbox((viewModelNoneScheme != null) ? viewModelNoneScheme.get() : noneSchemeValue);
                        if((dirtyFlags & 0x1c0L) != 0) {
                                if(noneScheme) {
                                        dirtyFlags |= 0x10000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000000L;
                                }
                        }
                        // Kept for the scheme visibility computed after the noDeviceMac block.
                        notNoneScheme = !noneScheme;
                        if((dirtyFlags & 0x1e0L) != 0) {
                                if(!noneScheme) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        // Bit 0x200000, set when noneScheme is true, is part of
                                        // the 0x2220000 test below.
                                        dirtyFlags |= 0x200000L;
                                }
                        }

                        // read safeUnbox(viewModel.noneScheme.get()) ? View.GONE : View.VISIBLE
                        if ((dirtyFlags & 0x1c0L) != 0) {
                                noneSchemeVisibility = noneScheme ? View.GONE : View.VISIBLE;
                        }
                        else {
                                noneSchemeVisibility = 0;
                        }
                }
                else {
                        noneSchemeVisibility = 0;
                        notNoneScheme = false;
                }
        }
        else {
                // Defaults only; with no low bit set, none of the setter masks below can match.
                mboundView13Text = null;
                noDeviceMacValue = null;
                mboundView21Text = null;
                noneSchemeVisibility = 0;
                setIconVisibility = 0;
                hasOtaUpdateVisibility = 0;
                themeEnabled = false;
                itemCountThreeVisibility = 0;
                itemCountTwoVisibility = 0;
                themeEnabledVisibility = 0;
                notNoneScheme = false;
                boundIconVisibility = 0;
                noDeviceMacVisibility = 0;
                hasScienceRecommend = false;
                noDeviceMac = false;
        }
        // the combined visibilities below also need noDeviceMac
        if ((dirtyFlags & 0x2220000L) != 0) {

                // Example: only themeEnabled changed, to false. Mask 0x1a8 matches through 0x8 but
                // 0x1a0 does not, so noDeviceMac still holds the default false. Bit 0x20000 brings
                // control here, so the real value is read and registered before themeOrUnbound
                // uses it.
                if (viewModel != null) {
                        viewModelNoDeviceMac = viewModel.noDeviceMac;
                }
                updateRegistration(5, viewModelNoDeviceMac);
                // read safeUnbox(viewModel.noDeviceMac.get())
                noDeviceMac = ViewDataBinding.safeUnbox((viewModelNoDeviceMac != null) ? viewModelNoDeviceMac.get() : noDeviceMacValue);
                // The branch bits are set again only when noDeviceMac's own mask is dirty.
                if((dirtyFlags & 0x1a0L) != 0) {
                        if(noDeviceMac) {
                                dirtyFlags |= 0x1400000000L;
                        }
                        else {
                                dirtyFlags |= 0xa00000000L;
                        }
                }
        }
        // llDeviceTheme shows when the theme is enabled or no device is bound. Example:
        // themeEnabled false with noDeviceMac true gives VISIBLE; both false gives GONE.
        int themeVisibility;
        if ((dirtyFlags & 0x1a8L) != 0) {

                // themeEnabled || noDeviceMac ? View.VISIBLE : View.GONE
                boolean themeOrUnbound;
                if (themeEnabled) {
                        themeOrUnbound = true;
                }
                else {
                        themeOrUnbound = noDeviceMac;
                }
                if((dirtyFlags & 0x1a8L) != 0) {
                        if(themeOrUnbound) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                themeVisibility = themeOrUnbound ? View.VISIBLE : View.GONE;
        }
        else {
                themeVisibility = 0;
        }
        // llDeviceScheme hides only when noneScheme is true and a device is bound. Example:
        // noneScheme true with noDeviceMac false gives GONE; the same with noDeviceMac true gives
        // VISIBLE.
        int schemeVisibility;
        if ((dirtyFlags & 0x1e0L) != 0) {

                // !noneScheme || noDeviceMac ? View.VISIBLE : View.GONE
                boolean schemeOrUnbound;
                if (notNoneScheme) {
                        schemeOrUnbound = true;
                }
                else {
                        schemeOrUnbound = noDeviceMac;
                }
                if((dirtyFlags & 0x1e0L) != 0) {
                        if(schemeOrUnbound) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                }
                schemeVisibility = schemeOrUnbound ? View.VISIBLE : View.GONE;
        }
        else {
                schemeVisibility = 0;
        }
        // llBrushTutorial shows when hasScienceRecommend is true or no device is bound.
        int brushTutorialVisibility;
        if ((dirtyFlags & 0x1a2L) != 0) {

                // hasScienceRecommend || noDeviceMac ? View.VISIBLE : View.GONE
                boolean tutorialOrUnbound;
                if (hasScienceRecommend) {
                        tutorialOrUnbound = true;
                }
                else {
                        tutorialOrUnbound = noDeviceMac;
                }
                if((dirtyFlags & 0x1a2L) != 0) {
                        if(tutorialOrUnbound) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                brushTutorialVisibility = tutorialOrUnbound ? View.VISIBLE : View.GONE;
        }
        else {
                brushTutorialVisibility = 0;
        }

        // Each setter is guarded by a mask that contains the bits of all of its inputs, so a view
        // is touched only when one of those inputs or the model changed.
        if ((dirtyFlags & 0x181L) != 0) {
            this.ivPoint.setVisibility(hasOtaUpdateVisibility);
        }
        // These views switch between their bound and unbound forms together; setSelected lets the
        // text styling follow noDeviceMac.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.ivSet.setVisibility(setIconVisibility);
            this.ivSetUnbound.setVisibility(noDeviceMacVisibility);
            this.mboundView11.setVisibility(setIconVisibility);
            this.mboundView12.setVisibility(noDeviceMacVisibility);
            this.mboundView13.setSelected(noDeviceMac);
            this.mboundView17.setSelected(noDeviceMac);
            this.mboundView3.setVisibility(boundIconVisibility);
            this.mboundView4.setVisibility(noDeviceMacVisibility);
            this.mboundView5.setSelected(noDeviceMac);
            this.mboundView7.setVisibility(boundIconVisibility);
            this.mboundView8.setVisibility(noDeviceMacVisibility);
            this.mboundView9.setSelected(noDeviceMac);
        }
        // layout1 is tied to a count of three and layout2 to a count of two.
        if ((dirtyFlags & 0x184L) != 0) {
            this.layout1.setVisibility(itemCountThreeVisibility);
            this.layout2.setVisibility(itemCountTwoVisibility);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            this.llBrushTutorial.setVisibility(brushTutorialVisibility);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            this.llDeviceScheme.setVisibility(schemeVisibility);
        }
        // Guarded by 0x1c0 without 0x20 because this panel ignores noDeviceMac.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.llDeviceScheme2.setVisibility(noneSchemeVisibility);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
            this.llDeviceTheme.setVisibility(themeVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.llDeviceTheme2.setVisibility(themeEnabledVisibility);
        }
        // Both titles depend only on scheduleEnabled and so share one mask.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, mboundView13Text);
            TextViewBindingAdapter.setText(this.mboundView21, mboundView21Text);
        }
    }
}
