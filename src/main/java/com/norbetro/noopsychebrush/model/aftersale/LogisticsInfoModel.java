/*
 * Holds a Context, an isReplace flag that starts false, and two recipient entities; both stay null
 * until assigned, and callers pick which to use, for example by the flag.
 */
package com.norbetro.noopsychebrush.model.aftersale;

import android.content.Context;

import com.norbetro.noopsychebrush.db.entity.publicc.RecipientEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.RecipientReplaceEquipmentEntity;

public class LogisticsInfoModel {

    public Context context;

    public boolean isReplace = false;
    public RecipientEntity recipient;// 收件人信息
    public RecipientReplaceEquipmentEntity replaceRecipient;// 收件人信息

    public LogisticsInfoModel(Context context) {
        this.context = context;
    }

}
