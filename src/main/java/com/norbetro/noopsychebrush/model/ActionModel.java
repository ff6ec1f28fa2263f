/*
 * Sends page-duration statistics to the mall service API. The constructor reads desUserInfo and
 * the WeChat-link-page flag from LoginInfoConfig once. Each reportPageDuration call maps the page
 * name to a short code, builds a parameter map and posts it with an ActionCallback whose handlers
 * are empty.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;
import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import java.util.HashMap;

import l7.ApiRequest;

public class ActionModel {

    public Context context;
    public RetrofitManager retrofitManager;
    public String desUserInfo;
    public int wxRelPageOpen;

    public ActionModel(Context context) {
        this.context = context;
        retrofitManager = RetrofitManager.getInstance();
        // Both login values are captured here, so later changes in LoginInfoConfig do not reach
        // reports made by this instance.
        desUserInfo = LoginInfoConfig.getInstance().getDesUserInfo();
        wxRelPageOpen = LoginInfoConfig.getInstance().getLoginIsOpenWxRelPage();
    }

    /**
     * 用户行为日志
     */
    public final void reportPageDuration(long pageDuration, String pageName) {
        // The manager is fetched again on each report, replacing the instance taken in the
        // constructor.
        retrofitManager = RetrofitManager.getInstance();
        //传给服务器进行匹配的代号，未匹配到时传页面名称
        String pageType = pageName;

        // The first matching name wins. A name that matches none keeps itself as the code, so
        // "FooActivity" is sent as is, and a null name stays null.
        if (TextUtils.equals(pageName, "SearchDevicesActivity")) {   //搜索设备页面
            pageType = "A02";
        } else if (TextUtils.equals(pageName, "HealthyActivity")) {
            pageType = "A03";
        } else if (TextUtils.equals(pageName, "HealthyIndexActivity")) {  //健康指数页面
            pageType = "A04";
        } else if (TextUtils.equals(pageName, "HealthyTimesActivity")) {
            pageType = "A05";
        } else if (TextUtils.equals(pageName, "HealthyScoreActivity")) {
            pageType = "A06";
        } else if (TextUtils.equals(pageName, "HealthyFenBuActivity")) {  //刷牙分布页面
            pageType = "A07";
        } else if (TextUtils.equals(pageName, "ReportActivity")) {  //刷牙报告页面
            pageType = "A08";
        } else if (TextUtils.equals(pageName, "BrushDataDayActivity") || TextUtils.equals(pageName, "WashDataActivity")) {  //刷牙数据日页面
            pageType = "A09";
        } else if (TextUtils.equals(pageName, "BrushDataWeekActivity")) {  //刷牙数据周页面
            pageType = "A10";
        } else if (TextUtils.equals(pageName, "BrushDataMonthActivity")) {  //刷牙数据月页面
            pageType = "A11";
        } else if (TextUtils.equals(pageName, "DeviceFragment")) {
            pageType = "A12";
        } else if (TextUtils.equals(pageName, "DeviceInfoActivity")) {
            pageType = "A13";
        } else if (TextUtils.equals(pageName, "SystemPlanFragment")) {  //计划管理系统
            pageType = "A14";
        } else if (TextUtils.equals(pageName, "CustomPlanFragment")) {  //计划管理定制
            pageType = "A15";
        } else if (TextUtils.equals(pageName, "AllPlanActivity")) {  //所有计划
            pageType = "A16";
        } else if (TextUtils.equals(pageName, "RecommendPlanActivity")) {  //推荐计划
            pageType = "A17";
        } else if (TextUtils.equals(pageName, "BrushHeaderActivity")) {
            pageType = "A19";
        } else if (TextUtils.equals(pageName, "科普")) {  //科普
            pageType = "A20";
        } else if (TextUtils.equals(pageName, "资讯")) {  //资讯
            pageType = "A21";
        } else if (TextUtils.equals(pageName, "俱乐部")) {  //俱乐部
            pageType = "A22";
        } else if (TextUtils.equals(pageName, "MapFragment")) {
            pageType = "A23";
        } else if (TextUtils.equals(pageName, "MineFragment")) {  //我的
            pageType = "A24";
        } else if (TextUtils.equals(pageName, "CompleteInfoActivity")) {  //我的资料
            pageType = "A25";
        } else if (TextUtils.equals(pageName, "AfterApplicationListActivity")) {  //我的售后列表
            pageType = "A26";
        } else if (TextUtils.equals(pageName, "SettingActivity")) {  //设置页
            pageType = "A28";
        }
        // The map returned here receives the remaining parameters; for reportPageDuration(12,
        // "ReportActivity") pageType is "A08" and Second is "12".
        HashMap commonParams = a_2.g("Action", "TrafficStatistics", "PageType", pageType);
        //停留时间
        commonParams.put("Second", pageDuration + "");
        // clientType is the same fixed string on every report.
        commonParams.put("clientType", "3");
        int hasAppIV = wxRelPageOpen;
        // The flag captured in the constructor is sent as a decimal string.
        commonParams.put("HasAppIV", hasAppIV + "");  //是否展示了微信关联页面
        // The request carries the desUserInfo captured at construction; ActionCallback's empty
        // handlers mean the outcome is not acted on here.
        retrofitManager.postMallServiceApi(new ApiRequest(), desUserInfo, commonParams, new ActionCallback(context));
    }
}
