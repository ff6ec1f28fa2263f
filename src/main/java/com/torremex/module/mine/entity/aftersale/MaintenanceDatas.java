/*
 * Pairs a single recipient record with a list of MaintenanceBean entries in one response.
 */
package com.torremex.module.mine.entity.aftersale;

import com.torremex.library.db.entity.publicc.RecipientEntity;
import com.torremex.library.entrys.sale.MaintenanceBean;

import java.util.List;

public class MaintenanceDatas {
    public RecipientEntity recipientInfo;//保修邮寄-收件人
    public List<MaintenanceBean> list;
}
