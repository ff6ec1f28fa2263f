package callback;

import android.view.View;

/**
 * The click relay that the data-binding compiler generates: a click on a bound view is handed to
 * the binding with the id of that view's callback.
 */
public final class OnClickCallback implements View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public OnClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
