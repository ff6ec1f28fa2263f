/*
 * Keeps the views of the OTA check layout in step with a WifiCheckOtaViewModel. Seven
 * ObservableFields on the view model are registered as local fields 0–6, and each change sets one
 * bit in mDirtyFlags. executeBindings snapshots and clears those bits and reads only the fields
 * whose bit, the view-model bit or the full-refresh bit is set. It then pushes text, visibility
 * and the device image to the mapped views and to the included title binding. A click on the
 * upgrade button builds a parameter map from the view model and starts an OTA request through
 * launchRequest.
 */
package com.norbetro.noopsychebrush.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.LaunchRequestKt;
import com.torremex.library.base.mvvm.ResultHandler;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.page.device.ui.ota.wifi.UpBrushOtaCoroutineKt;
import com.norbetro.noopsychebrush.page.device.ui.ota.wifi.WifiCheckOtaViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import common.AppContext;

import java.util.Collections;
import java.util.HashMap;

import kotlin.Unit;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class WifiOtaCheckPageImpl extends WifiOtaCheckPage implements BindingClickListener.BindingClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The base_layout_status_title include sits under the root (slot 0) and is stored at
        // binding slot 10, and R.id.ll_info is mapped to slot 11. Both tables feed mapBindings,
        // whose 12 slots the private constructor casts by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{10}, new int[]{R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 11);
    }

    /**
     * Binding of the included title layout. This binding forwards its pending state, full
     * invalidation, lifecycle owner and execution to it.
     */
    private final BaseLayoutStatusTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    /**
     * Upgrade button. It gets mCallback1 on a full refresh and takes its visibility from the
     * new-version and download flags.
     */
    private final RoundButton mboundView9;
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1. It is created once, so it only
     * needs attaching on the full-refresh pass.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bits 0x1 to 0x40 mark changes in local fields 0–6, 0x80 marks a new view model and 0x100
     * marks a full refresh. Setters and field callbacks change it under synchronized(this) so they
     * do not race with the read-and-clear in executeBindings.
     */
    private long mDirtyFlags;

    public WifiOtaCheckPageImpl(DataBindingComponent bindingComponent, View root) {
        // The 12 slots are: 0 the root layout, 1 the device image, 2–9 the text views and the
        // button, 10 the included title binding, 11 the info panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WifiOtaCheckPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 local fields must match the registration ids 0–6 used with
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 7
                , (ImageView) bindings[1]
                , (RoundLinearLayout) bindings[11]
        );
        this.mDirtyFlags = -1L;
        this.imageDevice.setTag(null);
        this.mboundView0 = (BaseLayoutStatusTitleBinding) bindings[10];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RoundButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        this.mCallback1 = new BindingClickListener(this, 1);
        // Schedules the first bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags with 0x100, which every view-update mask in
            // executeBindings includes, so all views are refreshed.
            this.mDirtyFlags = 256L;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending if only the included title binding has unbound changes.
        return false
                || this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (48 == variableId) {
            setViewModel((WifiCheckOtaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WifiCheckOtaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every field-reading mask, so a new view model re-reads all seven
            // fields and moves the listeners to the new model's observables.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; an unknown id
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUsedVersion((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelHaveNewVersion((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTvCheckState((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsAppDown((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelTvFileSize((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelTvFirmwareMsg((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUsedVersion(ObservableField<String> ViewModelUsedVersion, int fieldId) {
        // fieldId 0 means the whole observable changed, and other property ids are ignored. The
        // six handlers below use the same check, each setting its own bit (2, 4, 8, 16, 32, 64).
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHaveNewVersion(ObservableField<Boolean> ViewModelHaveNewVersion, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTvCheckState(ObservableField<String> ViewModelTvCheckState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIsAppDown(ObservableField<Boolean> ViewModelIsAppDown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelTvFileSize(ObservableField<String> ViewModelTvFileSize, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelTvFirmwareMsg(ObservableField<String> ViewModelTvFirmwareMsg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so that a concurrent setViewModel cannot switch models partway through one
        // pass.
        WifiCheckOtaViewModel ViewModel = this.mViewModel;
        Drawable drawableDrawable;
        // The fallback drawable is needed only when the image is reloaded, which uses the same
        // 0x188 mask as loadImage below.
        if ((dirtyFlags & 0x188L) != 0L) {
            int i = com.torremex.library.resource.R.mipmap.device_info_brush;
            drawableDrawable = AppCompatResources.getDrawable(getRoot().getContext(), i);
        } else {
            drawableDrawable = null;
        }
        String usedVersion;
        boolean noNewVersion;
        String checkState;
        String imageUrl;
        ActionViewModel titleViewModel;
        ObservableField<Boolean> isAppDownField;
        Boolean isAppDownValue;
        int appDownVisibility;
        String fileSize;
        String firmwareMsg;
        int newVersionVisibility;
        int noNewVersionVisibility;
        boolean isAppDown;
        // 0x1ff covers every field bit plus the view-model and full-refresh bits. When none of
        // them is set, every value keeps the default assigned in the else branch.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> usedVersionField = ViewModel != null ? ViewModel.usedVersion : null;
                // Registering a null field drops any listener left on slot 0 from a previous view
                // model; slots 1–6 below follow the same pattern.
                updateRegistration(0, usedVersionField);
                usedVersion = usedVersionField != null ? usedVersionField.get() : null;
            } else {
                usedVersion = null;
            }
            if ((dirtyFlags & 0x192L) != 0L) {
                ObservableField<Boolean> haveNewVersionField = ViewModel != null ? ViewModel.haveNewVersion : null;
                updateRegistration(1, haveNewVersionField);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // field reads as no new version.
                boolean haveNewVersion = ViewDataBinding.safeUnbox(haveNewVersionField != null ? haveNewVersionField.get() : null);
                if ((dirtyFlags & 0x182L) != 0L) {
                    dirtyFlags |= haveNewVersion ? 17408L : 8704L;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    // The current-version text and the
                    // update details are always shown as opposites.
                    newVersionVisibility = haveNewVersion ? View.VISIBLE : View.GONE;
                    noNewVersionVisibility = haveNewVersion ? View.GONE : View.VISIBLE;
                } else {
                    newVersionVisibility = 0;
                    noNewVersionVisibility = 0;
                }
                // Kept for the button visibility below, which forces the button hidden when this
                // is true.
                noNewVersion = !haveNewVersion;
                if ((dirtyFlags & 0x192L) != 0L) {
                    // 0x800 marks that a new version exists. The block after this branch then
                    // re-reads isAppDown, which matters when only bit 0x2 changed and the 0x190
                    // branch was skipped.
                    dirtyFlags |= noNewVersion ? 0x1000L : 0x800L;
                }
            } else {
                newVersionVisibility = 0;
                noNewVersionVisibility = 0;
                noNewVersion = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> checkStateField = ViewModel != null ? ViewModel.tvCheckState : null;
                updateRegistration(2, checkStateField);
                checkState = checkStateField != null ? checkStateField.get() : null;
            } else {
                checkState = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<String> imageUrlField = ViewModel != null ? ViewModel.getImageUrl() : null;
                updateRegistration(3, imageUrlField);
                imageUrl = imageUrlField != null ? imageUrlField.get() : null;
            } else {
                imageUrl = null;
            }
            // selfRef is handed to the included title binding; it is read only on a new view model
            // or a full refresh, never on a field change.
            titleViewModel = (dirtyFlags & 0x180L) != 0L && ViewModel != null ? ViewModel.selfRef : null;
            long appDownFlags = dirtyFlags & 0x190L;
            if (appDownFlags != 0L) {
                isAppDownField = ViewModel != null ? ViewModel.isAppDown : null;
                updateRegistration(4, isAppDownField);
                isAppDownValue = isAppDownField != null ? isAppDownField.get() : null;
                isAppDown = ViewDataBinding.safeUnbox(isAppDownValue);
                if (appDownFlags != 0L) {
                    dirtyFlags |= isAppDown ? 0x10000L : 0x8000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the download view shows only while
                // isAppDown is true.
                appDownVisibility = isAppDown ? 0 : 8;
            } else {
                isAppDownField = null;
                isAppDownValue = null;
                appDownVisibility = 0;
                isAppDown = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<String> fileSizeField = ViewModel != null ? ViewModel.tvFileSize : null;
                updateRegistration(5, fileSizeField);
                fileSize = fileSizeField != null ? fileSizeField.get() : null;
            } else {
                fileSize = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> firmwareMsgField = ViewModel != null ? ViewModel.tvFirmwareMsg : null;
                updateRegistration(6, firmwareMsgField);
                firmwareMsg = firmwareMsgField != null ? firmwareMsgField.get() : null;
            } else {
                firmwareMsg = null;
            }
        } else {
            isAppDownField = null;
            isAppDownValue = null;
            imageUrl = null;
            titleViewModel = null;
            usedVersion = null;
            checkState = null;
            appDownVisibility = 0;
            fileSize = null;
            firmwareMsg = null;
            newVersionVisibility = 0;
            noNewVersion = false;
            isAppDown = false;
            noNewVersionVisibility = 0;
        }
        // Example: with dirty bits 0x2 and haveNewVersion true, 0x800 is set, so isAppDown is
        // fetched here. If it is true the button ends up GONE, otherwise VISIBLE.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (ViewModel != null) {
                isAppDownField = ViewModel.isAppDown;
            }
            updateRegistration(4, isAppDownField);
            // When the field is null the earlier value is used, and safeUnbox maps a null to
            // false.
            isAppDown = ViewDataBinding.safeUnbox(isAppDownField != null ? isAppDownField.get() : isAppDownValue);
            if ((dirtyFlags & 0x190L) != 0L) {
                dirtyFlags |= isAppDown ? 0x10000L : 0x8000L;
            }
        }
        long buttonFlags = dirtyFlags & 0x192L;
        int buttonVisibility;
        if (buttonFlags != 0L) {
            // The upgrade button is hidden when there is no new version or the app is downloading
            if (noNewVersion) {
                isAppDown = true;
            }
            if (buttonFlags != 0L) {
                dirtyFlags |= isAppDown ? 262144L : 131072L;
            }
            // Worked case: haveNewVersion false gives noNewVersion true, which forces the local
            // isAppDown to true and the result to 8 (GONE). haveNewVersion true with isAppDown
            // false gives 0 (VISIBLE).
            buttonVisibility = isAppDown ? 8 : 0;
        } else {
            buttonVisibility = 0;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Reloads only when the URL, the view model or everything changed, reusing the
            // drawable fetched under the same mask.
            AppContext.loadImage(this.imageDevice, imageUrl, drawableDrawable);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView0.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // mboundView2 shows the used version and mboundView3, mboundView4 and mboundView6 show
            // check state, file size and firmware message; each is set only under its own field
            // bit or the 0x80/0x100 bits.
            TextViewBindingAdapter.setText(this.mboundView2, usedVersion);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView2.setVisibility(noNewVersionVisibility);
            this.mboundView4.setVisibility(newVersionVisibility);
            this.mboundView5.setVisibility(newVersionVisibility);
            this.mboundView6.setVisibility(newVersionVisibility);
            this.mboundView7.setVisibility(newVersionVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, checkState);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, fileSize);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, firmwareMsg);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView8.setVisibility(appDownVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on the full-refresh pass; the listener object never changes, so later
            // passes leave it in place.
            this.mboundView9.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x192L) != 0) {
            this.mboundView9.setVisibility(buttonVisibility);
        }
        // Runs the included title binding's pending work after this binding's, so it sees the
        // selfRef just set on it.
        executeBindingsOn(this.mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time; with no view model the click does nothing.
        WifiCheckOtaViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Wrapped in a HashMap because singletonMap is immutable and the following put would
            // throw UnsupportedOperationException.
            HashMap<String, Object> params = new HashMap<>(Collections.singletonMap("mac", viewModel.getActionModel().getBoundMac()));
            params.put("otaVersion", viewModel.getFirmwareVersion());
            // Starts upBrushOtaCoroutine with these parameters through the view model.
            LaunchRequestKt.launchRequest(viewModel, (scope, continuation) -> UpBrushOtaCoroutineKt.upBrushOtaCoroutine(viewModel, params, continuation), false, false, false, null,
                    new ResultHandler(17, viewModel), e -> Unit.INSTANCE, () -> Unit.INSTANCE);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding follows the same lifecycle as this one.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }
}
