/*
 * Builds and binds Room insert statements for three scheme tables, with kind choosing the table in
 * both createQuery and bind. Room's EntityInsertionAdapter reuses a statement made from
 * createQuery and calls bind for each entity. So each query's placeholder order must match the
 * bind indexes of the same branch, and the entity must be the class that branch casts to.
 * BrushPlan and WashScheme use INSERT OR ABORT with nullif on _id, so a key of 0 is generated by
 * SQLite. NurseSchemes uses INSERT OR REPLACE with a plain text id, so a conflicting row is
 * replaced instead of failing the insert.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.torremex.library.db.entity.nurse.PelsaNiaEntity;
import com.torremex.library.db.entity.publicc.BrushPlanEntity;
import com.torremex.library.db.entity.publicc.WashSchemeEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The type parameter is Object so one adapter serves three entity classes. The compiler cannot
 * check that an entity matches the table kind selects.
 */
public final class SchemeInsertAdapter extends EntityInsertionAdapter<Object> {
    // Selects the target table: 0 = BrushPlan, 1 = NurseSchemes, otherwise WashScheme.
    public final int kind;

    /**
     * kind is final, so the SQL Room prepares from createQuery and the branch bind takes cannot
     * drift apart after construction.
     */
    public SchemeInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Any kind other than 0 or 1, such as 2 or -1, selects WashScheme. A wrong value therefore
        // does not fail here; it shows up in bind as a ClassCastException when a BrushPlan or
        // PelsaNia entity is passed.
        switch (this.kind) {
            case 0:
                // BrushPlan lists 28 columns: nullif(?, 0) for _id plus 27 plain placeholders. A 0
                // _id becomes NULL so SQLite can assign the key. Case 0 of bind must supply
                // exactly indexes 1 to 28 in this column order.
                return "INSERT OR ABORT INTO `BrushPlan` (`_id`,`ID`,`Num`,`Title`,`Tip`,`Suggest`,`Age`,`Sex`,`ToothColor`,`IsInverter`,`StepLen`,`IsTuijian`,`InverterCycle`,`InverterGear`,`MouthType`,`ToothType`,`Times`,`Summary`,`ToastType`,`DetialLink`,`DetialIsOpen`,`DeviceType`,`IsZhiTuijian`,`ForUsers`,`DataPageTip`,`SchemeClearingVal`,`SchemeClearingFlag`,`IsAppShow`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR REPLACE makes SQLite delete any row that conflicts on a unique or primary-key
                // constraint and then insert the new one. Repeated inserts of the same scheme
                // therefore overwrite rather than abort. There is no nullif because the first
                // column is bound as text. The list has 40 placeholders.
                return "INSERT OR REPLACE INTO `NurseSchemes` (`id`,`num`,`status`,`isAppShow`,`sortNum`,`cardColorIndex`,`cardColor`,`deviceType`,`isTuiJian`,`isZhiTuijian`,`mouthType`,`toothType`,`toothColor`,`toothDisease`,`age`,`sex`,`title`,`iconOuter`,`iconInner`,`tuiFromName`,`usedBrushCount`,`usedUserCount`,`forUser`,`timeLong`,`cycleNum`,`addition`,`details`,`suggest`,`isAppShowBrushMode`,`medalCount`,`pointCount`,`brushModeTitle`,`goalsTitle`,`stickyNotesUrl`,`showStyle`,`goalsShowType`,`noticesJson`,`nursingGoalsListJson`,`showType`,`isCommentShowColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // WashScheme has 17 columns, with nullif on _id as in BrushPlan. Its bind branch
                // ends at index 17.
                return "INSERT OR ABORT INTO `WashScheme` (`_id`,`Id`,`Num`,`IsTuiJian`,`Type`,`Title`,`Age`,`Sex`,`ForUser`,`Summary`,`Times`,`Water`,`LifeCount`,`LifeName`,`Device`,`StepLen`,`IsAppShow`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        switch (this.kind) {
            case 0:
                // The unchecked cast throws ClassCastException if kind 0 is paired with anything
                // other than a BrushPlanEntity.
                BrushPlanEntity brushPlanEntity = (BrushPlanEntity) entity;
                // A key of 0 becomes NULL through nullif in the query, so a new plan row gets a
                // generated key.
                sqliteStatement.bindLong(1, brushPlanEntity.get_id());
                if (brushPlanEntity.getID() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, brushPlanEntity.getID());
                }
                sqliteStatement.bindLong(3, brushPlanEntity.getNum());
                if (brushPlanEntity.getTitle() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, brushPlanEntity.getTitle());
                }
                if (brushPlanEntity.getTip() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, brushPlanEntity.getTip());
                }
                if (brushPlanEntity.getSuggest() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, brushPlanEntity.getSuggest());
                }
                if (brushPlanEntity.getAge() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, brushPlanEntity.getAge());
                }
                if (brushPlanEntity.getSex() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, brushPlanEntity.getSex());
                }
                if (brushPlanEntity.getToothColor() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, brushPlanEntity.getToothColor());
                }
                // isInverter() is passed to bindLong, so it yields a number, not a boolean, and is
                // stored as such. The same holds for isTuijian at 12 and isZhiTuijian at 23.
                sqliteStatement.bindLong(10, brushPlanEntity.isInverter());
                sqliteStatement.bindLong(11, brushPlanEntity.getStepLen());
                sqliteStatement.bindLong(12, brushPlanEntity.isTuijian());
                sqliteStatement.bindLong(13, brushPlanEntity.getInverterCycle());
                sqliteStatement.bindLong(14, brushPlanEntity.getInverterGear());
                if (brushPlanEntity.getMouthType() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, brushPlanEntity.getMouthType());
                }
                if (brushPlanEntity.getToothType() == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, brushPlanEntity.getToothType());
                }
                sqliteStatement.bindLong(17, brushPlanEntity.getTimes());
                if (brushPlanEntity.getSummary() == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, brushPlanEntity.getSummary());
                }
                // ToastType, DetialIsOpen at 21, and the three trailing columns at 26 to 28 are
                // numeric. The strings between them keep indexes 20, 22, 24 and 25.
                sqliteStatement.bindLong(19, brushPlanEntity.getToastType());
                if (brushPlanEntity.getDetialLink() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, brushPlanEntity.getDetialLink());
                }
                sqliteStatement.bindLong(21, brushPlanEntity.getDetialIsOpen());
                if (brushPlanEntity.getDeviceType() == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindString(22, brushPlanEntity.getDeviceType());
                }
                sqliteStatement.bindLong(23, brushPlanEntity.isZhiTuijian());
                if (brushPlanEntity.getForUsers() == null) {
                    sqliteStatement.bindNull(24);
                } else {
                    sqliteStatement.bindString(24, brushPlanEntity.getForUsers());
                }
                if (brushPlanEntity.getDataPageTip() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, brushPlanEntity.getDataPageTip());
                }
                sqliteStatement.bindLong(26, brushPlanEntity.getSchemeClearingVal());
                sqliteStatement.bindLong(27, brushPlanEntity.getSchemeClearingFlag());
                // IsAppShow is the 28th and last index, matching the BrushPlan column count.
                sqliteStatement.bindLong(28, brushPlanEntity.getIsAppShow());
                return;
            case 1:
                // Kind 1 writes PelsaNiaEntity objects into the NurseSchemes table named in the
                // query. A mismatched entity class fails at this cast.
                PelsaNiaEntity pelsaNiaEntity = (PelsaNiaEntity) entity;
                // Unlike the other branches, index 1 is a text id with no nullif. A 0 has no
                // special meaning here, and a null id is bound as NULL.
                if (pelsaNiaEntity.getId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, pelsaNiaEntity.getId());
                }
                sqliteStatement.bindLong(2, pelsaNiaEntity.getNum());
                sqliteStatement.bindLong(3, pelsaNiaEntity.getStatus());
                // Indexes 2 to 6 are all numeric: num, status, isAppShow, sortNum and
                // cardColorIndex. That is why strings only start at 7.
                sqliteStatement.bindLong(4, pelsaNiaEntity.isAppShow());
                sqliteStatement.bindLong(5, pelsaNiaEntity.getSortNum());
                sqliteStatement.bindLong(6, pelsaNiaEntity.getCardColorIndex());
                if (pelsaNiaEntity.getCardColor() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, pelsaNiaEntity.getCardColor());
                }
                if (pelsaNiaEntity.getDeviceType() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, pelsaNiaEntity.getDeviceType());
                }
                sqliteStatement.bindLong(9, pelsaNiaEntity.isTuiJian());
                sqliteStatement.bindLong(10, pelsaNiaEntity.isZhiTuijian());
                if (pelsaNiaEntity.getMouthType() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, pelsaNiaEntity.getMouthType());
                }
                if (pelsaNiaEntity.getToothType() == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, pelsaNiaEntity.getToothType());
                }
                if (pelsaNiaEntity.getToothColor() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, pelsaNiaEntity.getToothColor());
                }
                if (pelsaNiaEntity.getToothDisease() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, pelsaNiaEntity.getToothDisease());
                }
                if (pelsaNiaEntity.getAge() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, pelsaNiaEntity.getAge());
                }
                if (pelsaNiaEntity.getSex() == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, pelsaNiaEntity.getSex());
                }
                if (pelsaNiaEntity.getTitle() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, pelsaNiaEntity.getTitle());
                }
                if (pelsaNiaEntity.getIconOuter() == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, pelsaNiaEntity.getIconOuter());
                }
                if (pelsaNiaEntity.getIconInner() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, pelsaNiaEntity.getIconInner());
                }
                if (pelsaNiaEntity.getTuiFromName() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, pelsaNiaEntity.getTuiFromName());
                }
                // The two usage counts are integers. They sit between the tuiFromName string at 20
                // and the forUser string at 23.
                sqliteStatement.bindLong(21, pelsaNiaEntity.getUsedBrushCount());
                sqliteStatement.bindLong(22, pelsaNiaEntity.getUsedUserCount());
                if (pelsaNiaEntity.getForUser() == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindString(23, pelsaNiaEntity.getForUser());
                }
                // timeLong is numeric but cycleNum right after it is a String. Each must be bound
                // with the matching call at 24 and 25.
                sqliteStatement.bindLong(24, pelsaNiaEntity.getTimeLong());
                if (pelsaNiaEntity.getCycleNum() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, pelsaNiaEntity.getCycleNum());
                }
                if (pelsaNiaEntity.getAddition() == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindString(26, pelsaNiaEntity.getAddition());
                }
                if (pelsaNiaEntity.getDetails() == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, pelsaNiaEntity.getDetails());
                }
                if (pelsaNiaEntity.getSuggest() == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, pelsaNiaEntity.getSuggest());
                }
                // isAppShowBrushMode, medalCount and pointCount fill 29 to 31 as integers.
                sqliteStatement.bindLong(29, pelsaNiaEntity.isAppShowBrushMode());
                sqliteStatement.bindLong(30, pelsaNiaEntity.getMedalCount());
                sqliteStatement.bindLong(31, pelsaNiaEntity.getPointCount());
                if (pelsaNiaEntity.getBrushModeTitle() == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindString(32, pelsaNiaEntity.getBrushModeTitle());
                }
                if (pelsaNiaEntity.getGoalsTitle() == null) {
                    sqliteStatement.bindNull(33);
                } else {
                    sqliteStatement.bindString(33, pelsaNiaEntity.getGoalsTitle());
                }
                if (pelsaNiaEntity.getStickyNotesUrl() == null) {
                    sqliteStatement.bindNull(34);
                } else {
                    sqliteStatement.bindString(34, pelsaNiaEntity.getStickyNotesUrl());
                }
                // showStyle and goalsShowType are integers at 35 and 36. The later showType at 39
                // is a String, bound with bindString or bindNull.
                sqliteStatement.bindLong(35, pelsaNiaEntity.getShowStyle());
                sqliteStatement.bindLong(36, pelsaNiaEntity.getGoalsShowType());
                // The two JSON-named columns are bound as plain strings. No parsing or validation
                // happens in this adapter.
                if (pelsaNiaEntity.getNoticesJson() == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindString(37, pelsaNiaEntity.getNoticesJson());
                }
                if (pelsaNiaEntity.getNursingGoalsListJson() == null) {
                    sqliteStatement.bindNull(38);
                } else {
                    sqliteStatement.bindString(38, pelsaNiaEntity.getNursingGoalsListJson());
                }
                if (pelsaNiaEntity.getShowType() == null) {
                    sqliteStatement.bindNull(39);
                } else {
                    sqliteStatement.bindString(39, pelsaNiaEntity.getShowType());
                }
                // isCommentShowColor is the 40th and last index, matching the 40 placeholders of
                // the NurseSchemes query.
                sqliteStatement.bindLong(40, pelsaNiaEntity.isCommentShowColor());
                return;
            default:
                // Every kind other than 0 or 1 arrives here and is cast to WashSchemeEntity.
                WashSchemeEntity washSchemeEntity = (WashSchemeEntity) entity;
                // A key of 0 turns into NULL through nullif, so SQLite assigns the key for a new
                // wash scheme.
                sqliteStatement.bindLong(1, washSchemeEntity.get_id());
                if (washSchemeEntity.getId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, washSchemeEntity.getId());
                }
                sqliteStatement.bindLong(3, washSchemeEntity.getNum());
                // isTuiJian() returns a number passed to bindLong. Type follows at 5 before the
                // run of strings from 6 to 10.
                sqliteStatement.bindLong(4, washSchemeEntity.isTuiJian());
                sqliteStatement.bindLong(5, washSchemeEntity.getType());
                if (washSchemeEntity.getTitle() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, washSchemeEntity.getTitle());
                }
                if (washSchemeEntity.getAge() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, washSchemeEntity.getAge());
                }
                if (washSchemeEntity.getSex() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, washSchemeEntity.getSex());
                }
                if (washSchemeEntity.getForUser() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, washSchemeEntity.getForUser());
                }
                if (washSchemeEntity.getSummary() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, washSchemeEntity.getSummary());
                }
                // Times, Water and LifeCount are integers at 11 to 13. They are followed by the
                // LifeName and Device strings at 14 and 15.
                sqliteStatement.bindLong(11, washSchemeEntity.getTimes());
                sqliteStatement.bindLong(12, washSchemeEntity.getWater());
                sqliteStatement.bindLong(13, washSchemeEntity.getLifeCount());
                if (washSchemeEntity.getLifeName() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, washSchemeEntity.getLifeName());
                }
                if (washSchemeEntity.getDevice() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, washSchemeEntity.getDevice());
                }
                sqliteStatement.bindLong(16, washSchemeEntity.getStepLen());
                // IsAppShow at index 17 is the last placeholder of the WashScheme query.
                sqliteStatement.bindLong(17, washSchemeEntity.isAppShow());
                return;
        }
    }
}
