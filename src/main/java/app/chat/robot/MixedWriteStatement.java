/*
 * Maps a construction-time index to one of six SQL writes, mixing deletes and updates. The Room
 * shared-statement base class compiles the text that createQuery returns.
 */
package app.chat.robot;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MixedWriteStatement extends SharedSQLiteStatement {
    public final int kind;

    public MixedWriteStatement(RoomDatabase database, int t) {
        super(database);
        this.kind = t;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM AiRobotRecord where groupId = ? AND pageId=? AND isRobot = 2";
            case 1:
                return "DELETE FROM led";
            case 2:
                return "DELETE FROM Recipient";
            case 3:
                // Five placeholders are bound in order: Id, Point, Date, Timer, then the _id of
                // the target row. The same update also sets IsOnload to 1.
                return "Update BrushRecord SET IsOnload = 1, Id = ? ,Point = ? , Date = ? ,Timer = ? WHERE _id = ?";
            case 4:
                return "Update CustomStep SET Status = 5 WHERE ParentId= ? ";
            default:
                return "DELETE FROM nursedonescheme WHERE deviceId = ?";
        }
    }
}
