/*
 * Lets the user pick a device theme from a three-column grid and applies it on submit. The adapter
 * gets two parallel arrays, images and theme ids matched by index, plus the model that reports the
 * last stored theme number. btnSubmit compares the selected id with that stored number. A
 * different theme is sent over BLE when Bluetooth is on and the device is connected; otherwise the
 * connect screen opens for that device.
 */
package com.torremex.module.device.activity.theme;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.ThemePage;

import decoration.SpaceItemDecoration;
import devicetheme.ChangeThemeCallback;
import devicetheme.ThemeViewModel;
import router.Router;
import themelist.ThemeAdapter;
import util.AccountUtils;

@Route(path = "/module_ble/Theme")
public class DeviceThemeActivity extends BaseMvvmAc<ThemePage, ThemeViewModel> {
    public ThemeAdapter themeAdapter;
    /**
     * The image at index i is shown for themeIds[i], so both arrays must keep the same length and
     * order.
     */
    public int[] themeImages = new int[]{
            R.mipmap.img_theme_00,
            R.mipmap.img_theme_02,
            R.mipmap.img_theme_03,
            R.mipmap.img_theme_01,
            R.mipmap.img_theme_06,
            R.mipmap.img_theme_04,
            R.mipmap.img_theme_05,
            R.mipmap.img_theme_08,
            R.mipmap.img_theme_09,
            R.mipmap.img_theme_10,
            R.mipmap.img_theme_07
    };
    /**
     * Ids start at 0x01, so ThemeModel's default of 0 matches none of them, and any selection
     * counts as a change when nothing was stored.
     */
    public int[] themeIds = new int[]{
            0x01,
            0x02,
            0x03,
            0x04,
            0x05,
            0x06,
            0x07,
            0x08,
            0x09,
            0x0A,
            0x0B};


    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.device_theme_activity;
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.device_theme_title);
        viewModel.loading.set(false);
        GridLayoutManager themeLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerTheme.setLayoutManager(themeLayoutManager);
        // 20 dp of item spacing, converted to pixels for the screen's density.
        binding.recyclerTheme.addItemDecoration(new SpaceItemDecoration(AccountUtils.dp2px(this, 20.0F), 1));
        themeAdapter = new ThemeAdapter(themeImages, themeIds, viewModel.model);
        binding.recyclerTheme.setAdapter(themeAdapter);
        themeAdapter.onThemeClickListener = new ThemeAdapter.OnThemeClickListener() {};
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    /**
     * selectedPosition must lie within 0..10 to index themeIds. Example: position 3 gives
     * themeIds[3] = 0x04; if the stored number is 4, only a toast appears. Otherwise a connected
     * device gets the change with a ChangeThemeCallback carrying the new id. An unconnected device
     * instead opens the connect screen with request code 73.
     */
    public void btnSubmit(View view) {
        int themeIndex = themeAdapter.selectedPosition;
        int currentTheme = themeAdapter.model.getThemeNum();
        int theme = themeIds[themeIndex];
        if (currentTheme != theme) {
            if (viewModel.bleManager.isBluetoothOpened()
                    && viewModel.bleManager.isConnected(viewModel.model.getDeviceMac())) {
                viewModel.bleManager.changeDeviceTheme(viewModel.model.getDeviceMac(), theme,
                        new ChangeThemeCallback(viewModel, theme));
            } else {
                String mac = viewModel.model.getDeviceMac();
                String deviceType = viewModel.model.getDeviceType();
                Router.getInstance();
                Router.build("/module_ble/Connect").withString("mac", mac)
                        .withString("deviceType", deviceType).navigation(this, 73);
            }
        } else {
            showToast(getString(R.string.device_theme_useing));
        }
    }
}
