/*
 * Applies the three Boolean flags to the list layout's views. Each setter stores its value, sets
 * one bit in mDirtyFlags (isGroupLead 0x1, isUser 0x2, isEdit 0x4, with 0x8 meaning full refresh)
 * and requests a rebind. executeBindings then recomputes only the outputs whose inputs changed.
 * isUser alone decides the edit label's visibility and mboundView1's background colour, and isEdit
 * decides the label's text and selected state. The edit icon shows for isEdit && !isUser, and the
 * remove icon additionally needs isGroupLead.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

public class MineFamilySpaceListBindingImpl extends MineFamilySpaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; tv_tag and list_clean are looked up by id into slots 5
        // and 6, and the other slots are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.list_clean, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundRelativeLayout mboundView1;

    public MineFamilySpaceListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineFamilySpaceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: none of the three variables is observable, so only the setters cause
        // updates, and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.torremex.library.widget.round.RoundImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torremex.library.widget.round.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ivEdit.setTag(null);
        this.ivRemove.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the RoundRelativeLayout whose background colour follows isUser.
        this.mboundView1 = (RoundRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x8, replacing the all-ones initial value, and schedules the
        // first pass.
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
        // Ids 23, 31 and 22 are the ones the three setters announce through notifyPropertyChanged;
        // any other id returns false. A value that is not a Boolean throws ClassCastException at
        // the cast.
        if (23 == variableId) {
            setIsGroupLead((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setIsUser((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEdit(@Nullable Boolean Variable) {
        this.mIsEdit = Variable;
        synchronized(this) {
            // 0x4 is part of masks 0xc (label text and selected state), 0xe (edit icon) and 0xf
            // (remove icon).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsGroupLead(@Nullable Boolean Variable) {
        this.mIsGroupLead = Variable;
        synchronized(this) {
            // 0x1 appears only in mask 0xf, so a change to isGroupLead refreshes just the remove
            // icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsUser(@Nullable Boolean Variable) {
        this.mIsUser = Variable;
        synchronized(this) {
            // 0x2 is part of masks 0xa (label visibility and background), 0xe and 0xf.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass marks them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGroupLead = mIsGroupLead;
        java.lang.Boolean isUser = mIsUser;
        java.lang.Boolean isEdit = mIsEdit;
        int ivRemoveVisibility = 0;
        int isUserTvEditViewVISIBLEViewGONE = 0;
        int isUserMboundView1BackgroundColor = 0;
        java.lang.String isEditTvEditText = null;
        boolean isEditUnboxed = false;
        boolean isEditAndNotIsUser = false;
        int ivEditVisibility = 0;
        boolean isGroupLeadUnboxed = false;

        // Mask 0xa means isUser changed or a full refresh is due. A null isUser counts as false,
        // giving a GONE label and the bgColor_yellow background.
        if ((dirtyFlags & 0xaL) != 0) {

                boolean isUserUnboxed = safeUnbox(isUser);
            if((dirtyFlags & 0xaL) != 0) {
                if(isUserUnboxed) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }

                // read isUser ? View.VISIBLE : View.GONE
                isUserTvEditViewVISIBLEViewGONE = ((isUserUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isUser ? @color/bgColor_red : @color/bgColor_yellow
                isUserMboundView1BackgroundColor = ((isUserUnboxed) ? (getColorFromResource(mboundView1, com.torremex.library.resource.R.color.bgColor_red)) : (getColorFromResource(mboundView1, com.torremex.library.resource.R.color.bgColor_yellow)));
        }
        // isEdit is unboxed for any change, because the label and both icons depend on it; null
        // counts as false.
        if ((dirtyFlags & 0xfL) != 0) {

                isEditUnboxed = safeUnbox(isEdit);
            if((dirtyFlags & 0xcL) != 0) {
                if(isEditUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x200 records that isEdit is true, which is the case in which isUser must be
            // read again for the icons.
            if((dirtyFlags & 0xfL) != 0) {
                if(isEditUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // read tvEdit.getResources().getString(isEdit ? R.string.base_btn_finish : R.string.mine_family_space_edit)
                    isEditTvEditText = tvEdit.getResources().getString(isEditUnboxed ? com.torremex.library.resource.R.string.base_btn_finish : com.torremex.library.resource.R.string.mine_family_space_edit);
            }
        }
        // isUser is unboxed again here because the value from the 0xa block is local to that
        // block, and that block is skipped when, for example, only isEdit changed.
        if ((dirtyFlags & 0x200L) != 0) {

                boolean isUserUnboxed1 = safeUnbox(isUser);
            if((dirtyFlags & 0xaL) != 0) {
                if(isUserUnboxed1) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }

                // read !isUser
                isEditAndNotIsUser = !isUserUnboxed1;
        }
        // Completes isEdit && !isUser; when isEdit is false the result is false without reading
        // isUser.
        if ((dirtyFlags & 0xfL) != 0) {

                // read isEdit ? !isUser : false
                isEditAndNotIsUser = ((isEditUnboxed) ? (isEditAndNotIsUser) : (false));
            // Bit 0x800 marks that isEdit && !isUser holds, so isGroupLead is read only in that
            // case.
            if((dirtyFlags & 0xfL) != 0) {
                if(isEditAndNotIsUser) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(isEditAndNotIsUser) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Example: with isEdit true, isUser false and dirtyFlags 0x4, bit 0x200 is set and
            // isEditAndNotIsUser becomes true, so the edit icon is VISIBLE. With isGroupLead also
            // true, bit 0x800 makes the remove icon VISIBLE too.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read (isEdit && !isUser) ? View.VISIBLE : View.GONE
                    ivEditVisibility = ((isEditAndNotIsUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                isGroupLeadUnboxed = safeUnbox(isGroupLead);
        }
        // When isEdit && !isUser is false, isGroupLead is ignored and the remove icon is GONE,
        // even if isGroupLead is true.
        if ((dirtyFlags & 0xfL) != 0) {

                // read (isEdit && !isUser) ? isGroupLead : false
                isGroupLeadUnboxed = ((isEditAndNotIsUser) ? (isGroupLeadUnboxed) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(isGroupLeadUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (isEdit && !isUser && isGroupLead) ? View.VISIBLE : View.GONE
                ivRemoveVisibility = ((isGroupLeadUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The edit icon is left alone when only isGroupLead changed, since its result does not
        // depend on that flag.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivEdit.setVisibility(ivEditVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.ivRemove.setVisibility(ivRemoveVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A new ColorDrawable is built each time isUser changes or a full refresh runs.
            this.mboundView1.setBackground(new ColorDrawable(isUserMboundView1BackgroundColor));
            this.tvEdit.setVisibility(isUserTvEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // In edit mode tvEdit is selected and shows base_btn_finish; otherwise it shows
            // mine_family_space_edit.
            this.tvEdit.setSelected(isEditUnboxed);
            TextViewBindingAdapter.setText(this.tvEdit, isEditTvEditText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
