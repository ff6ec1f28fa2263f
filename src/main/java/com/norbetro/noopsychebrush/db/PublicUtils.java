/*
 * Writes a PublicData payload into the shared database and caches, one section at a time in a
 * fixed order. The order is: configuration, brush plans with steps, wash schemes with steps,
 * habits and tooth types, custom modes with grades, medals, two kinds of grade levels, LED data,
 * music, and pop-up entries. Most sections replace their tables by deleting and then inserting.
 * Several sections run only when the payload's version is newer than the one kept in
 * VersionConfig, and they store the new version afterwards. A null section is skipped. No
 * transaction is opened here, so a failure partway through leaves the earlier sections already
 * written.
 */
package com.norbetro.noopsychebrush.db;

import android.content.Context;

import dao.BoxPetGradeDao;
import dao.BrushPlanDao;
import dao.CustomPlanGradeDao;
import dao.CustomPlanModeDao;
import dao.HabitDao;
import dao.LedDao;
import dao.LedTitleDao;
import dao.MedalDao;
import dao.MusicDao;
import dao.PopAdvDao;
import dao.StepInfoDao;
import dao.ToothTypeDao;
import dao.WashSchemeDao;
import dao.WashStepDao;

import com.norbetro.noopsychebrush.db.entity.publicc.BoxPetGradeEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.CustomPlanGradeEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.CustomPlanModeEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.HabitEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.LedEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.LedTitleEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.MedalEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.MusicEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.PopAdvEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.StepInfoEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.ToothTypeEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.WashSchemeEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.WashStepEntity;
import com.norbetro.noopsychebrush.entity.led.ChildLedData;
import com.norbetro.noopsychebrush.entity.led.LedData;
import com.norbetro.noopsychebrush.entity.publicc.BoxGradeData;
import com.norbetro.noopsychebrush.entity.publicc.BrushInfo;
import com.norbetro.noopsychebrush.entity.publicc.BrushPlanData;
import com.norbetro.noopsychebrush.entity.publicc.CustomModeData;
import com.norbetro.noopsychebrush.entity.publicc.CustomProjectData;
import com.norbetro.noopsychebrush.entity.publicc.DataBoxPetGrade;
import com.norbetro.noopsychebrush.entity.publicc.DataConfigEntity;
import com.norbetro.noopsychebrush.entity.publicc.Grade;
import com.norbetro.noopsychebrush.entity.publicc.HabitAndToothTypeData;
import com.norbetro.noopsychebrush.entity.publicc.KidMusicData;
import com.norbetro.noopsychebrush.entity.publicc.MedalData;
import com.norbetro.noopsychebrush.entity.publicc.MedalDataInfo;
import com.norbetro.noopsychebrush.entity.publicc.ModeListData;
import com.norbetro.noopsychebrush.entity.publicc.PetGradeData;
import com.norbetro.noopsychebrush.entity.publicc.PopAdvData;
import com.norbetro.noopsychebrush.entity.publicc.PublicData;
import com.norbetro.noopsychebrush.entity.publicc.StepInfo;
import com.norbetro.noopsychebrush.entity.publicc.WashMedalsData;
import com.norbetro.noopsychebrush.entity.publicc.WashSchemeData;
import com.norbetro.noopsychebrush.entity.publicc.WashSchemeInfo;
import com.norbetro.noopsychebrush.entity.publicc.WashStepInfo;
import com.norbetro.noopsychebrush.utils.cache.DataConfigCatch;
import com.norbetro.noopsychebrush.utils.cache.VersionConfig;

import java.util.ArrayList;
import java.util.List;

public class PublicUtils<T> {
    /**
     * Obtained from PublicDatabase.getInstance, so every PublicUtils works on the same database
     * object.
     */
    public PublicDatabase database;

    public PublicUtils(Context context) {
        database = PublicDatabase.getInstance(context);

    }

    /**
     * Version-gated sections do nothing when the stored version is equal or higher. For example,
     * with a stored habit version of 4, an incoming 4 is ignored, while an incoming 5 rewrites
     * both tables and stores 5.
     */
    public final void saveData(PublicData dataEntity) {
        VersionConfig versionConfig = VersionConfig.getInstance();
        //1、保存配置
        final DataConfigEntity configEntity = dataEntity.getDataConfig();
        if (configEntity != null) {
            // The configuration goes to the DataConfigCatch cache, not to the database.
            DataConfigCatch.getInstance().putDataConfig(configEntity);
        }
        //2、保存刷牙方案
        final BrushPlanData brushSchemeData = dataEntity.getDataBrushScheme();
        // There is no version check here: any payload that carries a plan list rewrites both
        // tables.
        if (brushSchemeData != null && brushSchemeData.getProgram() != null) {
            BrushPlanDao brushPlanTabDao = database.getBrushPlanDao();
            StepInfoDao stepInfoDao = database.getStepInfoDao();
            // Both tables are cleared first, so plans and steps from an earlier payload cannot
            // remain beside the new ones.
            brushPlanTabDao.deleteAll();
            stepInfoDao.deleteAll();
            List<BrushPlanEntity> projectlist = new ArrayList<BrushPlanEntity>();
            for (BrushInfo brushInfo : brushSchemeData.getProgram()) {
                BrushPlanEntity projectTab = new BrushPlanEntity();
                projectTab.copyProject(brushInfo);
                projectlist.add(projectTab);
                List<StepInfoEntity> stepInfoTabList = new ArrayList<StepInfoEntity>();
                for (StepInfo stepInfo : brushInfo.getStepList()) {
                    StepInfoEntity stepInfoTab = new StepInfoEntity();
                    // Each step row stores its plan's id and num, which is what links it back to
                    // the plan row.
                    stepInfoTab.copyData(brushInfo.getId(), brushInfo.getNum(), stepInfo);
                    stepInfoTabList.add(stepInfoTab);
                }
                // Step rows are inserted plan by plan inside the loop. Plan rows are collected and
                // inserted in one batch after the loop.
                database.getStepInfoDao().insertAll(stepInfoTabList);
            }
            database.getBrushPlanDao().insertAll(projectlist);
        }
        //3、保存漱口杯清洁方案
        final WashSchemeData washSchemeData = dataEntity.getDataWashScheme();
        // Follows the same delete-then-insert pattern as the brush plans. Step rows are keyed by
        // scheme id and num and are read from getSetpList.
        if (washSchemeData != null && washSchemeData.getSchemeList() != null) {
            //先删数据再保存
            WashSchemeDao schemeTabDao = database.getWashSchemeDao();
            WashStepDao stepTabDao = database.getWashStepDao();
            schemeTabDao.deleteAll();
            stepTabDao.deleteAll();
            List<WashSchemeEntity> projectlist = new ArrayList<WashSchemeEntity>();
            for (WashSchemeInfo washSchemeInfo : washSchemeData.getSchemeList()) {
                WashSchemeEntity projectTab = new WashSchemeEntity();
                projectTab.copyProject(washSchemeInfo);
                projectlist.add(projectTab);

                List<WashStepEntity> stepTabList = new ArrayList<WashStepEntity>();
                for (WashStepInfo stepInfo : washSchemeInfo.getSetpList()) {
                    WashStepEntity schemeTab = new WashStepEntity();
                    schemeTab.copyData(washSchemeInfo.getId(), washSchemeInfo.getNum(), stepInfo);
                    stepTabList.add(schemeTab);
                }
                database.getWashStepDao().insertAll(stepTabList);
            }
            database.getWashSchemeDao().insertAll(projectlist);
        }

        //4、保存习惯模式/牙齿类型
        final HabitAndToothTypeData habitData = dataEntity.getDataMouthTooth();
        // Both version checks must hold, so a version of 0 or less never writes, even when nothing
        // has been stored yet.
        if (habitData != null && habitData.getVersion() > 0 && habitData.getVersion() > versionConfig.getHabitVersion()) {
            //先删数据再保存
            HabitDao scheduleDao = database.getHabitDao();
            ToothTypeDao typeDao = database.getToothTypeDao();
            // Both tables are emptied before either list is checked, so a null list leaves its
            // table empty.
            scheduleDao.deleteAll();
            typeDao.deleteAll();
            final List<ToothTypeEntity> toothTypeEntity = habitData.getTooth();
            if (toothTypeEntity != null) {
                database.getToothTypeDao().insertAll(toothTypeEntity);
            }
            final List<HabitEntity> habitScheduleEntity = habitData.getMouth();
            if (habitScheduleEntity != null) {
                database.getHabitDao().insertAll(habitScheduleEntity);
            }
            // Stored only after the inserts. If anything above throws, the old version stays, and
            // the same version is applied again on the next payload.
            versionConfig.putHabitVersion(habitData.getVersion());
        }

        //6、保存自定义模式
        final CustomProjectData modeGearsData = dataEntity.getDataModeGears();
        // Custom modes are rewritten whenever ModeList is present, with no version check.
        if (modeGearsData != null && modeGearsData.ModeList != null) {
            //先删数据再保存
            CustomPlanModeDao modeListTabDao = database.getCustomPlanModeDao();
            CustomPlanGradeDao modeListTabGradeDao = database.getCustomPlanGradeDao();
            modeListTabDao.deleteAll();
            modeListTabGradeDao.deleteAll();
            List<CustomPlanGradeEntity> modeListTabGradeList = new ArrayList<CustomPlanGradeEntity>();
            List<CustomPlanModeEntity> modeListTabList = new ArrayList<CustomPlanModeEntity>();
            // Flattens three levels: for each device entry and each mode under it, one mode row is
            // written, plus one grade row per Grade value. For example, one device with two modes
            // of three grades each gives two mode rows and six grade rows, all tagged with that
            // device type.
            for (ModeListData modeListData : modeGearsData.ModeList) {
                CustomPlanModeEntity modeListTab;
                CustomPlanGradeEntity modeListTabGrade;
                String deviceType = modeListData.getDeviceType();
                for (CustomModeData customModeData : modeListData.getModeGrade()) {
                    modeListTab = new CustomPlanModeEntity();
                    for (Grade grade : customModeData.getValue()) {
                        modeListTabGrade = new CustomPlanGradeEntity();
                        // Each grade row also carries the device type and the mode's title, id and
                        // show flag alongside its Grade.
                        modeListTabGrade.copyData(deviceType, customModeData.getTitle(), customModeData.getId(), customModeData.getIsShow(), grade);
                        modeListTabGradeList.add(modeListTabGrade);
                    }
                    modeListTab.setId(customModeData.getId());
                    modeListTab.setTitle(customModeData.getTitle());
                    modeListTab.setDeviceType(deviceType);
                    modeListTab.setIsShow(customModeData.getIsShow());
                    modeListTabList.add(modeListTab);
                }
            }
            // Grades are written before modes; both tables were emptied above.
            saveCustomPlanGrades(modeListTabGradeList);
            saveCustomPlanModes(modeListTabList);
        }

        //7、保存奖杯列表
        final WashMedalsData medalsData = dataEntity.getDataWashMedals();
        // Uses the same two-part version gate as the habit section, checked against the stored
        // medal version.
        if (medalsData != null && medalsData.Version > 0 && medalsData.Version > versionConfig.getMdealVersion()) {
            MedalDao washMedalsWashMedalDao = database.getMedalDao();
            // Cleared before the category list is checked, so a newer version with no categories
            // empties the medal table and still records that version.
            washMedalsWashMedalDao.deleteAll();
            List<MedalData> categoryList = medalsData.CategoryList;
            if (categoryList != null && categoryList.size() > 0) {
                for (MedalData category : categoryList) {
                    String cateTitle = category.Title;
                    String id = category.Id;
                    List<MedalDataInfo> medalList = category.MedalList;
                    // Medals are inserted one at a time, each tagged with its category's id and
                    // title.
                    for (MedalDataInfo info : medalList) {
                        MedalEntity medal = new MedalEntity(info, id, cateTitle);
                        washMedalsWashMedalDao.insert(medal);
                    }
                }
            }
            versionConfig.putMdealVersion(medalsData.Version);
        }

        //8、小牙盒积分等级
        final PetGradeData petGradeData = dataEntity.getDataPetGrade();
        // Unlike the habit and medal sections, there is no check that the version is above 0: any
        // version greater than the stored one passes.
        if (petGradeData != null && petGradeData.getVersion() > versionConfig.getPetGradeDataVersion()) {
            BoxPetGradeDao boxPetGradeDao = database.getBoxPetGradeDao();
            // Pet-grade and box-grade levels share one table, told apart by grade type (2 here, 1
            // in the next section). Deleting by type leaves the other section's rows in place.
            boxPetGradeDao.deleteByGradeType(2);
            List<DataBoxPetGrade> petGradeDatas = petGradeData.getList();
            List<BoxPetGradeEntity> petGradeEntitys = new ArrayList<BoxPetGradeEntity>();
            if (petGradeDatas != null && petGradeDatas.size() > 0) {
                for (DataBoxPetGrade info : petGradeDatas) {
                    BoxPetGradeEntity tempEntity = new BoxPetGradeEntity();
                    tempEntity.setLevelId(info.LevelId);
                    tempEntity.setLevelNum(info.LevelNum);
                    tempEntity.setRuleDes(info.RuleDes);
                    tempEntity.setStyleNum(info.StyleNum);
                    tempEntity.setShopActId(info.ShopActId);
                    tempEntity.setGradeType(2);
                    petGradeEntitys.add(tempEntity);
                }
                // Inserted only when the list has entries; the version is stored either way.
                boxPetGradeDao.insertAll(petGradeEntitys);
            }
            versionConfig.putPetGradeDataVersion(petGradeData.getVersion());
        }

        //9、牙刷盒积分等级
        final BoxGradeData boxGradeData = dataEntity.getDataBoxGrade();
        if (boxGradeData != null && boxGradeData.getVersion() > versionConfig.getBoxGradeDataVersion()) {
            BoxPetGradeDao boxPetGradeDao = database.getBoxPetGradeDao();
            // Removes only type 1 rows. This section mirrors the pet-grade one and uses its own
            // version key.
            boxPetGradeDao.deleteByGradeType(1);
            List<DataBoxPetGrade> petGradeDatas = boxGradeData.getList();
            List<BoxPetGradeEntity> petGradeEntitys = new ArrayList<BoxPetGradeEntity>();
            if (petGradeDatas != null && petGradeDatas.size() > 0) {
                for (DataBoxPetGrade info : petGradeDatas) {
                    BoxPetGradeEntity tempEntity = new BoxPetGradeEntity();
                    tempEntity.setLevelId(info.LevelId);
                    tempEntity.setLevelNum(info.LevelNum);
                    tempEntity.setRuleDes(info.RuleDes);
                    tempEntity.setStyleNum(info.StyleNum);
                    tempEntity.setShopActId(info.ShopActId);
                    tempEntity.setGradeType(1);
                    petGradeEntitys.add(tempEntity);
                }
                boxPetGradeDao.insertAll(petGradeEntitys);
            }
            versionConfig.putBoxGradeDataVersion(boxGradeData.getVersion());
        }

        //10、孩童数据
        final ChildLedData childLedData = dataEntity.getDataChildLed();
        if (childLedData != null && childLedData.Version > versionConfig.getKidLedDataVersion()) {
            LedDao ledDao = database.getLedDao();
            LedTitleDao ledTitleDao = database.getLedTitleDao();
            ledDao.deleteAll();
            ledTitleDao.deleteAll();
            List<LedEntity> ledEntities = new ArrayList<LedEntity>();
            List<LedTitleEntity> titleEntities = new ArrayList<LedTitleEntity>();
            // Every LedData adds one title row built from its Title, Num and Remark. Its LedLight
            // entities are pooled into one list covering all entries.
            List<LedData> ledDatas = childLedData.LedList;
            if (ledDatas != null) {
                for (LedData data : ledDatas) {
                    List<LedEntity> ledList = data.LedLight;
                    if (ledList != null && ledList.size() > 0) {
                        // LED entities come ready-made from the payload and are inserted as they
                        // are.
                        ledEntities.addAll(ledList);
                    }
                    titleEntities.add(new LedTitleEntity(data.Title, data.Num, data.Remark));
                }
            }
            // Empty lists are never passed to insertAll; the tables stay empty after the deletes
            // above.
            if (ledEntities.size() > 0) {
                ledDao.insertAll(ledEntities);
            }
            if (titleEntities.size() > 0) {
                ledTitleDao.insertAll(titleEntities);
            }
            versionConfig.putKidLedDataVersion(childLedData.Version);
        }

        //11、音乐数据
        final KidMusicData kidMusicData = dataEntity.getDataChildMusics();
        if (kidMusicData != null && kidMusicData.Version > versionConfig.getKidMusicDataVersion()) {
            MusicDao musicDao = database.getMusicDao();
            musicDao.deleteAll();
            // Music entities are stored straight from the payload's list.
            List<MusicEntity> musicEntities = kidMusicData.MusicList;
            if (musicEntities != null && musicEntities.size() > 0) {
                musicDao.insertAll(musicEntities);
            }
            versionConfig.putKidMusicDataVersion(kidMusicData.Version);
        }

        //12、导购页数据
        final PopAdvData popAdvData = dataEntity.getDataPopAdv();
        // Cleared on every call, before the pop-up data is even checked, so a payload without that
        // data leaves the table empty.
        PopAdvDao popAdvTabDao = database.getPopAdvDao();
        popAdvTabDao.deleteAll();
        if (popAdvData != null) {
            List<PopAdvEntity> popAdvTabList = popAdvData.ActivityList;
            if (popAdvTabList != null && popAdvTabList.size() > 0) {
                popAdvTabDao.insertAll(popAdvTabList);
            }
        }
    }

    /**
     * Accepts Object and casts it to a raw List, so the element type is not checked here; saveData
     * passes CustomPlanGradeEntity rows. The table is not cleared first, because saveData does
     * that before calling.
     */
    public final void saveCustomPlanGrades(Object modeListTabGradeList) {
        CustomPlanGradeDao modeListTabGradeDao = database.getCustomPlanGradeDao();
        modeListTabGradeDao.insertAll((List) modeListTabGradeList);
    }

    /**
     * Works like saveCustomPlanGrades, but for CustomPlanModeEntity rows; it does not clear the
     * table either.
     */
    public final void saveCustomPlanModes(Object modeListTabList) {
        CustomPlanModeDao modeListTabDao = database.getCustomPlanModeDao();
        modeListTabDao.insertAll((List) modeListTabList);
    }
}
