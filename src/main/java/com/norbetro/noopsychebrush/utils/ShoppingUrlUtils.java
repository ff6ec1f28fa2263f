/*
 * Builds agreement and FAQ URLs from configured base addresses. It also opens fixed mall pages by
 * turning each web address into the app's own scheme and sending an ACTION_VIEW intent through the
 * stored context. Every open method goes through openH5Page, which also passes the isBind flag set
 * at construction.
 */
package com.norbetro.noopsychebrush.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.utils.cache.DataConfigCatch;

import api.ApiRequest;

public class ShoppingUrlUtils {


	public ApiRequest urlHelper;

	public Context context;
	/**
	 * Sent as the "IsBind" extra with every page opened; it stays false when the one-argument
	 * constructor is used.
	 */
	public boolean isBind;


	public ShoppingUrlUtils(Context context) {
		this.context = context;
		urlHelper = new ApiRequest();
	}


	public ShoppingUrlUtils(Context context, boolean isBind) {
		this(context);
		this.isBind = isBind;
	}


	/**
	 * 相关协议：隐私政策
	 */
	public final String getPrivacyPolicyUrl() {
		// Only a web-ways value of 2 selects the release base URL; any other value selects the
		// non-release one.
		boolean isRelease = DataConfigCatch.getInstance().getIsWebWays() == 2;
		String mUrl = urlHelper.getBaseUrl(isRelease) + "/shopping/xieyi/ocxy_yszc_cn.html";

		return mUrl;
	}


	/**
	 * 相关协议：授权许可
	 */
	public final String getAuthorizationAgreementUrl() {
		boolean isRelease = DataConfigCatch.getInstance().getIsWebWays() == 2;
		String mUrl = urlHelper.getBaseUrl(isRelease) + "/shopping/xieyi/ocxy_sqxk_cn.html";

		return mUrl;
	}


	public final void openNewDayRedBag() {
		String deepUrl = "https://mall.shop.example/appshop/newdayredbag.aspx";

		openH5Page(deepUrl);
	}


	/**
	 * @param articleId
	 */
	public final void openCollectionDetail(int articleId) {
		// For example, articleId 42 gives a URL ending in "AppCollectionDetail.aspx?articleId=42".
		String deepUrl = String.format("https://mall.shop.example/appshop/AppCollectionDetail.aspx?articleId=%d", articleId);
		openH5Page(deepUrl);
	}


	/**
	 * 大转盘
	 */
	public final void openBigWheel() {
		String deepUrl = "https://mall.shop.example/appshop/BigWheel.aspx?activityid=9";
		openH5Page(deepUrl);
	}


	/**
	 * 积点大转盘
	 */
	public final void openPointWheel() {
		String deepUrl = "https://mall.shop.example/appshop/newpointwheel.aspx?wheelid=1";
		openH5Page(deepUrl);
	}

	/**
	 * 积点活动
	 */
	public final void openPointActivity() {
		String deepUrl = "https://mall.shop.example/appshop/AppPointActivity?repeterId=123";
		openH5Page(deepUrl);
	}

	/**
	 * 积点商城
	 */
	public final void openPointMall() {
		String deepUrl = "https://mall.shop.example/appshop/PointMall.aspx";
		openH5Page(deepUrl);
	}


	public final void openCouponsList() {
		String deepUrl = "https://mall.shop.example/appshop/couponslist.aspx";
		openH5Page(deepUrl);
	}


	/**
	 * FAQ
	 */
	public final String buildFaqUrl(String deviceName) {
		String faqUrl = DataConfigCatch.getInstance().getFaqAllUrl();

		// For example, a null or empty device name maps to "one", giving the configured FAQ URL
		// followed by "&p=one".
		StringBuilder builder = new StringBuilder().append(faqUrl).append("&p=");

		builder.append(getDeviceModelCode(deviceName));

		return builder.toString();
	}


	/**
	 * 获取当前设备编码
	 *
	 * @return 当前设备编码
	 */
	public final String getDeviceModelCode(String deviceName) {
		// The checks run in order and the first type name contained in deviceName wins; a name
		// that matches none of them also falls back to "one".
		String deviceCode = "one";
		if (deviceName == null || TextUtils.isEmpty(deviceName) || deviceName.contains(DeviceType.TORREMEX_ONE.getName())) {
			deviceCode = "one";
		} else if (deviceName.contains(DeviceType.TORREMEX_A1.getName())) {
			deviceCode = "air";
		} else if (deviceName.contains(DeviceType.TORREMEX_SE.getName())) {
			deviceCode = "se";
		} else if (deviceName.contains(DeviceType.TORREMEX_K1.getName())) {
			deviceCode = "k1";
		} else if (deviceName.contains(DeviceType.TORREMEX_Y3.getName())) {
			deviceCode = "x";
		} else if (deviceName.contains(DeviceType.TORREMEX_Y5.getName())) {
			deviceCode = "z1";//Y5
		} else if (deviceName.contains(DeviceType.TORREMEX_W1.getName())) {
			deviceCode = "w1";
		}
		return deviceCode;
	}


	/**
	 * 通用打开H5页面
	 *
	 * @param uri
	 */
	public final void openH5Page(String uri) {
		uri = uri.replace("http", "ocleanh5");
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		browserIntent.putExtra("IsBind", isBind);
		// No FLAG_ACTIVITY_NEW_TASK is set, so the stored context generally needs to be an
		// Activity.
		context.startActivity(browserIntent);
	}

}
