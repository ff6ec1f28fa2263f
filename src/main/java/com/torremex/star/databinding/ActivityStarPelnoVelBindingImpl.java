/*
 * Concrete binding for activity_star_blind_box that finds its eighteen view slots once and then
 * drives only the included floating robot binding. It declares no data expressions:
 * executeBindings clears the dirty bits and runs floatAi's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to floatAi as well. The dirty flags
 * use 0x1 for a change reported by floatAi and 0x2 for a full invalidation, and are read and
 * written under the instance lock.
 */
package com.torremex.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.star.R;
import com.torremex.star.widget.StarBoxProgressBar;
import com.torremex.star.widget.StarGroupView;

public class ActivityStarPelnoVelBindingImpl extends ActivityStarPelnoVelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the star_float_robot_ai binding included inside slot 0,
        // and slots 2 to 17 are views found by id through sViewsWithIds. The count 18 given to
        // mapBindings must cover the highest index, 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"star_float_robot_ai"}, new int[] {1}, new int[] {R.layout.star_float_robot_ai});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.starView, 2);
        // For example, the view with id R.id.iv_back lands in slot 3 and reaches the ivBack field
        // through bindings[3] in the constructor.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.flRobot, 4);
        sViewsWithIds.put(R.id.llJiLu, 5);
        sViewsWithIds.put(R.id.ivJiLu, 6);
        sViewsWithIds.put(R.id.llJiangli, 7);
        sViewsWithIds.put(R.id.ivJiangli, 8);
        sViewsWithIds.put(R.id.llRule, 9);
        sViewsWithIds.put(R.id.ivRule, 10);
        sViewsWithIds.put(R.id.tvFirst, 11);
        sViewsWithIds.put(R.id.rlBottom, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.pb, 14);
        sViewsWithIds.put(R.id.iv, 15);
        sViewsWithIds.put(R.id.lottieAnimView, 16);
        sViewsWithIds.put(R.id.ivCollect, 17);
    }

    public ActivityStarPelnoVelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStarPelnoVelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slot indices appear out of
        // sequence, and each one must match that field's sViewsWithIds entry. The single local
        // field, index 0, is floatAi.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (StarFloatRobotAiBinding) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[17]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (StarBoxProgressBar) bindings[14]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[0]
            , (StarGroupView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        // Clears the root's tag after mapBindings has used it, before setRootTag records this
        // binding on the root.
        this.rlRoot.setTag(null);
        setContainedBinding(this.floatAi);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops the initial all-ones value so only the invalidate bit
                // remains. floatAi is invalidated next so both rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
        floatAi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside floatAi also counts, even when this binding's own flags are
        // zero.
        if (floatAi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        floatAi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFloatAi((StarFloatRobotAiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatAi(StarFloatRobotAiBinding FloatAi, int fieldId) {
        // Only field id 0 marks floatAi dirty (0x1). Other ids return false and the flags stay
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs floatAi's bindings whatever the flags held, so its own pending changes are applied
        // in this pass.
        executeBindingsOn(floatAi);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floatAi
        flag 1 (0x2L): null
    flag mapping end*/
}
