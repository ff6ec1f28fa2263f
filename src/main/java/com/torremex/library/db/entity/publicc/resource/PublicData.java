/*
 * Gathers the shared resource sections into one object: config, brushing plans, medal library,
 * mode gears, mouth and tooth types, pop-up ads and the two Wash sections, plus Time and
 * ServerZone strings. Several sections, such as the plans, medal library, mode gears, mouth and
 * tooth data and pop-up ads, carry their own Version field. Fields are public and mirrored by
 * plain accessors that store and return references unchanged.
 */
package com.torremex.library.db.entity.publicc.resource;

public class PublicData {
    /**
     * Time and ServerZone are plain strings; nothing here parses or checks them.
     */
    public String Time;
    public String ServerZone;
    /**
     * Each section field is null until assigned, so readers such as getDataConfig can return null.
     */
    public BrushPlanData DataBrushScheme;
    public DataConfigEntity DataConfig;
    public MedalLibData DataMedalLib;
    public CustomProjectData DataModeGears;
    public HabitAndToothTypeData DataMouthTooth;
    public PopAdvData DataPopAdv;
    public WashMedalsData DataWashMedals;
    public WashSchemeData DataWashScheme;

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getServerZone() {
        return ServerZone;
    }

    public void setServerZone(String serverZone) {
        ServerZone = serverZone;
    }

    /**
     * Returns the held BrushPlanData; its list of plans is reached through getProgram.
     */
    public BrushPlanData getDataBrushScheme() {
        return DataBrushScheme;
    }

    public void setDataBrushScheme(BrushPlanData dataBrushScheme) {
        DataBrushScheme = dataBrushScheme;
    }

    public DataConfigEntity getDataConfig() {
        return DataConfig;
    }

    public void setDataConfig(DataConfigEntity dataConfig) {
        DataConfig = dataConfig;
    }

    public MedalLibData getDataMedalLib() {
        return DataMedalLib;
    }

    public void setDataMedalLib(MedalLibData dataMedalLib) {
        DataMedalLib = dataMedalLib;
    }

    public CustomProjectData getDataModeGears() {
        return DataModeGears;
    }

    public void setDataModeGears(CustomProjectData dataModeGears) {
        DataModeGears = dataModeGears;
    }

    /**
     * Returns the HabitAndToothTypeData as stored; its lists are not copied.
     */
    public HabitAndToothTypeData getDataMouthTooth() {
        return DataMouthTooth;
    }

    public void setDataMouthTooth(HabitAndToothTypeData dataMouthTooth) {
        DataMouthTooth = dataMouthTooth;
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
}
