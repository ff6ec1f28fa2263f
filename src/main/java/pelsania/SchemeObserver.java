/*
 * Delivers an observed value to the detail activity in one of two ways, chosen by mode. Mode 0
 * passes the value on as the recommended-products list. Any other mode treats the value as a
 * String, shows a success toast and finishes the activity.
 */
package pelsania;

import androidx.lifecycle.Observer;

import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity;

import java.util.List;

public final class SchemeObserver<T> implements Observer<T> {
    public final PelsaNiaDetailActivity activity;
    public final int mode;

    public SchemeObserver(PelsaNiaDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T value) {
        switch (mode) {
            case 0: {
                // A non-List value throws ClassCastException here.
                activity.setRecommendedProducts((List) value);
                return;
            }

            default: {
                // The cast throws ClassCastException for a non-String value; a null value passes.
                // The message itself is not used further.
                String message = (String) value;
                activity.recreateOnUiThread();
                activity.showToast("操作成功");
                activity.finish();
                return;
            }
        }
    }
}
