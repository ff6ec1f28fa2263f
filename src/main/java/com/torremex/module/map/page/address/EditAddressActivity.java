/*
 * Creates, edits or deletes one shipping address. readArguments sets up the location client and
 * reads the address and the isEdit flag from the intent, and initView fills the form when editing.
 * The region comes either from the region picker or from device location: toAutoLocation asks for
 * permissions, onPermissionGranted opens the system location settings or starts the client, and
 * LocationReceiver writes the region and street into the form and stops the client. toSave
 * validates the form, rebuilds the region text from regionParts and sends an update or an add
 * request, while toDelete sends a delete by shipping id.
 */
package com.torremex.module.map.page.address;

import params.ParamsMapUtil;
import params.RequestBodyUtil;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.map.R;
import com.torremex.module.map.databinding.EditAddressPage;
import com.torremex.module.map.entry.address.AddressData;

import addressvm.AddAddressCallback;
import addressvm.AddAddressHandler;
import addressvm.AddressViewModel;
import addressvm.DeleteAddressCallback;
import addressvm.DeleteAddressHandler;
import addressvm.UpdateAddressCallback;
import addressvm.UpdateAddressHandler;

import apicall.ApiCall;

import regionpicker.RegionPickerDialog;

import java.util.HashMap;
import java.util.List;

@Route(path = "/module_map/EditAddress")
public class EditAddressActivity extends BaseMvvmAc<EditAddressPage, AddressViewModel> {
    public static final int DEFAULT_CODE = 0;
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    public LocationClient locationClient = null;
    public LocationReceiver locationListener = new LocationReceiver();
    public AddressData addressData;
    /**
     * Province, city and district slots shared by toChooseAddress and toSave. Any slot that a
     * later split does not reach keeps its previous value.
     */
    public String[] regionParts = new String[3];
    /**
     * Set only from the location result's adCode and sent only when adding; the edit path sends
     * the stored address's own regionId.
     */
    public String regionId;
    public boolean isEdit = false;

    @Override
    public final int getBindingVariable() {
        return 32;
    }

    @Override
    public final void readArguments(Bundle savedInstanceState) {
        // Any failure here is swallowed and leaves locationClient null, which onDestroy checks
        // for.
        try {
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(locationListener);
        } catch (Exception e) {

        }
        // Null when no address is passed. initView reads its fields whenever isEdit is true, so an
        // edit launch needs both extras.
        addressData = (AddressData) getIntent().getSerializableExtra("address");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.mine_edit_address_activity;
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.map_address_text_add_title);
        if (isEdit) {
            viewModel.setTitle(R.string.map_address_text_edit_title);
            binding.editConsign.setText(addressData.shipTo);
            binding.editPhone.setText(addressData.cellPhone);
            binding.editRegion.setText(addressData.regionLocation);
            binding.editDetailedAddress.setText(addressData.address);
            binding.sbSetDefault.setChecked(addressData.isDefault);
        }
        // The delete button follows whether an address was passed, not the isEdit flag.
        binding.btnDelete.setVisibility(addressData != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the user is sent to the system location settings and no location is
        // requested.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 11003);
        } else {
            // Requests both the address and the nearby POI list so the receiver can fill the
            // region and the detailed address.
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedLocationPoiList(true);
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            locationClient.setLocOption(option);
            //开启定位
            locationClient.start();
        }
    }

    @Override
    public final void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        showToast(com.torremex.library.base.R.string.base_permissions_msg_location_refuse);
    }

    @Override
    public final void onDestroy() {
        // Unregisters and stops the client before the base teardown so no further location
        // callbacks are delivered after destruction.
        if (null != locationClient) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    public void toAutoLocation(View view) {
        // Uses request code 70; onPermissionGranted and onPermissionDenied continue the flow.
        requestPermissions(70, locationPermissions);
    }

    public final class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public final void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            String cityCode = location.getCityCode();
            String adCode = location.getAdCode();
            String countryCode = location.getCountryCode();

            String province = location.getProvince();
            String cityName = location.getCity();
            String distinct = location.getDistrict();
            String streetAddress = location.getAddress().address;
            // The region text and regionId change only when a province is reported. The text uses
            // the same space-separated form that toSave splits.
            if (!TextUtils.isEmpty(province)) {
                regionId = adCode;
                binding.editRegion.setText(province + " " + cityName + " " + distinct);
            }

            List<Poi> poiList = location.getPoiList();
            // Only the first POI's address is used, and only while the activity is still alive.
            if (poiList != null && poiList.size() > 0) {
                Poi poi = poiList.get(0);
                String locationName = poi.getName();
                String locationAddress = poi.getAddr();

                if (!isDestroyed()) {
                    binding.editDetailedAddress.setText(locationAddress);
                }
            }


            // Stops after the first result, so each tap on auto-location yields one fix.
            locationClient.stop();
        }
    }

    public void toChooseAddress(View view) {
        if (isEdit) {
            // For example, a stored "A B" gives regionParts {A, B, null}, and the null slot makes
            // showRegionPicker fall back to its fixed default region. When regionLocation is
            // empty, regionParts keeps its earlier content.
            if (!TextUtils.isEmpty(addressData.regionLocation)) {
                String[] parts = addressData.regionLocation.split(" ");
                // keep the three region slots even when fewer parts are stored
                regionParts = new String[3];
                System.arraycopy(parts, 0, regionParts, 0, Math.min(parts.length, 3));
            }
            showRegionPicker(regionParts);
        } else {
            showRegionPicker(null);
        }
    }

    public void toDelete(View view) {
        if (addressData == null) {
            return;
        }
        AddressViewModel vm = viewModel;
        String shippingId = addressData.getShippingId();
        vm.showLoading("");
        AddressModel model = (AddressModel) vm.model;
        DeleteAddressCallback callback = new DeleteAddressCallback(vm);
        // The delete body holds a single key, shippingid, set to the stored address's id.
        HashMap map = ParamsMapUtil.singletonMap("shippingid", shippingId);
        ApiCall call = model.addressApi.deleteAddress(RequestBodyUtil.toBody(map));
        model.retrofitClient.execute(call, new DeleteAddressHandler(callback));
    }

    public void toSave(View view) {
        String consignee = binding.editConsign.getText().toString();
        String phoneNum = binding.editPhone.getText().toString();
        String region = binding.editRegion.getText().toString();
        String detailedAddress = binding.editDetailedAddress.getText().toString();
        String[] regionList = region.split(" ");
        boolean currentIsDefault = binding.sbSetDefault.isChecked();

        // The detailed address is checked after trimming and the other three fields as typed, so a
        // detailed address made only of spaces is rejected.
        if (TextUtils.isEmpty(consignee) || TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(region) || TextUtils.isEmpty(detailedAddress.trim())) {
            showToast(getString(R.string.map_address_text_have_null));
            return;
        }

        // Copies up to three space-separated parts into the slots. With "A B" only slots 0 and 1
        // change, and slot 2 keeps any earlier value.
        if (regionList != null) {
            if (regionList.length == 1) {
                regionParts[0] = regionList[0];
            } else if (regionList.length == 2) {
                regionParts[0] = regionList[0];
                regionParts[1] = regionList[1];
            } else if (regionList.length >= 3) {
                regionParts[0] = regionList[0];
                regionParts[1] = regionList[1];
                regionParts[2] = regionList[2];
            }
        }

        // Null slots become empty strings, so a single part "A" on a fresh array is rebuilt as "A"
        // followed by two spaces.
        String province = regionParts[0] == null ? "" : regionParts[0];
        String city = regionParts[1] == null ? "" : regionParts[1];
        String distinct = regionParts[2] == null ? "" : regionParts[2];
        // Editing updates the passed object in place and sends its shippingId. Adding builds a new
        // object carrying the location regionId and sends no shippingId.
        if (isEdit) {
            addressData.setAddress(detailedAddress);
            addressData.setCellPhone(phoneNum);
            addressData.setDefault(currentIsDefault);
            addressData.setShipTo(consignee);
            addressData.setRegionLocation(province + " " + city + " " + distinct);
            AddressViewModel vm = viewModel;
            AddressData data = addressData;
            vm.showLoading("");
            AddressModel model = (AddressModel) vm.model;
            UpdateAddressCallback callback = new UpdateAddressCallback(vm);
            HashMap map = new HashMap<>();
            map.put("shipTo", data.shipTo);
            map.put("cellPhone", data.cellPhone);
            map.put("regionId", data.regionId);
            map.put("regionLocation", data.regionLocation);
            map.put("address", data.address);
            map.put("isDefault", data.isDefault);
            map.put("shippingId", data.shippingId);
            ApiCall call = model.addressApi.updateAddress(RequestBodyUtil.toBody(map));
            model.retrofitClient.execute(call, new UpdateAddressHandler(callback));
        } else {
            addressData = new AddressData();
            addressData.setAddress(detailedAddress);
            addressData.setCellPhone(phoneNum);
            addressData.setDefault(currentIsDefault);
            addressData.setShipTo(consignee);
            addressData.setRegionId(regionId);
            addressData.setRegionLocation(province + " " + city + " " + distinct);
            AddressViewModel vm = viewModel;
            AddressData data = addressData;
            vm.showLoading("");
            AddressModel model = (AddressModel) vm.model;
            AddAddressCallback callback = new AddAddressCallback(vm);
            HashMap map = new HashMap<>();
            map.put("shipTo", data.shipTo);
            map.put("cellPhone", data.cellPhone);
            map.put("regionId", data.regionId);
            map.put("regionLocation", data.regionLocation);
            map.put("address", data.address);
            map.put("isDefault", data.isDefault);
            ApiCall call = model.addressApi.addAddress(RequestBodyUtil.toBody(map));
            model.retrofitClient.execute(call, new AddAddressHandler(callback));
        }
    }

    public final void showRegionPicker(String[] defaultRegion) {
        RegionPickerDialog regionPickerDailog = new RegionPickerDialog(this);
        regionPickerDailog.showCity = false;
        regionPickerDailog.showDistrict = false;
        regionPickerDailog.listener = new RegionPickerDialog.RegionPickerListener() {

        };
        // All three slots must be present; a shorter array or any null slot uses the fixed
        // fallback region instead.
        if (defaultRegion != null && defaultRegion.length >= 3 && defaultRegion[0] != null && defaultRegion[1] != null && defaultRegion[2] != null) {
            regionPickerDailog.execute(new String[]{defaultRegion[0], defaultRegion[1], defaultRegion[2]});
        } else {
            regionPickerDailog.execute(new String[]{"北京", "北京", "昌平"});
        }
    }

    public void toSetDefault(View view) {
        // Flips the default switch's checked state; toSave later reads it as the isDefault value.
        boolean isChecked = binding.sbSetDefault.isChecked();
        binding.sbSetDefault.setChecked(!isChecked);
    }
}
