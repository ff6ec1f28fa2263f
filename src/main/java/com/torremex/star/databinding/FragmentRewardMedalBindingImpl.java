/*
 * Connects a StarViewModel to the text views of the reward medal layout, showing seven observable
 * values as text in seven TextViews. The pending work is held in one bitmask, mDirtyFlags. Bits
 * 0x1 to 0x40 stand for the seven observable fields, 0x80 for a newly set view model, and 0x100
 * for a full refresh. setViewModel, onFieldChange and invalidateAll set bits and ask for a rebind.
 * executeBindings then takes and clears the mask, reads only the values whose bits are set, moves
 * the change listeners onto the current fields, and writes the matching TextViews.
 */
package com.torremex.star.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.star.R;
import com.torremex.star.StarViewModel;

public class FragmentRewardMedalBindingImpl extends FragmentRewardMedalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_medal_customs_pass, 8);
        sViewsWithIds.put(R.id.iv_background, 9);
        sViewsWithIds.put(R.id.lottieAnimView, 10);
        sViewsWithIds.put(R.id.btn_prize_wheel_one, 11);
        sViewsWithIds.put(R.id.btn_prize_wheel_ten, 12);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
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

    /**
     * Starts with every bit set, so any check reads as pending until the constructor's
     * invalidateAll replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentRewardMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots: slot 0 is the root, slots 1 to 7 are the bound TextViews, and slots 8
        // to 12 are the ID-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRewardMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the count of local observable fields, which matches registration slots 0 to
        // 6 used by updateRegistration and onFieldChange. The views in slots 8 to 12 are passed in
        // the order the superclass constructor expects: the two buttons, the background, the list,
        // then the animation.
        super(bindingComponent, root, 7, (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12], (ImageView) bindings[9]
                , (RecyclerView) bindings[8], (LottieAnimationView) bindings[10]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag slot is free again.
        // The same is done for each bound TextView below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is a bit that no field handler sets. Every mask tested in executeBindings
            // includes it, so a full invalidation refreshes all seven views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any bit is set, including the initial -1 and the 0x100
            // full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the generated ID for the viewModel variable. Any other ID leaves the binding
        // unchanged and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (48 == variableId) {
            setViewModel((StarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every per-field mask, such as 0x181 and 0x182, so replacing the view
            // model makes all seven fields be read again from the new object.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each handler
        // turns slot n into dirty bit 1 << n; for example, slot 4 sets 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDrawMore((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelSingleDraw((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelDrawMoreTextSize((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSingleDrawTextSize((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSingleDrawText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelDrawMoreText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelUserPoints((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDrawMore(ObservableField<Integer> ViewModelDrawMore, int fieldId) {
        // fieldId 0 means the whole field value changed. Any other property ID is ignored and
        // returns false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSingleDraw(ObservableField<Integer> ViewModelSingleDraw, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDrawMoreTextSize(ObservableField<String> ViewModelDrawMoreTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSingleDrawTextSize(ObservableField<String> ViewModelSingleDrawTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSingleDrawText(ObservableField<String> ViewModelSingleDrawText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDrawMoreText(ObservableField<String> ViewModelDrawMoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserPoints(ObservableField<Integer> ViewModelUserPoints, int fieldId) {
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
            // The mask is copied and cleared under the lock. A change that arrives while the views
            // are being written sets new bits, which leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDataJavaLangStringUserPointsDel = null;
        String viewModelSingleDrawText = null;
        String viewModelDrawMoreText = null;
        String stringValueOfViewModelDrawMoreJavaLangObjectNullDel = null;
        ObservableField<Integer> viewModelDrawMore = null;
        Integer viewModelUserPointsGet = null;
        String stringValueOfViewModelSingleDrawJavaLangObjectNullDel = null;
        String viewModelSingleDrawTextSize = null;
        String viewModelDrawMoreTextSize = null;
        StarViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelSingleDraw = null;
        Integer viewModelDrawMoreGet = null;
        Integer viewModelSingleDrawGet = null;
        ObservableField<Integer> viewModelUserPoints = null;
        ObservableField<String> viewModelDrawMoreTextSizeField = null;
        ObservableField<String> viewModelSingleDrawTextSizeField = null;
        ObservableField<String> viewModelSingleDrawTextField = null;
        ObservableField<String> viewModelDrawMoreTextField = null;

        // 0x1ff covers all nine bits, so the reads are skipped only when nothing is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: if only the drawCount field has changed, dirtyFlags is 0x1. 0x1 & 0x181 is
            // not zero, so only this block runs, and later only mboundView7 is written.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawMore
                    viewModelDrawMore = viewModel.getDrawCount();
                }
                // Attaches the listener for slot 0 to the field read just now, or removes it when
                // the field is null. This keeps onFieldChange case 0 tied to the current view
                // model's field.
                updateRegistration(0, viewModelDrawMore);

                if (viewModelDrawMore != null) {
                    viewModelDrawMoreGet = viewModelDrawMore.get();
                }
                // The Integer overload resolves to String.valueOf(Object), so a null view model or
                // null value yields the text "null" followed by the fixed suffix, not an
                // exception.
                stringValueOfViewModelDrawMoreJavaLangObjectNullDel = String.valueOf(viewModelDrawMoreGet) + "积分";
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.singleDraw
                    viewModelSingleDraw = viewModel.getDrawMode();
                }
                updateRegistration(1, viewModelSingleDraw);

                if (viewModelSingleDraw != null) {
                    viewModelSingleDrawGet = viewModelSingleDraw.get();
                }
                stringValueOfViewModelSingleDrawJavaLangObjectNullDel = String.valueOf(viewModelSingleDrawGet) + "积分";
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawMoreTextSize
                    viewModelDrawMoreTextSizeField = viewModel.getTenDrawLabel();
                }
                updateRegistration(2, viewModelDrawMoreTextSizeField);

                if (viewModelDrawMoreTextSizeField != null) {
                    viewModelDrawMoreTextSize = viewModelDrawMoreTextSizeField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.singleDrawTextSize
                    viewModelSingleDrawTextSizeField = viewModel.getDrawHint();
                }
                updateRegistration(3, viewModelSingleDrawTextSizeField);

                if (viewModelSingleDrawTextSizeField != null) {
                    viewModelSingleDrawTextSize = viewModelSingleDrawTextSizeField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.singleDrawText
                    viewModelSingleDrawTextField = viewModel.getSingleDrawText();
                }
                updateRegistration(4, viewModelSingleDrawTextField);

                if (viewModelSingleDrawTextField != null) {
                    viewModelSingleDrawText = viewModelSingleDrawTextField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawMoreText
                    viewModelDrawMoreTextField = viewModel.getTenDrawText();
                }
                updateRegistration(5, viewModelDrawMoreTextField);

                if (viewModelDrawMoreTextField != null) {
                    viewModelDrawMoreText = viewModelDrawMoreTextField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userPoints
                    viewModelUserPoints = viewModel.getSingleCost();
                }
                updateRegistration(6, viewModelUserPoints);

                if (viewModelUserPoints != null) {
                    viewModelUserPointsGet = viewModelUserPoints.get();
                }
                // String concatenation also turns a null Integer into "null", so this value
                // behaves like the two String.valueOf values above.
                viewModelDataJavaLangStringUserPointsDel = viewModelUserPointsGet + "积分";
            }
        }
        // These writes are outside the 0x1ff block, but each mask is a subset of 0x1ff. A view is
        // therefore written only in a pass that also computed its value.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // mboundView1 shows the value from getSingleCost with the suffix appended.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDataJavaLangStringUserPointsDel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSingleDrawText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSingleDrawTextSize);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfViewModelSingleDrawJavaLangObjectNullDel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDrawMoreText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDrawMoreTextSize);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, stringValueOfViewModelDrawMoreJavaLangObjectNullDel);
        }
    }
}
