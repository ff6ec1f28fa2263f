/*
 * Handles two after-sale request results: an AddLogisticsResult for kind 0 and a RequestCode for
 * any other kind. Both paths end in the view model's back action, so kind only decides which
 * argument type is required.
 */
package com.norbetro.noopsychebrush.page.aftesale;

import com.torremex.library.entrys.sale.AddLogisticsResult;
import com.torremex.library.entrys.sale.RequestCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogisticsCallback implements Function1 {
    public final int kind;

    public final AfterSaleViewModel controller;

    public LogisticsCallback(AfterSaleViewModel controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                AddLogisticsResult outcome = (AddLogisticsResult) result;
                controller.onBackPressed();
                return Unit.INSTANCE;
            default:
                // A mismatched argument type raises ClassCastException before onBackPressed, so
                // navigation is skipped for a wrongly typed result.
                RequestCode result1 = (RequestCode) result;
                controller.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
