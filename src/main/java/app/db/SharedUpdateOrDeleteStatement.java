/*
 * Provides the SQL text for one of fourteen shared delete or update statements, chosen by the
 * variant given at construction. Room compiles the text once and reuses it, and callers bind the
 * positional parameters themselves. Any variant outside 0 to 12 yields the WoneRecord update.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SharedUpdateOrDeleteStatement extends SharedSQLiteStatement {
  // Selects which SQL statement this instance provides.
  public final int variant;

  public SharedUpdateOrDeleteStatement(RoomDatabase __db, int variant) {
    super(__db);
    this.variant=variant;
  }
  
  @Override
  public final String createQuery() {
    switch (variant) {
      case 0:
        return "DELETE FROM advertising";
      case 1:
        return "DELETE FROM CustomGrade";
      case 2:
        return "DELETE FROM CustomMode WHERE DeviceType= ? ";
      case 3:
        return "DELETE FROM PopAdv";
      case 4:
        return "DELETE FROM WashStep";
      case 5:
        return "DELETE FROM BindLabel WHERE GroupId = ? ";
      case 6:
        // Removes matching rows only when isOnload is not 2; the three parameters are Date, Timer
        // and userTagId.
        return "DELETE FROM BrushRecord WHERE Date = ? AND Timer = ? AND userTagId = ? AND isOnload !=2 ";
      case 7:
        return "Update BrushRecord SET IsOnload = 2 WHERE _id = ?";
      case 8:
        return "DELETE FROM CustomPlan WHERE Id =?";
      case 9:
        return "DELETE FROM CustomStep WHERE ParentId =?";
      case 10:
        return "DELETE FROM k3_medal";
      case 11:
        return "DELETE FROM PrivatePlan WHERE deviceMac = ?";
      case 12:
        return "DELETE FROM UserTagInfo";
      default:
        // Four parameters in order: Id, Date, Timer, then the _id of the row to change.
        return "Update WoneRecord SET IsOnload = 1, Id = ? , Date = ? ,Timer = ? WHERE _id = ?";
    }
  }
}
