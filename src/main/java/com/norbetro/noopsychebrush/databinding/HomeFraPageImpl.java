/*
 * Binds the home_fragment_health views to a HomeViewModel and keeps rlK3Star's text in step with
 * the model's two ObservableField strings. setViewModel and the two field callbacks OR bits into
 * mDirtyFlags, and invalidateAll sets the full-refresh bit. executeBindings takes and clears the
 * bits under the lock, re-registers listeners on the current fields and writes their joined
 * values.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.home.HomeViewModel;

public class HomeFraPageImpl extends HomeFraPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only views named by id are listed. Slot 0 is the root, and slot 1 is rlK3Star, which is
        // reached through its tag; the constructor clears that tag afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_health, 2);
        sViewsWithIds.put(R.id.rl_check_user, 3);
        sViewsWithIds.put(R.id.tv_select_tag, 4);
        sViewsWithIds.put(R.id.iv_close_open, 5);
        sViewsWithIds.put(R.id.layout_ai_root, 6);
    }

    public HomeFraPageImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeFraPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves the observable slots that executeBindings fills with
        // updateRegistration and that onFieldChange receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RoundRelativeLayout) bindings[3]
            , (RoundTextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the root and rlK3Star; setRootTag then
        // attaches this binding to the root view.
        this.layoutRoot.setTag(null);
        this.rlK3Star.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 48: id of the viewModel variable
        if (48 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is OR-ed in under the lock, so a concurrent executeBindings either sees it or
        // runs again after the requested rebind.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the chapter-name field and 1
        // for the what-chapter field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChapterName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWhatChapter((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; only fieldId 0 counts, and it sets
     * bit 0x1 (bit 0x2 in the slot-1 twin below).
     */
    private boolean onChangeViewModelChapterName(ObservableField<String> ViewModelChapterName
            , int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhatChapter(ObservableField<String> ViewModelWhatChapter
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so changes that arrive during this pass
        // set fresh bits for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWhatChapterGetValue = null;
        java.lang.String viewModelChapterNameGetValue = null;
        java.lang.String allJoinString = null;
        ObservableField<String> viewModelChapterName = null;
        ObservableField<String> viewModelWhatChapter = null;

        HomeViewModel viewModel = mViewModel;
        // 0xf covers all four bits, so any change, including a new model or a full refresh,
        // recomputes the text.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelChapterName = viewModel.getChapterNameLiveData();
                viewModelWhatChapter = viewModel.getWhatChapterLiveData();
            }
            // Moves the listeners for slots 0 and 1 onto the current fields; with a null model
            // both get null, which drops any listener left from an earlier model.
            updateRegistration(0, viewModelChapterName);
            updateRegistration(1, viewModelWhatChapter);

            if (viewModelChapterName != null) {
                viewModelChapterNameGetValue = viewModelChapterName.get();
            }
            if (viewModelWhatChapter != null) {
                viewModelWhatChapterGetValue = viewModelWhatChapter.get();
            }

            // Java concatenation turns a null part into the word null. With what-chapter "A" and
            // chapter name "B" the text is A, a line break, then B; with no model it is null, a
            // line break, then null.
            allJoinString = ((viewModelWhatChapterGetValue) + ("\n")) + (viewModelChapterNameGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.rlK3Star, allJoinString);
        }
    }
    // dirty count: 4
    /* flag mapping
        flag 0 (0x1L): viewModel.chapterName
        flag 1 (0x2L): viewModel.whatChapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
