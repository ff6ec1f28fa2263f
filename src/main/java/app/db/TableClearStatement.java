/*
 * Returns one of ten SQL texts, picked by the constructor's variant, for Room to compile once and
 * reuse. Most clear a whole table, while two updates and one keyed delete need positional
 * parameters.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TableClearStatement extends SharedSQLiteStatement {
  // Selects which SQL statement this instance provides.
  public final int variant;

  public TableClearStatement(RoomDatabase __db, int variant) {
    super(__db);
    this.variant=variant;
  }
  
  @Override
  public final String createQuery() {
    switch (variant) {
      case 0:
        return "DELETE FROM brushMedal";
      case 1:
        return "DELETE FROM CustomMode";
      case 2:
        return "DELETE FROM Music";
      case 3:
        return "DELETE FROM ToothHabit";
      case 4:
        return "DELETE FROM BindLabel";
      case 5:
        // Parameters bind in order: Id, Point, then the target row's _id.
        return "Update BrushRecord SET IsOnload = 1, Id = ? ,Point = ? WHERE _id = ?";
      case 6:
        return "DELETE FROM CustomPlan";
      case 7:
        return "DELETE FROM PrivatePlan";
      case 8:
        return "Update WoneRecord SET IsOnload = 1, Id = ?  WHERE _id = ?";
      default:
        // Any variant above 8 or below 0 lands here.
        return "DELETE FROM Y3Point WHERE _id =?";
    }
  }
}
