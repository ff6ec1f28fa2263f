/*
 * Keeps the last known version number of each server data module in a store named DATAVERSION,
 * plus a user-point version per device, behind a lazily created singleton. Every module getter
 * falls back to -1, while ClearAllVersion writes 0 to sixteen module keys, so after a clear those
 * getters report 0 rather than -1. getAllVersion and putAllVersion move the same ten module
 * versions between the store and a DateVersion object. The other modules are read and written only
 * through their own getters and put methods.
 */
package com.norbetro.noopsychebrush.utils.cache;

import com.norbetro.noopsychebrush.entity.DateVersion;

import e4.AddAfterSalePresenter;

/**
 * Description:析配置信息对象,目前只是取值 只是取模块数据
 */

public class VersionConfig {


    /**
     * Each constant is the store key for one module; DATAVERSION is the store name itself, and
     * USER_POINT is only a prefix that gets "_" and a mac appended.
     */
    private static final String BOX_GRADE = "box_grade";
    private static final String BOX_GOODS = "box_goods";
    private static final String KID_MUSIC = "kid_music";
    private static final String KID_LED = "kid_led";
    private static final String MDEAL = "mdeal";
    private static final String POINT = "point";
    private static final String MODULETEXT = "text";
    private static final String VOICE = "voice";
    private static final String QUESTION = "question";
    private static final String CONTENT = "content";
    private static final String SCHEME = "scheme";
    private static final String HABIT = "habit";
    private static final String PROJECT = "project";
    private static final String CUSTOM_GRADE = "custom_project_grade";
    private static final String PopAdv = "popAdv";
    private static final String PET_GRADE = "pet_grade";
    private static final String Logistics= "logistics";
    private static final String DATAVERSION = "VersionConfig";
    private static final String USER_POINT = "user_point";
    private static final String PET_POP_MSG = "pet_pop_msg";

    private AddAfterSalePresenter helper;
    private volatile static VersionConfig instance;

    private VersionConfig() {
        helper = new AddAfterSalePresenter(DATAVERSION);
    }


    public static VersionConfig getInstance() {
        if (instance == null) {
            synchronized (VersionConfig.class) {
                if (instance == null) {
                    instance = new VersionConfig();
                }
            }
        }
        return instance;
    }

    /**
     * The per-mac user-point versions are not included, so getUserPointVersion keeps returning
     * whatever was last put for each device.
     */
    public void ClearAllVersion() {
        putProjectVersion(0);
        putLogisticsVersion(0);
        putHabitVersion(0);
        putModuleTextVersion(0);
        putPointVersion(0);
        putContentVersion(0);
        putVoiceVersion(0);
        putQuestionVersion(0);
        putCustomProjectGradeVersion(0);
        putKidMusicDataVersion(0);
        putMdealVersion(0);
        putSchemeVersion(0);
        putPetGradeDataVersion(0);
        putBoxGradeDataVersion(0);
        putKidLedDataVersion(0);
        putPopAdvVersion(0);
    }


    /**
     * Builds a fresh DateVersion from ten stored versions, mapping project to BrushProject, habit
     * to Habitortype, custom_project_grade to CustomModeGears, scheme to BrushProject_w1, mdeal to
     * Medals, popAdv to PopAdv, kid_led to ChildLed, kid_music to ChildMusic, box_grade to
     * BoxGrade and pet_grade to PetGrade. A module never stored comes through as -1.
     */
    public DateVersion getAllVersion() {
        DateVersion mDateVersion = new DateVersion();
        mDateVersion.setBrushProject(getProjectVersion());
        mDateVersion.setHabitortype(getHabitVersion());
        mDateVersion.setCustomModeGears(getCustomProjectGrade());
        mDateVersion.setBrushProject_w1(getSchemeVersion());
        mDateVersion.setMedals(getMdealVersion());


        mDateVersion.setPopAdv(getPopAdvVersion());
        mDateVersion.setChildLed(getKidLedDataVersion());
        mDateVersion.setChildMusic(getKidMusicDataVersion());
        mDateVersion.setBoxGrade(getBoxGradeDataVersion());
        mDateVersion.setPetGrade(getPetGradeDataVersion());


        return mDateVersion;
    }


    /**
     * Key is "user_point_" plus the mac, e.g. mac "M1" gives "user_point_M1"; a device with
     * nothing stored falls back to -1.
     */
    public int getUserPointVersion(String mac) {
        return (int) helper.get(USER_POINT + "_" + mac, -1);
    }

    /**
     * A null argument returns without writing. Otherwise it writes the same ten fields
     * getAllVersion reads, under the same key mapping, so the two methods stay symmetric; each
     * write goes to its own key, so their order has no effect.
     */
    public void putAllVersion(DateVersion mDateVersion) {
        if (mDateVersion == null)
            return;
        putHabitVersion(mDateVersion.getHabitortype());
        putCustomProjectGradeVersion(mDateVersion.getCustomModeGears());
        putProjectVersion(mDateVersion.getBrushProject());
        putSchemeVersion(mDateVersion.getBrushProject_w1());
        putMdealVersion(mDateVersion.getMedals());

        putKidMusicDataVersion(mDateVersion.getChildMusic());
        putKidLedDataVersion(mDateVersion.getChildLed());
        putPopAdvVersion(mDateVersion.getPopAdv());
        putBoxGradeDataVersion(mDateVersion.getBoxGrade());
        putPetGradeDataVersion(mDateVersion.getPetGrade());
    }

    /**
     * Uses the same "user_point_" + mac key as getUserPointVersion; the version comes first and
     * the mac second in the parameters.
     */
    public void putUserPointVersion(int version, String mac) {
        helper.put(USER_POINT + "_" + mac, version);
    }


    /**
     * The module getters below share this pattern: cast to int with fallback -1. The cast needs an
     * Integer under the key, which each put method here supplies by taking an int.
     */
    public int getBoxGradeDataVersion() {
        return (int) helper.get(BOX_GRADE, -1);
    }

    public int getContentVersion() {
        return (int) helper.get(CONTENT, -1);
    }

    public int getCustomProjectGrade() {
        return (int) helper.get(CUSTOM_GRADE, -1);
    }

    public int getHabitVersion() {
        return (int) helper.get(HABIT, -1);
    }

    public int getKidLedDataVersion() {
        return (int) helper.get(KID_LED, -1);
    }

    public int getKidMusicDataVersion() {
        return (int) helper.get(KID_MUSIC, -1);
    }

    public int getLogisticsVersion() {
        return (int) helper.get(Logistics, -1);
    }

    public int getMdealVersion() {
        return (int) helper.get(MDEAL, -1);
    }

    public int getModuleTextVersion() {
        return (int) helper.get(MODULETEXT, -1);
    }

    public int getPetGradeDataVersion() {
        return (int) helper.get(PET_GRADE, -1);
    }

    public int getPointVersion() {
        return (int) helper.get(POINT, -1);
    }

    public int getPopAdvVersion() {
        return (int) helper.get(PopAdv, -1);
    }

    public int getProjectVersion() {
        return (int) helper.get(PROJECT, -1);
    }

    public int getQuestionVersion() {
        return (int) helper.get(QUESTION, -1);
    }

    public int getSchemeVersion() {
        return (int) helper.get(SCHEME, -1);
    }

    public int getVoiceVersion() {
        return (int) helper.get(VOICE, -1);
    }

    /**
     * Each put method writes its key with no comparison to the stored value, so a lower version
     * replaces a higher one.
     */
    public void putBoxGradeDataVersion(int boxGradeDataVersion) {
        helper.put(BOX_GRADE, boxGradeDataVersion);
    }

    public void putContentVersion(int contentVersion) {
        helper.put(CONTENT, contentVersion);
    }

    public void putCustomProjectGradeVersion(int customProjectGradeVersion) {
        helper.put(CUSTOM_GRADE, customProjectGradeVersion);
    }

    public void putHabitVersion(int habitVersion) {
        helper.put(HABIT, habitVersion);
    }

    public void putKidLedDataVersion(int kidLedDataVersion) {
        helper.put(KID_LED, kidLedDataVersion);
    }

    public void putKidMusicDataVersion(int kidMusicDataVersion) {
        helper.put(KID_MUSIC, kidMusicDataVersion);
    }

    public void putLogisticsVersion(int logisticsVersion) {
        helper.put(Logistics, logisticsVersion);
    }

    public void putMdealVersion(int mdealVersion) {
        helper.put(MDEAL, mdealVersion);
    }

    public void putModuleTextVersion(int moduleTextVersion) {
        helper.put(MODULETEXT, moduleTextVersion);
    }

    public void putPetGradeDataVersion(int petGradeDataVersion) {
        helper.put(PET_GRADE, petGradeDataVersion);
    }

    public void putPointVersion(int pointVersion) {
        helper.put(POINT, pointVersion);
    }

    public void putPopAdvVersion(int popAdvVersion) {
        helper.put(PopAdv, popAdvVersion);
    }

    public void putProjectVersion(int projectVersion) {
        helper.put(PROJECT, projectVersion);
    }

    public void putQuestionVersion(int questionVersion) {
        helper.put(QUESTION, questionVersion);
    }

    public void putSchemeVersion(int schemeVersion) {
        helper.put(SCHEME, schemeVersion);
    }

    public void putVoiceVersion(int voiceVersion) {
        helper.put(VOICE, voiceVersion);
    }

}
