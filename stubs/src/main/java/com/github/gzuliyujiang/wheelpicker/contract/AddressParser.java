package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

import addressdata.ProvinceItem;

/**
 * Stand-in for AndroidPicker's address parser contract (JitPack only, not reachable here): turns
 * the loaded address text into provinces with their cities and counties.
 */
public interface AddressParser {
    List<ProvinceItem> parseData(String text);
}
