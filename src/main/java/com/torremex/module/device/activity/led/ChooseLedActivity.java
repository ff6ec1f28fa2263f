/*
 * Lets the user pick an LED animation by group and send it to the connected device. initData posts
 * the stored tab titles on the "led_tab" event and starts a network request for fresh ones. The
 * observer registered in observeEvents turns each non-empty title list into fragment tabs with a
 * matching top indicator. The selection callback onChangLed records the group and item positions,
 * which onSynchron and the confirm dialog later read to look up the stored LedEntity and write it
 * over Bluetooth.
 */
package com.torremex.module.device.activity.led;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import led.LedDataCallback;
import led.LedFragment;
import led.LedNavigatorAdapter;
import led.LedPresenter;
import led.LedSyncCallback;
import led.LedTabsCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.EventHelper;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.entity.publicc.LedEntity;
import com.torremex.library.db.entity.publicc.LedTitleEntity;
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.LedPage;
import com.torremex.module.device.listener.OnLedChangListener;

import indicator.MagicIndicatorHelper;
import tab.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_ble/Kid_led")
public class ChooseLedActivity extends BaseMvvmAc<LedPage, LedPresenter> implements OnLedChangListener {

    /**
     * Index of the tab that is shown and highlighted after each tab rebuild.
     */
    public static final int DEFAULT_TAB = 0;


    public MagicIndicatorHelper indicatorHelper;
    public ArrayList<TabPagerAdapter.TabInfo> tabs = new ArrayList<>();
    public TabPagerAdapter fragmentAdapter;

    /**
     * Both positions stay -1 until onChangLed reports a choice; a negative value in either one
     * means nothing is selected, which onSynchron and the sync button state both check.
     */
    public int selectedGroup = -1;
    public int selectedLed = -1;
    public TwoButtonTipDialog confirmDialog;


    @Override
    public final int getLayoutId() {
        return R.layout.device_choose_led_activity;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }


    @Override
    public final void observeEvents() {
        super.observeEvents();
        // Each non-empty title list replaces every tab: the old list is cleared and a new
        // navigator, indicator helper and pager adapter are built, so a later post replaces the
        // earlier tabs rather than appending to them. Null or empty lists are ignored and leave
        // the current tabs in place.
        LiveEventBus.get("led_tab", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                if (null != list && list.size() != 0) {
                    tabs.clear();
                    //初始化Tab
                    for (int i = 0; i < list.size(); i++) {

                        // Items arrive as a raw List, so each one is cast; every tab gets its
                        // title's Num under the "num" key and shows a LedFragment in layout_led.
                        LedTitleEntity title = (LedTitleEntity) list.get(i);
                        Bundle bundle = new Bundle();
                        bundle.putInt("num", title.Num);
                        tabs.add(new TabPagerAdapter.TabInfo(title.Title, bundle, LedFragment.class));

                    }


                    //顶部滑动Tab
                    CommonNavigator navigator = new CommonNavigator(ChooseLedActivity.this);
                    // The navigator adapter reads the same list, which keeps the indicator titles
                    // aligned by index with the fragment tabs.
                    navigator.setAdapter(new LedNavigatorAdapter(ChooseLedActivity.this, list));
                    binding.ledIndicatorTitle.setNavigator(navigator);
                    //指示器辅助类
                    indicatorHelper = new MagicIndicatorHelper(binding.ledIndicatorTitle);
                    //初始化Tab页适配器
                    fragmentAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                            R.id.layout_led, tabs);


                    //默认跳到第一页
                    fragmentAdapter.showTab(DEFAULT_TAB);


                    //默认选中第一页
                    indicatorHelper.selectPage(DEFAULT_TAB);
                }
            }
        });
    }

    @Override
    public final void initData() {
        viewModel.setTitle(getString(R.string.device_led_title));

        //先从数据库查询
        EventHelper.post("led_tab", ((LedModel) viewModel.model).database.ledTitleDao().queryAll());

        //请求接口更新数据
        LedModel model = (LedModel) viewModel.model;
        // The fresh tab request runs after the stored titles have been posted, so cached tabs can
        // appear before it returns; its result goes through LedDataCallback wrapping
        // LedTabsCallback.
        model.retrofitManager.execute(model.ledService.getLedTabs(), new LedDataCallback(model, new LedTabsCallback(viewModel)));

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public final void onChangLed(int groupPosition, int ledPosition, String LedCode) {
        selectedGroup = groupPosition;
        selectedLed = ledPosition;
        // The sync button is enabled only when both positions are non-negative, e.g. (1, 3)
        // enables it while (-1, 3) disables it.
        viewModel.syncEnabled.set(selectedGroup >= 0 && selectedLed >= 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    public void onSynchron(View view) {

        // There are three outcomes: no selection opens a notice dialog with action 0, a connected
        // device opens the sync confirmation with action 2, and otherwise no dialog opens and the
        // device MAC and name are passed on instead.
        if (selectedGroup < 0
                || selectedLed < 0) {
            showConfirmDialog(0, R.string.device_led_nocheck);
        } else if (viewModel.bleManager.isConnected(((LedModel) viewModel.model).getDeviceMac())) {
            showConfirmDialog(2, R.string.device_led_sync);
        } else {
            com.google.gson.internal.c_2.l(((LedModel) viewModel.model).getDeviceMac(), ((LedModel) viewModel.model).getDeviceName());
        }
    }

    /**
     * action decides what confirming does: only 2 triggers the LED write, and any other value just
     * closes the dialog. messageRes is the prompt, while the buttons always use the no/yes
     * strings.
     */
    public final void showConfirmDialog(final int action, final int messageRes) {
        confirmDialog = new TwoButtonTipDialog(this);
        confirmDialog.setTexts(getString(messageRes), getString(R.string.device_led_dialog_no), getString(R.string.device_led_dialog_yes));
        confirmDialog.clickListener = new TwoButtonTipDialog.OnTipClickListener() {
            @Override
            public void onCancel(Dialog dialog) {

            }

            @Override
            public void onConfirm(Dialog dialog) {
                // The dialog is dismissed before the action runs, so it still closes if the lookup
                // fails.
                dialog.dismiss();
                if (action == 2) {
                    // send the selected LED animation to the device
                    LedPresenter presenter = viewModel;
                    LedModel model = (LedModel) presenter.model;
                    // LEDs are reloaded from the database for the recorded group, and selectedLed
                    // indexes that list. For example, a group with 4 rows accepts selectedLed 0 to
                    // 3, while 4 or an empty result shows the data error toast instead.
                    List list = PublicDatabase.getInstance(model.application).ledDao().queryByGroup(selectedGroup);
                    if (list != null && list.size() > selectedLed) {
                        LedEntity entity = (LedEntity) list.get(selectedLed);
                        // The entity's pNum, myNum and LedCode are the values sent to the device;
                        // LedSyncCallback receives the outcome through the presenter.
                        presenter.bleManager.setChildLedAnimation(model.getDeviceMac(), entity.pNum, entity.myNum, entity.LedCode, new LedSyncCallback(presenter));
                    } else {
                        presenter.showToast(presenter.context.getString(R.string.device_led_data_err));
                    }
                }
            }
        };
        confirmDialog.show();
    }

}
