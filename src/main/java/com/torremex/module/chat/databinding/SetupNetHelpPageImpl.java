/*
 * Concrete binding for chat_activity_help that captures the layout's views once and keeps the
 * isVoice variable in step with the visibility of three views. Pending work is tracked in
 * mDirtyFlags: setIsVoice and invalidateAll set bits and request a rebind, and executeBindings
 * later takes and clears the flags under the object lock before applying View.VISIBLE or
 * View.GONE. When isVoice is true, the voice hint shows and the button layout and text input are
 * hidden; null or false gives the reverse.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.chat.R;

public class SetupNetHelpPageImpl extends SetupNetHelpPage {

    /**
     * The layout has no included sub-layouts, so null is passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 14 of the bindings array; slots 0 to 3 are not listed here
        // and are read by the constructor as the root, tvVoiceHint, tvTextHint and btnLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_anim, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.rl_input, 6);
        sViewsWithIds.put(R.id.btn_change_type, 7);
        sViewsWithIds.put(R.id.btn_add_voice, 8);
        sViewsWithIds.put(R.id.btn_send, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
        sViewsWithIds.put(R.id.padding_view, 11);
        sViewsWithIds.put(R.id.rl_anim, 12);
        sViewsWithIds.put(R.id.tv_jishi, 13);
        sViewsWithIds.put(R.id.image_anim, 14);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll; 0x1 means isVoice changed and 0x2 means full invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public SetupNetHelpPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array, one entry per view the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SetupNetHelpPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[3]
            , (RoundButton) bindings[9]
            , (LottieAnimationView) bindings[14]
            , (LottieAnimationView) bindings[4]
            , (View) bindings[11]
            , (RecyclerView) bindings[5]
            , (RoundRelativeLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[13]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        // The four views captured from slots 0 to 3 have their tags cleared, and setRootTag links
        // the root view back to this binding so it can be found from the view.
        this.btnLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTextHint.setTag(null);
        this.tvVoiceHint.setTag(null);
        setRootTag(root);
        // The first pass shows the null state, treated as false: btnLayout and tvTextHint visible,
        // tvVoiceHint gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1, which is harmless because
                // executeBindings tests the combined mask 0x3 and recomputes everything either
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for isVoice, the same id passed to notifyPropertyChanged below;
        // any other id returns false and changes nothing.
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
        this.mIsVoice = IsVoice;
        synchronized(this) {
            // The field is written before the lock, and only the flag update is guarded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Successive calls before the pending rebind runs end in a single executeBindings that
        // reads the last stored value.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setIsVoice that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVoice = mIsVoice;
        int audioVisibilityInt = 0;
        int audioVisibilityIntVISIBLEGONE = 0;

        // 0x3 covers both a changed variable (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read IsVoice
                boolean isVoiceJavaLangBooleanFalse = false;

                // safeUnbox turns null into false, so an unset variable behaves like text mode.
                isVoiceJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isVoice);
            if((dirtyFlags & 0x3L) != 0) {
                if(isVoiceJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read IsVoice ? View.VISIBLE : View.GONE
                audioVisibilityIntVISIBLEGONE = ((isVoiceJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read IsVoice ? View.GONE : View.VISIBLE
                audioVisibilityInt = ((isVoiceJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // btnLayout and tvTextHint share one value, so they always show or hide together,
            // opposite to tvVoiceHint.
            this.btnLayout.setVisibility(audioVisibilityInt);
            this.tvTextHint.setVisibility(audioVisibilityInt);
            this.tvVoiceHint.setVisibility(audioVisibilityIntVISIBLEGONE);
        }
    }
}
