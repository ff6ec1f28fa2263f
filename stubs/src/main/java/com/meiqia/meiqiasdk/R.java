package com.meiqia.meiqiasdk;

/**
 * Stand-in for the Meiqia SDK's R: the id of the conversation screen's title bar, which the
 * stand-in MQConversationActivity sets on the bar it builds.
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int title_rl = 0x7e0b0001;
    }
}
