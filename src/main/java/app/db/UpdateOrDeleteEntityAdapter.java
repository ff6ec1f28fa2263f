/*
 * Supplies either an update of an advertising row or a delete of a k3_medal row, chosen by the
 * variant. Room prepares the statement from createQuery, calls bind with an entity, then executes
 * it. Variant 0 is the update, and any other value is the delete.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torremex.library.db.entity.medal.K3MedalEntity;
import com.torremex.library.db.entity.publicc.AdvertisingEntity;

public final class UpdateOrDeleteEntityAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
  // Selects which table's statement this adapter uses.
  public final int variant;

  public UpdateOrDeleteEntityAdapter(RoomDatabase __db, int variant) {
    super(__db);
    this.variant=variant;
  }
  
  @Override
  public final String createQuery() {
    // The WHERE clause reuses the entity's own id, so the update only rewrites the row whose id
    // already equals it.
    switch (variant) {
      case 0:
        return "UPDATE OR ABORT `advertising` SET `id` = ?,`title` = ?,`advType` = ?,`advLink` = ?,`jumpUrl` = ?,`beginTime` = ?,`endTime` = ?,`playTime` = ?,`downloadPath` = ? WHERE `id` = ?";
      default:
        return "DELETE FROM `k3_medal` WHERE `_id` = ?";
    }
  }

  @Override
  protected final void bind(SupportSQLiteStatement stmt, Object value) {
    switch (variant) {
      case 0:
        // SET takes the columns in table order, then WHERE takes the row's id again.
        AdvertisingEntity entity = (AdvertisingEntity) value;
        String[] values = {entity.getId(), entity.getTitle(), entity.getAdvType(), entity.getAdvLink(),
            entity.getJumpUrl(), entity.getBeginTime(), entity.getEndTime(), entity.getPlayTime(),
            entity.getDownloadPath(), entity.getId()};
        // Placeholders are 1-based, hence i + 1: ten values fill the nine SET slots and the one
        // WHERE slot. A null id makes WHERE id = NULL, which matches no row.
        for (int i = 0; i < values.length; i++) {
          if (values[i] == null) {
            stmt.bindNull(i + 1);
          } else {
            stmt.bindString(i + 1, values[i]);
          }
        }
        break;
      default:
        // Deleting needs only the numeric _id, and the entity's other fields are not bound.
        stmt.bindLong(1, ((K3MedalEntity) value).get_id());
        break;
    }
  }
}
