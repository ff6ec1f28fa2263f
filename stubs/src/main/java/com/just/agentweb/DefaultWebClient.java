package com.just.agentweb;

/**
 * Stand-in for AgentWeb's default client settings (the AgentWeb library is not served by the
 * registry here): how a link to another app is opened.
 */
public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Ask the user before another app opens the link. */
        ASK
    }
}
