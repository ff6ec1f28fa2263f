package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library's resource ids (the library is not served by the registry
 * here): its error page is the app's layout of that name.
 */
public final class R {
    private R() {
    }

    public static final class layout {
        public static final int agentweb_error_page = com.norbetro.noopsychebrush.R.layout.agentweb_error_page;

        private layout() {
        }
    }
}
