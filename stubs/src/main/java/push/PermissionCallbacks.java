package push;

import android.content.Context;

import com.heytap.msp.push.callback.INotificationPermissionCallback;

import java.util.ArrayList;

import app.push.aidl.NotifiPermissionCallbackStub;
import parser.MessageParser;
import processor.MessageProcessor;

/**
 * Stand-in for the HeyTap push SDK's client service (not served): the device has no HeyTap push
 * service, so it supports no context and holds no message parsers or processors.
 */
public final class PermissionCallbacks {
    private PermissionCallbacks() {
    }

    public static final class ContextHolder {
        public static final ContextHolder instance = new ContextHolder();

        public final ArrayList<MessageParser> parsers = new ArrayList<>();
        public final ArrayList<MessageProcessor> processors = new ArrayList<>();

        public boolean isSupported(Context context) {
            return false;
        }
    }

    /** A pending permission request: its callback and when it times out. */
    public abstract static class PermissionCallbackHolder extends NotifiPermissionCallbackStub {
        public long timeout;
        public INotificationPermissionCallback callback;
    }
}
