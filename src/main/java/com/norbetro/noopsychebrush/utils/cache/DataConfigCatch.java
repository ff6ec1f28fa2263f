/*
 * Caches the app's configuration values in one store named "DataConfig", behind a lazily created
 * singleton. putDataConfig copies each field of a DataConfigEntity under its own key. When the
 * entity is null it writes 0, an empty string or null in each field's place. The typed getters
 * read each key back with a fallback value and cast the result. The user-experience flag is the
 * one value not taken from the entity and is written only through putUserExperience.
 */
package com.norbetro.noopsychebrush.utils.cache;

import com.norbetro.noopsychebrush.entity.publicc.DataConfigEntity;

import e4.AddAfterSalePresenter;

/**
 *    desc   : 配置数据缓存
 */
public class DataConfigCatch {
    /**
     * Store bound to the "DataConfig" name; every getter and putter in this class reads or writes
     * through it.
     */
    private AddAfterSalePresenter helper;
    private DataConfigCatch() {
        helper = new AddAfterSalePresenter(DataConfig);
    }
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * object.
     */
    private static volatile DataConfigCatch instance;

    public void putDataConfig(DataConfigEntity data) {
        // A null entity still overwrites every key with a neutral value instead of skipping the
        // write, so nothing from an earlier config survives.
        helper.put(UserSchemeCount,data == null?0:data.UserSchemeCount);
        helper.put(StartImgUrl,data == null?"":data.StartImgUrl);
        helper.put(AboutHelper,data == null?"":data.AboutHelper);
        helper.put(OpenVideo,data == null?0:data.OpenVideo);
        helper.put(LoginVideoUrl,data == null?null:data.LoginVideoUrl);
        helper.put(LoninImg,data == null?null:data.LoninImg);
        helper.put(IsWebWays,data == null?0:data.IsWebWays);
        helper.put(HtmlVersion,data == null?null:data.HtmlVersion);
        helper.put(IsOfficial,data == null?0:data.IsOfficial);
        helper.put(BrushHeadLife,data == null?0:data.BrushHeadLife);
        helper.put(FAQ_ALL,data == null?"":data.FaqAll);
        helper.put(FAQ_BIND_DEVICE,data == null?"":data.FaqBindDevice);
        helper.put(FAQ_DEVICE_SET,data == null?"":data.FaqDeviceSet);
        helper.put(FAQ_SYN_DATA,data == null?"":data.FaqSynData);
        helper.put(FAQ_CHANGE_HEAD,data == null?"":data.FaqChangeHead);
        helper.put(USED_HELPER,data == null?"":data.UsedHelper);
    }

    public static DataConfigCatch getInstance() {
        // The outer check avoids taking the lock once the instance exists; the inner check stops a
        // thread that waited on the lock from building a second instance.
        if (instance == null) {
            synchronized (DataConfigCatch.class) {
                if (instance == null) {
                    instance = new DataConfigCatch();
                }
            }
        }
        return instance;
    }

    public int getUserSchemeCount() {
        // 3 is the fallback passed to get here, while putDataConfig(null) stores 0 under the same
        // key.
        return (int) helper.get(UserSchemeCount,3);
    }
    public String getStartImgUrl() {
        return (String) helper.get(StartImgUrl,"");
    }
    public String getAboutHelper() {
        return (String) helper.get(AboutHelper,"");
    }
    public int getOpenVideo() {
        return (int) helper.get(OpenVideo,0);
    }
    public String getLoginVideoUrl() {
        return (String) helper.get(LoginVideoUrl,"");
    }
    public String[] getLoninImg() {
        // Cast to String[], so whatever is stored under LoninImg has to be a string array or null.
        return (String[]) helper.get(LoninImg,new String[0]);
    }
    public int getIsWebWays() {
        // The fallback here is 2, unlike the 0 that putDataConfig(null) stores.
        return (int) helper.get(IsWebWays,2);
    }
    public String getHtmlVersion() {
        return (String) helper.get(HtmlVersion,"");
    }
    public int getIsOfficial() {
        return (int) helper.get(IsOfficial,0);
    }
    public int getBrushHeadLife() {
        return (int) helper.get(BrushHeadLife,0);
    }
    public void putUserExperience(boolean isTrue) {
        helper.put(Experience,isTrue);
    }
    public boolean getUserExperience() {
        // Gives true until putUserExperience has stored a value.
        return (boolean) helper.get(Experience,true);
    }
    public String getFaqAllUrl() {
        return (String) helper.get(FAQ_ALL,"");
    }
    public String getFaqBindDeviceUrl() {
        return (String) helper.get(FAQ_BIND_DEVICE,"");
    }
    public String getFaqDeviceSetUrl() {
        return (String) helper.get(FAQ_DEVICE_SET,"");
    }
    public String getFaqSynDataUrl() {
        return (String) helper.get(FAQ_SYN_DATA,"");
    }
    public String getFaqChangeHeadUrl() {
        return (String) helper.get(FAQ_CHANGE_HEAD,"");
    }
    public String getUsedHelperUrl() {
        return (String) helper.get(USED_HELPER,"");
    }

    /**
     * Name of the store itself, not a key inside it.
     */
    private static final String DataConfig = "DataConfig";
    public static final String StartImgUrl = "StartImgUrl";
    public static final String AboutHelper = "AboutHelper";
    public static final String OpenVideo = "OpenVideo";
    public static final String UserSchemeCount = "UserSchemeCount";
    public static final String LoginVideoUrl = "LoginVideoUrl";
    public static final String LoninImg = "LoninImg";
    public static final String IsWebWays = "IsWebWays";
    public static final String HtmlVersion = "HtmlVersion";
    public static final String IsOfficial = "IsOfficial";
    public static final String BrushHeadLife = "BrushHeadLife";
    public static final String Experience = "Experience";

    /**
     * Keys for the FAQ and help URLs, written by putDataConfig and read by the matching get...Url
     * methods.
     */
    public static final String FAQ_ALL = "faq_all;";
    public static final String FAQ_BIND_DEVICE = "faq_bind_device";
    public static final String FAQ_DEVICE_SET = "faq_device_set";
    public static final String FAQ_SYN_DATA = "faq_syn_data";
    public static final String FAQ_CHANGE_HEAD = "faq_change_head";
    public static final String USED_HELPER = "used_helper";

}
