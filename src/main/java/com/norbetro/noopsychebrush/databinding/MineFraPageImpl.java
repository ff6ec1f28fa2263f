/*
 * Keeps the mine_fragment views in step with a MineViewModel through one word of dirty bits. Each
 * of ten observable fields of the model owns one bit, from 0x1 to 0x200. A new model sets 0x400,
 * and invalidateAll sets 0x800. onFieldChange and setViewModel only raise bits and request a
 * rebind. executeBindings later takes and clears the bits, re-reads only the sources that need it,
 * moves the field listeners to them, and then writes text, an image and visibility to the views.
 * Every access to mDirtyFlags holds the object's lock.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import device.DeviceProtocol;
import common.AppContext;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.CircleImageView;
import com.torremex.library.widget.round.RoundFrameLayout;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.mine.MineViewModel;

public class MineFraPageImpl extends MineFraPage {
  /**
   * The layout has no included layouts, so mapBindings resolves plain views only.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 10 to 30 of the bindings array. Slots 0 to 9 hold the root and the
   * views that take bound values. A new id needs an unused slot below the 31 passed to
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_mine, 10);
    sViewsWithIds.put(R.id.iv_sweep, 11);
    sViewsWithIds.put(R.id.iv_notification, 12);
    sViewsWithIds.put(R.id.layout_vip, 13);
    sViewsWithIds.put(R.id.layout_vip_text, 14);
    sViewsWithIds.put(R.id.iv_vip, 15);
    sViewsWithIds.put(R.id.layout_points, 16);
    sViewsWithIds.put(R.id.layout_sign_in, 17);
    sViewsWithIds.put(R.id.ll_family_space, 18);
    sViewsWithIds.put(R.id.ll_point_mall, 19);
    sViewsWithIds.put(R.id.ll_mall, 20);
    sViewsWithIds.put(R.id.list_item, 21);
    sViewsWithIds.put(R.id.layout_setting, 22);
    sViewsWithIds.put(R.id.layout_meiqia, 23);
    sViewsWithIds.put(R.id.layout_feedback, 24);
    sViewsWithIds.put(R.id.layout_check, 25);
    sViewsWithIds.put(R.id.layout_about, 26);
    sViewsWithIds.put(R.id.layout_model, 27);
    sViewsWithIds.put(R.id.list_medal, 28);
    sViewsWithIds.put(R.id.layout_ai_root, 29);
    sViewsWithIds.put(R.id.smartRefreshLayout, 30);
  }

  /**
   * Views that get bound values but have no public field in the base class. They are taken from
   * slots 1, 5, 6, 7 and 9 in the constructor.
   */
  private final RoundTextView tvStreakDays;
  private final TextView tvMedalName;
  private final TextView tvPoints;
  private final TextView tvSignIn;
  private final TextView tvMedalCount;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces the value with 0x800.
   */
  private long mDirtyFlags = -1;

  public MineFraPageImpl(DataBindingComponent bindingComponent, View root) {
    // 31 is the size of the bindings array: the highest slot used, 30, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private MineFraPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 10 is the number of observed fields, matching local field ids 0 to 9 in onFieldChange.
      // Each argument is cast from the slot mapBindings filled for that view, in the base
      // constructor's parameter order. For example, slot 8 becomes llNursePlan.
      super(bindingComponent, root, 10
      , (ImageView) bindings[12]
      , (ImageView) bindings[11]
      , (ImageView) bindings[15]
      , (LinearLayout) bindings[0]
      , (LinearLayout) bindings[26]
      , (FrameLayout) bindings[29]
      , (LinearLayout) bindings[25]
      , (LinearLayout) bindings[24]
      , (CircleImageView) bindings[2]
      , (LinearLayout) bindings[23]
      , (RoundFrameLayout) bindings[10]
      , (RoundRelativeLayout) bindings[27]
      , (RoundLinearLayout) bindings[16]
      , (LinearLayout) bindings[22]
      , (RoundLinearLayout) bindings[17]
      , (RelativeLayout) bindings[13]
      , (RoundLinearLayout) bindings[14]
      , (RecyclerView) bindings[21]
      , (RecyclerView) bindings[28]
      , (LinearLayout) bindings[18]
      , (LinearLayout) bindings[20]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[19]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[30]
      );
    // Clears the tags that mapBindings used to find the bound views, so the tags do not remain on
    // the live views.
    this.layout0.setTag(null);
    this.layoutHead.setTag(null);
    this.llNursePlan.setTag(null);
    this.tvStreakDays = (RoundTextView) bindings[1];
    this.tvStreakDays.setTag(null);
    this.tvMedalName = (TextView) bindings[5];
    this.tvMedalName.setTag(null);
    this.tvPoints = (TextView) bindings[6];
    this.tvPoints.setTag(null);
    this.tvSignIn = (TextView) bindings[7];
    this.tvSignIn.setTag(null);
    this.tvMedalCount = (TextView) bindings[9];
    this.tvMedalCount.setTag(null);
    this.tvNickName.setTag(null);
    this.tvTorremexCode.setTag(null);
    // Links the root view to this binding, so a later bind on the same view can find it.
    setRootTag(root);
    // Queues the first full pass. Without it, the views stay unfilled until a model or field
    // change arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x800 is inside every mask in executeBindings, so this one bit
        // refreshes all views.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit, including the -1 start value, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 48 is the variable id this layout uses for its model. Any other id is left alone and
    // reported as not handled by returning false.
    if (48 == variableId) {
      setViewModel((MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MineViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x400 is in every mask in executeBindings; for example, 0xc01 is 0x800 | 0x400 | 0x1. So a
      // new model re-reads all ten fields and moves each listener to the new model's observables.
      mDirtyFlags |= 0x400L;
    }
    // Notifies observers of this binding that variable 48 changed, before the rebind is queued.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings. The cast in each
    // case must match the type of the field registered in that slot. A true result means a rebind
    // is needed, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMyPoints((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelFunctionType((ObservableField<DeviceProtocol>) object, fieldId);
      case 3 :
        return onChangeViewModelNotificationVisible((ObservableField<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelMedalCount((ObservableField<Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelCheckIn((ObservableField<Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelHeadPortrait((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeViewModelGradeMembership((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeViewModelNotificationNum((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMyPoints(ObservableField<String> ViewModelMyPoints, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableField.set sends. Any other id leaves the
    // bit alone and returns false. The handlers below follow the same pattern, one bit per slot.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFunctionType(ObservableField<DeviceProtocol> ViewModelFunctionType,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotificationVisible(ObservableField<Boolean> ViewModelNotificationVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMedalCount(ObservableField<Integer> ViewModelMedalCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCheckIn(ObservableField<Boolean> ViewModelCheckIn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeadPortrait(ObservableField<String> ViewModelHeadPortrait, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGradeMembership(ObservableField<String> ViewModelGradeMembership, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotificationNum(ObservableField<String> ViewModelNotificationNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the bits under the lock means a change that arrives during the pass sets
    // fresh bits and starts another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMyPointsGet = null;
    boolean viewModelNotificationVisibleGet = false;
    boolean viewModelCheckInGet = false;
    java.lang.String viewModelHeadPortraitGet = null;
    java.lang.String viewModelGradeMembershipGet = null;
    java.lang.Integer viewModelMedalCountGet = null;
    java.lang.String viewModelNickNameGet = null;
    java.lang.String viewModelUserNameGet = null;
    int viewModelNotificationVisibleViewVISIBLEViewGONE = 0;
    java.lang.String stringFormatViewModelMedalCountGet = null;
    int viewModelFunctionTypeIsProtocolSupportPelsaNiaDeviceViewVISIBLEViewGONE = 0;
    java.lang.String viewModelNotificationNumGet = null;
    DeviceProtocol viewModelFunctionTypeGet = null;
    java.lang.String viewModelCheckInJavaLangObjectNullViewModelCheckInGetViewModelTvSignInAndroidStringMineSignInCheckedViewModelTvSignInAndroidStringMineSignIn = null;
    ObservableField<java.lang.String> viewModelMyPoints = null;
    ObservableField<Boolean> viewModelCheckIn = null;
    ObservableField<java.lang.String> viewModelHeadPortrait = null;
    ObservableField<java.lang.Integer> viewModelMedalCount = null;
    ObservableField<java.lang.String> viewModelNickName = null;
    ObservableField<Boolean> viewModelNotificationVisible = null;
    ObservableField<DeviceProtocol> viewModelFunctionType = null;
    ObservableField<java.lang.String> viewModelGradeMembership = null;
    ObservableField<java.lang.String> viewModelNotificationNum = null;
    boolean viewModelFunctionTypeIsProtocolSupportPelsaNiaDevice = false;
    // Read once into a local, so all values in this pass come from the same model, or from none
    // when it is null.
    MineViewModel viewModel = mViewModel;
    ObservableField<java.lang.String> viewModelUserName = null;

    // 0xfff covers all twelve bits that can be set outside this method. If none is set, nothing is
    // read, and every apply step below is skipped too.
    if ((dirtyFlags & 0xfffL) != 0) {


        // Each block runs when its own field bit, the model bit 0x400 or the full-refresh bit
        // 0x800 is set. Here mask 0xc01 means the points field in slot 0 changed, so tvPoints gets
        // the new text.
        if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.myPoints
                        viewModelMyPoints = viewModel.getPoints();
                    }
                    // Moves listener slot 0 to the current field. With no model the field is null,
                    // so the slot is not watched and the text stays null.
                    updateRegistration(0, viewModelMyPoints);


                    if (viewModelMyPoints != null) {
                        // read ViewModel.myPoints.get()
                        viewModelMyPointsGet = viewModelMyPoints.get();
                    }
        }
        // Slot 1 is read from getUsername. Its value becomes the text written in the last apply
        // step.
        if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userName
                        viewModelUserName = viewModel.getUsername();
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read ViewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
        }
        // Slot 2 is read from getMemberType. Only the result of isProtocolSupportPelsaNiaDevice on
        // its value is used, to show or hide llNursePlan.
        if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.functionType
                        viewModelFunctionType = viewModel.getMemberType();
                    }
                    updateRegistration(2, viewModelFunctionType);


                    if (viewModelFunctionType != null) {
                        // read ViewModel.functionType.get()
                        viewModelFunctionTypeGet = viewModelFunctionType.get();
                    }


                    // With no model, no field or a null value, the check stays false and
                    // llNursePlan is GONE.
                    if (viewModelFunctionTypeGet != null) {
                        // read ViewModel.functionType.get().isProtocolSupportPelsaNiaDevice()
                        viewModelFunctionTypeIsProtocolSupportPelsaNiaDevice = viewModelFunctionTypeGet.isProtocolSupportPelsaNiaDevice();
                    }
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelFunctionTypeIsProtocolSupportPelsaNiaDevice) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read ViewModel.functionType.get().isProtocolSupportPelsaNiaDevice() ? View.VISIBLE : View.GONE
                    viewModelFunctionTypeIsProtocolSupportPelsaNiaDeviceViewVISIBLEViewGONE = ((viewModelFunctionTypeIsProtocolSupportPelsaNiaDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 3 is read from getNotificationVisible. A missing model or null value counts as
        // false, which hides tvStreakDays.
        if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.notificationVisible
                        viewModelNotificationVisible = viewModel.getNotificationVisible();
                    }
                    updateRegistration(3, viewModelNotificationVisible);


                    if (viewModelNotificationVisible != null) {
                        // read ViewModel.notificationVisible.get(), null counts as false
                        viewModelNotificationVisibleGet = ViewDataBinding.safeUnbox(viewModelNotificationVisible.get());
                    }
            if((dirtyFlags & 0xc08L) != 0) {
                if(viewModelNotificationVisibleGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                    // read ViewModel.notificationVisible.get() ? View.VISIBLE : View.GONE
                    viewModelNotificationVisibleViewVISIBLEViewGONE = ((viewModelNotificationVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for the medal-count field in slot 4, or for a new model or full refresh. The count
        // is formatted into the mine_medal_number resource using tvMedalCount's resources.
        if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.medalCount
                        viewModelMedalCount = viewModel.getMedalCount();
                    }
                    updateRegistration(4, viewModelMedalCount);


                    if (viewModelMedalCount != null) {
                        // read ViewModel.medalCount.get()
                        viewModelMedalCountGet = viewModelMedalCount.get();
                    }


                    // read @string/mine_medal_number formatted with ViewModel.medalCount.get()
                    stringFormatViewModelMedalCountGet = tvMedalCount.getResources().getString(com.torremex.library.resource.R.string.mine_medal_number, viewModelMedalCountGet);
        }
        // Slot 5 is read from getCheckedIn. A missing model or null value counts as not checked,
        // so tvSignIn falls back to the mine_sign_in string.
        if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.checkIn
                        viewModelCheckIn = viewModel.getCheckedIn();
                    }
                    updateRegistration(5, viewModelCheckIn);


                    if (viewModelCheckIn != null) {
                        // read ViewModel.checkIn.get(), null counts as false
                        viewModelCheckInGet = ViewDataBinding.safeUnbox(viewModelCheckIn.get());
                    }
            if((dirtyFlags & 0xc20L) != 0) {
                if(viewModelCheckInGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                    // read (ViewModel.checkIn.get()) ? (@string/mine_sign_in_checked) : (@string/mine_sign_in)
                    viewModelCheckInJavaLangObjectNullViewModelCheckInGetViewModelTvSignInAndroidStringMineSignInCheckedViewModelTvSignInAndroidStringMineSignIn = ((viewModelCheckInGet) ? (tvSignIn.getResources().getString(com.torremex.library.resource.R.string.mine_sign_in_checked)) : (tvSignIn.getResources().getString(com.torremex.library.resource.R.string.mine_sign_in)));
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                    // Slot 6 is filled from getToday, and its value is the source that the head
                    // image loads below.
                    if (viewModel != null) {
                        // read ViewModel.headPortrait
                        viewModelHeadPortrait = viewModel.getToday();
                    }
                    updateRegistration(6, viewModelHeadPortrait);


                    if (viewModelHeadPortrait != null) {
                        // read ViewModel.headPortrait.get()
                        viewModelHeadPortraitGet = viewModelHeadPortrait.get();
                    }
        }
        // Slot 7 is read from getMedalName. Its value becomes tvMedalName's text.
        if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.gradeMembership
                        viewModelGradeMembership = viewModel.getMedalName();
                    }
                    updateRegistration(7, viewModelGradeMembership);


                    if (viewModelGradeMembership != null) {
                        // read ViewModel.gradeMembership.get()
                        viewModelGradeMembershipGet = viewModelGradeMembership.get();
                    }
        }
        // Mask 0xd00 is 0x800 | 0x400 | 0x100, for the slot 8 field read from getStreakDays.
        if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.notificationNum
                        viewModelNotificationNum = viewModel.getStreakDays();
                    }
                    updateRegistration(8, viewModelNotificationNum);


                    if (viewModelNotificationNum != null) {
                        // read ViewModel.notificationNum.get()
                        viewModelNotificationNumGet = viewModelNotificationNum.get();
                    }
        }
        // Mask 0xe00 is 0x800 | 0x400 | 0x200. Slot 9 is read from getUserId and becomes
        // tvNickName's text.
        if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nickName
                        viewModelNickName = viewModel.getUserId();
                    }
                    updateRegistration(9, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read ViewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
        }
    }
    // Apply phase. Each view is written only when a bit for its source is set, so a change to one
    // field leaves the other views alone. These masks repeat the read masks above. If they
    // differed, a view could receive a local still holding its default of null, false or 0.
    if ((dirtyFlags & 0xc40L) != 0) {

        // The string passed may be null when there is no model or no value.
        AppContext.loadImage(this.layoutHead, viewModelHeadPortraitGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        this.llNursePlan.setVisibility(viewModelFunctionTypeIsProtocolSupportPelsaNiaDeviceViewVISIBLEViewGONE);
    }
    // tvStreakDays gets its text from slot 8 and its visibility from slot 3. A change to either
    // field updates only its own part.
    if ((dirtyFlags & 0xd00L) != 0) {

        TextViewBindingAdapter.setText(this.tvStreakDays, viewModelNotificationNumGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

        this.tvStreakDays.setVisibility(viewModelNotificationVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

        TextViewBindingAdapter.setText(this.tvMedalName, viewModelGradeMembershipGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        TextViewBindingAdapter.setText(this.tvPoints, viewModelMyPointsGet);
    }
    // tvSignIn always receives one of the two resource strings, never null.
    if ((dirtyFlags & 0xc20L) != 0) {

        TextViewBindingAdapter.setText(this.tvSignIn, viewModelCheckInJavaLangObjectNullViewModelCheckInGetViewModelTvSignInAndroidStringMineSignInCheckedViewModelTvSignInAndroidStringMineSignIn);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        TextViewBindingAdapter.setText(this.tvMedalCount, stringFormatViewModelMedalCountGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

        TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGet);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        TextViewBindingAdapter.setText(this.tvTorremexCode, viewModelUserNameGet);
    }
  }
}
