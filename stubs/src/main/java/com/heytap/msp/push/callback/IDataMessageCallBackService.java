package com.heytap.msp.push.callback;

/** Stand-in for the HeyTap push SDK's data-message callback type (not served): no HeyTap push service here. */
public interface IDataMessageCallBackService {
}
