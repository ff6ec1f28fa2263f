package app.db;

import androidx.room.l_2;

/**
 * Only variant 0 gives the advertising update. Every other value yields the k3_medal delete keyed
 * by _id.
 */
public final class UpdateOrDeleteEntityAdapter extends androidx.room.d_2 {
  // Selects which table's statement this adapter uses.
  public final int variant;

  public UpdateOrDeleteEntityAdapter(l_2 __db, int i) {
    super(__db);
    this.variant=i;
  }
  
  @Override
  public final String c() {
    switch (variant) {
      case 0:
        // `id` appears both in SET and in WHERE, so ten parameters are expected, and the tenth
        // must match the existing row.
        return "UPDATE OR ABORT `advertising` SET `id` = ?,`title` = ?,`advType` = ?,`advLink` = ?,`jumpUrl` = ?,`beginTime` = ?,`endTime` = ?,`playTime` = ?,`downloadPath` = ? WHERE `id` = ?";
      default:
        return "DELETE FROM `k3_medal` WHERE `_id` = ?";
    }
  }
}
