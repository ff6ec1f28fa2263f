/*
 * Gets the device's city from the Baidu location SDK, then requests weather for it and posts the
 * result on a LiveEventBus channel. init must run first to create the RetrofitManager and
 * AddressApi that getWeatherData uses. initLocationOption then stores the WeatherView, starts a
 * LocationClient and registers MyLocationListener. The first fix with a non-empty city stops and
 * discards the client and calls getWeatherData with that city and its coordinates. Loading, error
 * and hide-loading calls go to the stored view, which is cast to WeatherPresenter.
 */
package com.torremex.module.map;

import requests.Analytics;
import helpers.MapBuilder;

import android.content.Context;
import android.text.TextUtils;

import home.WeatherPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.BaseApplication;
import com.torremex.library.db.entity.weather.WeatherData;
import com.torremex.library.network.bean.ResponseEntity;
import com.torremex.library.network.callback.ResponseCallback;

import mapsupport.WeatherView;
import mapapi.AddressApi;
import reactive.ApiCall;
import disposable.SubscriptionHandle;
import responses.CallbackDefaults;
import retrofit.RetrofitManager;

import java.util.HashMap;

@Route(path = "/map/map_location")
public class MapLocationUtil implements IProvider {

    /**
     * Non-null only from initLocationOption until the first fix with a city. onStopLocation
     * unregisters the listener, stops the client and sets this field to null, so a second stop
     * does nothing.
     */
    private LocationClient mLocationClient;
    /**
     * One listener per instance, so onStopLocation can unregister exactly the object that
     * initLocationOption registered.
     */
    private MyLocationListener myLocationListener = new MyLocationListener();
    /**
     * Optional, and every use is null-checked. A non-null value must be a WeatherPresenter for the
     * casts below to succeed.
     */
    private WeatherView listener;


    /**
     * 停止定位
     */
    private void onStopLocation() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    private RetrofitManager manager;


    /**
     * Sends CityName, Lon and Lat as a request body and reports the outcome through the callback.
     * manager and api stay null until init has run, so init must come first.
     */
    public void getWeatherData(String cityName, String lon, String lat) {
        if (listener != null) {
            ((WeatherPresenter) listener).view.showLoading("");
        }

        // Lat is added after the map is built, which gives three entries in the body.
        HashMap<Object, Object> data = MapBuilder.hashMapOf("CityName", cityName, "Lon", lon);
        data.put("Lat", lat);
        ApiCall apiCall = api.getWeather(Analytics.toRequestBody(data));
        manager.request(apiCall, new ResponseCallback() {
            @Override
            public void onFailure(String message) {
                if (listener != null) {
                    ((WeatherPresenter) listener).view.showError(message);
                }
            }

            @Override
            public void onSuccess(Object result) {
                // The cast relies on the request delivering a ResponseEntity of WeatherData.
                ResponseEntity<WeatherData> dataResponseEntity = (ResponseEntity<WeatherData>) result;
                if (listener != null) {
                    ((WeatherPresenter) listener).view.hideLoading();
                }
                // Loading has already been hidden above. A successful response with null data
                // posts nothing and shows no error.
                if (dataResponseEntity.isSuccess()) {
                    WeatherData data = dataResponseEntity.data;
                    if (data != null) {
                        // Subscribers to the "get_weather_data" key receive the data, and this
                        // class keeps no copy of it.
                        LiveEventBus.get("get_weather_data", WeatherData.class)
                                    .post(data);
                    }
                } else {
                    if (listener != null) {
                        ((WeatherPresenter) listener).view.showError(dataResponseEntity.msg);
                    }
                }

            }

            @Override
            public void onComplete() {
                // Completion and subscription are passed to CallbackDefaults rather than handled
                // here.
                CallbackDefaults.onComplete(this);
            }

            @Override
            public void onSubscribe(SubscriptionHandle handle) {
                CallbackDefaults.onSubscribe(this, handle);
            }
        });
    }


    /**
     * 实现定位回调监听
     */
    public final class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null fix is ignored and the client keeps running.
            if (location == null) {
                return;
            }
            double latitude = location.getLatitude();    //获取纬度信息
            double longitude = location.getLongitude();    //获取经度信息
            float radius = location.getRadius();    //获取定位精度

            String coorType = location.getCoorType();
            //获取经纬度坐标类型

            int errorCode = location.getLocType();
            //获取定位类型、定位错误返回码

            if (!TextUtils.isEmpty(location.getCity())) {
                // The client is stopped before the request, so only the first fix with a city
                // triggers weather. Fixes whose city is null or empty leave the client running.
                onStopLocation();
                getWeatherData(location.getCity(),String.valueOf(longitude),String.valueOf(latitude));
            }
        }
    }

    @Override
    public void init(Context context) {
        manager = RetrofitManager.getInstance();
        // The base URL comes from the application's apiBaseUrl, not from the given context.
        api = manager.create(AddressApi.class, BaseApplication.getInstance().apiBaseUrl);
    }

    private AddressApi api;

    public void initLocationOption(Context context, WeatherView weatherView) {
        // Stored before the client starts, so weather calls started by the listener can report to
        // this view.
        listener = weatherView;
        // Exceptions anywhere in this block are caught and ignored, and the view receives no call
        // from here.
        try {
            //使用定位SDK前调用
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(context);
            //声明LocationClient类
            //注册监听函数
            mLocationClient.registerLocationListener(myLocationListener);
            // Address information is requested so that fixes can carry the city the listener waits
            // for.
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedLocationPoiList(true);
            //可选，设置是否需要地址信息
            option.setIsNeedAddress(true);
            //可选，设置是否需要地址描述
            option.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } catch (Exception ignored) {
        }


    }
}
