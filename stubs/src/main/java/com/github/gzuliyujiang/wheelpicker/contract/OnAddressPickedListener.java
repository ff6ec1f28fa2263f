package com.github.gzuliyujiang.wheelpicker.contract;

import addressdata.CityItem;
import addressdata.DistrictItem;
import addressdata.ProvinceItem;

/**
 * Stand-in for AndroidPicker's address-picked callback (JitPack only, not reachable here): the
 * province, city and county shown when OK is tapped; a level with no entries gives null.
 */
public interface OnAddressPickedListener {
    void onAddressPicked(ProvinceItem province, CityItem city, DistrictItem county);
}
