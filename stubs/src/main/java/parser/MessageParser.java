package parser;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.BaseMode;

/** Stand-in for the HeyTap push SDK's message parser type (not served). */
public interface MessageParser {
    BaseMode parse(Context context, int type, Intent intent);
}
