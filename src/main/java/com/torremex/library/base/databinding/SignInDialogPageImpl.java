/*
 * Feeds the title, point and sign-in info into three TextViews of the sign-in dialog. Each setter
 * stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the affected
 * views. The point is not shown as a bare number; it is formatted into a string resource fetched
 * through the point view's Resources. invalidateAll sets a bit that every check includes, so the
 * first pass fills all three views.
 */
package com.torremex.library.base.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

public class SignInDialogPageImpl extends SignInDialogPage {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the confirm button has an id entry; slots 1 to 3 are the views with expressions,
        // which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SignInDialogPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the three text views at 1 to 3, and the button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignInDialogPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in each of the masks 0x9, 0xa and 0xc, so every view refreshes.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (36 == variableId) {
            // A value that is not an Integer fails this cast with a ClassCastException.
            setPoint((java.lang.Integer) variable);
        }
        else if (40 == variableId) {
            setSignInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable java.lang.Integer Point) {
        this.mPoint = Point;
        synchronized(this) {
            // The OR keeps bits from other setters that are still waiting to be bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        // The views change later, in the scheduled executeBindings, so setters called back to back
        // share one pass.
        super.requestRebind();
    }
    @Override
    public void setSignInfo(@Nullable java.lang.String SignInfo) {
        this.mSignInfo = SignInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // Copying and clearing in one locked block lets setters on other threads add bits for
            // the next pass without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Integer point = mPoint;
        java.lang.String signInfo = mSignInfo;
        android.content.res.Resources mboundView2Resources = null;
        java.lang.String mboundView2AndroidStringBaseDialogSignInPointTextPoint = null;

        // The string is built only when the point bit or the full-refresh bit is set, so a title
        // change skips the resource lookup. Example: setPoint(5) leaves the flags at 0x2. Since
        // 0x2 & 0xa is not 0, the string is formatted with 5 and set on mboundView2. Since 0x2 &
        // 0x9 and 0x2 & 0xc are both 0, the other views stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView2Resources = mboundView2.getResources();
            // The string id comes from a separate resource module's R class, and point is the only
            // format argument; a null point is passed on as null.
            mboundView2AndroidStringBaseDialogSignInPointTextPoint = mboundView2Resources.getString(com.torremex.library.resource.R.string.base_dialog_sign_in_point_text, point);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Uses the same mask as the lookup above, so the string is always built before it is set.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringBaseDialogSignInPointTextPoint);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, signInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): point
        flag 2 (0x4L): signInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
