package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

import addressdata.ProvinceItem;

/**
 * Stand-in for AndroidPicker's address receiver contract (JitPack only, not reachable here): takes
 * the provinces that a loader has parsed, on the main thread.
 */
public interface AddressReceiver {
    void onAddressReceived(List<ProvinceItem> data);
}
