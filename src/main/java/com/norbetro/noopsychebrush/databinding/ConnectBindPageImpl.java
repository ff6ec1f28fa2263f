/*
 * Turns three Boolean flags and three observable fields of DeviceBindViewModel into visibility and
 * text changes on the connect-and-bind views. A setter or an observed field change only sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock, recomputes only values whose inputs are dirty, and writes only the affected
 * views. Bits 0x1, 0x2 and 0x4 mark the observed fields; 0x8, 0x10, 0x20 and 0x40 mark
 * connectWifi, bindConnectFail, bindingDevice and viewModel; 0x80 marks a full refresh.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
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

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceBindViewModel;

public class ConnectBindPageImpl extends ConnectBindPage {
  // view table
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids but no binding expression get slots 7 to 16. Slots 0 to 6 are views found
    // through their binding tags, which is why mapBindings is asked for 17 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_device_image, 7);
    sViewsWithIds.put(R.id.device_image, 8);
    sViewsWithIds.put(R.id.tv_bind_state, 9);
    sViewsWithIds.put(R.id.bind_progress_bar, 10);
    sViewsWithIds.put(R.id.image_bind_state, 11);
    sViewsWithIds.put(R.id.tv_wifi_connect_state, 12);
    sViewsWithIds.put(R.id.wifi_connect_progress_bar, 13);
    sViewsWithIds.put(R.id.image_wifi_connect_state, 14);
    sViewsWithIds.put(R.id.tv_fail_title, 15);
    sViewsWithIds.put(R.id.tv_connect_fail_msg, 16);
  }

  /**
   * The layout root, held only so its binding tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The panel that becomes visible when bindConnectFail is true and gone otherwise; the base class
   * does not expose it.
   */
  @NonNull
  private final RelativeLayout mboundView4;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80 before
   * any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ConnectBindPageImpl(@NonNull DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 17, sIncludes, sViewsWithIds));
  }

  private ConnectBindPageImpl(DataBindingComponent component, View view, Object[] bindings) {
    // 3 is the number of observable slots: 0 for the field from isConnecting(), 1 for
    // getBindState() and 2 for isBinding(), matching the cases in onFieldChange.
    super(component, view, 3
        , (ProgressBar) bindings[10]
        , (RoundButton) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[11]
        , (ImageView) bindings[14]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (ProgressBar) bindings[13]
        );
    // Clearing the tags on slots 0 to 6 removes the markers mapBindings used to find these views;
    // setRootTag then records this binding on the root view.
    this.btnConnectAgain.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.rlBindDevice.setTag(null);
    this.rlWifiConnect.setTag(null);
    this.tvBindConnectTip.setTag(null);
    this.tvWifiHelp.setTag(null);
    setRootTag(view);
    // Makes the first pass compute and write every view, because 0x80 is part of every mask in
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x80 alone already selects every branch in
        // executeBindings.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id returns
    // false, and a value of the wrong type throws ClassCastException at the cast.
    if (7 == variableId) {
      setConnectWifi((Boolean) variable);
    }
    else if (3 == variableId) {
      setBindConnectFail((Boolean) variable);
    }
    else if (4 == variableId) {
      setBindingDevice((Boolean) variable);
    }
    else if (48 == variableId) {
      setViewModel((DeviceBindViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindConnectFail(@Nullable Boolean BindConnectFail) {
    // For example, passing true sets 0x10, so the next pass shows mboundView4, hides
    // tvBindConnectTip and leaves the other views untouched.
    this.mBindConnectFail = BindConnectFail;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setBindingDevice(@Nullable Boolean BindingDevice) {
    this.mBindingDevice = BindingDevice;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setConnectWifi(@Nullable Boolean ConnectWifi) {
    this.mConnectWifi = ConnectWifi;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DeviceBindViewModel ViewModel) {
    // Bit 0x40 is in all three view-model masks, so a new view model makes the next pass re-read
    // all three fields and move the listener registrations onto them.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 are the slots given to updateRegistration in executeBindings; returning
    // true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBindAgainVisible((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelBtnState((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelSkipVisible((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBindAgainVisible(ObservableField<Boolean> ViewModelBindAgainVisible, int fieldId) {
    // Only a whole-object change, BR._all as ObservableField.set reports, marks the field dirty;
    // any other property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBtnState(ObservableField<Integer> ViewModelBtnState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSkipVisible(ObservableField<Boolean> ViewModelSkipVisible, int fieldId) {
    if (fieldId == BR._all) {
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
    // Taking and zeroing the flags under the lock means a setter running during this pass sets
    // fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean connectWifi = mConnectWifi;
    java.lang.Boolean bindConnectFail = mBindConnectFail;
    java.lang.Boolean bindingDevice = mBindingDevice;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelBindAgainVisible = null;
    java.lang.Integer viewModelBtnStateGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnState = null;
    com.norbetro.noopsychebrush.page.device.ui.search.DeviceBindViewModel viewModel = mViewModel;
    int connectWifiViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSkipVisible = null;
    int bindingDeviceViewVISIBLEViewGONE = 0;
    int viewModelBindAgainVisibleViewVISIBLEViewGONE = 0;
    int bindConnectFailViewGONEViewVISIBLE = 0;
    int bindConnectFailViewGONEViewVISIBLE1 = 0;
    java.lang.Boolean viewModelBindAgainVisibleGet = null;
    java.lang.String viewModelBtnStateGetBtnConnectAgainAndroidStringDeviceBindBtnViewModelBtnStateGet = null;
    int viewModelSkipVisibleViewVISIBLEViewINVISIBLE = 0;
    java.lang.Boolean viewModelSkipVisibleGet = null;
    boolean androidDatabindingViewDataBindingSafeUnboxConnectWifi = false;
    boolean androidDatabindingViewDataBindingSafeUnboxBindConnectFail = false;
    boolean androidDatabindingViewDataBindingSafeUnboxBindingDevice = false;

    // 0x88 is connectWifi's bit plus the full-refresh bit; safeUnbox turns null into false, so an
    // unset connectWifi hides rlWifiConnect.
    if ((dirtyFlags & 0x88L) != 0) {
      // read connectWifi
      androidDatabindingViewDataBindingSafeUnboxConnectWifi = ViewDataBinding.safeUnbox(connectWifi);
      if((dirtyFlags & 0x88L) != 0) {
        if(androidDatabindingViewDataBindingSafeUnboxConnectWifi) {
            dirtyFlags |= 0x80000L;
        }
        else {
            dirtyFlags |= 0x40000L;
        }
      }

        // read connectWifi ? View.VISIBLE : View.GONE
        connectWifiViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxConnectWifi) ? (View.VISIBLE) : (View.GONE));
    }
    // Despite the local names, true gives VISIBLE for the first value and GONE for the second, so
    // the failure panel and the connect tip are never shown together.
    if ((dirtyFlags & 0x90L) != 0) {
      // read bindConnectFail
      androidDatabindingViewDataBindingSafeUnboxBindConnectFail = ViewDataBinding.safeUnbox(bindConnectFail);
      if((dirtyFlags & 0x90L) != 0) {
        if(androidDatabindingViewDataBindingSafeUnboxBindConnectFail) {
            dirtyFlags |= 0x20800L;
        }
        else {
            dirtyFlags |= 0x10400L;
        }
      }

        // read bindConnectFail ? View.VISIBLE : View.GONE
        bindConnectFailViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxBindConnectFail) ? (View.VISIBLE) : (View.GONE));
        // read bindConnectFail ? View.GONE : View.VISIBLE
        bindConnectFailViewGONEViewVISIBLE1 = ((androidDatabindingViewDataBindingSafeUnboxBindConnectFail) ? (View.GONE) : (View.VISIBLE));
    }
    // A null bindingDevice unboxes to false, which hides rlBindDevice.
    if ((dirtyFlags & 0xa0L) != 0) {
      // read bindingDevice
      androidDatabindingViewDataBindingSafeUnboxBindingDevice = ViewDataBinding.safeUnbox(bindingDevice);
      if((dirtyFlags & 0xa0L) != 0) {
        if(androidDatabindingViewDataBindingSafeUnboxBindingDevice) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

        // read bindingDevice ? View.VISIBLE : View.GONE
        bindingDeviceViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxBindingDevice) ? (View.VISIBLE) : (View.GONE));
    }
    // 0xc7 joins the three field bits with the viewModel and full-refresh bits, so the view model
    // is read only when it or one of its fields changed.
    if ((dirtyFlags & 0xc7L) != 0) {


        if ((dirtyFlags & 0xc1L) != 0) {
          // updateRegistration runs even when the field is null, which drops any listener on the
          // previous field; a null field or value unboxes to false and hides btnConnectAgain.
          if (viewModel != null) {
            // read viewModel.bindAgainVisible
            viewModelBindAgainVisible = viewModel.isConnecting();
          }
          updateRegistration(0, viewModelBindAgainVisible);
          // read viewModel.bindAgainVisible.get()
          viewModelBindAgainVisibleGet = ViewDataBinding.safeUnbox(viewModelBindAgainVisible != null ? viewModelBindAgainVisible.get() : null);
          if((dirtyFlags & 0xc1L) != 0) {
            if(viewModelBindAgainVisibleGet) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
          }

            // read viewModel.bindAgainVisible.get() ? View.VISIBLE : View.GONE
            viewModelBindAgainVisibleViewVISIBLEViewGONE = ((viewModelBindAgainVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
          // getBindState() supplies an index into the device_bind_btn string array; a null field
          // or value unboxes to 0, so the text is then looked up at index 0.
          if (viewModel != null) {
            // read viewModel.btnState
            viewModelBtnState = viewModel.getBindState();
          }
          updateRegistration(1, viewModelBtnState);
          // read viewModel.btnState.get()
          viewModelBtnStateGet = ViewDataBinding.safeUnbox(viewModelBtnState != null ? viewModelBtnState.get() : null);

            // read device_bind_btn[viewModel.btnState.get()]
            viewModelBtnStateGetBtnConnectAgainAndroidStringDeviceBindBtnViewModelBtnStateGet = ViewDataBinding.getFromArray(this.btnConnectAgain.getResources().getStringArray(com.torremex.library.resource.R.array.device_bind_btn), viewModelBtnStateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
          // isBinding() drives tvWifiHelp; false maps to INVISIBLE rather than GONE, so the help
          // text keeps its space in the layout.
          if (viewModel != null) {
            // read viewModel.skipVisible
            viewModelSkipVisible = viewModel.isBinding();
          }
          updateRegistration(2, viewModelSkipVisible);
          // read viewModel.skipVisible.get()
          viewModelSkipVisibleGet = ViewDataBinding.safeUnbox(viewModelSkipVisible != null ? viewModelSkipVisible.get() : null);
          if((dirtyFlags & 0xc4L) != 0) {
            if(viewModelSkipVisibleGet) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
          }

            // read viewModel.skipVisible.get() ? View.VISIBLE : View.INVISIBLE
            viewModelSkipVisibleViewVISIBLEViewINVISIBLE = ((viewModelSkipVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
    }
    // Views are written only after all values are computed, each under the mask that computed its
    // value. For example, a new bind state sets only 0x2, so only the button text below is
    // rewritten.
    if ((dirtyFlags & 0xc2L) != 0) {
        TextViewBindingAdapter.setText(this.btnConnectAgain, viewModelBtnStateGetBtnConnectAgainAndroidStringDeviceBindBtnViewModelBtnStateGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        this.btnConnectAgain.setVisibility(viewModelBindAgainVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.mboundView4.setVisibility(bindConnectFailViewGONEViewVISIBLE);
        this.tvBindConnectTip.setVisibility(bindConnectFailViewGONEViewVISIBLE1);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.rlBindDevice.setVisibility(bindingDeviceViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.rlWifiConnect.setVisibility(connectWifiViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.tvWifiHelp.setVisibility(viewModelSkipVisibleViewVISIBLEViewINVISIBLE);
    }
  }
}
