/*
 * Binds a PointViewModel to a layout holding a circle image and a text view, and exposes two more
 * views by id through the base class. setViewModel and the two observed ObservableFields set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values to the views. The points count is shown as text, and the string
 * from getPointsTitle() is handed to AppContext.loadImage for the circle image.
 */
package com.torremex.module.mall.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torremex.module.mall.R;
import common.AppContext;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


public class PointHistoryPageImpl extends PointHistoryPage {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have no binding expressions their indexes in the bindings array:
     * indicator_title at 3 and layout_content at 4. The bound views occupy indexes 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_title, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.torremex.library.widget.round.CircleImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public PointHistoryPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PointHistoryPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: the points field uses slot 0 and the
        // getPointsTitle() field uses slot 1.
        super(bindingComponent, root, 2
            , (com.torremex.library.widget.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torremex.library.widget.round.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because masks 0xd and 0xe both contain 0x8,
                // so this bit alone runs every branch in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (48 == variableId) {
            setViewModel((com.torremex.module.mall.page.point.PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.torremex.module.mall.page.point.PointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Masks 0xd and 0xe both contain 0x4, so a new view model refreshes the text and the
            // image and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoints((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeadPortrait((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoints(ObservableField<Integer> ViewModelPoints, int fieldId) {
        // A change marks the points text dirty only when it is reported with field id 0, the id
        // ObservableField.set sends. Bit 0x1 lies only in mask 0xd, so the image is not reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadPortrait(ObservableField<String> ViewModelHeadPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPointsGet = null;
        int viewModelPointsInt1 = 0;
        java.lang.String viewModelHeadPortraitGet = null;
        com.torremex.module.mall.page.point.PointViewModel viewModel = mViewModel;
        java.lang.String viewModelPointsString = null;
        ObservableField<Integer> viewModelPoints = null;
        ObservableField<String> viewModelHeadPortrait = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.points
                        viewModelPoints = viewModel.getPointsCount();
                    }
                    // Registering slot 0 even with null drops the watch on a previous view model's
                    // field.
                    updateRegistration(0, viewModelPoints);


                    if (viewModelPoints != null) {
                        // read viewModel.points.get()
                        viewModelPointsGet = viewModelPoints.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.points.get())
                    viewModelPointsInt1 = ViewDataBinding.safeUnbox(viewModelPointsGet);
                    // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.points.get()))
                    viewModelPointsString = java.lang.String.valueOf(viewModelPointsInt1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headPortrait
                        viewModelHeadPortrait = viewModel.getPointsTitle();
                    }
                    updateRegistration(1, viewModelHeadPortrait);


                    if (viewModelHeadPortrait != null) {
                        // read viewModel.headPortrait.get()
                        viewModelHeadPortraitGet = viewModelHeadPortrait.get();
                    }
            }
        }
        // Bits 0x2, 0x4 or 0x8 reload the image. A change to the points field alone (0x1) skips
        // it.
        if ((dirtyFlags & 0xeL) != 0) {

            AppContext.loadImage(this.mboundView1, viewModelHeadPortraitGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPointsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.points
        flag 1 (0x2L): viewModel.headPortrait
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
