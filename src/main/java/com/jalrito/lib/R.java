package com.jalrito.lib;

/**
 * Class for managing app resources.
 *
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static int command_info_0x40 = 0x7f120086;
        public static int command_info_0x41 = 0x7f120087;
        public static int command_info_0x42 = 0x7f120088;
        public static int command_info_0x43 = 0x7f120089;
        public static int command_info_0x44 = 0x7f12008a;
        public static int command_info_0x45 = 0x7f12008b;
        public static int command_info_0x46 = 0x7f12008c;
        public static int command_info_0x47 = 0x7f12008d;
        public static int command_info_0x48 = 0x7f12008e;
        public static int command_info_0x49 = 0x7f12008f;
        public static int command_info_0x4a = 0x7f120090;
        public static int command_info_0x4b = 0x7f120091;
        public static int command_info_0x4c = 0x7f120092;
        public static int command_info_0x4d = 0x7f120093;
        public static int command_info_0x4e = 0x7f120094;
        public static int command_info_0x4f = 0x7f120095;
        public static int command_info_0x50 = 0x7f120096;
        public static int command_info_0x51 = 0x7f120097;
        public static int command_info_0x52 = 0x7f120098;
        public static int command_info_0x53 = 0x7f120099;
        public static int command_info_0x54 = 0x7f12009a;
        public static int command_info_0x61 = 0x7f12009b;
        public static int command_info_0x62 = 0x7f12009c;
        public static int command_info_0x63 = 0x7f12009d;
        public static int command_info_0x64 = 0x7f12009e;
        public static int command_info_0x65 = 0x7f12009f;
        public static int command_info_0x66 = 0x7f1200a0;
        public static int command_info_0x67 = 0x7f1200a1;
        public static int command_info_0x68 = 0x7f1200a2;
        public static int command_info_0x69 = 0x7f1200a3;
        public static int command_info_0x70 = 0x7f1200a4;
        public static int command_info_0x71 = 0x7f1200a5;
        public static int connect_info_0 = 0x7f1200a9;
        public static int connect_info_1 = 0x7f1200aa;
        public static int connect_info_2 = 0x7f1200ab;
        public static int connect_info_3_1 = 0x7f1200ac;
        public static int connect_info_3_2 = 0x7f1200ad;
        public static int connect_info_3_3 = 0x7f1200ae;
        public static int connect_info_3_4 = 0x7f1200af;
        public static int connect_info_3_5 = 0x7f1200b0;
        public static int connect_info_4 = 0x7f1200b1;
        public static int connect_info_5 = 0x7f1200b2;
        public static int connect_info_6 = 0x7f1200b3;
        public static int connect_info_7 = 0x7f1200b4;
        public static int connect_info_8 = 0x7f1200b5;
        public static int connect_info_9 = 0x7f1200b6;
        public static int connect_info_a = 0x7f1200b7;
        public static int connect_info_b = 0x7f1200b8;
        public static int connect_info_c = 0x7f1200b9;
        public static int connect_timeout_1 = 0x7f1200ba;
        public static int connect_timeout_2 = 0x7f1200bb;
        public static int connect_timeout_3 = 0x7f1200bc;
        public static int ota_message_0x20 = 0x7f120486;
        public static int ota_message_0x21 = 0x7f120487;
        public static int ota_message_0x22 = 0x7f120488;
        public static int ota_message_0x23 = 0x7f120489;
        public static int ota_message_0x24 = 0x7f12048a;
        public static int ota_message_0x25 = 0x7f12048b;
        public static int ota_message_0x26 = 0x7f12048c;
        public static int ota_message_0x27 = 0x7f12048d;
        public static int ota_message_0x28 = 0x7f12048e;
        public static int ota_message_0x29 = 0x7f12048f;
        public static int ota_message_0x2a = 0x7f120490;
        public static int ota_message_0x2b = 0x7f120491;
        public static int ota_message_0x2c = 0x7f120492;
        public static int ota_message_0x2d = 0x7f120493;
        public static int ota_message_0x2e = 0x7f120494;
        public static int ota_message_0x2f = 0x7f120495;

        private string() {
        }
    }
}
