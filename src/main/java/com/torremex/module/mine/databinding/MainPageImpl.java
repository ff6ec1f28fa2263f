/*
 * Binds a MineViewModel's observable fields to the views of the mine main page layout, and opens
 * the medal screen when mineMedal is clicked. The constructor maps 35 layout views into slots and
 * then calls invalidateAll, which marks everything dirty and requests a rebind. setViewModel and
 * the field-change handlers each set one bit in mDirtyFlags. executeBindings takes that mask and
 * clears it under the lock, re-registers and reads only the fields whose bits are set, and then
 * writes only the matching views. Bits 0 to 11 stand for the twelve observed fields, bit 12 for a
 * new view model and bit 13 for a full invalidation.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torremex.library.widget.round.CircleImageView;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.mine.activity.main.MineModel;
import com.torremex.module.mine.entity.MineMedalData;
import com.zhpan.bannerview.BannerViewPager;

import callback.ClickCallback;
import image.ImageBindingAdapter;
import o0.b_2;
import viewmodel.MineViewModel;

/**
 * ClickCallback is built with this listener and source id 1, and _internalCallbackOnClick is the
 * Listener method this class overrides.
 */
public class MainPageImpl extends MainPage implements ClickCallback.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 14 to 34 are views found by id; slots 0 to 13 are the fourteen views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout at slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the formatted medal count and is rewritten when bit 5, 12 or 13 is set.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Gets its text from notificationNum (bit 10) and its visibility from notificationVisible (bit
     * 4), each updated on its own.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Shows gradeMembership (bit 9).
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Takes vipLevel as its image level (bit 1).
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Shows empiricalValue (bit 3).
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Shows myPoints (bit 0).
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Shows the sign-in label chosen from checkIn (bit 6).
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Created once in the constructor and attached to mineMedal only in a pass where bit 13 is
     * set.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Pending-work mask, read and written only inside synchronized (this) blocks.
     */
    private long mDirtyFlags;

    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // The constructor casts each slot number to a fixed view type, so changing a slot here
        // means changing the matching cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.layout_vip, 15);
        sViewsWithIds.put(R.id.layout_vip_text, 16);
        sViewsWithIds.put(R.id.layout_points, 17);
        sViewsWithIds.put(R.id.layout_sign_in, 18);
        sViewsWithIds.put(R.id.layout_mall, 19);
        sViewsWithIds.put(R.id.layout_point_mall, 20);
        sViewsWithIds.put(R.id.layout_member_center, 21);
        sViewsWithIds.put(R.id.mine_mine, 22);
        sViewsWithIds.put(R.id.tab_mine, 23);
        sViewsWithIds.put(R.id.vp_mine, 24);
        sViewsWithIds.put(R.id.list_medal, 25);
        sViewsWithIds.put(R.id.bannerCard, 26);
        sViewsWithIds.put(R.id.bannerView, 27);
        sViewsWithIds.put(R.id.mine_game, 28);
        sViewsWithIds.put(R.id.list_games, 29);
        sViewsWithIds.put(R.id.mine_other, 30);
        sViewsWithIds.put(R.id.vp_other, 31);
        sViewsWithIds.put(R.id.progerss_button, 32);
        sViewsWithIds.put(R.id.titlebar, 33);
        sViewsWithIds.put(R.id.iv_notification, 34);
    }

    public MainPageImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, one slot for each index from 0 to 34.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private MainPageImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 12 is the local field count, one for each observable id from 0 to 11 used by
        // updateRegistration and onFieldChange. Each cast must match the view type at that slot in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 12
                , (CardView) bindings[26]
                , (BannerViewPager) bindings[27]
                , (ImageView) bindings[34]
                , (CircleImageView) bindings[1]
                , (RelativeLayout) bindings[19]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (ConstraintLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (RecyclerView) bindings[29]
                , (RecyclerView) bindings[25]
                , (CardView) bindings[28]
                , (CardView) bindings[10]
                , (CardView) bindings[22]
                , (CardView) bindings[30]
                , (ProgressBar) bindings[32]
                , (ProgressBar) bindings[6]
                , (NestedScrollView) bindings[14]
                , (TextView) bindings[23]
                , (RelativeLayout) bindings[33]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (ViewPager2) bindings[24]
                , (ViewPager2) bindings[31]
        );
        // Overwritten by invalidateAll at the end of this constructor, which leaves only bit 13
        // set.
        this.mDirtyFlags = -1L;
        // Clears the tag each bound view carried in the layout, so the tag does not stay on the
        // view after mapping.
        this.layoutHead.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mineMedal.setTag(null);
        this.progressVip.setTag(null);
        this.tvNickName.setTag(null);
        this.tvTorremexCode.setTag(null);
        this.tvTitleNickName.setTag(null);
        // Ties the root view to this binding so that DataBindingUtil can look the binding up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // Done last, after every view and mCallback3 exist, so the first pass can write every view
        // and attach the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it. Bit 13 alone is enough because every
            // section mask in executeBindings includes 0x2000.
            mDirtyFlags = 8192L;
        }
        // Schedules a binding pass rather than running executeBindings right away.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits that field changes have set since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts, and it is the same id setViewModel
        // passes to notifyPropertyChanged. Any other id returns false, so the caller can tell the
        // variable was not stored.
        if (32 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        // The model is stored before its bit is set, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 12 (4096) is in every field mask, so all twelve fields re-register against the
            // new model. mineMedal's listener is not re-set, because its mask is 0x2000 only.
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings, and each handler
     * sets bit 1 << id. For example, case 2 sets 4, the bit executeBindings uses for torremexCode.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyPoints((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipLevel((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmpiricalValue((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNotificationVisible((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMedalCount((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckIn((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVipProgress((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelHeadPortrait((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelGradeMembership((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelNotificationNum((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        // An unknown id returns false, which asks for no rebind.
        return false;
    }

    private boolean onChangeViewModelMyPoints(ObservableField<String> ViewModelMyPoints, int fieldId) {
        // ObservableField.set notifies with field id 0. Any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 (1) selects the myPoints section, whose mask is 0x3001.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipLevel(ObservableField<Integer> ViewModelVipLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 (2) selects the vipLevel section, mask 0x3002.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 (4) selects the torremexCode section, mask 0x3004.
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpiricalValue(ObservableField<String> ViewModelEmpiricalValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 3 (8) selects the empiricalValue section, mask 0x3008.
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationVisible(ObservableField<Boolean> ViewModelNotificationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 (16) selects the notificationVisible section, mask 0x3010.
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedalCount(ObservableField<Integer> ViewModelMedalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 5 (32) selects the medalCount section, mask 0x3020.
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckIn(ObservableField<Boolean> ViewModelCheckIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 6 (64) selects the checkIn section, mask 0x3040.
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipProgress(ObservableField<Integer> ViewModelVipProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 7 (128) selects the vipProgress section, mask 0x3080.
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadPortrait(ObservableField<String> ViewModelHeadPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 (256) selects the headPortrait section, mask 0x3100.
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradeMembership(ObservableField<String> ViewModelGradeMembership, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 9 (512) selects the gradeMembership section, mask 0x3200.
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationNum(ObservableField<String> ViewModelNotificationNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 10 (1024) selects the notificationNum section, mask 0x3400.
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 11 (2048) selects the nickName section, mask 0x3800.
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Each local is filled and then read under the same mask, so a default only reaches a view
        // when the model or its field is null.
        int ViewModelNotificationVisibleViewVISIBLEViewGONE = 0;
        boolean ViewModelCheckInViewModelGet = false;
        ObservableField<String> viewModelGradeMembership = null;
        ObservableField<String> viewModelMyPoints = null;
        boolean ViewModelNotificationVisibleViewModelGet = false;
        ObservableField<Integer> viewModelVipProgress = null;
        ObservableField<Integer> viewModelMedalCount = null;
        String StringFormatMineMedalNumber = null;
        Integer viewModelMedalCountGet = null;
        String viewModelGradeMembershipGet = null;
        ObservableField<String> viewModelTorremexCode = null;
        ObservableField<String> viewModelHeadPortrait = null;
        ObservableField<Integer> viewModelVipLevel = null;
        int ViewModelVipProgressInt0 = 0;
        String viewModelMyPointsGet = null;
        ObservableField<String> viewModelEmpiricalValue = null;
        int viewModelVipLevelGet = 0;
        ObservableField<String> viewModelNotificationNum = null;
        ObservableField<String> viewModelNickName = null;
        ObservableField<Boolean> viewModelNotificationVisible = null;
        String viewModelNotificationNumGet = null;
        ObservableField<Boolean> viewModelCheckIn = null;
        String viewModelTorremexCodeGet = null;
        String viewModelHeadPortraitGet1 = null;
        String CharSequenceNull = null;
        String viewModelEmpiricalValueGet = null;
        String viewModelNickNameGet = null;

        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        MineViewModel viewModel = mViewModel;

        // 0x3fff covers bits 0 to 13. With none of them set, every read below is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 is bit 0 (field changed), bit 12 (new model) and bit 13 (invalidateAll). For
            // example, after setViewModel the mask is 0x1000, so this section and all the others
            // run.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.myPoints
                        viewModelMyPoints = viewModel.myPoints;
                    }
                    // Moves the listener for id 0 onto the current field object. Passing null when
                    // there is no model drops the old registration, so a replaced model's field no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelMyPoints);


                    if (viewModelMyPoints != null) {
                        // read ViewModel.myPoints.get()
                        viewModelMyPointsGet = viewModelMyPoints.get();
                    }
            }
            // The same pattern runs for each field: read it from the model, re-register its id,
            // then read its value.
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.vipLevel
                        viewModelVipLevel = viewModel.vipLevel;
                    }
                    updateRegistration(1, viewModelVipLevel);


                    // read ViewModel.vipLevel.get()
                    viewModelVipLevelGet = ViewDataBinding.safeUnbox(viewModelVipLevel != null ? viewModelVipLevel.get() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.torremexCode
                        viewModelTorremexCode = viewModel.torremexCode;
                    }
                    updateRegistration(2, viewModelTorremexCode);


                    if (viewModelTorremexCode != null) {
                        // read ViewModel.torremexCode.get()
                        viewModelTorremexCodeGet = viewModelTorremexCode.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.empiricalValue
                        viewModelEmpiricalValue = viewModel.empiricalValue;
                    }
                    updateRegistration(3, viewModelEmpiricalValue);


                    if (viewModelEmpiricalValue != null) {
                        // read ViewModel.empiricalValue.get()
                        viewModelEmpiricalValueGet = viewModelEmpiricalValue.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.notificationVisible
                        viewModelNotificationVisible = viewModel.notificationVisible;
                    }
                    updateRegistration(4, viewModelNotificationVisible);


                    // read ViewModel.notificationVisible.get()
                    ViewModelNotificationVisibleViewModelGet = ViewDataBinding.safeUnbox(viewModelNotificationVisible != null ? viewModelNotificationVisible.get() : null);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(ViewModelNotificationVisibleViewModelGet) {
                            dirtyFlags |= ((1L << 17));
                    }
                    else {
                            dirtyFlags |= ((1L << 16));
                    }
                }

                    // read ViewModel.notificationVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelNotificationVisibleViewVISIBLEViewGONE = ((ViewModelNotificationVisibleViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.medalCount
                        viewModelMedalCount = viewModel.medalCount;
                    }
                    updateRegistration(5, viewModelMedalCount);


                    if (viewModelMedalCount != null) {
                        // read ViewModel.medalCount.get()
                        viewModelMedalCountGet = viewModelMedalCount.get();
                    }


                    // read @string/mine_medal_number
                    StringFormatMineMedalNumber = mboundView11.getResources().getString(R.string.mine_medal_number, viewModelMedalCountGet);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.checkIn
                        viewModelCheckIn = viewModel.checkIn;
                    }
                    updateRegistration(6, viewModelCheckIn);


                    // read ViewModel.checkIn.get()
                    ViewModelCheckInViewModelGet = ViewDataBinding.safeUnbox(viewModelCheckIn != null ? viewModelCheckIn.get() : null);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(ViewModelCheckInViewModelGet) {
                            dirtyFlags |= ((1L << 15));
                    }
                    else {
                            dirtyFlags |= ((1L << 14));
                    }
                }


                    // read ViewModel.checkIn.get() ? @string/mine_sign_in_checked : @string/mine_sign_in
                    CharSequenceNull = ((ViewModelCheckInViewModelGet) ? (mboundView9.getResources().getString(R.string.mine_sign_in_checked)) : (mboundView9.getResources().getString(R.string.mine_sign_in)));
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.vipProgress
                        viewModelVipProgress = viewModel.vipProgress;
                    }
                    updateRegistration(7, viewModelVipProgress);


                    // read ViewModel.vipProgress.get() == null ? 0 : ViewModel.vipProgress.get()
                    ViewModelVipProgressInt0 = ViewDataBinding.safeUnbox(viewModelVipProgress != null ? viewModelVipProgress.get() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.headPortrait
                        viewModelHeadPortrait = viewModel.headPortrait;
                    }
                    updateRegistration(8, viewModelHeadPortrait);


                    if (viewModelHeadPortrait != null) {
                        // read ViewModel.headPortrait.get()
                        viewModelHeadPortraitGet1 = viewModelHeadPortrait.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.gradeMembership
                        viewModelGradeMembership = viewModel.gradeMembership;
                    }
                    updateRegistration(9, viewModelGradeMembership);


                    if (viewModelGradeMembership != null) {
                        // read ViewModel.gradeMembership.get()
                        viewModelGradeMembershipGet = viewModelGradeMembership.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.notificationNum
                        viewModelNotificationNum = viewModel.notificationNum;
                    }
                    updateRegistration(10, viewModelNotificationNum);


                    if (viewModelNotificationNum != null) {
                        // read ViewModel.notificationNum.get()
                        viewModelNotificationNumGet = viewModelNotificationNum.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(11, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read ViewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // From here on, each view is written only when its own mask matches, using the values
        // computed above.
        if ((dirtyFlags & 0x3100L) != 0) {
            ImageBindingAdapter.setImageUrl(this.layoutHead, viewModelHeadPortraitGet1);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            b_2.a(this.mboundView11, StringFormatMineMedalNumber);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            b_2.a(this.mboundView13, viewModelNotificationNumGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Visibility follows bit 4 only, so a change to the count text alone leaves visibility
            // untouched.
            this.mboundView13.setVisibility(ViewModelNotificationVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            b_2.a(this.mboundView4, viewModelGradeMembershipGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // A vipLevel of 3, for example, sets image level 3 on the drawable.
            this.mboundView5.setImageLevel(viewModelVipLevelGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            b_2.a(this.mboundView7, viewModelEmpiricalValueGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            b_2.a(this.mboundView8, viewModelMyPointsGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            b_2.a(this.mboundView9, CharSequenceNull);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The click handler reads mViewModel when the click happens, so it still follows later
            // setViewModel calls without being re-attached.
            this.mineMedal.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.progressVip.setProgress(ViewModelVipProgressInt0);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // One read of nickName feeds both name views.
            b_2.a(this.tvNickName, viewModelNickNameGet);
            b_2.a(this.tvTitleNickName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            b_2.a(this.tvTorremexCode, viewModelTorremexCodeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        MineViewModel viewModel = mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a model, an event is reported through its model, cast to MineModel, before the
        // medal screen is opened.
        if (viewModelJavaLangObjectNull) {



            ((MineModel) viewModel.model).reportEvent(0L, "D24");


            // read mViewModel.medalData
            MineMedalData callbackViewModelMedalData = viewModel.medalData;


            o2.a_2.b();
            // medalData is read when the click happens, not during binding, and is sent under the
            // key "medals" to the "/module_mine/my_medal" route.
            o2.a_2.a("/module_mine/my_medal").withSerializable("medals", callbackViewModelMedalData).navigation();



        }
    }
}
