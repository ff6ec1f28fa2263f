/*
 * Inserts one of four entity kinds into its table, chosen by the adapterType fixed at
 * construction. createQuery supplies the INSERT text and bind fills its placeholders from one
 * entity, so both switches must map each adapterType to the same table: 0 to led, 1 to Recipient,
 * 2 to BindLabel, and any other value to NurseDoneScheme. The base EntityInsertionAdapter prepares
 * its statement from createQuery and calls bind once for each entity it inserts.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity;
import com.torremex.library.db.entity.publicc.LedEntity;
import com.torremex.library.db.entity.publicc.RecipientEntity;
import com.torremex.library.db.entity.user.BindLabelEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
  // Selects which entity table this adapter inserts into
  public final int adapterType;

  /**
   * adapterType is final, so each instance serves exactly one table for its whole life.
   */
  public MultiEntityInsertAdapter(final RoomDatabase db, int adapterType) {
    super(db);
    this.adapterType = adapterType;
  }

  @Override
  public String createQuery() {
    // Example: adapterType 7 matches no case and falls to default, giving the NurseDoneScheme
    // statement, the same table that bind's default branch fills.
    switch (adapterType) {
      case 0:
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 is
        // inserted without an explicit key value. OR ABORT makes a constraint conflict fail the
        // statement instead of overwriting a row.
        final String _query = "INSERT OR ABORT INTO `led` (`_id`,`FileExt`,`FileSize`,`FileUrl`,`Title`,`PNum`,`MyNum`,`Sort`,`LedCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        return _query;
      case 1:
        final String _query_1 = "INSERT OR ABORT INTO `Recipient` (`_id`,`Recipients`,`RecipientNumber`,`RecipientAddress`,`RecipientPost`,`ExplainHead`,`ExplainTitle`,`ExplainBody`,`ExplainFoot`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        return _query_1;
      case 2:
        final String _query_2 = "INSERT OR ABORT INTO `BindLabel` (`ID`,`GroupId`,`GroupName`,`Mac`,`Sn`,`Color`,`Period`,`Highlights`,`ImageUrl`,`AT`,`OTA`,`DeviceModel`,`DeviceName`,`DeviceKind`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
        return _query_2;
      default:
        // Unlike the other three, this uses OR REPLACE, so a row conflicting on a unique key is
        // replaced. schemeId is bound as given, with no nullif.
        final String _query_3 = "INSERT OR REPLACE INTO `NurseDoneScheme` (`schemeId`,`deviceId`,`deviceType`,`complateCount`,`isComment`,`commentStar`,`commentInfo`,`commentColor`,`nurseDays`,`commentModel`,`commentTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        return _query_3;
    }
  }

  @Override
  protected void bind(final SupportSQLiteStatement statement, final Object entity) {
    // The cast in each branch must match the table chosen in createQuery, and passing a different
    // entity class throws ClassCastException.
    switch (adapterType) {
      case 0:
        // Placeholders are numbered from 1 in the column order of the INSERT. Nullable String
        // fields go through bindNull when null, and number fields go through bindLong.
        LedEntity value = (LedEntity) entity;
        statement.bindLong(1, value.get_id());
        if (value.getFileExt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFileExt());
        }
        if (value.getFileSize() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFileSize());
        }
        if (value.getFileUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFileUrl());
        }
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        statement.bindLong(6, value.getPNum());
        statement.bindLong(7, value.getMyNum());
        statement.bindLong(8, value.getSort());
        if (value.getLedCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLedCode());
        }
        break;
      case 1:
        RecipientEntity value_1 = (RecipientEntity) entity;
        statement.bindLong(1, value_1.get_id());
        if (value_1.getRecipients() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value_1.getRecipients());
        }
        if (value_1.getRecipientNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value_1.getRecipientNumber());
        }
        if (value_1.getRecipientAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value_1.getRecipientAddress());
        }
        if (value_1.getRecipientPost() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value_1.getRecipientPost());
        }
        if (value_1.getExplainHead() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value_1.getExplainHead());
        }
        if (value_1.getExplainTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value_1.getExplainTitle());
        }
        if (value_1.getExplainBody() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value_1.getExplainBody());
        }
        if (value_1.getExplainFoot() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value_1.getExplainFoot());
        }
        break;
      case 2:
        // Getter names differ from column names here, so only position links them: position 4
        // `Mac` takes getDeviceMac and position 8 `Highlights` takes getDeviceLight. Reordering
        // either the column list or these binds silently shifts values into the wrong columns.
        BindLabelEntity value_2 = (BindLabelEntity) entity;
        statement.bindLong(1, value_2.getId());
        if (value_2.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value_2.getGroupId());
        }
        if (value_2.getGroupName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value_2.getGroupName());
        }
        if (value_2.getDeviceMac() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value_2.getDeviceMac());
        }
        if (value_2.getDeviceSn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value_2.getDeviceSn());
        }
        if (value_2.getDeviceColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value_2.getDeviceColor());
        }
        if (value_2.getDevicePeriod() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value_2.getDevicePeriod());
        }
        if (value_2.getDeviceLight() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value_2.getDeviceLight());
        }
        if (value_2.getDeviceImgUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value_2.getDeviceImgUrl());
        }
        if (value_2.getDeviceAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value_2.getDeviceAt());
        }
        if (value_2.getDeviceOta() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value_2.getDeviceOta());
        }
        if (value_2.getDeviceModel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value_2.getDeviceModel());
        }
        if (value_2.getDeviceName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value_2.getDeviceName());
        }
        // DeviceKind is the only numeric column in this table and is bound without a null check.
        statement.bindLong(14, value_2.getDeviceKind());
        break;
      default:
        NurseDoneSchemeEntity value_3 = (NurseDoneSchemeEntity) entity;
        if (value_3.getSchemeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value_3.getSchemeId());
        }
        if (value_3.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value_3.getDeviceId());
        }
        if (value_3.getDeviceType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value_3.getDeviceType());
        }
        // complateCount, isComment, commentStar, commentColor and nurseDays are bound with
        // bindLong, so these columns never receive NULL from this adapter.
        statement.bindLong(4, value_3.getComplateCount());
        statement.bindLong(5, value_3.isComment());
        statement.bindLong(6, value_3.getCommentStar());
        if (value_3.getCommentInfo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value_3.getCommentInfo());
        }
        statement.bindLong(8, value_3.getCommentColor());
        statement.bindLong(9, value_3.getNurseDays());
        if (value_3.getCommentModel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value_3.getCommentModel());
        }
        if (value_3.getCommentTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value_3.getCommentTime());
        }
        break;
    }
  }
}
