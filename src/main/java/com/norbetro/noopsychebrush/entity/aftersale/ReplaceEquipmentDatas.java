/*
 * Groups a list of replacement applications with the recipient details that go with them.
 */
package com.norbetro.noopsychebrush.entity.aftersale;

import com.norbetro.noopsychebrush.db.entity.publicc.RecipientReplaceEquipmentEntity;

import java.util.List;

public class ReplaceEquipmentDatas {
    public List<ReplaceEquipmentBean> OrderList;
    public RecipientReplaceEquipmentEntity RecipientInfo;
}
