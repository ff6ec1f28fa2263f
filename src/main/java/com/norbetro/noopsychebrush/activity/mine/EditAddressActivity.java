/*
 * Lets the user add an address, or edit or delete one passed in through the "address" intent
 * extra. onCreate binds the layout, creates the presenter and prepares a LocationClient. The
 * location action runs a permission check, then a GPS check, then one location request whose
 * listener fills in the area and street fields. Area text moves between the stored "."/"|" form,
 * the "/" form shown in areaView and the areaParts array, which toChooseAddress and toSave both
 * write. toSave and toDelete post requests through the presenter's model, and each response goes
 * to a handler built with a presenter-bound callback.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import addressedit.AddAddressCallback;
import addressedit.AddAfterSalePresenter;
import addressedit.DeleteAddressCallback;
import addressedit.UpdateAddressCallback;

import addressresponse.AddAddressHandler;
import addressresponse.DeleteAddressHandler;
import addressresponse.UpdateAddressHandler;

import addressview.ActivityView;

import api.ApiRequestConfig;

import area.AreaLoadTask;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.entity.address.AddressInfoBean;
import com.norbetro.noopsychebrush.model.address.EditAddressModel;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import databinding.ActivityEditAddressBinding;

import input.EditTextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import listener.AddressTextWatcher;
import listener.BackClickListener;

import loading.LoadingDialogHelper;

import permission.EasyPermissionsHelper;
import permission.PermissionDialogRequest;
import permission.PermissionRequestCode;

import pub.devrel.easypermissions.AppSettingsDialog;

public class EditAddressActivity extends BaseActivity implements ActivityView, EasyPermissionsHelper.PermissionCallbacks {
    public AddAfterSalePresenter presenter;
    /**
     * Coarse and fine location; hasPermissions must report both as held before
     * showPermissionDialog goes straight to startLocating.
     */
    public String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Province, city and district slots, in the order toSave reads them. It starts as three nulls,
     * and toSave sends any slot that is still null as an empty string. toChooseAddress may replace
     * it with a longer array, and only its first three entries are read.
     */
    public String[] areaParts = new String[3];
    public ActivityEditAddressBinding binding;
    /**
     * Null when the screen was opened without an "address" extra; that null selects the add
     * request in toSave, hides the delete button and makes toDelete return at once.
     */
    public AddressInfoBean addressInfo;
    /**
     * Stays null if creating the client in onCreate throws, because that block catches every
     * exception.
     */
    public LocationClient locationClient = null;
    /**
     * Registered with locationClient in onCreate and unregistered in onDestroy.
     */
    public AddressLocationListener locationListener = new AddressLocationListener();
    /**
     * Sets RESULT_OK before closing, so the starting activity gets that result instead of the
     * default canceled one.
     */
    public final void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }
    /**
     * Expects location permission to be held already. If the GPS provider is off, it opens the
     * system location settings under request code 0x2AFB instead of locating; onActivityResult
     * does not act on that code, so locating starts only when the user asks again. Otherwise it
     * requests a fix with address and POI list, which AddressLocationListener reads.
     */
    public final void startLocating() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSProviderEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isGPSProviderEnable) {
            Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(gpsIntent,0x2AFB);
        } else {
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedLocationPoiList(true);
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            //开始发起定位
            locationClient.setLocOption(option);
            // start() begins delivery to locationListener, which stops the client after its first
            // non-null result.
            locationClient.start();
        }
    }
    /**
     * Starts an AreaLoadTask with the three entries of defaultOption in order, and writes the
     * selection reported through onSelectResult into areaView, where toSave reads it later. A null
     * array, or a null among its first three entries, falls back to one fixed set of values.
     * Example: a stored area "A|B" reaches here as ["A","B",null], so the fallback is used.
     */
    public final void loadAreaOptions(String[] defaultOption) {
        AreaLoadTask task = new AreaLoadTask(this);
        task.needShowGenderSelectWindow = false;
        task.needShowAreaSelectWindow = false;
        task.listener = new AreaLoadTask.AreaLoadCallback() {
            @Override
            public void onLoadComplete() {

            }

            @Override
            public void onSelectResult(String province, String city, String area, String gender) {
                // Joined with "/" so that the split in toSave recovers the three parts.
                binding.areaView.setText(province + "/" + city + "/" + area);
            }
        };
        if (defaultOption == null) {
            String city = "北京";
            String province = "北京";
            String district = "昌平";
            task.execute(city, province, district);
            return;
        }
        if (defaultOption[0] == null || defaultOption[1] == null || defaultOption[2] == null) {
            String city = "北京";
            String province = "北京";
            String district = "昌平";
            task.execute(city, province, district);
            return;
        }
        task.execute(defaultOption[0], defaultOption[1], defaultOption[2]);
    }
    /**
     * Reached when the location request is refused. If some permission was refused permanently, it
     * shows the app settings dialog with 0x45, the code onActivityResult checks on return;
     * otherwise it calls startLocating anyway.
     */
    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissionsHelper.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.b_2 builder = new AppSettingsDialog.b_2(this);
            builder.c();
            builder.b(R.string.permission_error_request);
            builder.g = 0x45;
            builder.a().c();
        } else {
            startLocating();
        }
    }
    /**
     * The annotation carries 0x46, the same request code that is given to the dialog builder. If
     * both permissions are already held, it goes straight to startLocating. Otherwise it asks for
     * them with the location rationale and the default dialog style, and the outcome comes back
     * through onRequestPermissionsResult.
     */
    @PermissionRequestCode(0x46)
    public void showPermissionDialog() {
        if (EasyPermissionsHelper.hasPermissions(this, permissions)) {
            startLocating();
        } else {
            PermissionDialogRequest.Builder builder = new PermissionDialogRequest.Builder(this, 0x46, permissions);
            builder.setRationale(R.string.permission_location_request);
            builder.showDialog();
            builder.useDefaultButtons();
            builder.theme = R.style.Style_DialogDefault;
            EasyPermissionsHelper.requestPermissions(builder.build());
        }
    }
    /**
     * Entry point for auto-location; the permission and GPS checks happen in showPermissionDialog
     * and startLocating.
     */
    public void toAutoLocation(View view) {
        showPermissionDialog();
    }
    /**
     * Flips the default-address switch; toSave reads its state to choose the IsDefault value.
     */
    public void toSetDefault(View view) {
        boolean isChecked = ((SwitchButton) binding.defaultSwitch).isChecked();
        ((SwitchButton) binding.defaultSwitch).setChecked(!isChecked);
    }
    /**
     * Seeds the area options from the address being edited. "|" is turned into "." so that both
     * act as separators, then the parts are padded to at least three. For example, "A|B.C" gives
     * ["A","B","C"], while "A.B" gives ["A","B",null], which loadAreaOptions treats as incomplete.
     * With no address it passes null.
     */
    public void toChooseAddress(View view) {
        if (addressInfo != null) {
            String[] storedParts = addressInfo.getArea().replace("|",".").split("\\.");
            // areaParts itself is replaced here, so a later toSave keeps these values in any slot
            // that the area text does not overwrite.
            areaParts = Arrays.copyOf(storedParts, Math.max(3, storedParts.length));
            loadAreaOptions(areaParts);
        }else {
            loadAreaOptions(null);
        }
    }
    /**
     * Only an existing address can be deleted. It shows the loading dialog through the presenter's
     * view, then posts deladdress with the address id and the logged-in user id. The response goes
     * to a DeleteAddressHandler built with a DeleteAddressCallback on the presenter.
     */
    public void toDelete(View view) {
        if (addressInfo == null) return;

        AddAfterSalePresenter presenter = this.presenter;
        String id = addressInfo.getId();
        ((EditAddressActivity) presenter.view).showLoading("");
        EditAddressModel model = presenter.model;
        DeleteAddressCallback callback = new DeleteAddressCallback(presenter);
        String loginUserId = LoginInfoConfig.getInstance().getLoginUserId();
        HashMap map = android.support.v4.media.a_2.g("Action", "deladdress", "AdrId", id);
        map.put("UserId", loginUserId);
        model.apiService.postTorremexApi(new ApiRequestConfig(), map, new DeleteAddressHandler(model.context, callback));
    }
    /**
     * Reads the form, checks it, and posts an update when an address was passed in or an add
     * request when none was. The local addressInfo holds the street text and hides the field, so
     * the field is reached as this.addressInfo.
     */
    public void toSave(View view) {
        String name = ((EditText) binding.nameEdit).getText().toString();
        String mobile = ((EditText) binding.mobileEdit).getText().toString();
        String area = binding.areaView.getText().toString();
        String addressInfo = ((EditText) binding.addressEdit).getText().toString();
        // Both "/" and "." count as separators; for example "P/C/D" gives ["P","C","D"].
        String [] areaArray = area.replace("/",".").split("\\.");
        boolean isCheck = ((SwitchButton) binding.defaultSwitch).isChecked();
        // Name, mobile and area must be non-empty, and the street text must be non-blank after
        // trimming; otherwise a tip is shown and nothing is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(area) ||TextUtils.isEmpty(addressInfo.trim())) {
            showToast(getString(R.string.address_input_tip), Toast.LENGTH_SHORT);
            return;
        }else if (areaArray != null) {
            if(areaArray.length == 1){
                areaParts[0] = areaArray[0];
            }else if(areaArray.length == 2){
                areaParts[0] = areaArray[0];
                areaParts[1] = areaArray[1];
            }else if(areaArray.length >= 3){
                areaParts[0] = areaArray[0];
                areaParts[1] = areaArray[1];
                areaParts[2] = areaArray[2];
            }
        }
        String[] data = areaParts;
        // Null slots are sent as empty strings rather than left out.
        String province = data[0] == null ? "" : data[0];
        String city = data[1] == null ? "" : data[1];
        String country = data[2] == null ? "" : data[2];
        // Edit mode sends updateaddress with the existing AdrId and every form field; Post is sent
        // empty in both branches.
        if (this.addressInfo != null) {
            AddAfterSalePresenter presenter = this.presenter;
            String id = this.addressInfo.getId();
            ((EditAddressActivity) presenter.view).showLoading("");
            EditAddressModel model = presenter.model;
            UpdateAddressCallback callback = new UpdateAddressCallback(presenter);
            HashMap map = android.support.v4.media.a_2.g("Action", "updateaddress", "UserId",
                    LoginInfoConfig.getInstance().getLoginUserId());
            map.put("AdrId", id);
            map.put("Name", name);
            map.put("Mobile", mobile);
            map.put("Province", province);
            map.put("Post", "");
            map.put("City", city);
            map.put("Country", country);
            map.put("Address", addressInfo);
            map.put("IsDefault", isCheck ? "1" : "2");   // 2 普通，1 默认地址
            model.apiService.postTorremexApi(new ApiRequestConfig(), map, new UpdateAddressHandler(model.context, callback));
        }else {
            // Add mode sends the same fields under adduseraddress, without AdrId; an on switch
            // maps to IsDefault "1" and an off switch to "2".
            AddAfterSalePresenter presenter = this.presenter;
            ((EditAddressActivity) presenter.view).showLoading("");
            EditAddressModel model = presenter.model;
            AddAddressCallback callback = new AddAddressCallback(presenter);
            HashMap map = android.support.v4.media.a_2.g("Action", "adduseraddress", "UserId",
                    LoginInfoConfig.getInstance().getLoginUserId());
            map.put("Name", name);
            map.put("Mobile", mobile);
            map.put("Province", province);
            map.put("Post", "");
            map.put("City", city);
            map.put("Country", country);
            map.put("Address", addressInfo);
            map.put("IsDefault", isCheck ? "1" : "2");
            model.apiService.postTorremexApi(new ApiRequestConfig(), map, new AddAddressHandler(model.context, callback));
        }
    }

    /**
     * Only closes the loading dialog; nothing is requested again.
     */
    @Override
    public final void retryLoad() {
        dismissLoadingDialog();
    }

    @Override
    public final void showError(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * msg is ignored, and the same fixed loading text is shown each time.
     */
    @Override
    public final void showLoading(String msg) {
        showLoadingDialog("正在加载数据...");
    }
    /**
     * Acts only on 0x45, the return from the app settings dialog. Locating starts if both
     * permissions are now granted; otherwise a failure toast is shown.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x45) {
            if (EasyPermissionsHelper.hasPermissions(this, permissions)) {
                startLocating();
            } else {
                showToast(R.string.permission_location_request_fail);
            }
        }
    }
    /**
     * Goes straight to startLocating, which still checks that GPS is on.
     */
    @Override
    public final void onLocationPermissionGranted(int requestCode) {
        startLocating();
    }
    /**
     * Receives Baidu location results for the client created in onCreate and fills the form from
     * one fix.
     */
    public final class AddressLocationListener extends BDAbstractLocationListener{
        /**
         * 接收定位结果
         */
        @Override
        public final void onReceiveLocation(BDLocation location) {
            // A null result returns before stop(), so the client keeps running and can deliver
            // another result.
            if (location == null){
                return;
            }
            String province = location.getProvince(); //获取省份
            String city = location.getCity();//市区
            String district = location.getDistrict();//获取区
            String address = location.getAddress().address; //地址
            // The area is written only when a province came back; city and district are joined as
            // returned.
            if (!TextUtils.isEmpty(province)){
                binding.areaView.setText(province + "/" + city + "/" + district);
            }
            List<Poi> poiList = location.getPoiList();
            // Only the first POI is used, and its address goes into the street field.
            if (poiList != null && poiList.size() > 0){
                Poi poi = poiList.get(0);
                String name = poi.getName();
                String detailAddress = poi.getAddr();
                // Avoids writing into the views of an activity that has already been destroyed.
                if (!isDestroyed()){
                    ((EditText) binding.addressEdit).setText(detailAddress);
                }
            }
            //获取到位置后将定位服务关闭
            locationClient.stop();
        }
    }
    /**
     * Looks up each required child view in turn, with missingId holding the ID being checked. The
     * first view not found breaks the chain and falls through to the exception at the end. Only
     * when every view is found are the binding, content view, presenter, location client and form
     * set up, ending in an early return.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492919, null, false);
        int missingId = 2131296418;
        Button deleteButton = (Button) ViewFinder.findChildViewById(view, 2131296418);
        if (deleteButton != null) {
            missingId = 2131296610;
            EditText addressEdit = (EditText) ViewFinder.findChildViewById(view, 2131296610);
            if (addressEdit != null) {
                missingId = 2131296611;
                EditText extraEdit = (EditText) ViewFinder.findChildViewById(view, 2131296611);
                if (extraEdit != null) {
                    missingId = 2131296612;
                    EditText mobileEdit = (EditText) ViewFinder.findChildViewById(view, 2131296612);
                    if (mobileEdit != null) {
                        missingId = 2131296618;
                        EditText nameEdit = (EditText) ViewFinder.findChildViewById(view, 2131296618);
                        if (nameEdit != null) {
                            missingId = 2131296623;
                            TextView areaView = (TextView) ViewFinder.findChildViewById(view, 2131296623);
                            if (areaView != null) {
                                missingId = 2131296756;
                                ImageView locationImage = (ImageView) ViewFinder.findChildViewById(view, 2131296756);
                                if (locationImage != null) {
                                    missingId = 2131296926;
                                    CardView addressCard = (CardView) ViewFinder.findChildViewById(view, 2131296926);
                                    if (addressCard != null) {
                                        missingId = 2131296932;
                                        CardView defaultCard = (CardView) ViewFinder.findChildViewById(view, 2131296932);
                                        if (defaultCard != null) {
                                            missingId = 2131297424;
                                            SwitchButton defaultSwitch = (SwitchButton) ViewFinder.findChildViewById(view, 2131297424);
                                            if (defaultSwitch != null) {
                                                missingId = 2131297572;
                                                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                                                if (toolbar != null) {
                                                    binding = new ActivityEditAddressBinding((RelativeLayout) view, deleteButton,
                                                            addressEdit, extraEdit, mobileEdit, nameEdit, areaView, locationImage,
                                                            addressCard, defaultCard, defaultSwitch, toolbar);
                                                    setContentView(binding.getRoot());
                                                    // The activity is passed as both arguments; toSave
                                                    // and toDelete cast presenter.view back to
                                                    // EditAddressActivity.
                                                    presenter = new AddAfterSalePresenter(this, this);

                                                    //初始化定位
                                                    try {
                                                        // setAgreePrivacy(true) is called before the client
                                                        // is constructed; an exception anywhere in this
                                                        // block is caught and leaves locationClient null.
                                                        LocationClient.setAgreePrivacy(true);
                                                        locationClient = new LocationClient(getApplicationContext());
                                                        locationClient.registerLocationListener(locationListener);
                                                    } catch (Exception e) {
                                                    }

                                                    // The stored area uses "." or "|" separators, which are
                                                    // shown with "/", e.g. "A.B.C" becomes "A/B/C".
                                                    addressInfo = (AddressInfoBean) getIntent().getSerializableExtra("address");
                                                    // A passed-in address switches the form to edit mode
                                                    // and fills every field; getIsDef() equal to 1 turns
                                                    // the default switch on.
                                                    if (addressInfo != null) {
                                                        binding.toolbar.setMainTitle(getString(R.string.address_edit_tip));
                                                        ((EditText) binding.nameEdit).setText(addressInfo.getName());
                                                        ((EditText) binding.mobileEdit).setText(addressInfo.getMobile());
                                                        binding.areaView.setText(addressInfo.getArea().replace("|", "/").replace(".", "/"));
                                                        ((EditText) binding.addressEdit).setText(addressInfo.getAddress());
                                                        ((SwitchButton) binding.defaultSwitch).setChecked(addressInfo.getIsDef() == 1? true:false);
                                                    }
                                                    // Delete is offered only in edit mode, which matches
                                                    // the null check in toDelete.
                                                    binding.deleteButton.setVisibility(addressInfo == null ? View.GONE : View.VISIBLE);

                                                    // The title is set here for both modes, so a new
                                                    // address also gets its title.
                                                    binding.toolbar.setMainTitle(getString(addressInfo != null ? R.string.address_edit_tip : R.string.profile_address_manage));
                                                    binding.toolbar.setLeftButtonDrawable(R.mipmap.nav_back);
                                                    binding.toolbar.setLeftButtonClickListener(new BackClickListener(this));
                                                    EditText nameInput = (EditText) binding.nameEdit;
                                                    nameInput.addTextChangedListener(new AddressTextWatcher(this, nameInput));
                                                    // Only the name field gets the text watcher; the
                                                    // input filter covers the name, address and extra
                                                    // fields.
                                                    EditTextUtils.applyInputFilter((EditText) binding.nameEdit);
                                                    EditTextUtils.applyInputFilter((EditText) binding.addressEdit);
                                                    EditTextUtils.applyInputFilter((EditText) binding.extraEdit);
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
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId shows which
        // view was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unregisters the listener and stops the client so no more results reach the form; the null
     * check covers a client whose creation failed in onCreate.
     */
    @Override
    public final void onDestroy() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);//注销掉监听
            locationClient.stop();//停止定位服务
        }
        super.onDestroy();
    }

    /**
     * After the base class, passes the result to EasyPermissionsHelper with this activity as the
     * callbacks it reports to.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissionsHelper.onRequestPermissionsResult(requestCode,permissions, grantResults, this);
    }
    @Override
    public final LoadingDialogHelper createLoadingDialogHelper() {
        return new LoadingDialogHelper();
    }
}
