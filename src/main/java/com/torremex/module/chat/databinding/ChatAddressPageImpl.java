/*
 * Implements ChatAddressPage by collecting the fourteen views of the address page and switching
 * between the text input and the voice hint with one nullable Boolean. isVoice enters through
 * setIsVoice or setVariable, which set bit 0x1 in mDirtyFlags and request a rebind. The
 * constructor's invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the flags
 * under the lock, then applies two opposite visibilities whenever either bit is set.
 */
package com.torremex.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatAddressPageImpl extends ChatAddressPage  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 4 to 13 of the bindings array. Slots 0 to 3 hold the root,
        // tvVoiceHint, tvTextHint and btnLayout, which are found through their tags because their
        // visibility is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torremex.module.chat.R.id.recyclerView, 4);
        sViewsWithIds.put(com.torremex.module.chat.R.id.rl_input, 5);
        sViewsWithIds.put(com.torremex.module.chat.R.id.btn_change_type, 6);
        sViewsWithIds.put(com.torremex.module.chat.R.id.btn_add_voice, 7);
        sViewsWithIds.put(com.torremex.module.chat.R.id.btn_send, 8);
        sViewsWithIds.put(com.torremex.module.chat.R.id.btn_add, 9);
        sViewsWithIds.put(com.torremex.module.chat.R.id.padding_view, 10);
        sViewsWithIds.put(com.torremex.module.chat.R.id.rl_anim, 11);
        sViewsWithIds.put(com.torremex.module.chat.R.id.tv_jishi, 12);
        sViewsWithIds.put(com.torremex.module.chat.R.id.image_anim, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    private long mDirtyFlags = -1L;
    public ChatAddressPageImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatAddressPageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast slot must agree with the mapping above; for example, btnLayout is slot 3,
        // tvTextHint slot 2 and tvVoiceHint slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.torremex.library.widget.round.RoundButton) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once the views have been collected, and setRootTag
        // then records this binding on the root.
        this.btnLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTextHint.setTag(null);
        this.tvVoiceHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 32 is handled. Other ids return false and leave mIsVoice unchanged.
        if (32 == variableId) {
            setIsVoice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVoice(@Nullable java.lang.Boolean IsVoice) {
        this.mIsVoice = IsVoice;
        synchronized(this) {
            // Setting the bit before requestRebind lets the scheduled pass pick up this value.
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
        // Taking and zeroing the flags together means a setIsVoice call made during the pass
        // re-marks the binding for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVoice = mIsVoice;
        int isVoiceViewVISIBLEViewVISIBLEViewGONE = 0;
        int isVoiceViewGONEViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isVoice)
                    boolean safeUnboxIsVoice = androidx.databinding.ViewDataBinding.safeUnbox(isVoice);
                if ((dirtyFlags & 0x3L) != 0) {

                        if(safeUnboxIsVoice) {
                                dirtyFlags |= 0x28L;
                        }
                        else {
                                dirtyFlags |= 0x14L;
                        }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isVoice) ? View.VISIBLE : View.GONE
                isVoiceViewVISIBLEViewVISIBLEViewGONE = ((safeUnboxIsVoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isVoice) ? View.GONE : View.VISIBLE
                isVoiceViewGONEViewVISIBLEViewGONE = ((safeUnboxIsVoice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text controls and the voice hint are never visible together, because they take
            // the two opposite values computed above.
            this.btnLayout.setVisibility(isVoiceViewGONEViewVISIBLEViewGONE);
            this.tvTextHint.setVisibility(isVoiceViewGONEViewVISIBLEViewGONE);
            this.tvVoiceHint.setVisibility(isVoiceViewVISIBLEViewVISIBLEViewGONE);
        }
    }
}
