package com.torremex.module.share.dialog;

import kotlin.Unit;
import com.norbetro.noopsychebrush.page.device.TorremexDataService;
import kotlin.jvm.functions.Function0;
import share.ShareType;

/**
 * Callback shared by the poster dialog's download action (kind 0) and the data service (any other kind).
 */
public final class ShareDialogAction implements Function0 {
    /**
     * 0 treats target as a ShopPosterDialog and any other value treats it as an TorremexDataService.
     * A target of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ShareDialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ShopPosterDialog) this.target).onShareClick(ShareType.TYPE_DOWNLOAD);
                return Unit.INSTANCE;
            default:
                ((TorremexDataService) this.target).setOneReportEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
