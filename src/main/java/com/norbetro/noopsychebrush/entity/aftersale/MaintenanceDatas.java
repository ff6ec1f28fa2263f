/*
 * Groups a list of maintenance orders with the recipient details in one object.
 */
package com.norbetro.noopsychebrush.entity.aftersale;

import com.norbetro.noopsychebrush.db.entity.publicc.RecipientEntity;

import java.util.List;

public class MaintenanceDatas {
    public List<MaintenanceBean> List;
    public RecipientEntity RecipientInfo;
}
