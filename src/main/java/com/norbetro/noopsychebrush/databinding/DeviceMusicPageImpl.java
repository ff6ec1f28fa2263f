/*
 * Binds a device music page layout to its view model. The constructor finds views by tag or id,
 * then every change becomes a bit in a long of dirty flags that executeBindings reads and clears.
 * Setting the view model sets one bit, and so does each observed Boolean field (random mode, music
 * switch, loading3); onFieldChange maps listener callbacks to those bits. executeBindings reads
 * only the values whose own bits, or the view-model or full-refresh bits, are set, and pushes them
 * into the two switches, the sync button and the music container. An included title bar binding is
 * kept in step: this binding forwards invalidation, the lifecycle owner and the model's self
 * reference to it, and runs its pending bindings.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;

public class DeviceMusicPageImpl extends DeviceMusicPage  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. The title bar layout is included inside slot 1 (the
        // inner LinearLayout), and its binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_status_title"},
            new int[] {6},
            new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Views with no binding expression are found by resource id and placed in slots 7 to 10;
        // slots 0 to 5 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_lay, 7);
        sViewsWithIds.put(R.id.open_random_model, 8);
        sViewsWithIds.put(R.id.tv_random_model, 9);
        sViewsWithIds.put(R.id.list_music, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DeviceMusicPageImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array indexed by the slot numbers set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceMusicPageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (com.torremex.library.widget.round.RoundButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views, so nothing is left on them once
        // they are mapped.
        this.btnRandomOpen.setTag(null);
        this.btnSync.setTag(null);
        this.layoutMusic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tbtnOpen.setTag(null);
        // Links the title bar binding to this one as its container.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first full bind. The all-ones start value of mDirtyFlags is replaced here
        // by the full-refresh bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask tested in executeBindings, so this bit alone
                // makes the next pass refresh every bound view.
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the title bar has flags set; the
        // child is checked outside the lock.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted and is routed to setViewModel. Any other id returns
        // false, so the caller knows it was not applied.
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.device.ui.music.DeviceMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.device.ui.music.DeviceMusicViewModel ViewModel) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new model. 0x10 is also in every mask, so a new model refreshes all views and
        // re-registers its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 1 for random
        // mode, 2 for the music switch, 3 for loading3, and 0 for the title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRandomOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMusicOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. A change reported under a
        // specific property id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRandomOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRandomOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMusicOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMusicOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during this
            // pass set new bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMusicOpenViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelRandomOpenGet = null;
        java.lang.Boolean viewModelMusicOpenGet = null;
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        java.lang.Boolean viewModelEnabledGet = null;
        boolean viewModelRandomOpenGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelRandomOpenGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMusicOpenGet = false;
        com.norbetro.noopsychebrush.page.device.ui.music.DeviceMusicViewModel viewModel = mViewModel;
        boolean viewModelMusicOpen = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMusicOpen1 = null;
        boolean viewModelMusicOpenBooleanTrueViewModelRandomOpen = true;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRandomOpen1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;

        // 0x3e covers the three observable-field bits, the view-model bit and the full-refresh
        // bit; if none of them is set, nothing is read from the view model here.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Example: after setViewModel the flags hold 0x10, and 0x10 & 0x32 is non-zero, so the
            // random mode field is read. After a change to the music switch alone (0x4), this
            // block is skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.randomEnabled : null
                    viewModelRandomOpen1 = ((viewModel) != null) ? viewModel.isChildMusicRandom() : null;

                    // Moves the listener for local field 1 onto the current field, or drops it
                    // when the model or field is null, so later changes reach onFieldChange.
                    updateRegistration(1, viewModelRandomOpen1);


                    if ((viewModelRandomOpen1) != null) {
                        // read viewModel.randomEnabled.get()
                        viewModelRandomOpenGet = viewModelRandomOpen1.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.randomEnabled.get())
                    viewModelRandomOpenGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelRandomOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRandomOpenGet);
            }
            // The self reference depends only on the model itself, so only the view-model and
            // full-refresh bits trigger this read.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read viewModel != null ? viewModel.selfRef : null
                    viewModelSelfRef = ((viewModel) != null) ? viewModel.selfRef : null;
            }
            // 0x36 includes the random mode bit because the container's visibility depends on both
            // switches.
            if ((dirtyFlags & 0x36L) != 0) {



                    // read viewModel != null ? viewModel.musicOpen : null
                    viewModelMusicOpen1 = ((viewModel) != null) ? viewModel.getSwitchVoice() : null;

                    updateRegistration(2, viewModelMusicOpen1);


                    if ((viewModelMusicOpen1) != null) {
                        // read viewModel.musicOpen.get()
                        viewModelMusicOpenGet = viewModelMusicOpen1.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.musicOpen.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMusicOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMusicOpenGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.musicOpen.get())
                    viewModelMusicOpen = !androidxDatabindingViewDataBindingSafeUnboxViewModelMusicOpenGet;
                // Splits on the music switch. When it is on (viewModelMusicOpen false), bit 0x40
                // asks for the random mode value below; when it is off, 0x80 is set instead. These
                // bits live only in the local copy.
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelMusicOpen) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.loading3 : null
                    viewModelEnabled = ((viewModel) != null) ? viewModel.getLoading3() : null;

                    updateRegistration(3, viewModelEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading3.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelEnabled) != null) ? viewModelEnabled.get() : viewModelEnabledGet);
            }
        }
        // the random mode state is also read when music is on
        if ((dirtyFlags & 0x40L) != 0) {

                // Reached when the music switch is on even if the random mode bit was not set.
                // With flags 0x4 only, for example, the 0x32 block skipped the read, so random
                // mode is fetched here because visibility needs it.
                if ((viewModel) != null) {
                    // read viewModel.randomEnabled
                    viewModelRandomOpen1 = viewModel.isChildMusicRandom();
                }
                updateRegistration(1, viewModelRandomOpen1);


                if ((viewModelRandomOpen1) != null) {
                    // read viewModel.randomEnabled.get()
                    viewModelRandomOpenGet = viewModelRandomOpen1.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.randomEnabled.get())
                viewModelRandomOpenGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelRandomOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRandomOpenGet);
        }

        // Worked values: music on with random off gives false, so the container is VISIBLE. Music
        // on with random on, or music off (the value stays true), gives GONE.
        if ((dirtyFlags & 0x36L) != 0) {

                // read !musicOpen ? true : randomEnabled
                if (!viewModelMusicOpen) {
                    viewModelMusicOpenBooleanTrueViewModelRandomOpen = viewModelRandomOpenGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelRandomOpenGet;
                }
            // Like 0x40 and 0x80, the 0x100 and 0x200 bits only record the chosen branch in the
            // local copy and are not tested again.
            if((dirtyFlags & 0x36L) != 0) {
                if(viewModelMusicOpenBooleanTrueViewModelRandomOpen) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read (!musicOpen ? true : randomEnabled) ? android.view.View.GONE : android.view.View.VISIBLE
            viewModelMusicOpenViewVISIBLEViewGONE = ((viewModelMusicOpenBooleanTrueViewModelRandomOpen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            viewModelMusicOpenViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Each view update is guarded by the mask of the inputs it depends on, so a change to
            // an unrelated field leaves it alone.
            CompoundButtonBindingAdapter.setChecked(this.btnRandomOpen, viewModelRandomOpenGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelRandomOpenGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnSync.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
            this.btnSync.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.layoutMusic.setVisibility(viewModelMusicOpenViewVISIBLEViewGONE);
        }
        // The music switch depends only on its own field, so a random mode change (0x2) leaves it
        // untouched, while 0x36 above still updates the container.
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.tbtnOpen, androidxDatabindingViewDataBindingSafeUnboxViewModelMusicOpenGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes the model's self reference to the title bar, or null when no model is set.
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Runs the title bar's own pending bindings after its model has been set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.randomEnabled
        flag 2 (0x4L): viewModel.musicOpen
        flag 3 (0x8L): viewModel.loading3
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.musicOpen.get() ? true : viewModel.randomEnabled.get() == false
        flag 7 (0x80L): !viewModel.musicOpen.get() ? true : viewModel.randomEnabled.get() == true
        flag 8 (0x100L): (!viewModel.musicOpen.get() ? true : viewModel.randomEnabled.get()) ? View.GONE : View.VISIBLE == false
        flag 9 (0x200L): (!viewModel.musicOpen.get() ? true : viewModel.randomEnabled.get()) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
