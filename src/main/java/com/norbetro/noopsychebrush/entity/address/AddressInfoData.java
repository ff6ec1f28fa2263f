/*
 * Wraps a list of address records in one serializable object, storing the list reference as given.
 */
package com.norbetro.noopsychebrush.entity.address;

import java.io.Serializable;
import java.util.List;

public class AddressInfoData implements Serializable {

    public List<AddressInfoBean> DataList;

    public AddressInfoData(List<AddressInfoBean> dataList) {
        DataList = dataList;
    }

    public AddressInfoData() {
    }

    public List<AddressInfoBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<AddressInfoBean> dataList) {
        DataList = dataList;
    }


}
