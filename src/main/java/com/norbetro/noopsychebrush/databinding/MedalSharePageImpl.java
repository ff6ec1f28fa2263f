/*
 * Keeps tvNickName and ivImageHead in step with two ObservableField<String> values of the current
 * view model. setViewModel, invalidateAll and changes to either observable set bits in mDirtyFlags
 * and lead to a rebind. executeBindings copies and clears those bits and moves the listener
 * registrations to the current fields. It then updates only the view whose bits are set.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import common.AppContext;
import app.welnovan.WelnoVanViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torremex.library.widget.round.CircleImageView;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;

/**
 * Binds the view model's shareDescription (the avatar address) to the avatar image and its shareTitle (the nickname) to the nickname text.
 */
public class MedalSharePageImpl extends MedalSharePage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 18 hold views with ids but no bound expression. Slots 0, 1 and 2 (the root,
        // ivImageHead and tvNickName) are not listed and are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.layout_share, 4);
        sViewsWithIds.put(R.id.iv_medal, 5);
        sViewsWithIds.put(R.id.tv_medal_title, 6);
        sViewsWithIds.put(R.id.tv_medal_date, 7);
        sViewsWithIds.put(R.id.allLay, 8);
        sViewsWithIds.put(R.id.layout_save, 9);
        sViewsWithIds.put(R.id.image_save, 10);
        sViewsWithIds.put(R.id.layout_wb, 11);
        sViewsWithIds.put(R.id.image_wb, 12);
        sViewsWithIds.put(R.id.layout_friend, 13);
        sViewsWithIds.put(R.id.image_friend, 14);
        sViewsWithIds.put(R.id.layout_wx, 15);
        sViewsWithIds.put(R.id.image_wx, 16);
        sViewsWithIds.put(R.id.layout_more, 17);
        sViewsWithIds.put(R.id.image_more, 18);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bits: 0x1 means the shareDescription observable fired, 0x2 the shareTitle observable fired,
     * 0x4 the view model was replaced, and 0x8 a full invalidate. All bits stay set until the
     * constructor's invalidateAll leaves 0x8 alone.
     */
    private long mDirtyFlags = -1L;
    
    public MedalSharePageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 to 18, the highest being image_more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MedalSharePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks the shareDescription observable and slot 1 the
        // shareTitle observable, matching the two updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (RoundLinearLayout) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.ivImageHead.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xe masks, so a full invalidate refreshes both
                // the image and the text.
                mDirtyFlags = 0x8L;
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
        // 48 is the generated id of the viewModel variable
        if (48 == variableId) {
            setViewModel((WelnoVanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelnoVanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in both masks, so a new or null model rereads both observables and
            // moves both listener registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind, and false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadPortrait((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) marks bit 0x1, and any other fieldId is ignored
     * without a rebind.
     */
    private boolean onChangeViewModelHeadPortrait(ObservableField<String> ViewModelHeadPortrait, int fieldId) {
        switch (fieldId) {
            // 0: the observable as a whole changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for slot 1, marking 0x2 so that only the nickname text is refreshed.
     */
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        switch (fieldId) {
            // 0: the observable as a whole changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelnoVanViewModel viewModel = mViewModel;
        String viewModelHeadPortraitGet = null;
        ObservableField<String> viewModelHeadPortrait = null;
        String viewModelNickNameGet = null;
        ObservableField<String> viewModelNickName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the image path runs on its own observable, a model change
            // or a full invalidate, but not on a shareTitle change alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareDescription
                        viewModelHeadPortrait = viewModel.shareDescription;
                    }
                // Runs even when the field is null. Registering null drops the listener on the
                // previous field, so an old model's observable stops triggering rebinds.
                updateRegistration(0, viewModelHeadPortrait);


                if (viewModelHeadPortrait != null) {
                    // read viewModel.shareDescription.get()
                    viewModelHeadPortraitGet = viewModelHeadPortrait.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8. Example: shareTitle fires, so 0x2 is set; 0x2 & 0xe is
            // non-zero and 0x2 & 0xd is zero, so only the text is rewritten and the image is not
            // reloaded.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareTitle
                        viewModelNickName = viewModel.shareTitle;
                    }
                updateRegistration(1, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.shareTitle.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets null when the model is null, its field is null, or the field holds null.
            AppContext.loadImage(this.ivImageHead, viewModelHeadPortraitGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter returns early when the new text matches the current one, so repeated
            // passes do not reset the view's text.
            TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGet);
        }
    }
}
