/*
 * Adapts after-sale results to a Kotlin one-argument callback chosen by kind. Kind 0 posts the
 * completed maintenance record through UserSession's companion under the key "FinishMaintenance";
 * any other kind performs the view model's back action and ignores the argument.
 */
package com.norbetro.noopsychebrush.page.aftesale;

import com.torremex.library.entrys.sale.CompleteMaintain;
import com.torremex.library.base.mvvm.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinishMaintenanceCallback implements Function1 {
    public final int kind;

    public final AfterSaleViewModel controller;

    public FinishMaintenanceCallback(AfterSaleViewModel controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {

            case 0:
                // A kind-0 callback given anything other than a CompleteMaintain fails here with
                // ClassCastException; a null value passes the cast and is posted as is.
                CompleteMaintain completeMaintain = (CompleteMaintain) result;
                ((AfterSaleModel) controller.getActionModel()).getClass();
                UserSession.Companion.postEvent(completeMaintain, "FinishMaintenance");
                return Unit.INSTANCE;
            default:
                controller.onBackPressed();
                return Unit.INSTANCE;

        }
    }
}
