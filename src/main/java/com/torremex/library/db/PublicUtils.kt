/*
 * Replaces the app's cached public content with a fresh PublicData payload. saveData first writes
 * config values to the MMKV store from DataConfigCache. Then, for each content group in turn, it
 * clears the matching PublicDatabase tables and inserts entity rows built from the payload. It
 * ends by storing the picture-source flag. All calls run one after another on the caller's thread.
 */
package com.torremex.library.db

import android.content.Context
import app.db.BrushMedalDao
import app.db.BrushPlanDao
import app.db.CustomPlanGradeDao
import app.db.CustomPlanModeDao
import app.db.PopAdvDao
import app.db.StepInfoDao
import app.db.ToothHabitDao
import app.db.WashSchemeDao
import app.db.WashStepDao
import app.store.DataConfigCache
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.publicc.PopAdvEntity
import com.torremex.library.db.entity.publicc.StepInfoEntity
import com.torremex.library.db.entity.publicc.ToothHabitEntity
import com.torremex.library.db.entity.publicc.WashSchemeEntity
import com.torremex.library.db.entity.publicc.WashStepEntity
import com.torremex.library.entrys.resource.BrushMedalInfo
import com.torremex.library.entrys.resource.BrushPlanData
import com.torremex.library.entrys.resource.BrushPlanInfo
import com.torremex.library.entrys.resource.CustomGrade
import com.torremex.library.entrys.resource.CustomMode
import com.torremex.library.entrys.resource.CustomModeInfo
import com.torremex.library.entrys.resource.DataConfigData
import com.torremex.library.entrys.resource.HabitAndToothTypeData
import com.torremex.library.entrys.resource.HabitToothTypeData
import com.torremex.library.entrys.resource.MedalLibData
import com.torremex.library.entrys.resource.ModeGearsData
import com.torremex.library.entrys.resource.PopAdvData
import com.torremex.library.entrys.resource.PopAdvInfo
import com.torremex.library.entrys.resource.PublicData
import com.torremex.library.entrys.resource.WashSchemeData
import com.torremex.library.entrys.resource.WashSchemeInfo
import com.tencent.mmkv.MMKV

class PublicUtils(context: Context) {
    private val database: PublicDatabase

    init {

        // PublicDatabase.getInstance returns the shared instance, so every PublicUtils object
        // works on the same database.
        database = PublicDatabase.getInstance(context)
    }

    fun saveData(dateArr: PublicData?) {
        // A null payload leaves MMKV and every table untouched.
        if (dateArr != null) {

            /*------1. 获取数据配置信息-----*/
            val dataConfig: DataConfigData? = dateArr.dataConfig
            if (dataConfig != null) {
                // Config keys are written only when dataConfig is present. On null, earlier values
                // stay in MMKV, unlike the tables below, which are cleared regardless.
                val mmkv: MMKV = DataConfigCache.getInstance().mmkv
                // Int fields use putInt and text fields use putString under fixed keys, which
                // readers of DataConfigCache must use exactly as written.
                mmkv.putInt("UserSchemeCount", dataConfig.userSchemeCount)
                mmkv.putString("StartImgUrl", dataConfig.startImgUrl)
                mmkv.putString("AboutHelper", dataConfig.aboutHelper)
                mmkv.putInt("OpenVideo", dataConfig.openVideo)
                mmkv.putInt("IsWebWays", dataConfig.isWebWays)
                mmkv.putString("HtmlVersion", dataConfig.htmlVersion)
                mmkv.putInt("IsOfficial", dataConfig.isOfficial)
                mmkv.putInt("BrushHeadLife", dataConfig.brushHeadLife)

                mmkv.putString("faq_all;", dataConfig.faqAll)
                mmkv.putString("faq_bind_device", dataConfig.faqBindDevice)
                mmkv.putString("faq_device_set", dataConfig.faqDeviceSet)
                mmkv.putString("faq_syn_data", dataConfig.faqSynData)
                mmkv.putString("faq_change_head", dataConfig.faqChangeHead)
                mmkv.putString("used_helper", dataConfig.usedHelper)
            }

            /*------2. 获取dataBrushScheme刷牙方案-----*/
            val dataBrushScheme: BrushPlanData? = dateArr.dataBrushScheme
            // Each group clears its tables before checking for data, so the plan and step tables
            // are emptied even when dataBrushScheme is null.
            val brushPlanDao: BrushPlanDao = database.brushPlanDao()
            val stepInfoDao: StepInfoDao = database.stepInfoDao()
            brushPlanDao.deleteAll()
            stepInfoDao.deleteAll()
            if (dataBrushScheme != null) {
                val list: List<BrushPlanInfo>? = dataBrushScheme.program
                list?.forEach { data: BrushPlanInfo ->
                    val entity = BrushPlanEntity()
                    entity.copyProject(data)
                    brushPlanDao.insert(entity)
                    // stepList must be non-null. Otherwise the !! throws NullPointerException
                    // after this plan row is inserted, and later programs and the remaining groups
                    // are not saved.
                    data.stepList!!.forEach { info ->
                        val stepInfo = StepInfoEntity()
                        // Each step row is given its plan's id and num alongside the step data.
                        stepInfo.copyData(data.id, data.num, info)
                        stepInfoDao.insert(stepInfo)
                    }
                }

            }

            /*------3. 获取dataWashScheme 方案-----*/
            val dataWashScheme: WashSchemeData? = dateArr.dataWashScheme
            val washSchemeDao: WashSchemeDao = database.washSchemeDao()
            val washStepDao: WashStepDao = database.washStepDao()
            washSchemeDao.deleteAll()
            washStepDao.deleteAll()
            if (dataWashScheme != null) {
                val washList: List<WashSchemeInfo>? = dataWashScheme.schemeList
                washList?.forEach { data: WashSchemeInfo ->
                    val entity = WashSchemeEntity()
                    entity.copyProject(data)
                    washSchemeDao.insert(entity)
                    // The same rule as for brush schemes applies: setpList must be non-null for
                    // every scheme, or the !! throws.
                    data.setpList!!.forEach { info ->
                        val stepEntity = WashStepEntity()
                        stepEntity.copyData(data.id, data.num, info)
                        washStepDao.insert(stepEntity)
                    }

                }
            }

            /*------4. 获取dataMouthTooth 标签-----*/
            val dataMouthTooth: HabitAndToothTypeData? = dateArr.dataMouthTooth
            val toothHabitDao: ToothHabitDao = database.toothHabitDao()

            toothHabitDao.deleteAll()
            if (dataMouthTooth != null) {

                //口腔标签
                val mouthList: List<HabitToothTypeData>? = dataMouthTooth.mouth
                mouthList?.forEach { data: HabitToothTypeData ->
                    val entity = ToothHabitEntity()
                    // The second argument tags the row's group in one shared table: 1 for mouth, 2
                    // for tooth, 3 for care. For example, two mouth entries and one care entry
                    // give three rows tagged 1, 1 and 3.
                    entity.copyData(data, 1)
                    toothHabitDao.insert(entity)
                }
                //牙齿标签
                val toothList: List<HabitToothTypeData>? = dataMouthTooth.tooth
                toothList?.forEach { data: HabitToothTypeData ->
                    val entity = ToothHabitEntity()
                    entity.copyData(data, 2)
                    toothHabitDao.insert(entity)
                }
                //口腔护理标签
                val careList: List<HabitToothTypeData>? = dataMouthTooth.care
                careList?.forEach { data: HabitToothTypeData ->
                    val entity = ToothHabitEntity()
                    entity.copyData(data, 3)
                    toothHabitDao.insert(entity)
                }

            }

            /*------5. 获取dataModeGears 档位模式-----*/
            val dataModeGears: ModeGearsData? = dateArr.dataModeGears
            // Modes and grades are cleared together because each grade row below is built from a
            // mode.
            val customPlanModeDao: CustomPlanModeDao = database.customPlanModeDao()
            val customPlanGradeDao: CustomPlanGradeDao = database.customPlanGradeDao()
            customPlanModeDao.deleteAll()
            customPlanGradeDao.deleteAll()
            if (dataModeGears != null) {
                val modeList: List<CustomModeInfo>? = dataModeGears.modeList
                modeList?.forEach { modeItem: CustomModeInfo ->
                    val (deviceType, modes) = modeItem
                    modes?.forEach { data: CustomMode ->
                        //第一层 自定义模式数据
                        val modeEntity = CustomPlanModeEntity()
                        modeEntity.mId = data.id
                        modeEntity.title = data.title
                        modeEntity.modelUrl = data.modelUrl
                        modeEntity.deviceType = deviceType
                        modeEntity.isShow = data.isShow
                        modeEntity.callName = data.callName
                        // Each mode gets one row in the mode table, then one grade row per entry
                        // in its value list. For example, a mode with three grades yields one mode
                        // row and three grade rows.
                        customPlanModeDao.insert(modeEntity)

                        //第二层 自定义档位(多个)
                        data.value?.forEach { gradeItem: CustomGrade ->
                            val gradeEntity = CustomPlanGradeEntity()
                            // The grade's callName comes from the mode's title, not from
                            // data.callName. templatePlanId equals the mode's id, which is also
                            // stored as the mode row's mId.
                            val callName = data.title
                            val templatePlanId: Int = data.id
                            val show: Int = data.isShow
                            gradeEntity.copyData(
                                deviceType,
                                callName,
                                templatePlanId,
                                show,
                                gradeItem
                            )
                            customPlanGradeDao.insert(gradeEntity)
                        }
                    }
                }
            }

            /*------6. 获取dataMedalLib-----*/
            val dataMedalLib: MedalLibData? = dateArr.dataMedalLib
            // medalDao() is the alias that returns brushMedalDao() on PublicDatabase.
            val medalDao: BrushMedalDao = database.medalDao()
            medalDao.deleteAll()
            if (dataMedalLib != null) {
                val categoryList: List<BrushMedalInfo>? = dataMedalLib.categoryList
                categoryList?.forEach { data: BrushMedalInfo ->
                    val (ownerTitle, ownerLevelCnt, ownerLevel, medalList) = data
                    medalList?.forEach { item ->
                        //插入 勋章数据
                        val entity = BrushMedalEntity()
                        // Every medal in a category gets a row repeating the category's title and
                        // level fields. For example, a category with four medals gives four rows
                        // with the same ownerTitle.
                        entity.copyData(ownerTitle!!, ownerLevelCnt!!, ownerLevel, item)
                        medalDao.insert(entity)
                    }
                }
            }

            /*------7. 获取dataPopAdv弹窗广告数据-----*/
            val dataPopAdv: PopAdvData? = dateArr.dataPopAdv
            val popAdvDao: PopAdvDao = database.popAdvDao()
            // Pop-up activity rows are replaced as a whole: the table is cleared, then one entity
            // is inserted per activityList item.
            popAdvDao.deleteAll()
            if (dataPopAdv != null) {
                val arr: List<PopAdvInfo>? = dataPopAdv.activityList
                arr?.forEach { data: PopAdvInfo ->
                    val popAdvEntity = PopAdvEntity()
                    popAdvEntity.copyData(data)
                    popAdvDao.insert(popAdvEntity)
                }
            }

            /*------8. 获取userPictureSource-----*/
            val pictureSource = dateArr.userPictureSource
            // userPictureSource is an Int, as putInt requires. It is written whenever the payload
            // is non-null, whether or not dataConfig is present.
            DataConfigCache.getInstance().mmkv.putInt("user_picture_source", pictureSource)
        }
    }
}
