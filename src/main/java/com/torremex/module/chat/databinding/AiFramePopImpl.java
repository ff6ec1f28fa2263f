/*
 * Concrete binding for chat_frame_ai_popup that turns the isVoice variable into view visibility.
 * The constructor maps the inflated tree into a sixteen-slot array, hands the views to AiFramePop,
 * and marks everything dirty. setIsVoice and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits under this object's lock and sets the
 * visibility of btnLayout, tvTextHint and tvVoiceHint.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.chat.R;

public class AiFramePopImpl extends AiFramePop {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 to 3 are not listed here; they
     * hold the root and the three views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_ai_frame, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rl_input, 7);
        sViewsWithIds.put(R.id.btn_change_type, 8);
        sViewsWithIds.put(R.id.btn_add_voice, 9);
        sViewsWithIds.put(R.id.btn_send, 10);
        sViewsWithIds.put(R.id.btn_add, 11);
        sViewsWithIds.put(R.id.padding_view, 12);
        sViewsWithIds.put(R.id.rl_anim, 13);
        sViewsWithIds.put(R.id.tv_jishi, 14);
        sViewsWithIds.put(R.id.image_anim, 15);
    }

    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AiFramePopImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: the root, three tagged views and twelve views found by id.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AiFramePopImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[11],
                (RelativeLayout) bindings[9],
                (ImageView) bindings[8],
                (FrameLayout) bindings[3],
                (RoundButton) bindings[10],
                (LottieAnimationView) bindings[15],
                (RoundLinearLayout) bindings[4],
                (View) bindings[12],
                (RecyclerView) bindings[6],
                (RoundRelativeLayout) bindings[13],
                (LinearLayout) bindings[7],
                (TextView) bindings[14],
                (EditText) bindings[2],
                (TextView) bindings[1],
                (FrameLayout) bindings[5]);
        // Clears the binding tags that mapBindings used to find these views, which leaves getTag
        // free for other code.
        this.btnLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTextHint.setTag(null);
        this.tvVoiceHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It falls inside the 0x3 mask that executeBindings
            // tests, so the visibility step runs even if isVoice was never set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags in one locked step. A setIsVoice call that arrives while
            // the views are being updated marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVoice = mIsVoice;

        // ifTrue0 drives the text side and ifTrue1 drives
        // the voice hint.
        int ifTrue0 = 0;
        int ifTrue1 = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null isVoice unboxes to false, so an unset variable shows the text side.
            boolean unboxIsVoice0 = ViewDataBinding.safeUnbox(isVoice);

            if ((dirtyFlags & 0x3L) != 0) {
                if (unboxIsVoice0) {
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }

            // Voice mode hides the text input and shows the voice hint.
            if (unboxIsVoice0) {
                ifTrue0 = View.GONE;
            } else {
                ifTrue0 = View.VISIBLE;
            }

            // Example: isVoice true gives ifTrue0 GONE and ifTrue1 VISIBLE, so btnLayout and
            // tvTextHint hide and tvVoiceHint shows. False or null gives the reverse.
            if (unboxIsVoice0) {
                ifTrue1 = View.VISIBLE;
            } else {
                ifTrue1 = View.GONE;
            }
        }

        // The views are touched only when bit 0x1 or 0x2 was set; with neither bit set, they are
        // left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLayout.setVisibility(ifTrue0);

            this.tvTextHint.setVisibility(ifTrue0);
            this.tvVoiceHint.setVisibility(ifTrue1);
        }
    }

    @Override
    public void setIsVoice(@Nullable Boolean IsVoice) {
        // The field is written before the dirty bit is set under the lock, so a rebind that sees
        // the bit also reads the new value.
        this.mIsVoice = IsVoice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 32, the same id that setVariable accepts, so observers of
        // the isVoice property are notified.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (32 == variableId) {
            // A value that is neither a Boolean nor null throws ClassCastException here.
            setIsVoice((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable local fields; the count passed
        // to super is 0.
        return false;
    }
}
