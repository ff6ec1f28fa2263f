/*
 * Binds the robot chat page's views to typed fields and switches the page between voice and text
 * input. The constructor resolves 25 views in one mapBindings pass, passes 24 of them to the
 * ChatRobotPage base and keeps two image views itself. setIsVoice, or setVariable with id 32,
 * stores the flag, raises dirty bit 0x1 and asks for a rebind, while invalidateAll sets the mask
 * to 0x2. executeBindings later takes and clears the mask under the object lock and, when either
 * bit is set, shows one pair of views and hides the other. Every read and write of mDirtyFlags
 * after construction happens inside that lock.
 */
package com.torremex.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public class ChatRobotPageImpl extends ChatRobotPage  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 24 are found this way; slots
     * 0 to 4 are not listed, so mapBindings fills them from tags that the views carry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.lottieAnimView, 9);
        sViewsWithIds.put(R.id.ll_to_report, 10);
        sViewsWithIds.put(R.id.tv_gpt_title, 11);
        sViewsWithIds.put(R.id.ll_detail, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.rl_input, 14);
        sViewsWithIds.put(R.id.btn_add_voice, 15);
        sViewsWithIds.put(R.id.btn_change_type, 16);
        sViewsWithIds.put(R.id.btn_layout, 17);
        sViewsWithIds.put(R.id.btn_send, 18);
        sViewsWithIds.put(R.id.btn_add, 19);
        sViewsWithIds.put(R.id.rl_anim, 20);
        sViewsWithIds.put(R.id.tv_jishi, 21);
        sViewsWithIds.put(R.id.image_anim, 22);
        sViewsWithIds.put(R.id.iv_home_close, 23);
        sViewsWithIds.put(R.id.list_robot, 24);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView1 and mboundView2, at slots 1 and 2, have no field in the base class and are held
     * here only so executeBindings can switch their visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ChatRobotPageImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 25 covers slot 0 plus the 24 slots above it; the private constructor
        // then unpacks the array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ChatRobotPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false. Slot 0, the layout root, becomes drawerLayout, and each cast must match the view
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[20]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the tagged views once they have been resolved, so those tags do not
        // stay attached to the views.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTextHint.setTag(null);
        this.tvVoiceHint.setTag(null);
        // Records this binding on the root view, so a later lookup through the root returns this
        // instance.
        setRootTag(root);
        // Runs after every view field is assigned, because the pass it schedules touches all four
        // toggled views. It also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh replaces any partial marks, and 0x2 lies
                // inside the 0x3 mask, so the next pass applies every visibility.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings clears the mask, and becomes true
        // again after each setIsVoice call.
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
        // 32 is the same id that setIsVoice passes to notifyPropertyChanged. Any other id leaves
        // the state unchanged and returns false. A non-Boolean value passed with id 32 throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setIsVoice((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVoice(@Nullable Boolean IsVoice) {
        // A null value is accepted and is read as false when the bindings run.
        this.mIsVoice = IsVoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step. A setter that runs during the rest of
            // this method raises a new bit and asks for another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVoice = mIsVoice;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVoice = false;
        int isVoiceViewVISIBLEViewGONE = 0;
        int isVoiceViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // The null guard leaves the flag at false, so a null isVoice produces the same
                // layout as false.
                if (isVoice != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isVoice)
                    androidxDatabindingViewDataBindingSafeUnboxIsVoice = androidx.databinding.ViewDataBinding.safeUnbox(isVoice);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsVoice) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isVoice) ? View.VISIBLE : View.GONE
                isVoiceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsVoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isVoice) ? View.GONE : View.VISIBLE
                isVoiceViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsVoice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isVoice true makes mboundView1 and tvVoiceHint VISIBLE and mboundView2 and
        // tvTextHint GONE; false or null gives the reverse, so exactly one view of each pair
        // shows. A pass with neither bit 0x1 nor bit 0x2 set leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(isVoiceViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isVoiceViewGONEViewVISIBLE);
            this.tvTextHint.setVisibility(isVoiceViewGONEViewVISIBLE);
            this.tvVoiceHint.setVisibility(isVoiceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
