/*
 * Aggregates the shared data sections into one object: ServerZone and Time strings plus one field
 * per section, each a separate holder such as BoxGradeData, BrushPlanData or WashSchemeData. Ten
 * of the eleven sections carry their own Version value; DataConfig does not, since it is a flat
 * DataConfigEntity. Fields are public and every accessor is a plain read or write, so any section
 * left unset is null and must be checked before reaching into it.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import com.norbetro.noopsychebrush.entity.led.ChildLedData;

public class PublicData {

    public String ServerZone;
    /**
     * Time is kept as a String; nothing here parses it or applies a time zone.
     */
    public String Time;

    /**
     * DataBoxGrade and DataPetGrade both hold DataBoxPetGrade lists, but in separate objects, so
     * updating one leaves the other unchanged.
     */
    public BoxGradeData DataBoxGrade;// 对应口袋等级
    /**
     * The BrushInfo schemes here are separate from the WashSchemeInfo list in DataWashScheme, and
     * neither refers to the other in this code.
     */
    public BrushPlanData DataBrushScheme ;// 品牌模式
    public  ChildLedData DataChildLed; // LED 灯
    public KidMusicData DataChildMusics ;
    public DataConfigEntity DataConfig ;
    /**
     * Nests three levels deep: CustomProjectData.ModeList, then ModeListData.ModeGrade, then
     * CustomModeData.Value, which holds Grade entries.
     */
    public CustomProjectData DataModeGears;
    /**
     * HabitAndToothTypeData has only a three-argument constructor, so an instance assigned here
     * carries version, tooth and mouth lists from creation, unless it stays null.
     */
    public HabitAndToothTypeData DataMouthTooth ;

    public PetGradeData DataPetGrade;
    public PopAdvData DataPopAdv; // 弹窗数据
    public WashMedalsData DataWashMedals; // 勋章总数据

    public WashSchemeData DataWashScheme ; // 方案数据

    /**
     * Getters return the stored section reference, so changes made through it show up in this
     * object.
     */
    public BoxGradeData getDataBoxGrade() {
        return DataBoxGrade;
    }

    public void setDataBoxGrade(BoxGradeData dataBoxGrade) {
        DataBoxGrade = dataBoxGrade;
    }

    public BrushPlanData getDataBrushScheme() {
        return DataBrushScheme;
    }

    public void setDataBrushScheme(BrushPlanData dataBrushScheme) {
        DataBrushScheme = dataBrushScheme;
    }

    public ChildLedData getDataChildLed() {
        return DataChildLed;
    }

    public void setDataChildLed(ChildLedData dataChildLed) {
        DataChildLed = dataChildLed;
    }

    public KidMusicData getDataChildMusics() {
        return DataChildMusics;
    }

    public void setDataChildMusics(KidMusicData dataChildMusics) {
        DataChildMusics = dataChildMusics;
    }

    public DataConfigEntity getDataConfig() {
        return DataConfig;
    }

    public void setDataConfig(DataConfigEntity dataConfig) {
        DataConfig = dataConfig;
    }

    public CustomProjectData getDataModeGears() {
        return DataModeGears;
    }

    public void setDataModeGears(CustomProjectData dataModeGears) {
        DataModeGears = dataModeGears;
    }

    public HabitAndToothTypeData getDataMouthTooth() {
        return DataMouthTooth;
    }

    public void setDataMouthTooth(HabitAndToothTypeData dataMouthTooth) {
        DataMouthTooth = dataMouthTooth;
    }

    public PetGradeData getDataPetGrade() {
        return DataPetGrade;
    }

    public void setDataPetGrade(PetGradeData dataPetGrade) {
        DataPetGrade = dataPetGrade;
    }

    public PopAdvData getDataPopAdv() {
        return DataPopAdv;
    }

    public void setDataPopAdv(PopAdvData dataPopAdv) {
        DataPopAdv = dataPopAdv;
    }

    public WashMedalsData getDataWashMedals() {
        return DataWashMedals;
    }

    public void setDataWashMedals(WashMedalsData dataWashMedals) {
        DataWashMedals = dataWashMedals;
    }

    public WashSchemeData getDataWashScheme() {
        return DataWashScheme;
    }

    public void setDataWashScheme(WashSchemeData dataWashScheme) {
        DataWashScheme = dataWashScheme;
    }

    public String getServerZone() {
        return ServerZone;
    }

    public void setServerZone(String serverZone) {
        ServerZone = serverZone;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }
}
