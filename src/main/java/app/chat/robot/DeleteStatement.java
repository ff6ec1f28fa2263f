/*
 * Supplies the SQL text for one of nine write statements, chosen by the integer given at
 * construction. The Room shared-statement base class compiles that text, and callers bind the ?
 * placeholders in the order they appear.
 */
package app.chat.robot;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    /**
     * Selects the query in createQuery; any value outside 0 to 7 falls through to the PrivatePlan
     * update.
     */
    public final int kind;

    public DeleteStatement(RoomDatabase database, int t) {
        super(database);
        this.kind = t;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM AiRobotRecord where groupId = ? AND callname = ?";
            case 1:
                return "DELETE FROM BrushPlan";
            case 2:
                return "DELETE FROM nurseschemes";
            case 3:
                return "DELETE FROM WashScheme";
            case 4:
                return "UPDATE BindLabel SET GroupName =?, groupId =? WHERE GroupId =?";
            case 5:
                return "DELETE FROM BrushRecord WHERE userTagId =?";
            case 6:
                return "UPDATE CustomPlan SET Status = 5 WHERE ChildId = ? AND Id = ?";
            case 7:
                return "DELETE FROM CustomStep";
            default:
                return "UPDATE  PrivatePlan SET molecule =? ,denominator =? WHERE id = ?";
        }
    }
}
