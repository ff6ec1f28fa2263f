/*
 * Stores brush-head usage (times, days, count, loss level, reminder flag) in an
 * AddAfterSalePresenter file per child id. getInstance replaces the shared instance whenever the
 * id differs from the last one, and the constructor reads that id. As a result, reads and writes
 * go to the file of the most recently requested id.
 */
package com.norbetro.noopsychebrush.utils.cache;

import android.text.TextUtils;

import com.norbetro.noopsychebrush.entity.BrushHeadEntity;
import com.norbetro.noopsychebrush.entity.BrushHeadW1Entity;

import common.AddAfterSalePresenter;

public class BrushHeaderConfig {

	private AddAfterSalePresenter helper;

	private static final String BurshHead = "BurshHead";

	public static final String BeginTime = "BeginTime"; //上次开始使用时间
	public static final String NowTime = "NowTime";   //当前时间
	public static final String Title = "Title";   //刷头标题
	public static final String Days = "Days"; //已经使用的天数
	public static final String Times = "Times";
	public static final String Count = "Count";  //使用的次数
	public static final String Loss = "Loss";  //损耗等级
	public static final String IsToast = "IsToast";  //是否提醒过用户


	private static volatile BrushHeaderConfig instance;
	/**
	 * Id of the file the current instance was built for; the constructor reads it, so it has to be
	 * set before construction.
	 */
	private static volatile String childId;

	public static synchronized BrushHeaderConfig getInstance(String id) {
		// A changed id discards the old instance. For example, getInstance("7") then
		// getInstance("9") builds a new store named "BurshHead_9", and asking for "7" again
		// rebuilds "BurshHead_7".
		if (!TextUtils.equals(childId, id)) {
			childId = "";
			instance = null;
		}
		childId = id;

		if (instance == null) {
			synchronized (BrushHeaderConfig.class) {
				if (instance == null) {
					instance = new BrushHeaderConfig();
				}
			}
		}
		return instance;
	}


	private BrushHeaderConfig() {
		// A null id is concatenated as "null", giving "BurshHead_null".
		helper = new AddAfterSalePresenter(BurshHead + "_" + childId);
	}

	/**
	 * Writes only Days and Count; the other fields keep whatever was stored before.
	 */
	public void putBrushHeadBleInfo(int days, int count) {
		helper.put(Days, days);
		helper.put(Count, count);
	}

	public void putBrushHeadW1Info(BrushHeadW1Entity entity) {
		if (entity == null) {
			// A null entity writes nothing, unlike putBrushHeaderInfo, which resets the fields.
			return;
		}
		helper.put(BeginTime, entity.BeginTime);
		helper.put(NowTime, entity.NowTime);
		helper.put(Days, entity.Days);
		helper.put(Count, entity.Count);
	}

	/**
	 * 保存刷头信息
	 */
	public void putBrushHeaderInfo(BrushHeadEntity mBrushHeadEntity) {
		// A null entity stores "" for text fields and 0 for numbers, the same values
		// clearBrushHeaderInfo writes.
		helper.put(BeginTime, mBrushHeadEntity == null ? "" : mBrushHeadEntity.BeginTime);
		helper.put(NowTime, mBrushHeadEntity == null ? "" : mBrushHeadEntity.NowTime);
		helper.put(Title, mBrushHeadEntity == null ? "" : mBrushHeadEntity.Title);
		helper.put(Days, mBrushHeadEntity == null ? 0 : mBrushHeadEntity.Days);
		helper.put(Times, mBrushHeadEntity == null ? 0 : mBrushHeadEntity.Times);
		helper.put(Count, mBrushHeadEntity == null ? 0 : mBrushHeadEntity.Count);
		helper.put(Loss, mBrushHeadEntity == null ? 0 : mBrushHeadEntity.Loss);
		helper.put(IsToast, mBrushHeadEntity == null ? 0 : mBrushHeadEntity.IsToast);
	}


	public String getBeginTime() {
		return (String) helper.get(BeginTime, "");
	}

	public int getCount() {
		return (int) helper.get(Count, 0);
	}

	public int getDays() {
		return (int) helper.get(Days, 0);
	}

	public int getIsToast() {
		return (int) helper.get(IsToast, 0);
	}

	public int getLoss() {
		return (int) helper.get(Loss, 0);
	}

	public String getNowTime() {
		return (String) helper.get(NowTime, "");
	}

	public int getTimes() {
		return (int) helper.get(Times, 0);
	}

	public String getTitle() {
		return (String) helper.get(Title, "");
	}

	public void setBeginTime(String beginTime) {
		helper.put(BeginTime, beginTime);
	}

	public void setCount(int count) {
		helper.put(Count, count);
	}

	public void setDays(int days) {
		helper.put(Days, days);
	}

	public void setIsToast(int isToast) {
		helper.put(IsToast, isToast);
	}

	public void setLoss(String loss) {
		// Parses the text, so "3" stores 3; non-numeric or null text throws NumberFormatException
		// before anything is stored.
		helper.put(Loss, Integer.parseInt(loss));
	}

	public void setNowTime(String nowTime) {
		helper.put(NowTime, nowTime);
	}

	public void setTimes(int times) {
		helper.put(Times, times);
	}

	public void setTitle(String title) {
		helper.put(Title, title);
	}

	/**
	 * 清空刷头数据
	 */
	public void clearBrushHeaderInfo(){
		helper.put(BeginTime, "");
		helper.put(NowTime, "");
		helper.put(Title, "");
		helper.put(Days, 0);
		helper.put(Times, 0);
		helper.put(Count, 0);
		helper.put(Loss, 0);
		helper.put(IsToast, 0);
	}


}
