/*
 * Contract for a view driven by a SmartRefreshLayout. The component is initialised with its height
 * and extended height, told about moves, horizontal drags and state changes, and started on an
 * animator with the layout's kernel. It returns an int when the refresh finishes.
 */
package refresh;

import android.view.View;

import app.levels.StateFlags;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshComponent {

    /**
     * onInitialized and onFinish receive the RefreshLayoutHost, while onReleased and
     * onStateChanged receive the SmartRefreshLayout itself.
     */
    void onInitialized(RefreshLayoutHost layout, int height, int extendHeight);

    void onReleased(SmartRefreshLayout smartRefreshLayout, int height, int extendHeight);

    void onMoving(float percent, int i, int i2);

    int onFinish(RefreshLayoutHost layout, boolean success);

    boolean isSupportHorizontalDrag();

    void onStateChanged(SmartRefreshLayout smartRefreshLayout, RefreshState oldState, RefreshState newState);

    StateFlags getSpinnerStyle();

    View getView();

    void onHorizontalDrag(boolean isDragging, float percent, int offset, int i2, int i3);

    void onStartAnimator(SmartRefreshLayout.RefreshKernelImpl kernel, int height, int extendHeight);

    void setPrimaryColors(int... colors);

}
