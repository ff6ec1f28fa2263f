/*
 * Binds the change-password layout to an UpdatePasswordViewModel. The view model's title goes to
 * the included status-title binding, and the observed phoneNum text goes into tvPhone. Changes
 * record bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, rereads only what the masks require, then runs the toolbar's own bindings. Lifecycle
 * owner, invalidation and pending checks are forwarded to the included toolbar.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.torremex.module.mine.BR;
import com.norbetro.noopsychebrush.R;

import adapters.TextBindingAdapter;

import password.UpdatePasswordViewModel;

public class UpdatePasswordPageImpl extends UpdatePasswordPage {

    /**
     * The root (slot 0) includes the status-title layout, whose binding takes slot 2 of the 7
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain views by id: edit_authcode 3, btn_authCode 4, edit_password 5, edit_next_password 6.
     * tvPhone in slot 1 is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;

    /**
     * Bits: 0x1 phoneNum changed, 0x2 toolbar changed, 0x4 view model replaced, 0x8 full
     * invalidation. Unlike the settings binding, the observed field here is local id 0 and the
     * toolbar is id 1.
     */
    private long mDirtyFlags = -1L;

    static {
        //包含的子布局 and 绑定数据 静态区

        // 将绑定对象 添加到 相应变量
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[]{2}, new int[]{com.torremex.library.base.R.layout.base_layout_status_title});

        // 存放相关联的控件
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_authcode, 3);
        sViewsWithIds.put(R.id.btn_authCode, 4);
        sViewsWithIds.put(R.id.edit_password, 5);
        sViewsWithIds.put(R.id.edit_next_password, 6);
    }

    public UpdatePasswordPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // 同步锁 避免并发多线程问题
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during this pass sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelPhoneNum = null;
        UpdatePasswordViewModel viewModel = mViewModel;
        BaseTitleViewModel viewModelTitle = null;

        // viewModelPhoneNum/viewModelPhoneNumGet()
        String viewModelPhoneNumGet = null;
        // dirtyFlags 为整个布局的 tag ,为0代表无需改变
        if((dirtyFlags & 0xdL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            }
            if (viewModel!= null) {
                // read viewModel.phoneNum
                viewModelPhoneNum = viewModel.phoneNum;
            }
            // 关联变量
            updateRegistration(0, viewModelPhoneNum);

            // A null field or null value leaves the text null, and that null is what setText
            // receives.
            if (viewModelPhoneNum != null) {
                // read viewModel.phoneNum.get()
                viewModelPhoneNumGet = viewModelPhoneNum.get();
            }
        }

        // batch finished

        // 根据 标志位 来改变UI层 dirtyFlags 为整个布局的 tag
        if ((dirtyFlags & 0xcL) != 0) {

            // The title is null here when the view model is null.
            this.toolbar.setViewModel(viewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // 联动机制 只要改变了 phoneNum 的值 text-view 就跟着改变
            TextBindingAdapter.setText(this.tvPhone, viewModelPhoneNumGet);
        }
        // The toolbar's pending work runs after it has received the title above.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending if only the included toolbar has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 passes both 0xc and 0xd, so the next pass rereads the title and the phone
                // number.
                mDirtyFlags = 8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is phoneNum, matching updateRegistration(0, ...); id 1 is the toolbar.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(ObservableField<String> ViewModelPhoneNum, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new phone value sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A toolbar-wide change only leads to executeBindingsOn(toolbar); neither mask
                    // in executeBindings includes 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is applied; any other id returns false.
        if (32 == variableId) {
            setViewModel((UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Setting 0x4 passes both masks, so a new model rereads the title and re-registers
                // phoneNum.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    private UpdatePasswordPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 (ids 0 and 1). Slot indexes match the static tables, for
        // example btnAuthCode from slot 4.
        super(bindingComponent, root, 2
                , (Button) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (BaseLayoutStatusTitleBinding) bindings[2]
                , (TextView) bindings[1]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 8 so the first pass fills every view.
        invalidateAll();
    }
}
