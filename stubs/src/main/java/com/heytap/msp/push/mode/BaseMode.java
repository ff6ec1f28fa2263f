package com.heytap.msp.push.mode;

/** Stand-in for the HeyTap push SDK's parsed-message base type (not served). */
public abstract class BaseMode {
}
