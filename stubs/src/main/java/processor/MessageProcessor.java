package processor;

import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

/** Stand-in for the HeyTap push SDK's message processor type (not served). */
public interface MessageProcessor {
    void process(Context context, BaseMode message, IDataMessageCallBackService service);
}
