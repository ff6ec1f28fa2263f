/*
 * Shows a list of music entries for the bound device and sends a chosen track, a random-play group
 * or a voice on/off state to it through the presenter's device manager. onCreate builds the view
 * binding, creates the presenter, wires the list adapter, restores both switches from the
 * per-device status cache and then asks the presenter to load the list. The click handlers read
 * and write presenter fields directly (musicList, musicNum, mac, player), and when the device is
 * not connected they fall back to presenter.connectDevice() instead of sending. Syncing a track
 * goes through a confirm dialog whose type picks the action, and a connect screen started for
 * result refreshes the presenter's MAC when it returns OK.
 */
package com.norbetro.noopsychebrush.activity.mine;

import a9.d0_2;

import adapter.MusicAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.TwoButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.MusicEntity;
import com.norbetro.noopsychebrush.model.mine.ChooseMusicModel;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

import java.util.List;

import media.MusicPlayer;

import mvp.ChooseMusicPresenter;
import mvp.MusicItemClickListener;
import mvp.RandomSwitchCallback;
import mvp.SetChildMusicCallback;
import mvp.VoiceSwitchCallback;

import base.BasePresenter;

import listener.BackClickListener;

import contract.ChooseMusicView;

import databinding.AddPlanBinding;

import decoration.SpaceItemDecoration;

public class ChooseMusicActivity extends BaseActivity implements ChooseMusicView {
    public AddPlanBinding binding;
    public ChooseMusicPresenter presenter;
    /**
     * Position of the chosen list entry, -1 until one is set; onSynchron treats any negative value
     * as no selection and shows the type 0 prompt.
     */
    public int selectedIndex = -1;
    /**
     * Holds the most recent confirm dialog; each showConfirmDialog call replaces it with a new
     * instance.
     */
    public TwoButtonTipDialog dialog;

    public void onRandomOpened(View view) {
        // The value sent is the opposite of the switch's current checked state, so with random on,
        // a click asks the device to turn it off.
        boolean isEnabled = !((SwitchButton) binding.randomSwitch).isChecked();
        List<MusicEntity> musicList = presenter.musicList;
        // A null or empty list skips all device work and only shows a toast.
        if (musicList != null && musicList.size() != 0) {
            presenter.musicNum = -1;
            if (presenter.bleManager.isConnected(presenter.mac)) {
                // Worked example: entries with Num 4, 7 and 9 give musicNum 4 and musicNums [4, 7,
                // 9], sent in list order with the new random flag; RandomSwitchCallback receives
                // the presenter and the same flag.
                presenter.musicNum = presenter.musicList.get(0).Num;
                List<MusicEntity> group = presenter.musicList;
                int size = group.size();
                int[] musicNums = new int[size];
                for (int i = 0; i < size; i++) {
                    musicNums[i] = group.get(i).Num;
                }
                presenter.bleManager.setChildMusicGroup(presenter.mac, isEnabled, musicNums,
                        new RandomSwitchCallback(presenter, isEnabled));
            } else {
                // When offline no command is sent and musicNum stays -1; the presenter's connect
                // flow runs instead, and the playback stop below still happens.
                presenter.connectDevice();
            }
            MusicPlayer player = presenter.player;
            if (player != null && player.playing) {
                player.stopPlaying();
            }
        } else {
            String string = presenter.context.getString(2131886857);
            ((ChooseMusicActivity) presenter.view).showToast(string, 0);
        }
    }

    public void onVoiceOpened(View view) {
        // Same inversion as the random switch: the new voice state is the negation of what the
        // switch shows now.
        boolean isEnabled = !((SwitchButton) binding.voiceSwitch).isChecked();
        // Preview playback is stopped before any connection check, so it stops even when no
        // command can be sent.
        MusicPlayer player = presenter.player;
        if (player != null && player.playing) {
            player.stopPlaying();
        }
        if (presenter.bleManager.isConnected(presenter.mac)) {
            // The volume stored for the bound device is resent as it is, so this click changes
            // only the on/off flag.
            int deviceVoiceVolume = BindDeviceStatus.getInstance()
                    .getDeviceVoiceVolume(presenter.model.getBoundDeviceMac());
            // If the connection reads as down on this second check, the connect screen opens with
            // the bound MAC and its device type from the user database, and its result comes back
            // to onActivityResult under 11008.
            if (!presenter.bleManager.isConnected(presenter.mac)) {
                String mac = presenter.model.getBoundDeviceMac();
                ChooseMusicModel model = presenter.model;
                String deviceType = UserDatabase.getInstance(model.context, model.userId).deviceDao()
                        .getDeviceType(model.loginDevice);
                ((ChooseMusicActivity) presenter.view).startConnectDevice(mac, deviceType);
            } else {
                presenter.bleManager.setDeviceVoice(presenter.mac, isEnabled, deviceVoiceVolume,
                        new VoiceSwitchCallback(presenter, isEnabled));
            }
        } else {
            presenter.connectDevice();
        }
    }

    public void onSynchron(View view) {
        int index = selectedIndex;
        // musicNum is cleared first, so with no selection it stays -1 rather than keeping an
        // earlier track number.
        presenter.musicNum = -1;
        // For example selectedIndex 2 sets musicNum to musicList.get(2).Num and, if connected,
        // asks for confirmation as type 2; the setChildMusic call happens only from that dialog's
        // confirm button.
        if (index >= 0) {
            presenter.musicNum = presenter.musicList.get(index).Num;
            if (presenter.bleManager.isConnected(presenter.mac)) {
                ((ChooseMusicActivity) presenter.view).showConfirmDialog(2, 2131886864);
            } else {
                presenter.connectDevice();
            }
        } else {
            ((ChooseMusicActivity) presenter.view).showConfirmDialog(0, 2131886858);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 11008 is the request code startConnectDevice uses; only a RESULT_OK return refreshes
        // presenter.mac from the model, so a cancelled connect keeps the old MAC.
        if (requestCode == 11008 && resultCode == RESULT_OK) {
            presenter.mac = presenter.model.getBoundDeviceMac();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view lookup below is null-checked in order, and id is updated before each one so
        // the exception at the end names the first view that came back null.
        View view = LayoutInflater.from(this).inflate(2131492904, null, false);
        int id = 2131296448;
        SwitchButton switchButton = (SwitchButton) d0_2.H(view, 2131296448);
        if (switchButton != null) {
            id = 2131296457;
            Button confirmButton = (Button) d0_2.H(view, 2131296457);
            if (confirmButton != null) {
                id = 2131296983;
                LinearLayout voiceSettingLayout = (LinearLayout) d0_2.H(view, 2131296983);
                if (voiceSettingLayout != null) {
                    id = 2131297094;
                    RecyclerView musicListView = (RecyclerView) d0_2.H(view, 2131297094);
                    if (musicListView != null) {
                        id = 2131297270;
                        RelativeLayout contentLayout = (RelativeLayout) d0_2.H(view, 2131297270);
                        if (contentLayout != null) {
                            id = 2131297271;
                            // This second RelativeLayout must be present but is not passed to the
                            // binding.
                            if ((RelativeLayout) d0_2.H(view, 2131297271) != null) {
                                id = 2131297531;
                                SwitchButton secondSwitchButton = (SwitchButton) d0_2.H(view, 2131297531);
                                if (secondSwitchButton != null) {
                                    id = 2131297572;
                                    TorremexToolbar toolbar = (TorremexToolbar) d0_2.H(view, 2131297572);
                                    if (toolbar != null) {
                                        id = 2131297832;
                                        TextView textView = (TextView) d0_2.H(view, 2131297832);
                                        if (textView != null) {
                                            binding = new AddPlanBinding((RelativeLayout) view, switchButton,
                                                    confirmButton, voiceSettingLayout, musicListView, contentLayout,
                                                    secondSwitchButton, toolbar, textView);
                                            setContentView(binding.getRoot());

                                            // The presenter is created only after binding is
                                            // assigned, because the adapter setup below reads the
                                            // RecyclerView back through presenter.view.binding.
                                            presenter = new ChooseMusicPresenter(this, this);
                                            // The presenter's MAC starts as the model's bound
                                            // device MAC; onActivityResult refreshes it the same
                                            // way.
                                            presenter.mac = presenter.model.getBoundDeviceMac();

                                            binding.toolbar.setMainTitle(getString(R.string.speach_train_choose_music));
                                            binding.toolbar.setLeftButtonDrawable(2131624060);
                                            binding.toolbar.setLeftButtonClickListener(new BackClickListener(this));

                                            // The confirm button starts disabled, with the gray
                                            // style.
                                            setButtonEnabled(false);
                                            RecyclerView recyclerView = (RecyclerView) ((ChooseMusicActivity) presenter.view).binding.musicList;
                                            // The adapter wraps presenter.musicList and the
                                            // model's current music, and item clicks are routed to
                                            // MusicItemClickListener holding the presenter.
                                            presenter.adapter = new MusicAdapter(presenter.musicList,
                                                    presenter.model.getCurrentMusic());
                                            recyclerView.setLayoutManager(new LinearLayoutManager(presenter.context,
                                                    LinearLayoutManager.VERTICAL, false));
                                            recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0));
                                            recyclerView.setAdapter(presenter.adapter);
                                            presenter.adapter.onItemClickListener = new MusicItemClickListener(presenter);

                                            // restore the switch states saved for the bound device
                                            boolean deviceSwitchVoice = BindDeviceStatus.getInstance()
                                                    .getDeviceSwitchVoice(presenter.model.getBoundDeviceMac());
                                            boolean deviceMusicRandom = BindDeviceStatus.getInstance()
                                                    .getDeviceMusicRandom(presenter.model.getBoundDeviceMac());
                                            ((SwitchButton) ((ChooseMusicActivity) presenter.view).binding.voiceSwitch)
                                                    .setCheckedImmediatelyNoEvent(deviceSwitchVoice);
                                            ((SwitchButton) ((ChooseMusicActivity) presenter.view).binding.randomSwitch)
                                                    .setCheckedImmediatelyNoEvent(deviceMusicRandom);
                                            // setCheckedImmediatelyNoEvent above sets both
                                            // switches without firing their change events. The
                                            // voice settings row shows only when voice is on and
                                            // random is off; for example voice on with random on
                                            // hides it and stops the presenter's player.
                                            if (deviceSwitchVoice && !deviceMusicRandom) {
                                                ((ChooseMusicActivity) presenter.view).getVoiceSettingLayout()
                                                        .setVisibility(View.VISIBLE);
                                            } else {
                                                ((ChooseMusicActivity) presenter.view).getVoiceSettingLayout()
                                                        .setVisibility(View.GONE);
                                                presenter.player.stopPlaying();
                                            }
                                            // Loading runs last, after the adapter is attached to
                                            // the list.
                                            presenter.loadMusicList();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's ID for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A playing player is stopped, its MediaPlayer is stopped if still playing, then reset and
        // released, and both references are set to null.
        MusicPlayer player = presenter.player;
        if (player != null && player.playing) {
            player.stopPlaying();
            MusicPlayer current = presenter.player;
            if (current.mediaPlayer.isPlaying()) {
                current.mediaPlayer.stop();
            }
            current.mediaPlayer.reset();
            current.mediaPlayer.release();
            current.mediaPlayer = null;
            presenter.player = null;
        }
        ac.c_2.b().m(presenter);
        // Only a player that existed but was not playing reaches this stop call, because the
        // branch above sets presenter.player to null.
        MusicPlayer remaining = presenter.player;
        if (remaining != null) {
            remaining.stopPlaying();
        }
    }

    public final LinearLayout getVoiceSettingLayout() {
        return (LinearLayout) binding.voiceSettingLayout;
    }

    /**
     * true enables clicks with the blue background and white text; false disables them with the
     * gray background and black11 text.
     */
    public final void setButtonEnabled(boolean isEnabled) {
        ((Button) binding.confirmButton).setEnabled(isEnabled);
        ((Button) binding.confirmButton).setBackgroundResource(isEnabled ? R.drawable.icon_ocean_button_blue : R.drawable.icon_ocean_button_gray);
        ((Button) binding.confirmButton).setTextColor(j0.b_2.b(this, isEnabled ? R.color.white : R.color.black11));
    }

    /**
     * type selects the confirm action and resId the message; onSynchron passes 2 when connected
     * with a selection and 0 when nothing is selected.
     */
    public final void showConfirmDialog(int type, int resId) {
        dialog = new TwoButtonTipDialog(this);
        dialog.setTexts(getString(resId), getString(R.string.confirm), getString(R.string.cancel));
        // type 1 connects the device, type 2 syncs the selected music to it
        dialog.clickListener = new TwoButtonTipDialog.OnButtonClickListener() {
            @Override
            public final void onConfirm(Dialog confirmDialog) {
                confirmDialog.dismiss();
                // Any type other than 1 or 2, such as the 0 used for no selection, only dismisses
                // the dialog; onCancel below has an empty body.
                if (type != 1) {
                    if (type == 2) {
                        ChooseMusicPresenter presenter = ChooseMusicActivity.this.presenter;
                        // Sends the musicNum that onSynchron stored before opening the dialog,
                        // addressed to presenter.mac.
                        presenter.bleManager.setChildMusic(presenter.mac, presenter.musicNum,
                                new SetChildMusicCallback(presenter));
                    }
                } else {
                    ChooseMusicActivity.this.presenter.connectDevice();
                }
            }

            @Override
            public final void onCancel(Dialog cancelDialog) {}
        };
        dialog.show();
    }

    public final void startConnectDevice(String mac, String deviceType) {
        // Passes the MAC and device type as extras and waits for the result under 11008, which
        // onActivityResult checks.
        Intent addBleIntent = new Intent(this, ConnectDeviceActivity.class);
        addBleIntent.putExtra("mac", mac);
        addBleIntent.putExtra("deviceType", deviceType);
        startActivityForResult(addBleIntent, 11008);
    }

    @Override
    public final void showToast(String strRes) {
        showToast(strRes, 0);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onModelLoaded() {
        dismissLoadingDialog();
    }
}
