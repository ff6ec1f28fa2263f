/*
 * Holds sixteen SQL updates and deletes across several tables. createQuery returns the one
 * selected by the construction index so the Room shared-statement base class can compile it.
 * Callers bind the placeholders in order, and any index from 15 upward selects the WoneRecord
 * update.
 */
package app.chat.robot;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public UpdateDeleteStatement(RoomDatabase database, int t) {
        super(database);
        this.kind = t;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Only the newest robot row of a group and page changes. The subquery takes the
                // largest _id among matching rows with isRobot = 2, so with such rows at _id 3, 7
                // and 9, only row 9 gets the new clickedOver. If none match, max yields NULL and
                // nothing is updated.
                return "UPDATE AiRobotRecord SET clickedOver=? WHERE  _id = (select max(_id) from AiRobotRecord WHERE groupId = ? AND pageId=? AND isRobot = 2)";
            case 1:
                return "DELETE FROM ChatRobotRecord where groupId = ? AND robotId = ? AND callname = ?";
            case 2:
                return "UPDATE advertising SET downloadPath = ? WHERE id=?";
            case 3:
                return "DELETE FROM CustomGrade WHERE DeviceType=?";
            case 4:
                return "DELETE FROM LedTitle";
            case 5:
                return "DELETE FROM StepInfo";
            case 6:
                return "UPDATE BindLabel SET GroupName =? WHERE GroupId =?";
            case 7:
                return "DELETE FROM BrushRecord";
            case 8:
                return "UPDATE BrushRecord SET userTagId =? WHERE userTagId =?";
            case 9:
                return "DELETE FROM CustomPlan WHERE ChildId =?";
            case 10:
                return "DELETE FROM CustomStep WHERE ChildId =?";
            case 11:
                return "DELETE FROM ErrorRecord WHERE LocalId =?";
            case 12:
                return "DELETE FROM nurseprogressscheme WHERE deviceId = ?";
            case 13:
                return "DELETE FROM PrivatePlan WHERE id = ? AND deviceMac = ?";
            case 14:
                return "DELETE FROM UserTagInfo WHERE TagId = ? ";
            default:
                return "Update WoneRecord SET IsOnload = 2 WHERE _id = ?";
        }
    }
}
