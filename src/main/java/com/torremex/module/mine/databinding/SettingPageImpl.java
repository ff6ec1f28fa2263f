/*
 * Binds the settings layout to a SettingViewModel. The view model's title goes to the included
 * status-title binding, and tvWxStatus shows one of two fixed labels chosen by the view model's
 * isBindWeChat flag. A new view model, a change to the observed field or a toolbar-wide change
 * each records a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots those
 * bits and refreshes only the views whose masks they hit. Lifecycle owner, invalidation, pending
 * checks and execution are all forwarded to the included toolbar binding.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.torremex.module.mine.BR;
import com.norbetro.noopsychebrush.R;

import adapters.TextBindingAdapter;

import setting.SettingViewModel;

public class SettingPageImpl extends SettingPage {

    /**
     * One included layout: the root view (slot 0) holds the status-title layout, and that layout's
     * binding lands in slot 2 of the 6-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain views located by id go into fixed slots: sb_experience_plan 3, sb_u_push 4,
     * tv_cache_value 5. Slot 1 (tvWxStatus) is not listed, so it is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;

    /**
     * Bits: 0x1 toolbar changed, 0x2 isBindWeChat changed, 0x4 view model replaced, 0x8 full
     * invalidation. The constructor's invalidateAll overwrites this starting value with 8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        //包含的子布局 and 绑定数据 静态区

        // 将绑定对象 添加到 相应变量
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[]{2}, new int[]{com.torremex.library.base.R.layout.base_layout_status_title});
        // 存放相关联的控件
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_experience_plan, 3);
        sViewsWithIds.put(R.id.sb_u_push, 4);
        sViewsWithIds.put(R.id.tv_cache_value, 5);
    }

    public SettingPageImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and fills the 6 slots that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // 同步锁 避免并发多线程问题
        synchronized(this) {
            // Snapshot and clear under the lock, so a change recorded while this pass runs sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelIsBindWeChat = null;
        BaseTitleViewModel viewModelTitle = null;
        // 变量
        String viewModelIsBindWeChatGetValueViewModelBindedViewModelWx = null;
        java.lang.Boolean viewModelIsBindWeChatGetValue = null;
        SettingViewModel viewModel = mViewModel;

        // dirtyFlags 为整个布局的 tag ,为0代表无需改变
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xc = 0x4 | 0x8. For example, a bare isBindWeChat change gives 0x2, which fails this
            // mask, so the title is not reread and the toolbar is left alone.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            }
            if (viewModel != null) {
                // read viewModel.isBindWeChat
                viewModelIsBindWeChat = viewModel.isBindWeChat;
            }
            // 关联
            updateRegistration(1, viewModelIsBindWeChat);


            if (viewModelIsBindWeChat != null) {
                // read viewModel.isBindWeChat.get()
                viewModelIsBindWeChatGetValue = viewModelIsBindWeChat.get();
            }

            // 根据 unboxingValue 改变 mDirtyFlags和viewModelIsBindWeChatGetValueViewModelBindedViewModelWx
            if((dirtyFlags & 0xeL) != 0) {
                // safeUnbox maps a null Boolean to false, so a missing view model, field or value
                // shows the second label.
                if(ViewDataBinding.safeUnbox(viewModelIsBindWeChatGetValue)) {
                    // 该层为true
                    dirtyFlags |= 0x20L;
                    viewModelIsBindWeChatGetValueViewModelBindedViewModelWx = "已认证";
                }
                else {
                    dirtyFlags |= 0x10L;
                    viewModelIsBindWeChatGetValueViewModelBindedViewModelWx = "未认证";
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setViewModel(viewModelTitle);
        }
        // Uses the same mask as the reads, so the label is rewritten whenever the flag, the view
        // model or the whole binding changed.
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.tvWxStatus, viewModelIsBindWeChatGetValueViewModelBindedViewModelWx);
        }
        // Runs the included binding's own pending work after the title has been handed to it.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending while its own bits are set or while the toolbar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Since 8 passes both 0xc and 0xe, the next pass
                // rereads everything.
                mDirtyFlags = 8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to the toolbar handler and 1 to isBindWeChat, matching
        // updateRegistration(1, ...). Returning true asks for a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
        case 1 :
            return onChangeViewModelIsBindWeChat((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only whole-object notifications (BR._all) mark the toolbar bit; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBindWeChat(ObservableField<Boolean> ViewModelIsBindWeChat, int fieldId) {
        // ObservableField.set reports its change as BR._all, so each new value sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 32 is the only one applied; any other id returns false.
        if (32 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SettingViewModel ViewModel) {
        // Store first, then mark 0x4, so that the scheduled executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    private SettingPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers ids 0 and 1 from onFieldChange. The slot indexes must
        // match the static tables.
        super(bindingComponent, root, 2
                , (SwitchButton) bindings[3]
                , (SwitchButton) bindings[4]
                , (BaseLayoutStatusTitleBinding) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag used during mapping. setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvWxStatus.setTag(null);
        setRootTag(root);
        // Forces the first full pass so the views get values before any change arrives.
        invalidateAll();
    }
}
