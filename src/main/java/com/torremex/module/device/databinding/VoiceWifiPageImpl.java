/*
 * Binds a device settings screen to a VoiceWifiViewModel: seven observable fields drive checkbox
 * and switch states, a video thumbnail, a duration text and the visibility of several rows, and
 * six click listeners act on taps. setViewModel, invalidateAll and observable changes only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and refreshes
 * just the views they cover. Taps go through ClickCallback ids into _internalCallbackOnClick,
 * which reads and writes the same model fields that executeBindings observes. The included title
 * bar binding is given the lifecycle owner, invalidation and its own view model, and is executed
 * at the end of each pass.
 */
package com.torremex.module.device.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.CheckBoxBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import com.google.gson.internal.c_2;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.device.BR;
import com.norbetro.noopsychebrush.R;
import compat.ContextResources;
import image.ImageBindingAdapter;
import voice.BrushingCallback;
import voice.VoiceRemindFirstCallback;
import voice.VoiceRemindFourthCallback;
import voice.VoiceRemindSecondCallback;
import voice.VoiceRemindThirdCallback;
import voice.VoiceWifiViewModel;

public class VoiceWifiPageImpl extends VoiceWifiPage implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 16 slots; the status title layout is included under the root view
        // at slot 0, and its binding object is stored at slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"},
            new int[] {15}, new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Without an id table, the only views this binding references are the ones mapped into the
        // 16 slots.
        sViewsWithIds = null;
    }

    /**
     * Included title bar binding; its lifecycle owner, its invalidation, its pending-binding check
     * and its view model are all driven from this class.
     */
    private final BaseLayoutStatusTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private final RelativeLayout mboundView1;
    private final CheckBox mboundView10;
    private final RelativeLayout mboundView11;
    private final CheckBox mboundView12;
    private final CheckBox mboundView14;
    private final RelativeLayout mboundView3;
    private final RoundRelativeLayout mboundView4;
    private final RelativeLayout mboundView7;
    private final RelativeLayout mboundView9;
    /**
     * Each listener is a ClickCallback carrying a source id from 1 to 6 that
     * _internalCallbackOnClick switches on; the listeners are attached to views only when the
     * 0x100 bit is set.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;

    /* flag mapping
        flag 0 (0x1L): viewModel.timeLong
        flag 1 (0x2L): viewModel.checkBoxRemind3
        flag 2 (0x4L): viewModel.checkBoxRemind2
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.switchSet
        flag 5 (0x20L): viewModel.switchTeach
        flag 6 (0x40L): viewModel.checkBoxRemind
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.switchSet.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.switchSet.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.switchTeach.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.switchTeach.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    private long mDirtyFlags = -1;

    public VoiceWifiPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 16 slots using the include table, and
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VoiceWifiPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 7 is the number of observable slots, matching ids 0 to 6 used by updateRegistration and
        // onFieldChange; slots 5, 13, 8, 2 and 6 become the base class view fields.
        super(bindingComponent, root, 7,
            (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[13], (com.kyleduo.switchbutton.SwitchButton) bindings[8], (com.kyleduo.switchbutton.SwitchButton) bindings[2], (android.widget.TextView) bindings[6]
        );
        // Each mapped view's tag is reset to null, and setRootTag then ties the root view to this
        // binding.
        this.ivVideoImage.setTag(null);
        this.layoutVoiceArea.setTag(null);
        this.mboundView0 = (BaseLayoutStatusTitleBinding) bindings[15];
        // Registers the title binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.torremex.library.widget.round.RoundRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.switchRecommend.setTag(null);
        this.switchTeach.setTag(null);
        this.tvVideoTimeLong.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 5);
        // Source ids map to views as attached in executeBindings: 1 on mboundView1, 2 on
        // mboundView4, 3 on mboundView7, 4 on mboundView10, 5 on mboundView12 and 6 on
        // mboundView14.
        mCallback8 = new ClickCallback(this, 2);
        mCallback12 = new ClickCallback(this, 6);
        mCallback10 = new ClickCallback(this, 4);
        mCallback9 = new ClickCallback(this, 3);
        mCallback7 = new ClickCallback(this, 1);
        // mDirtyFlags starts at -1 with every bit set; invalidateAll narrows it to 0x100, which
        // still makes the first executeBindings run every block, including listener attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit; every mask tested in executeBindings includes
                // it, so all views are refreshed on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means executeBindings has not yet used a change; the title binding
            // is then checked as well because it tracks its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 32 is the only variable id this binding accepts; for any other id nothing is stored,
            // and the false result tells the caller that the variable was not handled.
            if (32 == variableId) {
                setViewModel((VoiceWifiViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceWifiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks the view model as replaced; every mask in executeBindings except the
            // listener-only 0x100 includes it, so all model-driven views are re-read.
            mDirtyFlags |= 0x80L;
        }
        // Observers of id 32 are notified now, but the views only change when the requested rebind
        // runs executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is both the slot passed to updateRegistration and the bit index in the flag
        // mapping, so slot 3 (imageUrl) sets 0x8; any unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeLong((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckBoxRemind3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckBoxRemind2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSwitchSet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSwitchTeach((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckBoxRemind((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeLong(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeLong, int fieldId) {
        // Only a whole-value change reported as BR._all, which ObservableField.set sends, marks
        // the bit, and the true result lets the base class schedule a rebind. Other field ids
        // return false. The handlers below use the same rule for bits 0x2 through 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxRemind3(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckBoxRemind3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxRemind2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckBoxRemind2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchSet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSwitchSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchTeach(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSwitchTeach, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxRemind(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckBoxRemind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below is guarded by a null check, so a missing model or field leaves null
        // strings and false booleans. A null model therefore unchecks every box and hides the rows
        // controlled by switchSet and switchTeach.
        java.lang.String viewModelTimeLongGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckBoxRemind3 = null;
        boolean viewModelCheckBoxRemind3GetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckBoxRemind2 = null;
        boolean viewModelCheckBoxRemind2GetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeLong = null;
        VoiceWifiViewModel viewModel = mViewModel;
        boolean viewModelSwitchSetGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSwitchSet = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSwitchTeach = null;
        boolean viewModelSwitchTeachGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        boolean viewModelCheckBoxRemindGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckBoxRemind = null;
        Drawable drawableCompatGetDrawableContextMipma = null;
        int viewModelSwitchSetViewVISIBLEViewGONE = 0;
        int viewModelSwitchTeachViewVISIBLEViewGONE = 0;
        BaseTitleViewModel viewModelTitleViewModel = null;

        // 0x188 = 0x100 | 0x80 | 0x8, so the placeholder drawable is loaded whenever the image is
        // rebound, whether the cause is invalidateAll, a new view model or an imageUrl change.
        if ((dirtyFlags & 0x188L) != 0) {

            // read the placeholder drawable R.mipmap.device_voice_defult
            drawableCompatGetDrawableContextMipma = ContextResources.Drawables.getDrawable(getRoot().getContext(), R.mipmap.device_voice_defult);
        }
        // Each field block follows the same order: read the field from the model, point its
        // observation slot at that field with updateRegistration so a replaced model moves the
        // listener to the new field, then read the current value.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.timeLong
                    viewModelTimeLong = viewModel.timeLong;
                }
                updateRegistration(0, viewModelTimeLong);


                if (viewModelTimeLong != null) {
                    // read ViewModel.timeLong.get()
                    viewModelTimeLongGet = viewModelTimeLong.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.checkBoxRemind3
                    viewModelCheckBoxRemind3 = viewModel.checkBoxRemind3;
                }
                updateRegistration(1, viewModelCheckBoxRemind3);


                if (viewModelCheckBoxRemind3 != null) {
                    // read ViewModel.checkBoxRemind3.get()
                    viewModelCheckBoxRemind3GetValue = ViewDataBinding.safeUnbox(viewModelCheckBoxRemind3.get());
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.checkBoxRemind2
                    viewModelCheckBoxRemind2 = viewModel.checkBoxRemind2;
                }
                updateRegistration(2, viewModelCheckBoxRemind2);


                if (viewModelCheckBoxRemind2 != null) {
                    // read ViewModel.checkBoxRemind2.get()
                    viewModelCheckBoxRemind2GetValue = ViewDataBinding.safeUnbox(viewModelCheckBoxRemind2.get());
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateRegistration(3, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // switchSet drives the checked state of switchRecommend and the visibility of three rows.
        // For example, true gives View.VISIBLE for layoutVoiceArea, mboundView11 and mboundView9,
        // and false gives View.GONE.
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.switchSet
                    viewModelSwitchSet = viewModel.switchSet;
                }
                updateRegistration(4, viewModelSwitchSet);


                if (viewModelSwitchSet != null) {
                    // read ViewModel.switchSet.get()
                    viewModelSwitchSetGetValue = ViewDataBinding.safeUnbox(viewModelSwitchSet.get());
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelSwitchSetGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModelSwitchSetGetValue ? View.VISIBLE : View.GONE
                viewModelSwitchSetViewVISIBLEViewGONE = ((viewModelSwitchSetGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // titleViewModel is a plain field, not an observable, so it is read again only when the
        // model is replaced or everything is invalidated (0x180); assigning it at any other time
        // does not reach the title bar until one of those happens.
        if ((dirtyFlags & 0x180L) != 0) {

            if (viewModel != null) {
                // read ViewModel.titleViewModel
                viewModelTitleViewModel = viewModel.titleViewModel;
            }
        }
        // 0x1a0 = 0x100 | 0x80 | 0x20; switchTeach sets mboundView3's visibility and the checked
        // state of the switchTeach view.
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.switchTeach
                    viewModelSwitchTeach = viewModel.switchTeach;
                }
                updateRegistration(5, viewModelSwitchTeach);


                if (viewModelSwitchTeach != null) {
                    // read ViewModel.switchTeach.get()
                    viewModelSwitchTeachGetValue = ViewDataBinding.safeUnbox(viewModelSwitchTeach.get());
                }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelSwitchTeachGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModelSwitchTeachGetValue ? View.VISIBLE : View.GONE
                viewModelSwitchTeachViewVISIBLEViewGONE = ((viewModelSwitchTeachGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c0 covers checkBoxRemind, which sets the checked state of mboundView10.
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.checkBoxRemind
                    viewModelCheckBoxRemind = viewModel.checkBoxRemind;
                }
                updateRegistration(6, viewModelCheckBoxRemind);


                if (viewModelCheckBoxRemind != null) {
                    // read ViewModel.checkBoxRemind.get()
                    viewModelCheckBoxRemindGetValue = ViewDataBinding.safeUnbox(viewModelCheckBoxRemind.get());
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // When the model or the field is missing, a null URL is still passed, together with
            // the placeholder drawable.
            ImageBindingAdapter.loadImage(this.ivVideoImage, viewModelImageUrlGet, drawableCompatGetDrawableContextMipma);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.layoutVoiceArea.setVisibility(viewModelSwitchSetViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelSwitchSetViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelSwitchSetViewVISIBLEViewGONE);
            CheckBoxBindingAdapter.setChecked(this.switchRecommend, viewModelSwitchSetGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Setting the title view model only marks the included binding dirty; its views are
            // updated by executeBindingsOn at the end of this method.
            this.mboundView0.setViewModel(viewModelTitleViewModel);
        }
        // The callbacks are final and read mViewModel at click time, so they are attached once on
        // an invalidate-all pass and still act on a model that is set later.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView14.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            CheckBoxBindingAdapter.setChecked(this.mboundView10, viewModelCheckBoxRemindGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            CheckBoxBindingAdapter.setChecked(this.mboundView12, viewModelCheckBoxRemind2GetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            CheckBoxBindingAdapter.setChecked(this.mboundView14, viewModelCheckBoxRemind3GetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView3.setVisibility(viewModelSwitchTeachViewVISIBLEViewGONE);
            CheckBoxBindingAdapter.setChecked(this.switchTeach, viewModelSwitchTeachGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.tvVideoTimeLong, viewModelTimeLongGet);
        }
        // Runs the title binding's pending work after its view model was set above, so the title
        // bar updates in the same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickCallback in the constructor. For ids 1 and 3 to 6,
        // nothing happens without a model. If deviceManager reports the device at model.getMac()
        // as not connected, c_2.l is called with the MAC and the device name, and no command is
        // sent.
        switch(sourceId) {
            case 5: {
                // ViewModel != null
                VoiceWifiViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // This case handles checkBoxRemind2 on mboundView12. When the device is not
                    // connected, the model value is inverted before returning, and that rebinds
                    // mboundView12 through slot 2.
                    if (!viewModel.deviceManager.isConnected(viewModel.model.getMac())) {
                        c_2.l(viewModel.model.getMac(), viewModel.model.getDeviceName());
                        viewModel.checkBoxRemind2.set(!viewModel.checkBoxRemind2.get().booleanValue());
                        break;
                    }
                    // Only the tapped flag is inverted, and the model's checkBoxRemind2 is not
                    // written here. Example: with switchSet true, remind false, remind2 true and
                    // remind3 false, setVoiceReminder receives true, false, false, false;
                    // VoiceRemindThirdCallback gets the toggled value first.
                    boolean remind = viewModel.checkBoxRemind.get().booleanValue();
                    boolean remind2 = !viewModel.checkBoxRemind2.get().booleanValue();
                    boolean remind3 = viewModel.checkBoxRemind3.get().booleanValue();
                    boolean switchSet = viewModel.switchSet.get().booleanValue();
                    viewModel.deviceManager.setVoiceReminder(viewModel.model.getMac(), switchSet, remind,
                            remind2, remind3,
                            new VoiceRemindThirdCallback(viewModel, remind2, switchSet, remind, remind3));
                }
                break;
            }
            case 2: {
                // ViewModel != null
                VoiceWifiViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // TextUtils.isEmpty is true for both null and "", so neither reaches c_2.u.
                if (viewModelJavaLangObjectNull && !TextUtils.isEmpty(viewModel.videoUrl)) {
                    c_2.u(viewModel.videoUrl);
                }
                break;
            }
            case 6: {
                // ViewModel != null
                VoiceWifiViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Same steps as id 5, but for checkBoxRemind3 on mboundView14, using
                    // VoiceRemindFourthCallback.
                    if (!viewModel.deviceManager.isConnected(viewModel.model.getMac())) {
                        c_2.l(viewModel.model.getMac(), viewModel.model.getDeviceName());
                        viewModel.checkBoxRemind3.set(!viewModel.checkBoxRemind3.get().booleanValue());
                        break;
                    }
                    boolean remind = viewModel.checkBoxRemind.get().booleanValue();
                    boolean remind2 = viewModel.checkBoxRemind2.get().booleanValue();
                    boolean remind3 = !viewModel.checkBoxRemind3.get().booleanValue();
                    boolean switchSet = viewModel.switchSet.get().booleanValue();
                    viewModel.deviceManager.setVoiceReminder(viewModel.model.getMac(), switchSet, remind,
                            remind2, remind3,
                            new VoiceRemindFourthCallback(viewModel, remind3, switchSet, remind, remind2));
                }
                break;
            }
            case 4: {
                // ViewModel != null
                VoiceWifiViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Same steps as id 5, but for checkBoxRemind on mboundView10, using
                    // VoiceRemindSecondCallback.
                    if (!viewModel.deviceManager.isConnected(viewModel.model.getMac())) {
                        c_2.l(viewModel.model.getMac(), viewModel.model.getDeviceName());
                        viewModel.checkBoxRemind.set(!viewModel.checkBoxRemind.get().booleanValue());
                        break;
                    }
                    boolean remind = !viewModel.checkBoxRemind.get().booleanValue();
                    boolean remind2 = viewModel.checkBoxRemind2.get().booleanValue();
                    boolean remind3 = viewModel.checkBoxRemind3.get().booleanValue();
                    boolean switchSet = viewModel.switchSet.get().booleanValue();
                    viewModel.deviceManager.setVoiceReminder(viewModel.model.getMac(), switchSet, remind,
                            remind2, remind3,
                            new VoiceRemindSecondCallback(viewModel, remind, switchSet, remind2, remind3));
                }
                break;
            }
            case 3: {
                // ViewModel != null
                VoiceWifiViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Unlike the checkbox cases, a disconnected device leaves switchSet unchanged.
                    if (!viewModel.deviceManager.isConnected(viewModel.model.getMac())) {
                        c_2.l(viewModel.model.getMac(), viewModel.model.getDeviceName());
                        break;
                    }
                    boolean remind = viewModel.checkBoxRemind.get().booleanValue();
                    boolean remind2 = viewModel.checkBoxRemind2.get().booleanValue();
                    boolean remind3 = viewModel.checkBoxRemind3.get().booleanValue();
                    boolean switchSet = !viewModel.switchSet.get().booleanValue();
                    // switchSet is written to the model before the command is sent, so the three
                    // rows it controls change visibility at the next rebind without waiting for a
                    // reply. The same new value goes to setVoiceReminder and to
                    // VoiceRemindFirstCallback.
                    viewModel.switchSet.set(switchSet);
                    viewModel.deviceManager.setVoiceReminder(viewModel.model.getMac(), switchSet, remind,
                            remind2, remind3,
                            new VoiceRemindFirstCallback(viewModel, switchSet, remind, remind2, remind3));
                }
                break;
            }
            case 1: {
                // ViewModel != null
                VoiceWifiViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (!viewModel.deviceManager.isConnected(viewModel.model.getMac())) {
                        c_2.l(viewModel.model.getMac(), viewModel.model.getDeviceName());
                        break;
                    }
                    // switchTeach is inverted in the model first, and the same value is then sent
                    // with setBusBrushing and given to BrushingCallback.
                    boolean teach = !viewModel.switchTeach.get().booleanValue();
                    viewModel.switchTeach.set(teach);
                    viewModel.deviceManager.setBusBrushing(viewModel.model.getMac(), teach, new BrushingCallback(viewModel, teach));
                }
                break;
            }
        }
    }
}
