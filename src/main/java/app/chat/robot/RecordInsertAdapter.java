/*
 * Inserts one of six entity types into its table, taking both the SQL and the binding code from
 * the index given at construction. The Room insertion adapter base class compiles the text from
 * createQuery and calls bind to fill the placeholders for each entity it inserts. Both switches
 * use the same index: 0 writes AiRobotEntity, 1 K3RobotEntity, 2 LedTitleEntity, 3 StepInfoEntity,
 * 4 ErrorBrushRecordEntity, and any other value NurseProgressSchemeEntity. An entity that does not
 * match the adapter's kind fails with a ClassCastException in bind.
 */
package app.chat.robot;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity;
import com.torremex.library.db.entity.publicc.LedTitleEntity;
import com.torremex.library.db.entity.publicc.StepInfoEntity;
import com.torremex.library.db.entity.user.ErrorBrushRecordEntity;
import com.torremex.module.chat.entity.AiRobotEntity;
import com.torremex.module.chat.entity.K3RobotEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction and read by both createQuery and bind. The placeholder numbers in each
     * bind branch follow the column list of the query with the same index.
     */
    public final int kind;

    public RecordInsertAdapter(RoomDatabase database, int t) {
        super(database);
        this.kind = t;
    }

    @Override
    public final String createQuery() {
        // The first five queries pass _id through nullif(?, 0), so binding 0 stores NULL. If _id
        // is the table's integer primary key, SQLite then generates the key. A nonzero value such
        // as 42 is inserted as given, and under OR ABORT a key conflict makes the statement fail.
        switch (kind) {
            case 0:
                return "INSERT OR ABORT INTO `AiRobotRecord` (`_id`,`message`,`voicePath`,`imagePath`,`voiceTimeLong`,`isUser`,`isVoice`,`isRobot`,`date`,`groupId`,`robotId`,`buttonData`,`problems`,`pageId`,`callname`,`clickedOver`,`reportId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // ChatRobotRecord has the same columns as AiRobotRecord except clickedOver.
                return "INSERT OR ABORT INTO `ChatRobotRecord` (`_id`,`message`,`voicePath`,`imagePath`,`voiceTimeLong`,`isUser`,`isVoice`,`isRobot`,`date`,`groupId`,`robotId`,`buttonData`,`problems`,`pageId`,`callname`,`reportId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `LedTitle` (`_id`,`Title`,`Num`,`Remark`) VALUES (nullif(?, 0),?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `StepInfo` (`_id`,`pid`,`pnum`,`Num`,`Time`,`Gears`,`VoiceName`,`Title`,`ImgLabel`,`ToothArea`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `ErrorRecord` (`_id`,`Id`,`LocalId`,`DeviceId`,`DeviceMac`,`DeviceType`,`Records`,`Date`,`Timer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
        // Reached for any kind other than 0 to 4. This query has no _id column. With OR REPLACE, a
        // row that conflicts on a unique key is deleted and replaced instead of aborting the
        // insert.
        return "INSERT OR REPLACE INTO `NurseProgressScheme` (`deviceId`,`deviceType`,`currentTime`,`schemeId`,`schemeGoalId`,`nowDays`,`nurseDays`,`todayIsOver`,`schemeStatus`,`userMadelsListJson`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement e, Object arg2) {
        // Each branch binds placeholders from 1 in the exact column order of its query. Nullable
        // string getters bind NULL when they return null, so a missing field is stored as SQL
        // NULL, while numeric getters go straight to bindLong.
        switch (kind) {
            case 0:
                AiRobotEntity aiRobot = (AiRobotEntity) arg2;
                // Because of nullif(?, 0) in the query, an entity whose _id is still 0 is stored
                // with a NULL _id.
                e.bindLong(1, aiRobot.get_id());
                if (aiRobot.getMessage() == null) {
                    e.bindNull(2);
                } else {
                    e.bindString(2, aiRobot.getMessage());
                }
                if (aiRobot.getVoicePath() == null) {
                    e.bindNull(3);
                } else {
                    e.bindString(3, aiRobot.getVoicePath());
                }
                if (aiRobot.getImagePath() == null) {
                    e.bindNull(4);
                } else {
                    e.bindString(4, aiRobot.getImagePath());
                }
                e.bindLong(5, aiRobot.getVoiceTimeLong());
                // The three flags are stored as integers, so an isRobot value of 2 is what the
                // AiRobotRecord delete and update queries elsewhere in this package match with
                // isRobot = 2.
                e.bindLong(6, aiRobot.isUser());
                e.bindLong(7, aiRobot.isVoice());
                e.bindLong(8, aiRobot.isRobot());
                if (aiRobot.getDate() == null) {
                    e.bindNull(9);
                } else {
                    e.bindString(9, aiRobot.getDate());
                }
                if (aiRobot.getGroupId() == null) {
                    e.bindNull(10);
                } else {
                    e.bindString(10, aiRobot.getGroupId());
                }
                if (aiRobot.getRobotId() == null) {
                    e.bindNull(11);
                } else {
                    e.bindString(11, aiRobot.getRobotId());
                }
                if (aiRobot.getButtonData() == null) {
                    e.bindNull(12);
                } else {
                    e.bindString(12, aiRobot.getButtonData());
                }
                if (aiRobot.getProblems() == null) {
                    e.bindNull(13);
                } else {
                    e.bindString(13, aiRobot.getProblems());
                }
                if (aiRobot.getPageId() == null) {
                    e.bindNull(14);
                } else {
                    e.bindString(14, aiRobot.getPageId());
                }
                if (aiRobot.getCallname() == null) {
                    e.bindNull(15);
                } else {
                    e.bindString(15, aiRobot.getCallname());
                }
                // clickedOver exists only in AiRobotRecord, so this branch binds 17 placeholders
                // while the K3Robot branch stops at 16.
                e.bindLong(16, aiRobot.getClickedOver());
                // Both paths return to end the branch. Without the return, control would fall into
                // case 1 and cast the same object to K3RobotEntity, which would throw.
                if (aiRobot.getReportId() == null) {
                    e.bindNull(17);
                    return;
                } else {
                    e.bindString(17, aiRobot.getReportId());
                    return;
                }
            case 1:
                // Same layout as case 0 minus clickedOver, so reportId moves from placeholder 17
                // to 16. ChatRobotRecord rows are written from K3RobotEntity.
                K3RobotEntity k3Robot = (K3RobotEntity) arg2;
                e.bindLong(1, k3Robot.get_id());
                if (k3Robot.getMessage() == null) {
                    e.bindNull(2);
                } else {
                    e.bindString(2, k3Robot.getMessage());
                }
                if (k3Robot.getVoicePath() == null) {
                    e.bindNull(3);
                } else {
                    e.bindString(3, k3Robot.getVoicePath());
                }
                if (k3Robot.getImagePath() == null) {
                    e.bindNull(4);
                } else {
                    e.bindString(4, k3Robot.getImagePath());
                }
                e.bindLong(5, k3Robot.getVoiceTimeLong());
                e.bindLong(6, k3Robot.isUser());
                e.bindLong(7, k3Robot.isVoice());
                e.bindLong(8, k3Robot.isRobot());
                if (k3Robot.getDate() == null) {
                    e.bindNull(9);
                } else {
                    e.bindString(9, k3Robot.getDate());
                }
                if (k3Robot.getGroupId() == null) {
                    e.bindNull(10);
                } else {
                    e.bindString(10, k3Robot.getGroupId());
                }
                if (k3Robot.getRobotId() == null) {
                    e.bindNull(11);
                } else {
                    e.bindString(11, k3Robot.getRobotId());
                }
                if (k3Robot.getButtonData() == null) {
                    e.bindNull(12);
                } else {
                    e.bindString(12, k3Robot.getButtonData());
                }
                if (k3Robot.getProblems() == null) {
                    e.bindNull(13);
                } else {
                    e.bindString(13, k3Robot.getProblems());
                }
                if (k3Robot.getPageId() == null) {
                    e.bindNull(14);
                } else {
                    e.bindString(14, k3Robot.getPageId());
                }
                if (k3Robot.getCallname() == null) {
                    e.bindNull(15);
                } else {
                    e.bindString(15, k3Robot.getCallname());
                }
                if (k3Robot.getReportId() == null) {
                    e.bindNull(16);
                    return;
                } else {
                    e.bindString(16, k3Robot.getReportId());
                    return;
                }
            case 2:
                LedTitleEntity ledTitle = (LedTitleEntity) arg2;
                // Num is always bound as a number, unlike the nullable Title and Remark.
                e.bindLong(1, ledTitle.get_id());
                if (ledTitle.getTitle() == null) {
                    e.bindNull(2);
                } else {
                    e.bindString(2, ledTitle.getTitle());
                }
                e.bindLong(3, ledTitle.getNum());
                if (ledTitle.getRemark() == null) {
                    e.bindNull(4);
                } else {
                    e.bindString(4, ledTitle.getRemark());
                }
                // The explicit return keeps case 2 from falling into the StepInfoEntity cast
                // below.
                return;
            case 3:
                StepInfoEntity stepInfo = (StepInfoEntity) arg2;
                // pid and Num are nullable strings, while pnum, Time, Gears and ImgLabel are
                // always bound as integers. Those four columns therefore never get NULL from this
                // adapter.
                e.bindLong(1, stepInfo.get_id());
                if (stepInfo.getPid() == null) {
                    e.bindNull(2);
                } else {
                    e.bindString(2, stepInfo.getPid());
                }
                e.bindLong(3, stepInfo.getPnum());
                if (stepInfo.getNum() == null) {
                    e.bindNull(4);
                } else {
                    e.bindString(4, stepInfo.getNum());
                }
                e.bindLong(5, stepInfo.getTime());
                e.bindLong(6, stepInfo.getGears());
                if (stepInfo.getVoiceName() == null) {
                    e.bindNull(7);
                } else {
                    e.bindString(7, stepInfo.getVoiceName());
                }
                if (stepInfo.getTitle() == null) {
                    e.bindNull(8);
                } else {
                    e.bindString(8, stepInfo.getTitle());
                }
                e.bindLong(9, stepInfo.getImgLabel());
                if (stepInfo.getToothArea() == null) {
                    e.bindNull(10);
                } else {
                    e.bindString(10, stepInfo.getToothArea());
                }
                // Ends case 3 before the ErrorBrushRecordEntity branch.
                return;
            case 4:
                ErrorBrushRecordEntity errorRecord = (ErrorBrushRecordEntity) arg2;
                // ErrorRecord stores every field except _id as a nullable string, including Date
                // and Timer, so each one goes through the null check.
                e.bindLong(1, errorRecord.get_id());
                if (errorRecord.getId() == null) {
                    e.bindNull(2);
                } else {
                    e.bindString(2, errorRecord.getId());
                }
                if (errorRecord.getLocalId() == null) {
                    e.bindNull(3);
                } else {
                    e.bindString(3, errorRecord.getLocalId());
                }
                if (errorRecord.getDeviceId() == null) {
                    e.bindNull(4);
                } else {
                    e.bindString(4, errorRecord.getDeviceId());
                }
                if (errorRecord.getDeviceMac() == null) {
                    e.bindNull(5);
                } else {
                    e.bindString(5, errorRecord.getDeviceMac());
                }
                if (errorRecord.getDeviceType() == null) {
                    e.bindNull(6);
                } else {
                    e.bindString(6, errorRecord.getDeviceType());
                }
                if (errorRecord.getRecords() == null) {
                    e.bindNull(7);
                } else {
                    e.bindString(7, errorRecord.getRecords());
                }
                if (errorRecord.getDate() == null) {
                    e.bindNull(8);
                } else {
                    e.bindString(8, errorRecord.getDate());
                }
                if (errorRecord.getTimer() == null) {
                    e.bindNull(9);
                    return;
                } else {
                    e.bindString(9, errorRecord.getTimer());
                    return;
                }
            default:
                // The default branch pairs with the NurseProgressScheme query. That query has no
                // _id, so deviceId is placeholder 1 and the ten values fill the column list in
                // order.
                NurseProgressSchemeEntity nurseProgress = (NurseProgressSchemeEntity) arg2;
                if (nurseProgress.getDeviceId() == null) {
                    e.bindNull(1);
                } else {
                    e.bindString(1, nurseProgress.getDeviceId());
                }
                if (nurseProgress.getDeviceType() == null) {
                    e.bindNull(2);
                } else {
                    e.bindString(2, nurseProgress.getDeviceType());
                }
                if (nurseProgress.getCurrentTime() == null) {
                    e.bindNull(3);
                } else {
                    e.bindString(3, nurseProgress.getCurrentTime());
                }
                if (nurseProgress.getSchemeId() == null) {
                    e.bindNull(4);
                } else {
                    e.bindString(4, nurseProgress.getSchemeId());
                }
                if (nurseProgress.getSchemeGoalId() == null) {
                    e.bindNull(5);
                } else {
                    e.bindString(5, nurseProgress.getSchemeGoalId());
                }
                // nowDays, nurseDays and schemeStatus are bound as integers; todayIsOver, between
                // them, is a nullable string.
                e.bindLong(6, nurseProgress.getNowDays());
                e.bindLong(7, nurseProgress.getNurseDays());
                if (nurseProgress.getTodayIsOver() == null) {
                    e.bindNull(8);
                } else {
                    e.bindString(8, nurseProgress.getTodayIsOver());
                }
                e.bindLong(9, nurseProgress.getSchemeStatus());
                // The JSON text is bound as a plain string and stored exactly as the entity holds
                // it.
                if (nurseProgress.getUserMadelsListJson() == null) {
                    e.bindNull(10);
                    return;
                } else {
                    e.bindString(10, nurseProgress.getUserMadelsListJson());
                    return;
                }
        }
    }
}
