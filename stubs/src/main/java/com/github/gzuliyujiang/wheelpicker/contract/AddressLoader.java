package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's address loader contract (JitPack only, not reachable here): fetches
 * the address text, has the parser turn it into provinces and hands them to the receiver.
 */
public interface AddressLoader {
    void loadJson(AddressReceiver receiver, AddressParser parser);
}
