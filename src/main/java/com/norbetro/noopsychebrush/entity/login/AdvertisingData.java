/*
 * Wraps a single public list of AdvertisingEntity items under the field AdvList.
 */
package com.norbetro.noopsychebrush.entity.login;

import com.norbetro.noopsychebrush.db.entity.publicc.AdvertisingEntity;

import java.util.List;

public class AdvertisingData {

    public  List<AdvertisingEntity> AdvList ;
}
