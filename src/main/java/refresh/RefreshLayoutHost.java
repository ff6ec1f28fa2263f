/*
 * Exposes the hosting layout's ViewGroup and is passed to refresh components in onInitialized and
 * onFinish.
 */
package refresh;

import android.view.ViewGroup;

public interface RefreshLayoutHost {

    ViewGroup getLayout();

}
