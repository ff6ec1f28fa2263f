/*
 * Turns a raw response body into a PublicData holding each configuration section the server sends.
 * convertResponse reads the body to text through the library converter and rejects it when a
 * top-level Status is present and non-negative. Otherwise it copies Time and ServerZone and hands
 * each non-empty section string to parseMode. parseMode reads that section's own Status envelope,
 * decodes its Data into the requested class, and turns failing status codes into the library's
 * exception types so they reach the base callback. Subclasses receive only the finished PublicData
 * through onSuccess(PublicData).
 */
package com.norbetro.noopsychebrush.utils.net.callback;

import android.text.TextUtils;

import com.torremex.lib.okhttp.callback.AbsCallback;
import com.torremex.lib.okhttp.convert.TorremexConvert;
import com.torremex.lib.okhttp.exception.LogoutException;
import com.torremex.lib.okhttp.exception.ParseDataException;
import com.torremex.lib.okhttp.exception.ServiceException;
import com.torremex.lib.okhttp.model.Response;
import com.norbetro.noopsychebrush.entity.led.ChildLedData;
import com.norbetro.noopsychebrush.entity.publicc.BoxGradeData;
import com.norbetro.noopsychebrush.entity.publicc.BrushPlanData;
import com.norbetro.noopsychebrush.entity.publicc.CustomProjectData;
import com.norbetro.noopsychebrush.entity.publicc.DataConfigEntity;
import com.norbetro.noopsychebrush.entity.publicc.HabitAndToothTypeData;
import com.norbetro.noopsychebrush.entity.publicc.KidMusicData;
import com.norbetro.noopsychebrush.entity.publicc.PetGradeData;
import com.norbetro.noopsychebrush.entity.publicc.PopAdvData;
import com.norbetro.noopsychebrush.entity.publicc.PublicData;
import com.norbetro.noopsychebrush.entity.publicc.WashMedalsData;
import com.norbetro.noopsychebrush.entity.publicc.WashSchemeData;

import l5.h_2;
import l5.s_2;

import ob.b0_2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonCallback extends AbsCallback<PublicData> {

    /**
     * One converter per callback instance, used to turn the response body into a String.
     */
    private TorremexConvert convert = new TorremexConvert();

    /**
     * Does nothing on logout; unlike the callbacks that hold a Context, this class sends no
     * broadcast.
     */
    @Override
    public void onLogout(String s) {

    }

    @Override
    public void onSuccess(Response<PublicData> response) {
        onSuccess(response.body());
    }

    public abstract void onSuccess(PublicData publicData);

    @Override
    public PublicData convertResponse(b0_2 body) throws Throwable {
        String reuslt = convert.convertResponse(body);
        // The body is closed as soon as its text is in hand, before any of the parsing below can
        // throw.
        body.close();
        if(TextUtils.isEmpty(reuslt)) throw new ServiceException("The data is null");
        //预解析,判空内容是否是正常返回
        JSONObject jsonObject;

        jsonObject = new JSONObject(reuslt);
        // A missing Status reads as -1, which takes the success branch; for example {"Time":"t"}
        // yields a PublicData with only Time set. A malformed body is not caught here, so its
        // JSONException propagates unchanged.
        int status = jsonObject.optInt("Status", -1);
        String preData = jsonObject.optString("Data", "");
        // 顶层带有非负 Status 时视为错误返回
        if(status >= 0) {
            throw new ParseDataException(preData);
        } else {
            //下面开始解析数据
            PublicData mPublicData = new PublicData();
            String time = jsonObject.optString("Time", "");
            String serverZone = jsonObject.optString("ServerZone", "");
            String dataConfig = jsonObject.optString("DataConfig", "");
            String dataMouthTooth = jsonObject.optString("DataMouthTooth", "");
            String dataBrushScheme = jsonObject.optString("DataBrushScheme", "");
            String dataModeGears = jsonObject.optString("DataModeGears", "");
            String dataWashScheme = jsonObject.optString("DataWashScheme", "");
            String dataWashMedals = jsonObject.optString("DataWashMedals", "");
            String dataPopAdv = jsonObject.optString("DataPopAdv", "");
            String dataPetGrade = jsonObject.optString("DataPetGrade", "");
            String dataBoxGrade = jsonObject.optString("DataBoxGrade", "");
            String dataChildLed = jsonObject.optString("DataChildLed", "");
            String dataChildMusics = jsonObject.optString("DataChildMusics", "");

            mPublicData.setTime(time);
            mPublicData.setServerZone(serverZone);
            // Each section is parsed only when non-empty, so an absent key leaves that field
            // unset. A single bad section throws and discards the whole PublicData. Each cast
            // matches the class passed in, since parseMode returns what the decoder produced for
            // that class.
            if(!TextUtils.isEmpty(dataConfig)) mPublicData.setDataConfig((DataConfigEntity) parseMode(dataConfig, DataConfigEntity.class));
            if(!TextUtils.isEmpty(dataBrushScheme)) mPublicData.setDataBrushScheme((BrushPlanData) parseMode(dataBrushScheme, BrushPlanData.class));
            if(!TextUtils.isEmpty(dataMouthTooth)) mPublicData.setDataMouthTooth((HabitAndToothTypeData) parseMode(dataMouthTooth, HabitAndToothTypeData.class));
            if(!TextUtils.isEmpty(dataModeGears)) mPublicData.setDataModeGears((CustomProjectData) parseMode(dataModeGears, CustomProjectData.class));
            if(!TextUtils.isEmpty(dataWashScheme)) mPublicData.setDataWashScheme((WashSchemeData) parseMode(dataWashScheme, WashSchemeData.class));
            if(!TextUtils.isEmpty(dataWashMedals)) mPublicData.setDataWashMedals((WashMedalsData) parseMode(dataWashMedals, WashMedalsData.class));
            if(!TextUtils.isEmpty(dataChildLed)) mPublicData.setDataChildLed((ChildLedData) parseMode(dataChildLed, ChildLedData.class));
            if(!TextUtils.isEmpty(dataChildMusics)) mPublicData.setDataChildMusics((KidMusicData) parseMode(dataChildMusics, KidMusicData.class));
            if(!TextUtils.isEmpty(dataPetGrade)) mPublicData.setDataPetGrade((PetGradeData) parseMode(dataPetGrade, PetGradeData.class));
            if(!TextUtils.isEmpty(dataBoxGrade)) mPublicData.setDataBoxGrade((BoxGradeData) parseMode(dataBoxGrade, BoxGradeData.class));
            if(!TextUtils.isEmpty(dataPopAdv)) mPublicData.setDataPopAdv((PopAdvData) parseMode(dataPopAdv, PopAdvData.class));

            return mPublicData;
        }

    }

    /**
     * Decodes one section envelope of the form {Status, Data}; the clazz argument decides how Data
     * is returned.
     */
    private Object parseMode(String data, Class clazz) throws Throwable {

        // Guards direct calls; convertResponse already skips empty sections.
        if(TextUtils.isEmpty(data)) throw new ServiceException("The data is null");

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            // Wraps invalid section JSON, so callers see a ServiceException carrying the parser
            // message rather than a raw JSONException.
            throw new ServiceException("JSON异常，错误信息：" + e.getMessage());
        }

        // Here, unlike the top level, only Status 0 means success. A missing Status defaults to -1
        // and so fails as a ParseDataException with "(-1)" appended.
        int status = jsonObject.optInt("Status", -1);
        String data2 = jsonObject.optString("Data", "");

        if(status == 0) {
            try {
                // A String target returns Data untouched; otherwise Data goes with clazz to
                // h_2().b, and a null clazz yields null.
                if(clazz == String.class) return data2;

                if (clazz != null) return new h_2().b(data2, clazz);

                return null;
            } catch (s_2 e) {
                // The s_2 thrown by h_2().b is rethrown as a ServiceException with its message.
                throw new ServiceException("解析JSON异常，错误信息：" + e.getMessage());
            }
        } else if(status == 27) {
            // Status 27 is turned into a LogoutException with Data as its message.
            throw new LogoutException(data2);
        } else {
            // Any other status keeps the code in the message; for example, Data "busy" with Status
            // 5 gives ParseDataException("busy(5)").
            throw new ParseDataException(data2 + "(" + status + ")");
        }
    }
}
