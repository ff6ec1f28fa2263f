/*
 * Serves as a one-argument Kotlin callback for the address page. The kind value, fixed at
 * construction, decides how each invocation treats its argument, so one class serves as two
 * different result handlers.
 */
package com.norbetro.noopsychebrush.page.address;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.torremex.library.base.mvvm.UserSession;

/**
 * 地址页回调：kind 为 0 时执行返回，否则以 "address_info" 发布地址列表
 */
public final class AddressCallback implements Function1 {
    public final AddressViewModel presenter;
    public final int kind;

    public AddressCallback(AddressViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object string) {
        switch (kind) {
            case 0:
                // For kind 0 the argument must be a String or null, or the cast throws before the
                // back action runs.
                String record = (String) string;
                presenter.onBackPressed();
                return Unit.INSTANCE;

            default:
                List addressInfo = (List) string;
                // Calling getClass here throws NullPointerException when the action model is null,
                // so the list is posted only when a model exists.
                presenter.getActionModel().getClass();
                UserSession.Companion.postEvent(addressInfo, "address_info");
                return Unit.INSTANCE;
        }
    }
}
