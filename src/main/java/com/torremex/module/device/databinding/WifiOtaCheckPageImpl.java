/*
 * Binds the OTA firmware-check screen. It watches seven ObservableFields of the view model (used
 * version, new-version flag, finish flag, check-state text, image url, file size and firmware
 * message) and passes the titleViewModel to an included title binding. Each observable owns one
 * dirty bit, from 0x1 up to 0x40, matching local field ids 0 to 6. Bit 0x80 means the view model
 * was replaced and bit 0x100 means a full rebind. A field change flows through onFieldChange,
 * which sets its bit, and the base class then requests a rebind. executeBindings then re-registers
 * the observables, derives the texts and visibilities, and writes only the views whose mask
 * intersects the snapshot. The button's click reaches _internalCallbackOnClick, which sends an
 * OTA-version check request built from the model's mac address.
 */
package com.torremex.module.device.databinding;

import a1.MapBuilder;
import p5.ImageBindingAdapter;
import u8.ClickCallback;
import a0.Analytics;
import k6.PreferenceHelper;
import me.ApiCall;
import f8.ResponseObserver;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.torremex.module.device.activity.ota.wifi.WifiCheckOtaModel;

import h8.CheckOtaCallback;
import h8.WifiOtaCheckViewModel;

import java.util.HashMap;

public class WifiOtaCheckPageImpl extends WifiOtaCheckPage implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 is the device image, 2 to 7 are text views, 8 is the button
        // and 9 is the included title layout. sViewsWithIds is null because every bound view is
        // located by its binding tag rather than by an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"},
                new int[]{9}, new int[]{com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x40 belong to the observables, 0x80 to the view model and 0x100 to a full
     * rebind. Bits from 0x200 upward are added only to executeBindings' local copy, to record
     * which branch was taken.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BaseLayoutStatusTitleBinding mboundView01;
    /**
     * A ClickCallback with source id 1 that forwards clicks to _internalCallbackOnClick. It is
     * attached to the button during the first full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback25;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final Button mboundView8;

    public WifiOtaCheckPageImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WifiOtaCheckPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the observables registered under ids 0 to 6.
        super(bindingComponent, root, 7
                , (ImageView) bindings[1]
        );
        // Clears the binding tag once the view has been mapped.
        this.imageDevice.setTag(null);
        this.mboundView01 = (BaseLayoutStatusTitleBinding) bindings[9];
        // Registers the included title binding as a child so that it shares the rebind cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass (with 0x100 set) can attach it to the
        // button.
        mCallback25 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every view-writing mask in executeBindings includes 0x100, so this single bit
            // refreshes every view and reattaches the click listener.
            mDirtyFlags = 0x100L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the included title binding has unexecuted
        // changes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable, id 32, exists in this layout. Any other id returns false.
        if (32 == variableId) {
            setViewModel((WifiOtaCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, and each one
        // sets bit 1 shifted left by that id. Example: case 5, tvFileSize, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsedVersion((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHaveNewVersion((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFinish((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTvCheckState((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTvFileSize((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTvFirmwareMsg((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for "all properties" in the following change handlers
    private boolean onChangeViewModelUsedVersion(ObservableField<java.lang.String> ViewModelUsedVersion, int fieldId) {
        // ObservableField.set notifies with id 0, so an ordinary set marks the field dirty. Any
        // other id is ignored and returns false, which means no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveNewVersion(ObservableField<java.lang.Boolean> ViewModelHaveNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFinish(ObservableField<java.lang.Boolean> ViewModelIsFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvCheckState(ObservableField<java.lang.String> ViewModelTvCheckState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvFileSize(ObservableField<java.lang.String> ViewModelTvFileSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvFirmwareMsg(ObservableField<java.lang.String> ViewModelTvFirmwareMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and the flags cleared together under the lock. Changes that
            // arrive during this pass set bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiOtaCheckViewModel viewModel = mViewModel;
        Drawable imageDeviceDeviceInfoBrush;
        // 0x190 is image url (0x10), view model (0x80) and full rebind (0x100). The brush mipmap
        // drawable is fetched only then and passed to loadImage along with the url.
        if ((dirtyFlags & 0x190L) != 0) {
            int deviceInfoBrush = R.mipmap.device_info_brush;
            Context context = getRoot().getContext();
            Object drawableLock = z.b_2.a;
            imageDeviceDeviceInfoBrush = z.b_2.c_2.b(context, deviceInfoBrush);
        } else {
            imageDeviceDeviceInfoBrush = null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. Both constants are used for visibility below.
        int gone = 8;
        java.lang.String viewModelUsedVersionGet;
        int newVersionVisibility;
        boolean noNewVersion;
        java.lang.Boolean viewModelIsFinishGet;
        boolean isFinish;
        java.lang.String viewModelTvCheckStateGet;
        java.lang.String viewModelImageUrlGet;
        BaseTitleViewModel viewModelTitle;
        java.lang.String viewModelTvFirmwareMsgGet;
        java.lang.String viewModelTvFileSizeGet;
        int isFinishVisibility;
        ObservableField<java.lang.Boolean> viewModelIsFinish;
        int usedVersionVisibility;

        // 0x1ff covers bits 0x1 to 0x100. With none of them set, every derived value falls back to
        // its default in the final else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<java.lang.String> viewModelUsedVersion;
                if (viewModel != null) {
                    viewModelUsedVersion = viewModel.usedVersion;
                } else {
                    viewModelUsedVersion = null;
                }
                // Moves the listener for local field 0 to the current model's observable, dropping
                // any earlier one. Null simply unregisters it.
                updateRegistration(0, viewModelUsedVersion);
                if (viewModelUsedVersion != null) {
                    viewModelUsedVersionGet = viewModelUsedVersion.get();
                } else {
                    viewModelUsedVersionGet = null;
                }
            } else {
                viewModelUsedVersionGet = null;
            }
            // 0x186 includes 0x4 because the button's visibility depends on both flags. A change
            // to isFinish alone therefore still recomputes haveNewVersion.
            if ((dirtyFlags & 0x186L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHaveNewVersion;
                if (viewModel != null) {
                    viewModelHaveNewVersion = viewModel.haveNewVersion;
                } else {
                    viewModelHaveNewVersion = null;
                }
                updateRegistration(1, viewModelHaveNewVersion);
                // safeUnbox turns a null Boolean into false, so a missing flag is treated as "no
                // new version".
                boolean haveNewVersion = ViewDataBinding.safeUnbox(viewModelHaveNewVersion != null ? viewModelHaveNewVersion.get() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (haveNewVersion) {
                        // These bits change only the local copy, recording which branch was taken.
                        // mDirtyFlags is not touched.
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    // Example: when haveNewVersion is true, the new-version views get 0 (visible)
                    // and the used-version text gets 8 (gone). When it is false, the result is the
                    // reverse.
                    newVersionVisibility = haveNewVersion ? 0 : 8;
                    usedVersionVisibility = haveNewVersion ? 8 : 0;
                } else {
                    newVersionVisibility = 0;
                    usedVersionVisibility = 0;
                }
                noNewVersion = !haveNewVersion;
                if ((dirtyFlags & 0x186L) != 0) {
                    if (noNewVersion) {
                        // 0x2000 (a new version exists) triggers the isFinish re-read after this
                        // block. 0x4000 records the case with no new version.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                noNewVersion = false;
                newVersionVisibility = 0;
                usedVersionVisibility = 0;
            }
            long isFinishDirty = dirtyFlags & 0x184L;
            if (isFinishDirty != 0) {
                if (viewModel != null) {
                    viewModelIsFinish = viewModel.isFinish;
                } else {
                    viewModelIsFinish = null;
                }
                updateRegistration(2, viewModelIsFinish);
                if (viewModelIsFinish != null) {
                    viewModelIsFinishGet = viewModelIsFinish.get();
                } else {
                    viewModelIsFinishGet = null;
                }
                isFinish = ViewDataBinding.safeUnbox(viewModelIsFinishGet);
                if (isFinishDirty != 0) {
                    if (isFinish) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The finish text is visible only when isFinish is true. A null flag unboxes to
                // false, which gives GONE.
                isFinishVisibility = isFinish ? 0 : 8;
            } else {
                viewModelIsFinish = null;
                viewModelIsFinishGet = null;
                isFinishVisibility = 0;
                isFinish = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<java.lang.String> viewModelTvCheckState;
                if (viewModel != null) {
                    viewModelTvCheckState = viewModel.tvCheckState;
                } else {
                    viewModelTvCheckState = null;
                }
                updateRegistration(3, viewModelTvCheckState);
                if (viewModelTvCheckState != null) {
                    viewModelTvCheckStateGet = viewModelTvCheckState.get();
                } else {
                    viewModelTvCheckStateGet = null;
                }
            } else {
                viewModelTvCheckStateGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.String> viewModelImageUrl;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl;
                } else {
                    viewModelImageUrl = null;
                }
                updateRegistration(4, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                } else {
                    viewModelImageUrlGet = null;
                }
            } else {
                viewModelImageUrlGet = null;
            }
            // The title view model is passed on only when the model is replaced or on a full
            // rebind.
            viewModelTitle = (dirtyFlags & 0x180L) != 0 && viewModel != null ? viewModel.titleViewModel : null;
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<java.lang.String> viewModelTvFileSize;
                if (viewModel != null) {
                    viewModelTvFileSize = viewModel.tvFileSize;
                } else {
                    viewModelTvFileSize = null;
                }
                updateRegistration(5, viewModelTvFileSize);
                if (viewModelTvFileSize != null) {
                    viewModelTvFileSizeGet = viewModelTvFileSize.get();
                } else {
                    viewModelTvFileSizeGet = null;
                }
            } else {
                viewModelTvFileSizeGet = null;
            }
            // 0x1c0 covers the firmware-message field (0x40), the view model and a full rebind.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<java.lang.String> viewModelTvFirmwareMsg;
                if (viewModel != null) {
                    viewModelTvFirmwareMsg = viewModel.tvFirmwareMsg;
                } else {
                    viewModelTvFirmwareMsg = null;
                }
                updateRegistration(6, viewModelTvFirmwareMsg);
                if (viewModelTvFirmwareMsg != null) {
                    viewModelTvFirmwareMsgGet = viewModelTvFirmwareMsg.get();
                } else {
                    viewModelTvFirmwareMsgGet = null;
                }
            } else {
                viewModelTvFirmwareMsgGet = null;
            }
        } else {
            viewModelTvFileSizeGet = null;
            viewModelTvFirmwareMsgGet = null;
            usedVersionVisibility = 0;
            viewModelUsedVersionGet = null;
            viewModelTvCheckStateGet = null;
            viewModelIsFinish = null;
            noNewVersion = false;
            newVersionVisibility = 0;
            viewModelImageUrlGet = null;
            viewModelTitle = null;
            isFinishVisibility = 0;
            viewModelIsFinishGet = null;
            isFinish = false;
        }
        // a new version is available, so the finish state decides the button visibility
        if ((dirtyFlags & 0x2000L) != 0) {
            // Example: only haveNewVersion changed, so the flags are 0x2, and 0x2 & 0x184 is zero,
            // so isFinish was never read above. This block reads and registers it so that the
            // button visibility can use it.
            if (viewModel != null) {
                viewModelIsFinish = viewModel.isFinish;
            }
            updateRegistration(2, viewModelIsFinish);
            isFinish = ViewDataBinding.safeUnbox(viewModelIsFinish != null ? viewModelIsFinish.get() : viewModelIsFinishGet);
            if ((dirtyFlags & 0x184L) != 0) {
                dirtyFlags |= isFinish ? 0x10000L : 0x8000L;
            }
        }
        // The button is visible only when a new version exists and the check has not finished.
        // Example: noNewVersion forces isFinish to true, which gives GONE. When a new version
        // exists and isFinish is false, the result is 0 (visible).
        long updateButtonDirty = dirtyFlags & 0x186L;
        int updateButtonVisibility;
        if (updateButtonDirty != 0) {
            if (noNewVersion) {
                isFinish = true;
            }
            if (updateButtonDirty != 0) {
                dirtyFlags |= isFinish ? 0x40000L : 0x20000L;
            }
            updateButtonVisibility = !isFinish ? 0 : gone;
        } else {
            updateButtonVisibility = 0;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The device image is reloaded from the url whenever the url, the model or the whole
            // binding changes.
            ImageBindingAdapter.loadImage(this.imageDevice, viewModelImageUrlGet, imageDeviceDeviceInfoBrush);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView01.setViewModel(viewModelTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsedVersionGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Text view 2 (the used version) and views 4, 5 and 6 (new-version details) are shown
            // in opposite states, both decided by haveNewVersion.
            this.mboundView2.setVisibility(usedVersionVisibility);
            this.mboundView4.setVisibility(newVersionVisibility);
            this.mboundView5.setVisibility(newVersionVisibility);
            this.mboundView6.setVisibility(newVersionVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTvCheckStateGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTvFileSizeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTvFirmwareMsgGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The finish view depends only on isFinish, using mask 0x184.
            this.mboundView7.setVisibility(isFinishVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is attached only on a full rebind. Replacing the model does not
            // reattach it, because the callback reads mViewModel at click time.
            this.mboundView8.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            this.mboundView8.setVisibility(updateButtonVisibility);
        }
        // The included title binding executes its own pending work at the end of the same pass.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        WifiOtaCheckViewModel viewModel = mViewModel;
        // With no view model set, a click does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The model must be a WifiCheckOtaModel, or this cast throws ClassCastException.
            WifiCheckOtaModel model = (WifiCheckOtaModel) viewModel.model;
            CheckOtaCallback callback = new CheckOtaCallback(viewModel);
            String mac = model.getMac();
            // The request body carries the mac and the OTA version stored in preferences for that
            // mac, under the keys "mac" and "otaVersion".
            HashMap hashMap = MapBuilder.hashMapOf("mac", mac, "otaVersion", PreferenceHelper.getInstance().getOtaVersion(mac));
            ApiCall request = model.api.checkOtaVersion(Analytics.toRequestBody(hashMap));
            // The response is delivered through ResponseObserver to a CheckOtaCallback built with
            // this view model.
            model.retrofit.request(request, new ResponseObserver(callback));
        }
    }

    @Override
    public void setViewModel(@Nullable WifiOtaCheckViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in every view mask, so a new model re-reads all seven fields,
            // re-registers their listeners and pushes its title view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
