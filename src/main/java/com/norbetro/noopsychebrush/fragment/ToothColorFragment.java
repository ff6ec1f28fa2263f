/*
 * Shows a tooth-color picker for one device, made of six radio buttons, a preview image, a toolbar
 * and a card. onCreate restores the DeviceInfoEntity from saved state or from the fragment
 * arguments, and onSaveInstanceState writes it back under the same "deviceInfo" key. onCreateView
 * then reads the stored tooth color from that entity. onCreateView checks that every required view
 * exists and builds the binding. It preselects the stored color, shows its preview, and passes
 * radio changes, back presses and card clicks to listener objects that each receive this fragment.
 * getProtocolFunction separately resolves the device's BrushFunction.
 */
package com.norbetro.noopsychebrush.fragment;

import util.ViewFinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.jalrito.lib.JalriToManager;
import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

import e8.ToothColorApplyListener;
import e8.ToothColorBackListener;
import e8.ToothColorCheckListener;

import y3.BaseFragment;

import z7.ToothColorBinding;

import r9.BrushFunction;

public class ToothColorFragment extends BaseFragment {

    public ToothColorBinding binding;
    public DeviceInfoEntity deviceInfo;
    public JalriToManager bleManager;

    public static final int DEFAULT_INDEX = 0;
    /**
     * colorTextIds and colorDrawableIds are parallel, so one zero-based index selects both a radio
     * button and its preview drawable. The stored tooth color is that index plus one: a stored 3
     * gives index 2, which is rb_turtledove and nav_turtledove.
     */
    public Integer[] colorTextIds = new Integer[]{R.id.rb_flame,R.id.rb_gold,R.id.rb_turtledove
            , R.id.rb_ice, R.id.rb_bianyuan,R.id.rb_lotus};
    public Integer[] colorDrawableIds = new Integer[]{R.drawable.nav_flame,R.drawable.nav_gold,R.drawable.nav_turtledove
            , R.drawable.nav_ice, R.drawable.nav_bianyuan,R.drawable.nav_lotus};

    /**
     * Zero-based position shared by both arrays; onCreateView sets it from the device entity
     * before the first preview is loaded.
     */
    public int selectedIndex = DEFAULT_INDEX;


    /**
     * Reads the protocol type from the user database by the entity's pId and cId. If that yields
     * an empty type, it falls back to the type cached in BindDeviceStatus for the entity's MAC,
     * or for deviceMac when there is no entity.
     */
    public final BrushFunction getProtocolFunction(String deviceMac){
        String deviceType = null;
        if(deviceInfo != null){
            String pId = deviceInfo.getPId();
            String cId = deviceInfo.getCId();
            deviceType = UserDatabase.getInstance(getContext(),pId).deviceInfoDao().getProtocolType(cId);
        }
        // When deviceInfo is null the database lookup is skipped. The cache is keyed by the
        // entity's MAC when an entity exists, and by the deviceMac argument otherwise.
        if(deviceInfo == null || TextUtils.isEmpty(deviceType)){
            deviceType = BindDeviceStatus.getInstance().getDeviceProtocolType(deviceInfo != null ? deviceInfo.getDeviceMac() : deviceMac);
        }
        // The resolved type may still be empty here. It is paired with the deviceMac argument,
        // never the entity's MAC, to pick a DeviceType, and that type's protocol chooses the
        // BrushFunction.
        return BrushFunction.getFunction(DeviceType.getDeviceType(deviceMac,deviceType).getProtocol());
    }
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments, so a recreated fragment keeps the entity written by
        // onSaveInstanceState. Without saved state, the arguments must carry "deviceInfo".
        if (savedInstanceState != null) {
            deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
        } else {
            deviceInfo = (DeviceInfoEntity) getArguments().getSerializable("deviceInfo");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bleManager = JalriToManager.getInstance();
        View rootView = inflater.inflate(R.layout.tooth_color, container, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = 2131296438;
        // The eleven required views are looked up in a fixed order, and missingId is advanced
        // before each lookup. The binding is built only when all of them are found; otherwise the
        // exception at the end names the first view that was missing.
        CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, 2131296438);
        if (cardView != null) {
            missingId = 2131296691;
            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(rootView, 2131296691);
            if (radioGroup != null) {
                missingId = 2131296781;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, 2131296781);
                if (imageView != null) {
                    missingId = R.id.rb_flame;
                    // The six radio buttons and the two text views are only checked for presence.
                    // The binding keeps just the root, card, radio group, image and toolbar.
                    if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.rb_flame) != null) {
                        missingId = R.id.rb_gold;
                        if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.rb_gold) != null) {
                            missingId = R.id.rb_turtledove;
                            if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.rb_turtledove) != null) {
                                missingId = R.id.rb_ice;
                                if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.rb_ice) != null) {
                                    missingId = R.id.rb_bianyuan;
                                    if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.rb_bianyuan) != null) {
                                        missingId = R.id.rb_lotus;
                                        if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.rb_lotus) != null) {
                                            missingId = 2131297572;
                                            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297572);
                                            if (toolbar != null) {
                                                missingId = 2131297888;
                                                if ((TextView) ViewFinder.findChildViewById(rootView, 2131297888) != null) {
                                                    missingId = 2131297889;
                                                    if ((TextView) ViewFinder.findChildViewById(rootView, 2131297889) != null) {
                                                        binding = new ToothColorBinding((RelativeLayout) rootView, cardView, radioGroup, imageView, toolbar);
                                                        binding.toolbar.setLeftButtonDrawable(R.drawable.back_brow);
                                                        binding.toolbar.setLeftButtonClickListener(new ToothColorBackListener(this));
                                                        // A stored color of 0 or less makes temp negative,
                                                        // which falls back to DEFAULT_INDEX. For example, 0
                                                        // gives -1 and then 0 (flame), while 4 gives 3
                                                        // (ice).
                                                        int temp = deviceInfo.getToothColor()-1;
                                                        selectedIndex = temp >= 0 ? temp : DEFAULT_INDEX;
                                                        // The button is checked before the listener is
                                                        // attached at the change-listener step, so this
                                                        // initial selection does not reach
                                                        // ToothColorCheckListener; that is why the preview
                                                        // is loaded directly on the next line.
                                                        binding.radioGroup.check(colorTextIds[selectedIndex]);
                                                        loadColorPreview(selectedIndex);
                                                        binding.radioGroup.setOnCheckedChangeListener(new ToothColorCheckListener(this));
                                                        binding.cardView.setOnClickListener(new ToothColorApplyListener(this));
                                                        return binding.root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("deviceInfo", deviceInfo);
    }

    /**
     * Clamps any int to 0..5, the six valid slots of colorDrawableIds: 7 becomes 5 (lotus) and -2
     * becomes 0 (flame). Glide draws into binding.imageView, so the binding must already exist.
     */
    public final void loadColorPreview(int index) {
        if(index > 5){
            index = 5;
        }else if(index < 0){
            index = 0;
        }
        Glide.with(this)
                .load(colorDrawableIds[index])
                .into(binding.imageView);
    }
}
