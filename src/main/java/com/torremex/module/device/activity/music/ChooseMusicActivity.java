/*
 * Lists child music tracks, lets the user send one to the connected device, and toggles device
 * voice and random play. initData builds the list, restores the selected number and both toggle
 * states from preferences keyed by device MAC, posts the stored tracks on "child_music" and starts
 * a network refresh. The observer from observeEvents pushes each non-empty list into the adapter.
 * Device writes from the toggle and sync handlers run only while the device is connected, and
 * confirmations go through the presenter's dialogListener, which is set in initData.
 */
package com.torremex.module.device.activity.music;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.EventHelper;
import com.torremex.library.base.mvvm.RefreshObserver;
import com.torremex.library.db.entity.publicc.MusicEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.adapter.MusicAdpater;
import com.torremex.module.device.databinding.DeviceMusicPage;

import player.MusicPlayer;
import music.MusicDataCallback;
import music.MusicDialogListener;
import music.MusicPresenterCallback;
import music.MusicCallback;
import music.RandomCallback;
import music.VoiceCallback;
import prefs.PreferenceHelper;
import decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_ble/Kid_music")
public class ChooseMusicActivity extends BaseMvvmAc<DeviceMusicPage, ChooseMusicPresenter> {


    public static final int DEFAULT_TAB = 0;


    public List<MusicEntity> musicList = new ArrayList<>();
    public MusicAdpater musicAdapter;
    public TwoButtonTipDialog confirmDialog;
    /**
     * Index into presenter.musicList that onSynchron reads; -1 means no track is chosen.
     */
    public int selectedIndex = -1;

    @Override
    public final int getLayoutId() {
        return R.layout.device_choose_music_activity;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }


    @Override
    public final void observeEvents() {
        super.observeEvents();

        // A non-empty list replaces the data and clears the adapter's selection, and the adapter
        // also gets the stored child music number. Null or empty lists leave the current list
        // showing.
        LiveEventBus.get("child_music", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                //音频列表初始化
                if (null != list && list.size() != 0) {
                    musicList = list;
                    int childMusicNum = ((DeviceMusicModel) viewModel.model).getChildMusicNum();
                    musicAdapter.selectedIndex = -1;
                    musicAdapter.data = list;
                    musicAdapter.childMusicNum = childMusicNum;
                    musicAdapter.notifyDataSetChanged();
                }
            }
        });

        LiveEventBus.get("refresh_num", Boolean.class).observe(this, new RefreshObserver(ChooseMusicActivity.this, 6));

    }

    @Override
    public final void initData() {
        viewModel.setTitle(getString(R.string.device_music_title));

        // The adapter is created before anything is posted on "child_music", because the observer
        // writes straight into musicAdapter.
        musicAdapter = new MusicAdpater(this);
        binding.listMusic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.listMusic.addItemDecoration(new SpaceItemDecoration(0, 0));
        binding.listMusic.setAdapter(musicAdapter);

        musicAdapter.clickListener = new MusicAdpater.OnMusicClickListener() {
        };
        //重新同步最新的数据
        ChooseMusicPresenter presenter = viewModel;
        DeviceMusicModel model = (DeviceMusicModel) presenter.model;
        // The presenter starts with the track number last stored for this device, which is 0 when
        // none has been saved.
        presenter.selectedMusicNum = model.getChildMusicNum();
        EventHelper.post("child_music", model.database.musicDao().queryAll());
        // Both toggles default to off when no preference exists for this MAC.
        presenter.voiceOpen.set(PreferenceHelper.getInstance().preferences.getBoolean("switch_voice" + model.getDeviceMac(), false));
        presenter.randomOpen.set(PreferenceHelper.getInstance().preferences.getBoolean("child_music_random" + model.getDeviceMac(), false));
        model.retrofitManager.execute(model.musicService.getChildMusics(), new MusicDataCallback(model, new MusicPresenterCallback(presenter)));

        // The dialogs are built here because the presenter only holds this listener; the action
        // value is passed to MusicDialogListener, which decides what confirming does.
        presenter.dialogListener = new ChooseMusicPresenter.DialogListener() {
            @Override
            public void showDialog(int action, int messageRes) {
                confirmDialog = new TwoButtonTipDialog(ChooseMusicActivity.this);
                confirmDialog.setTexts(getString(messageRes), getString(R.string.device_led_dialog_no),
                        getString(R.string.device_led_dialog_yes));
                confirmDialog.clickListener = new MusicDialogListener(ChooseMusicActivity.this, action);
                confirmDialog.show();
            }
        };
    }


    public void onVoiceOpened(View view) {
        // The requested state is the inverse of the toggle's current checked state.
        boolean open = !binding.tbtnOpen.isChecked();

        ChooseMusicPresenter presenter = viewModel;
        DeviceMusicModel model = (DeviceMusicModel) presenter.model;
        // stop the preview before changing the device voice
        MusicPlayer player = presenter.musicPlayer;
        if (null != player && player.playing) {
            player.stop();
        }
        if (presenter.bleManager.isConnected(model.getDeviceMac())) {
            // The saved volume for this device is sent along with the new switch state, defaulting
            // to 3 when none is stored; VoiceCallback receives the same open flag.
            int volume = PreferenceHelper.getInstance().preferences.getInt("voice_volume" + model.getDeviceMac(), 3);
            presenter.bleManager.setDeviceVoice(model.getDeviceMac(), open, volume, new VoiceCallback(presenter, open));
        } else {
            com.google.gson.internal.c_2.l(model.getDeviceMac(), model.getDeviceName());
        }

    }

    public void onRandomOpened(View view) {
        boolean open = !binding.btnRandomOpen.isChecked();
        ChooseMusicPresenter presenter = viewModel;
        DeviceMusicModel model = (DeviceMusicModel) presenter.model;
        List<MusicEntity> musics = presenter.musicList;
        // With no loaded tracks nothing is sent, and a toast explains why.
        if (null != musics && musics.size() != 0) {
            // Clearing the selected number first leaves no single track chosen during random play;
            // turning random off restores the stored number below.
            presenter.selectedMusicNum = -1;
            if (presenter.bleManager.isConnected(model.getDeviceMac())) {
                if (open) {
                    // the device takes at most 16 songs for random play
                    int count = musics.size() <= 16 ? musics.size() : 16;
                    // For example, 20 tracks send the nums of the first 16, and 5 tracks send all
                    // 5, in list order.
                    int[] nums = new int[count];
                    for (int i = 0; i < count; i++) {
                        nums[i] = musics.get(i).num;
                    }
                    presenter.bleManager.setChildMusicRandom(model.getDeviceMac(), nums, new RandomCallback(presenter));
                } else {
                    presenter.selectedMusicNum = model.getChildMusicNum();
                    presenter.bleManager.setChildMusic(model.getDeviceMac(), presenter.selectedMusicNum, new MusicCallback(presenter));
                }
            } else {
                com.google.gson.internal.c_2.l(model.getDeviceMac(), model.getDeviceName());
            }
            // Playback stops whether or not the device was connected.
            MusicPlayer player = presenter.musicPlayer;
            if (null != player && player.playing) {
                player.stop();
            }
        } else {
            presenter.showToast(presenter.context.getString(R.string.device_music_no_data));
        }
    }

    public void onSynchron(View view) {

        ChooseMusicPresenter presenter = viewModel;
        DeviceMusicModel model = (DeviceMusicModel) presenter.model;
        // selectedMusicNum is reset on every call, so it holds a real track number only when a
        // track is selected.
        presenter.selectedMusicNum = -1;
        if (selectedIndex >= 0) {
            // The chosen track's num is looked up from the presenter's list. Action 2 asks for
            // sync confirmation, while action 0 below only tells the user that nothing is
            // selected.
            presenter.selectedMusicNum = presenter.musicList.get(selectedIndex).num;
            if (presenter.bleManager.isConnected(model.getDeviceMac())) {
                // A dialog is shown only after initData has installed the listener.
                if (null != presenter.dialogListener) {
                    presenter.dialogListener.showDialog(2, R.string.device_music_tongbu_tip);
                }
            } else {
                com.google.gson.internal.c_2.l(model.getDeviceMac(), model.getDeviceName());
            }
        } else if (null != presenter.dialogListener) {
            presenter.dialogListener.showDialog(0, R.string.device_music_nocheck);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is stopped without checking playing first, unlike the other handlers.
        MusicPlayer player = viewModel.musicPlayer;
        if (null != player) {
            player.stop();
        }


    }

}
