/*
 * Caches firmware information per device in a store named "HardWareData" followed by the device
 * ID. putHardWare records whether newer firmware is offered. It then saves the whole FirmwareData
 * by Java serialization as Base64 text under one key, and getHardWareInfo reverses those steps.
 * getInstance keeps one instance for the last device ID and replaces it when the ID changes. The
 * update flag can also be read and set on its own.
 */
package com.norbetro.noopsychebrush.utils.cache;

import android.text.TextUtils;
import android.util.Base64;

import com.norbetro.noopsychebrush.entity.version.FirmwareData;

import e4.AddAfterSalePresenter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 *    desc   : 固件信息缓存
 */
public class HardWareCatch {
    private AddAfterSalePresenter helper;

    //设备ID
    private static volatile String deviceId;
    private HardWareCatch() {
        // Runs only inside getInstance after deviceId is set; a null device yields the name
        // "HardWareDatanull" through string concatenation.
        helper = new AddAfterSalePresenter(HARD_WARE_DATA+deviceId);
    }
    private static volatile HardWareCatch instance;

    public void putHardWare(FirmwareData data) {
        // True only when a new firmware entry exists and its HardVer is non-empty; a null data, a
        // missing entry or an empty version all store false.
        if (data != null && data.NewHardWare != null && !TextUtils.isEmpty(data.NewHardWare.HardVer)) {
            helper.put(HARD_WARE_HAVE_NEW,true);
        } else {
            helper.put(HARD_WARE_HAVE_NEW,false);
        }
        //序列化后以Base64字符串保存
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        ObjectOutputStream objectStream = null;
        try {
            objectStream = new ObjectOutputStream(byteStream);
            // writeObject accepts null, so a null data is saved too and read back as null. If
            // anything reachable from data is not Serializable, this throws, and the info key
            // keeps its previous value.
            objectStream.writeObject(data);
            // Flag 0 is Base64.DEFAULT; getHardWareInfo decodes with the same flag.
            String encoded = new String(Base64.encode(byteStream.toByteArray(), 0));
            helper.mmkv.encode(HARD_WARE_INFO, encoded);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                byteStream.close();
                if (objectStream != null) {
                    objectStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized HardWareCatch getInstance(String device) {
        // TextUtils.equals counts two nulls as equal; any other change of ID discards the cached
        // instance so the next one opens the store for the new device.
        if (!TextUtils.equals(deviceId, device)) {
            deviceId = "";
            instance = null;
        }

        deviceId = device;

        if (instance == null) {
            synchronized (HardWareCatch.class) {
                if (instance == null) {
                    instance = new HardWareCatch();
                }
            }
        }
        return instance;
    }

    public FirmwareData getHardWareInfo() {
        Object object = null;
        // With no saved entry, or when reading the object fails, object stays null and null is
        // returned.
        if (helper.mmkv.contains(HARD_WARE_INFO)) {
            byte[] bytes = Base64.decode(helper.mmkv.decodeString(HARD_WARE_INFO, ""), 0);
            ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectStream = null;
            try {
                objectStream = new ObjectInputStream(byteStream);
                object = objectStream.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    byteStream.close();
                    if (objectStream != null) {
                        objectStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Throws ClassCastException if the stored object is of some other type.
        return (FirmwareData) object;
    }

    //获取固件更新标识
    public boolean getHardWareUpdateState() {
        // Gives false until putHardWare or setHardWareUpdateState has stored a value.
        return (boolean) helper.get(HARD_WARE_HAVE_NEW,false);
    }
    //修改固件更新标识
    public void setHardWareUpdateState(boolean isHave) {
        helper.put(HARD_WARE_HAVE_NEW,isHave);
    }

    private static final String HARD_WARE_DATA = "HardWareData";

    private static final String HARD_WARE_HAVE_NEW = "HardWareHaveNew";
    private static final String HARD_WARE_INFO = "HardWareInfo";
}
