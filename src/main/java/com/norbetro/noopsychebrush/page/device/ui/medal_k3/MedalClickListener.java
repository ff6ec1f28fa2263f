/*
 * Shares one click handler among three unrelated widgets, with owner and payload typed as Object
 * and cast according to kind. The pairs are: a K3MedalActivity with a BindingDialog, a
 * ChatRobotAdapter with a String, and a BannerCallback with a ViewHolder. A wrong pair for the
 * kind fails with ClassCastException only when the view is clicked.
 */
package com.norbetro.noopsychebrush.page.device.ui.medal_k3;

import android.view.View;

import com.torremex.library.base.mvvm.BaseBleModel;
import com.zhpan.bannerview.BannerViewPager;

import banner.BannerCallback;
import banner.ViewHolder;
import chat.robot.ChatRobotAdapter;
import listener.BannerItemClickListener;
import db.scheme.StringSplitter;
import ui.dialog.BindingDialog;

/**
 * 点击监听器，按 kind 区分：
 * 0: 弹窗内的连接按钮
 * 1: 将文本交给聊天适配器的监听器
 * 其他: Banner 页面点击
 */
public final class MedalClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public MedalClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int index = K3MedalActivity.INITIAL_ID;
                // The bound device's mac and model are read from the BLE action model and passed
                // as route extras to the connect screen.
                K3MedalViewModel viewModel = ((K3MedalActivity) owner).getViewModel();
                BaseBleModel model = viewModel.getActionModel();
                String boundMac = model.getBoundMac();
                String boundModel = model.getBoundModel();
                K3MedalActivity activity = viewModel.getActivity();
                
                com.alibaba.android.arouter.facade.Postcard postcard = StringSplitter.buildRoute("/module_ble/Connect", "mac", boundMac, "deviceType", boundModel);
                // The route is started for a result with request code 73, which the activity's
                // result handling has to match.
                postcard.navigation(activity, 73);
                // For kind 0 the payload must be the BindingDialog, and it is dismissed only after
                // navigation has been started.
                BindingDialog dialog = (BindingDialog) payload;
                dialog.dismiss();
                return;

            case 1:
                ChatRobotAdapter.ChatRobotListener listener = ((ChatRobotAdapter) owner).getClickListener();
                // When the adapter has no listener set, the click is ignored.
                if (listener != null) {
                    listener.onMessageSent((String) payload);
                }
                return;

            default:
                BannerItemClickListener itemClickListener = ((BannerCallback) owner).itemClickListener;
                // The value -1 is RecyclerView's NO_POSITION, returned when the holder is not
                // bound to a position, and such clicks are dropped.
                int adapterPosition = ((ViewHolder) payload).getAdapterPosition();
                if (itemClickListener != null && adapterPosition != -1) {
                    // The banner's adapter positions run past the item count, and the modulo maps
                    // them back to a real page. With 3 items, position 7 gives page 1. The items
                    // list must not be empty here, because size 0 makes the modulo throw
                    // ArithmeticException.
                    int realPosition = adapterPosition % ((BannerCallback) owner).items.size();
                    // ViewPager 为空时抛出异常
                    ((BannerViewPager) itemClickListener.viewPager).getClass();
                    itemClickListener.pageClickListener.onPageClick(realPosition, view);
                }
                return;
        }
    }
}
