/*
 * Wraps a list of advertising entities in one public field.
 */
package com.norbetro.noopsychebrush.entity;

import com.torremex.library.db.entity.publicc.AdvertisingEntity;

import java.util.List;

public class AdvertisingData {
    public List<AdvertisingEntity> advList;
}
