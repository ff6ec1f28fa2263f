/*
 * Builds and binds Room insert statements for six tables. A single adapter class covers all six by
 * switching on kind. Room's EntityInsertionAdapter takes the SQL from createQuery for its reused
 * statement, then calls bind once per entity. So both methods must take the same branch for a
 * given kind. The ? placeholders of each query must also line up one-to-one with the indexes that
 * branch binds. The entity passed in must be the class its kind expects, because bind casts it
 * without checking. Every query here uses INSERT OR ABORT, so a constraint conflict fails the
 * insert rather than replacing the existing row.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity;
import com.torremex.library.db.entity.publicc.PopAdvEntity;
import com.torremex.library.db.entity.publicc.WashStepEntity;
import com.torremex.library.db.entity.user.BrushRecordEntity;
import com.torremex.library.db.entity.user.CustomStepEntity;
import com.torremex.library.db.entity.user.UserTagInfoEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The type parameter is Object so one class can serve six unrelated entity types. As a result, the
 * compiler does not check that an entity matches the table. Correctness depends on each caller
 * pairing kind with the right entity class.
 */
public final class RecordInsertAdapter extends EntityInsertionAdapter<Object> {
    // Selects the target table: 0 = CustomGrade, 1 = PopAdv, 2 = WashStep,
    // 3 = BrushRecord, 4 = CustomStep, otherwise UserTagInfo.
    public final int kind;

    /**
     * The database is handed to the base class, which acquires statements from it. Because kind is
     * final, the SQL built from createQuery and the branch bind takes stay matched for the
     * adapter's whole life.
     */
    public RecordInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Each query binds its key column (_id, or _Id for WashStep) through nullif(?, 0). A bound
        // 0 becomes NULL, which lets SQLite generate the key when that column is an integer
        // primary key. Any nonzero value is stored as given. For example, an entity with _id 0
        // gets a fresh key, while one with _id 12 tries to insert key 12 and aborts if that key
        // already exists.
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `CustomGrade` (`_id`,`Id`,`Title`,`DeviceType`,`Text`,`Value`,`IsShow`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `PopAdv` (`_id`,`Id`,`Title`,`SunTitle`,`BeginTime`,`EndTime`,`Icon`,`ShowType`,`ImgUrl`,`LinkUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `WashStep` (`_Id`,`Num`,`Wash_Num`,`Wash_Id`,`Time`,`Gears`,`Title`,`SubTitle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 3:
                // This query has 38 columns and 38 placeholders: the nullif one plus 37 plain
                // ones. Adding a column means adding a ? here and a bind at the next index in case
                // 3. Otherwise binding fails on an unknown index, or values shift into the wrong
                // columns.
                return "INSERT OR ABORT INTO `BrushRecord` (`_id`,`Id`,`LocalId`,`Date`,`Timer`,`SchemeTitle`,`SchemeId`,`SchemeType`,`Amorpm`,`Score`,`Point`,`IsValid`,`Pressure`,`Gesture`,`TimeLong`,`Clean`,`Speckle`,`isOnload`,`ChildId`,`deviceMac`,`deviceName`,`type`,`GestureArray`,`PowerArray`,`PressureRatio`,`Second`,`C_TimeZone`,`B_TimeZone`,`B_DateTime`,`Y3_Point`,`PlanType`,`PlanTimeLong`,`overPullNum`,`pressureDistribution`,`deviceKind`,`userTagId`,`at`,`ota`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `CustomStep` (`_id`,`Id`,`Pnum`,`ParentId`,`LengthTime`,`Title`,`Gears`,`SortId`,`CustomId`,`Status`,`ChildId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            default:
                // The default branch catches every kind other than 0 to 4, including negative
                // values. bind uses the same default, so both still target UserTagInfo.
                return "INSERT OR ABORT INTO `UserTagInfo` (`_id`,`TagId`,`TagName`,`ToothStr`,`HabitStr`,`ToothColor`,`Sex`,`BirthDay`,`UseEBrush`,`UseTools`,`UseOperation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        switch (this.kind) {
            case 0:
                // The unchecked cast throws ClassCastException before anything is bound if an
                // entity of another class is passed with kind 0.
                CustomPlanGradeEntity customPlanGradeEntity = (CustomPlanGradeEntity) entity;
                // A value of 0 here becomes NULL through nullif in the query, so a new grade row
                // gets a generated key. Any other value is used as the key.
                sqliteStatement.bindLong(1, customPlanGradeEntity.get_id());
                sqliteStatement.bindLong(2, customPlanGradeEntity.getGId());
                if (customPlanGradeEntity.getTitle() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, customPlanGradeEntity.getTitle());
                }
                if (customPlanGradeEntity.getDeviceType() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, customPlanGradeEntity.getDeviceType());
                }
                if (customPlanGradeEntity.getText() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, customPlanGradeEntity.getText());
                }
                // Value and IsShow are the only non-key numeric columns of CustomGrade. They are
                // bound as integers at positions 6 and 7, which closes the seven-column list.
                sqliteStatement.bindLong(6, customPlanGradeEntity.getValue());
                sqliteStatement.bindLong(7, customPlanGradeEntity.getIsShow());
                return;
            case 1:
                PopAdvEntity popAdvEntity = (PopAdvEntity) entity;
                // The key is read from the public field rather than a getter, but it still passes
                // through nullif. A value of 0 therefore means a generated key here too.
                sqliteStatement.bindLong(1, popAdvEntity._id);
                if (popAdvEntity.getId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, popAdvEntity.getId());
                }
                if (popAdvEntity.getTitle() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, popAdvEntity.getTitle());
                }
                if (popAdvEntity.getSunTitle() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, popAdvEntity.getSunTitle());
                }
                if (popAdvEntity.getBeginTime() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, popAdvEntity.getBeginTime());
                }
                if (popAdvEntity.getEndTime() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, popAdvEntity.getEndTime());
                }
                if (popAdvEntity.getIcon() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, popAdvEntity.getIcon());
                }
                // ShowType sits between the string columns Icon and ImgUrl, so it is bound with
                // bindLong at 8. That keeps the remaining string indexes at 9 and 10.
                sqliteStatement.bindLong(8, popAdvEntity.getShowType());
                if (popAdvEntity.getImgUrl() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, popAdvEntity.getImgUrl());
                }
                if (popAdvEntity.getLinkUrl() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, popAdvEntity.getLinkUrl());
                }
                return;
            case 2:
                WashStepEntity washStepEntity = (WashStepEntity) entity;
                // The key column is spelled _Id in the WashStep query. Its value still goes
                // through nullif, so 0 yields a generated key.
                sqliteStatement.bindLong(1, washStepEntity.get_Id());
                sqliteStatement.bindLong(2, washStepEntity.getNum());
                sqliteStatement.bindLong(3, washStepEntity.getWash_Num());
                if (washStepEntity.getWash_Id() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, washStepEntity.getWash_Id());
                }
                sqliteStatement.bindLong(5, washStepEntity.getTime());
                sqliteStatement.bindLong(6, washStepEntity.getGears());
                if (washStepEntity.getTitle() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, washStepEntity.getTitle());
                }
                if (washStepEntity.getSubTitle() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, washStepEntity.getSubTitle());
                }
                return;
            case 3:
                // BrushRecord is the widest branch, at 38 indexes. String and numeric columns
                // alternate in runs. Each run below must keep its exact index, or values land in
                // neighbouring columns without any error if the types happen to fit.
                BrushRecordEntity brushRecordEntity = (BrushRecordEntity) entity;
                sqliteStatement.bindLong(1, brushRecordEntity.get_id());
                if (brushRecordEntity.getId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, brushRecordEntity.getId());
                }
                if (brushRecordEntity.getLocalId() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, brushRecordEntity.getLocalId());
                }
                if (brushRecordEntity.getDate() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, brushRecordEntity.getDate());
                }
                if (brushRecordEntity.getTimer() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, brushRecordEntity.getTimer());
                }
                if (brushRecordEntity.getSchemeTitle() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, brushRecordEntity.getSchemeTitle());
                }
                if (brushRecordEntity.getSchemeId() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, brushRecordEntity.getSchemeId());
                }
                // Indexes 8 to 18 are all numeric, with no null checks. SchemeType through
                // isOnload are bound in query order.
                sqliteStatement.bindLong(8, brushRecordEntity.getSchemeType());
                sqliteStatement.bindLong(9, brushRecordEntity.getAmorpm());
                sqliteStatement.bindLong(10, brushRecordEntity.getScore());
                sqliteStatement.bindLong(11, brushRecordEntity.getPoint());
                // isValid() is passed to bindLong, so it returns a number rather than a boolean.
                // That value is stored as-is in the IsValid column.
                sqliteStatement.bindLong(12, brushRecordEntity.isValid());
                sqliteStatement.bindLong(13, brushRecordEntity.getPressure());
                sqliteStatement.bindLong(14, brushRecordEntity.getGesture());
                sqliteStatement.bindLong(15, brushRecordEntity.getTimeLong());
                sqliteStatement.bindLong(16, brushRecordEntity.getClean());
                sqliteStatement.bindLong(17, brushRecordEntity.getSpeckle());
                sqliteStatement.bindLong(18, brushRecordEntity.isOnload());
                // After the numeric run, strings resume at 19 with ChildId. They continue through
                // PressureRatio at 25.
                if (brushRecordEntity.getChildId() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, brushRecordEntity.getChildId());
                }
                if (brushRecordEntity.getDeviceMac() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, brushRecordEntity.getDeviceMac());
                }
                if (brushRecordEntity.getDeviceName() == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, brushRecordEntity.getDeviceName());
                }
                if (brushRecordEntity.getType() == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindString(22, brushRecordEntity.getType());
                }
                if (brushRecordEntity.getGestureArray() == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindString(23, brushRecordEntity.getGestureArray());
                }
                if (brushRecordEntity.getPowerArray() == null) {
                    sqliteStatement.bindNull(24);
                } else {
                    sqliteStatement.bindString(24, brushRecordEntity.getPowerArray());
                }
                if (brushRecordEntity.getPressureRatio() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, brushRecordEntity.getPressureRatio());
                }
                // Second is the single numeric column between two string runs. It is bound at 26
                // so the time-zone strings that follow land at 27 and 28.
                sqliteStatement.bindLong(26, brushRecordEntity.getSecond());
                if (brushRecordEntity.getC_TimeZone() == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, brushRecordEntity.getC_TimeZone());
                }
                if (brushRecordEntity.getB_TimeZone() == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, brushRecordEntity.getB_TimeZone());
                }
                if (brushRecordEntity.getB_DateTime() == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindString(29, brushRecordEntity.getB_DateTime());
                }
                // Y3_Point, PlanType, PlanTimeLong and overPullNum occupy 30 to 33 as integers.
                // The string pressureDistribution follows at 34.
                sqliteStatement.bindLong(30, brushRecordEntity.getY3_Point());
                sqliteStatement.bindLong(31, brushRecordEntity.getPlanType());
                sqliteStatement.bindLong(32, brushRecordEntity.getPlanTimeLong());
                sqliteStatement.bindLong(33, brushRecordEntity.getOverPullNum());
                if (brushRecordEntity.getPressureDistribution() == null) {
                    sqliteStatement.bindNull(34);
                } else {
                    sqliteStatement.bindString(34, brushRecordEntity.getPressureDistribution());
                }
                // deviceKind at 35 is numeric, sitting between two string columns.
                sqliteStatement.bindLong(35, brushRecordEntity.getDeviceKind());
                if (brushRecordEntity.getUserTagId() == null) {
                    sqliteStatement.bindNull(36);
                } else {
                    sqliteStatement.bindString(36, brushRecordEntity.getUserTagId());
                }
                if (brushRecordEntity.getAt() == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindString(37, brushRecordEntity.getAt());
                }
                // ota is the 38th and last index, matching the 38 columns of the BrushRecord
                // query.
                if (brushRecordEntity.getOta() == null) {
                    sqliteStatement.bindNull(38);
                } else {
                    sqliteStatement.bindString(38, brushRecordEntity.getOta());
                }
                return;
            case 4:
                // CustomStep has eleven columns. Strings and integers interleave: Id, ParentId,
                // Title and ChildId are text; the rest are bound with bindLong.
                CustomStepEntity customStepEntity = (CustomStepEntity) entity;
                sqliteStatement.bindLong(1, customStepEntity.get_id());
                if (customStepEntity.getId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, customStepEntity.getId());
                }
                sqliteStatement.bindLong(3, customStepEntity.getPnum());
                if (customStepEntity.getParentId() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, customStepEntity.getParentId());
                }
                sqliteStatement.bindLong(5, customStepEntity.getLengthTime());
                if (customStepEntity.getTitle() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, customStepEntity.getTitle());
                }
                sqliteStatement.bindLong(7, customStepEntity.getGears());
                sqliteStatement.bindLong(8, customStepEntity.getSortId());
                sqliteStatement.bindLong(9, customStepEntity.getCustomId());
                sqliteStatement.bindLong(10, customStepEntity.getStatus());
                // ChildId closes the list at index 11, matching the eleven columns of the
                // CustomStep query.
                if (customStepEntity.getChildId() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, customStepEntity.getChildId());
                }
                return;
            default:
                // Any kind other than 0 to 4 arrives here and is cast to UserTagInfoEntity. A
                // wrong kind value therefore surfaces as a ClassCastException in this branch.
                UserTagInfoEntity userTagInfoEntity = (UserTagInfoEntity) entity;
                sqliteStatement.bindLong(1, userTagInfoEntity.get_id());
                if (userTagInfoEntity.getTagId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, userTagInfoEntity.getTagId());
                }
                if (userTagInfoEntity.getTagName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, userTagInfoEntity.getTagName());
                }
                // Column names and getter names differ in this branch. getToothType fills
                // ToothStr, and getMouthType at index 5 fills HabitStr. Only the index decides
                // which column receives the value.
                if (userTagInfoEntity.getToothType() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, userTagInfoEntity.getToothType());
                }
                if (userTagInfoEntity.getMouthType() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, userTagInfoEntity.getMouthType());
                }
                sqliteStatement.bindLong(6, userTagInfoEntity.getToothColor());
                sqliteStatement.bindLong(7, userTagInfoEntity.getSex());
                if (userTagInfoEntity.getBirthDay() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, userTagInfoEntity.getBirthDay());
                }
                // UseEBrush is bound as an integer at 9, between the BirthDay and UseTools
                // strings.
                sqliteStatement.bindLong(9, userTagInfoEntity.getUseEBrush());
                if (userTagInfoEntity.getUseTools() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, userTagInfoEntity.getUseTools());
                }
                // SQLite has no boolean storage class, so the flag is stored as an integer: true
                // becomes 1 and false becomes 0.
                sqliteStatement.bindLong(11, (long) (userTagInfoEntity.isUseOperation() ? 1 : 0));
                return;
        }
    }
}
