/*
 * Concrete binding for the no-title page. It maps the root, the back image, two included layouts
 * and three id-mapped frames into a seven-slot array, then registers the included bindings as
 * children. Dirty bits record what changed: 1 and 2 for the error and loading children, 4 for
 * boyOrGirl and 8 for a full invalidate. executeBindings reloads the back icon only when bit 4 or
 * 8 is set, then runs both children's bindings. Invalidation, pending checks and lifecycle owner
 * changes are always passed on to the two children.
 */
package com.torremex.module.web.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.R;

import androidx.core.content.ContextCompat;

public class WebNoTitlePageImpl extends WebNoTitlePage {
    /**
     * Sized for seven slots so that the includes registered on the root can use slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (5 != variableId) {
            variableSet = false;
        } else {
            setBoyOrGirl((Boolean) variable);
            variableSet = true;
        }
        return variableSet;
    }

    static {
        // Registers two included layouts under root slot 0: the error layout goes in slot 2 and
        // the loading layout in slot 3, which is how the constructor casts them.
        sIncludes.setIncludes(0, new String[]{"web_layout_web_error", "web_layout_loading"}, new int[]{2, 3}, new int[]{R.layout.web_layout_web_error, R.layout.web_layout_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids fill slots 4 to 6; ivBack takes slot 1 through its tag instead of an id.
        sparseIntArray.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.float_ai, 5);
        sViewsWithIds.put(R.id.flRobot, 6);
    }

    public WebNoTitlePageImpl(DataBindingComponent bindingComponent, View view) {
        // A count of 7 covers root, back image, two includes and three id-mapped frames.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private WebNoTitlePageImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 2 matches the two child bindings watched in onFieldChange, with
        // local id 0 for the error layout and 1 for the loading layout.
        super(bindingComponent, view, 2, (FrameLayout) bindings[6], (FrameLayout) bindings[5], (ImageView) bindings[1], (WebLayoutLoadingBinding) bindings[3], (WebLayoutWebErrorBinding) bindings[2], (FrameLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.ivBack.setTag(null);
        // Makes each included binding report back to this parent, so rebinding here also reaches
        // the children.
        setContainedBinding(this.layoutLoading);
        setContainedBinding(this.layoutLoadingError);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets bit 8 and requests a rebind, so the back icon is loaded on the first pass even
        // before boyOrGirl is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Children are invalidated as well, so a full refresh also re-runs their bindings.
        this.layoutLoadingError.invalidateAll();
        this.layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then asks each child in turn; any pending work
        // returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutLoadingError.hasPendingBindings()) {
            return true;
        }
        if (this.layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return localFieldId != 1 ? false : onChangeLayoutLoading((WebLayoutLoadingBinding) object, fieldId);
        }
        return onChangeLayoutLoadingError((WebLayoutWebErrorBinding) object, fieldId);
    }

    private boolean onChangeLayoutLoadingError(WebLayoutWebErrorBinding webLayoutWebErrorBinding, int fieldId) {
        // Only field 0 of the child marks it dirty; other field ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1, which executeBindings does not test, so this change alone leaves the
            // back icon unchanged.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLayoutLoading(WebLayoutLoadingBinding webLayoutLoadingBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 2, which is outside the icon mask of 12, so only the children's bindings
            // run for this change.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // com.torremex.module.web.databinding.WebNoTitlePage
    public void setBoyOrGirl(Boolean boyOrGirl) {
        // The value is stored before bit 4 is set, so the rebind that follows reads the new value.
        this.mBoyOrGirl = boyOrGirl;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both included bindings so that they follow the same lifecycle as the
        // page.
        this.layoutLoadingError.setLifecycleOwner(lifecycleOwner);
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change made during this pass sets
            // fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean boyOrGirl = this.mBoyOrGirl;
        // The mask of 12 is bits 4 and 8, a boyOrGirl change or a full invalidate.
        long boyOrGirlDirty = dirtyFlags & 12;
        int girlIcon = 0;
        boolean safeUnbox;
        if (boyOrGirlDirty != 0) {
            // A null value unboxes to false, so a null boyOrGirl picks the girl icon.
            safeUnbox = ViewDataBinding.safeUnbox(boyOrGirl);
            if (boyOrGirlDirty != 0) {
                if (safeUnbox) {
                    // Bit 32 marks a true value and bit 16 a false one; they are used only within
                    // this pass.
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            safeUnbox = false;
        }
        int boyIcon = (dirtyFlags & 32) != 0 ? R.mipmap.star_back_icon_boy : 0;
        if ((dirtyFlags & 16) != 0) {
            girlIcon = R.mipmap.star_back_icon_gril;
        }
        long backIconDirty = dirtyFlags & 12;
        Drawable drawable;
        if (backIconDirty != 0) {
            // Worked case: after invalidateAll the bits are 8, 8 and 12 give 8, so a null value
            // sets bit 16 and loads star_back_icon_gril; a true value would set bit 32 and load
            // star_back_icon_boy.
            int iconRes = !safeUnbox ? girlIcon : boyIcon;
            drawable = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
        } else {
            drawable = null;
        }
        if (backIconDirty != 0) {
            // The image is replaced only on a pass that had bit 4 or 8; other passes leave the
            // current icon.
            this.ivBack.setImageDrawable(drawable);
        }
        // Always runs after this binding's own work, so the included layouts are refreshed on
        // every pass.
        ViewDataBinding.executeBindingsOn(this.layoutLoadingError);
        ViewDataBinding.executeBindingsOn(this.layoutLoading);
    }
}
