/*
 * Edits a bound device's display name, sex and birthday, and saves them to the server and to the
 * per-user local database. onCreate gets the DeviceInfoEntity from saved state or from the current
 * navigation entry's "deviceInfo" argument, and onSaveInstanceState stores it again so it survives
 * recreation. onCreateView checks every required view, then fills them from that entity and
 * attaches listener classes that receive this fragment. updateTeethInfo posts the device's
 * identifiers plus whichever profile fields are set. On success it copies the whole entity into
 * the local database, then either finishes the host activity or moves on to the tooth screen.
 */
package com.norbetro.noopsychebrush.fragment;

import util.ViewFinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.navigation.fragment.NavHostFragment;

import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;
import com.norbetro.noopsychebrush.utils.net.callback.TorremexServiceCallback;

import e8.SexCheckedChangeListener;
import e8.BirthdayClickListener;
import e8.DeviceNameWatcher;
import e8.AgeCardClickListener;

import e4.EditTextUtils;

import i1.d_2;

import java.util.HashMap;

import y3.BaseFragment;

import z7.AgeNameBinding;

import a7.UrlUtils;
import l7.ApiRequest;

public class AgeNameFragment extends BaseFragment {

    /**
     * Sex value treated as not set: updateTeethInfo leaves the Sex parameter out when the entity's
     * sex equals it.
     */
    public static final int UNSET_CODE = 0;
    public AgeNameBinding binding;

    /**
     * The device being edited. It can be null when neither saved state nor the navigation entry
     * supplied one, and in that case onCreateView leaves the views empty and attaches no
     * listeners.
     */
    public DeviceInfoEntity deviceInfo;

    /**
     * Looks up the protocol type stored for the entity's CId in the database opened for its PId.
     * When that lookup gives null or an empty string, it falls back to the bind-status cache,
     * keyed by the device MAC.
     */
    public final String getDeviceType() {
        if (deviceInfo != null) {
            String dataProtocolId = UserDatabase.getInstance(getContext(), deviceInfo.getPId()).deviceInfoDao().queryDeviceType(deviceInfo.getCId());
            if (!TextUtils.isEmpty(dataProtocolId)) {
                return dataProtocolId;
            }
        }
        return BindDeviceStatus.getInstance().getDeviceProtocolType(deviceInfo.getDeviceMac());
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is checked first, so after recreation the entity stored by
        // onSaveInstanceState is used instead of the navigation argument.
        if (savedInstanceState != null) {
            deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
        } else {
            // Reads the "deviceInfo" entry from the argument map of the current navigation entry;
            // the entity is taken from that entry's d field. If the entry is absent, deviceInfo
            // stays null.
            d_2 deviceArgument = (d_2) NavHostFragment.b(this).h()
                    .f().get("deviceInfo");
            if (deviceArgument != null) {
                deviceInfo = (DeviceInfoEntity) deviceArgument.d;
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are checked in nested order, and the first null lookup skips every later check and
        // falls through to the exception. For example, if the name field is absent, missingId was
        // last set to its id, so the message names that field's resource.
        View rootView = inflater.inflate(2131493036, container, false);
        // id of the first missing view, reported if the layout is incomplete
        int missingId = 2131296382;
        ImageView firstImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131296382);
        if (firstImage != null) {
            missingId = 2131296383;
            ImageView secondImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131296383);
            if (secondImage != null) {
                missingId = 2131296438;
                CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, 2131296438);
                if (cardView != null) {
                    missingId = 2131296615;
                    EditText nameEdit = (EditText) ViewFinder.findChildViewById(rootView, 2131296615);
                    if (nameEdit != null) {
                        missingId = R.id.rb_male_fragment_age_name;
                        RadioButton maleButton = (RadioButton) ViewFinder.findChildViewById(rootView, R.id.rb_male_fragment_age_name);
                        if (maleButton != null) {
                            missingId = 2131297357;
                            RadioGroup sexGroup = (RadioGroup) ViewFinder.findChildViewById(rootView, 2131297357);
                            if (sexGroup != null) {
                                missingId = R.id.rb_female_fragment_age_name;
                                RadioButton femaleButton = (RadioButton) ViewFinder.findChildViewById(rootView, R.id.rb_female_fragment_age_name);
                                if (femaleButton != null) {
                                    missingId = 2131297572;
                                    TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297572);
                                    if (toolbar != null) {
                                        missingId = 2131297616;
                                        TextView birthdayView = (TextView) ViewFinder.findChildViewById(rootView, 2131297616);
                                        if (birthdayView != null) {
                                            binding = new AgeNameBinding((LinearLayout) rootView, firstImage, secondImage, cardView,
                                                    nameEdit, maleButton, sexGroup, femaleButton, toolbar, birthdayView);

                                            // The binding is returned even without an entity; only
                                            // the prefill and listener wiring depend on it.
                                            if (deviceInfo != null) {
                                                // The text is set before DeviceNameWatcher is added,
                                                // so prefilling the stored name does not trigger the
                                                // watcher.
                                                nameEdit.setText(deviceInfo.getDeviceName());
                                                ((EditText)binding.nameEdit).addTextChangedListener(new DeviceNameWatcher(this, (EditText) binding.nameEdit));
                                                // Sex code 1 checks the male button, and any other
                                                // value, including UNSET_CODE, checks female. The
                                                // change listener is added only after check(), so
                                                // the prefilled selection does not fire it.
                                                binding.birthdayView.setText(deviceInfo.getBirthday());

                                                ((RadioGroup) binding.sexGroup).check(deviceInfo.getSex() == 1 ? R.id.rb_male_fragment_age_name :
                                                        R.id.rb_female_fragment_age_name);
                                                ((RadioGroup) binding.sexGroup).setOnCheckedChangeListener(new SexCheckedChangeListener(this));

                                                binding.birthdayView.setOnClickListener(new BirthdayClickListener(this));
                                                ((CardView)binding.cardView).setOnClickListener(new AgeCardClickListener(this));
                                                EditTextUtils.initEditText((EditText) binding.nameEdit);
                                            }
                                            return (LinearLayout) binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the id is turned into its resource name
        // for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("deviceInfo", deviceInfo);
    }

    /**
     * Posts the device profile and shows progress until either callback hides it. On success,
     * isFinish decides between finishing the activity and navigating to tooth_fragment with
     * bundle. The request reads finalDeviceInfo's fields at call time, and the success callback
     * reads them again when it writes them locally.
     */
    public final void updateTeethInfo(boolean isFinish, DeviceInfoEntity finalDeviceInfo, Bundle bundle) {
        showProgress("");
        String uid = LoginInfoConfig.getInstance().getLoginUserId();

        // CId, UserId and DeviceMac are always sent. Name and birthday are sent only when
        // non-empty, and sex only when it is not UNSET_CODE, so unset fields are left out of the
        // request.
        HashMap<String, String> param = UrlUtils.createParams("Action", "updateteeth");
        param.put("CId", finalDeviceInfo.getCId());
        param.put("UserId", uid);
        param.put("DeviceMac", finalDeviceInfo.getDeviceMac());

        if (!TextUtils.isEmpty(finalDeviceInfo.getDeviceName())) {
            param.put("DeviceName", finalDeviceInfo.getDeviceName());
        }

        if (finalDeviceInfo.getSex() != UNSET_CODE) {
            param.put("Sex", String.valueOf(finalDeviceInfo.getSex()));
        }

        if (!TextUtils.isEmpty(finalDeviceInfo.getBirthday())) {
            param.put("Birthday", finalDeviceInfo.getBirthday());
        }

        RetrofitManager.getInstance().postTorremexApi(new ApiRequest(), param, new TorremexServiceCallback<String>(getContext()) {
            @Override
            public final void onFailure(int status, String message) {
                AgeNameFragment.this.hideProgress();
                AgeNameFragment.this.showMessage(message);
            }

            @Override
            public final void onSuccess(String result) {
                AgeNameFragment.this.hideProgress();
                // The database is opened for the logged-in user id read before the request,
                // whereas getDeviceType opens it by the entity's PId.
                UserDatabase database = UserDatabase.getInstance(AgeNameFragment.this.getContext(), uid);
                // Also writes tooth type, mouth type and tooth colour, which are not part of this
                // request, so the local row takes every listed field from the entity.
                database.deviceInfoDao().updateDeviceInfo(finalDeviceInfo.getCId(), finalDeviceInfo.getSex(),
                        finalDeviceInfo.getToothType(), finalDeviceInfo.getMouthType(), finalDeviceInfo.getBirthday(),
                        finalDeviceInfo.getDeviceName(), finalDeviceInfo.getToothColor());

                if (isFinish) {
                    // The response can arrive after the fragment has detached, when getActivity
                    // returns null; nothing is finished then.
                    if (AgeNameFragment.this.getActivity() != null) {
                        AgeNameFragment.this.getActivity().finish();
                    }
                } else {
                    NavHostFragment.b(AgeNameFragment.this).k(R.id.tooth_fragment, bundle);
                }
            }
        });
    }
}
