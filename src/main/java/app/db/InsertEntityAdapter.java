/*
 * Builds and fills Room insert statements for ten tables, and the variant given at construction
 * picks the table. Room's insertion adapter prepares the SQL that createQuery returns, then calls
 * bind once for each entity it inserts, so both methods must pick the same variant and keep the
 * same placeholder order. Each bind branch casts the incoming object to one entity class and binds
 * its getters to positions 1..n in column-list order, writing NULL for null strings. Variants 0 to
 * 8 each name a table, and any other value, negatives included, goes to the Y3Point table.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import com.torremex.library.db.entity.medal.K3MedalEntity;
import com.torremex.library.db.entity.private_custom.PrivatePlanEntity;
import com.torremex.library.db.entity.publicc.AdvertisingEntity;
import com.torremex.library.db.entity.publicc.BrushMedalEntity;
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity;
import com.torremex.library.db.entity.publicc.MusicEntity;
import com.torremex.library.db.entity.publicc.ToothHabitEntity;
import com.torremex.library.db.entity.user.CustomPlanEntity;
import com.torremex.library.db.entity.user.WoneRecordEntity;
import com.torremex.library.db.entity.user.Y3PointDataEntity;

/**
 * Rows are typed as plain Object so one class can serve all ten entity types; the cast inside bind
 * is what ties each variant to its entity class.
 */
public final class InsertEntityAdapter extends androidx.room.EntityInsertionAdapter<Object> {
  // Selects which table's insert statement and binding this adapter uses.
  public final int variant;

  /**
   * The variant is fixed for the adapter's lifetime, so one instance writes to exactly one table.
   */
  public InsertEntityAdapter(RoomDatabase __db, int variant) {
    super(__db);
    this.variant=variant;
  }
  
  @Override
  public final String createQuery() {
    // Every statement uses INSERT OR ABORT, so a row that breaks a constraint, such as a duplicate
    // key, makes the insert fail with an error instead of replacing or skipping the existing row.
    switch (variant) {
      case 0:
        // Only this table inserts its first column as given: id is a text value taken straight
        // from the entity, so no nullif conversion applies and a null id goes in as NULL.
        return "INSERT OR ABORT INTO `advertising` (`id`,`title`,`advType`,`advLink`,`jumpUrl`,`beginTime`,`endTime`,`playTime`,`downloadPath`) VALUES (?,?,?,?,?,?,?,?,?)";
      case 1:
        // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity left at 0 does not store 0
        // as its key; for example _id 0 inserts NULL while _id 7 inserts 7. The remaining nine
        // placeholders line up with the listed columns in order.
        return "INSERT OR ABORT INTO `brushMedal` (`_id`,`MedalId`,`GroupSort`,`Title`,`Remark`,`MedalIconYes`,`MedalIconNot`,`CategoryId`,`CategoryTitle`,`SortNum`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      case 2:
        return "INSERT OR ABORT INTO `CustomMode` (`_id`,`Id`,`Title`,`ModelUrl`,`DeviceType`,`IsShow`,`callName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      case 3:
        return "INSERT OR ABORT INTO `Music` (`_id`,`Num`,`Title`,`FileExt`,`FileSize`,`FileUrl`,`Sort`,`Age`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      case 4:
        return "INSERT OR ABORT INTO `ToothHabit` (`_id`,`ID`,`Title`,`SortId`,`ImgUrl`,`SelectImg`,`Type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      case 5:
        return "INSERT OR ABORT INTO `CustomPlan` (`_id`,`Id`,`Num`,`AddTime`,`Title`,`Icon`,`TimeLong`,`Status`,`ToastType`,`ChildId`,`SchemeClearingVal`,`SchemeClearingFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      case 6:
        return "INSERT OR ABORT INTO `k3_medal` (`_id`,`medalId`,`medalName`,`medalMusicUrl`,`medalUrl`,`content`,`sortId`,`levelId`,`levelName`,`sortName`,`sortUrl`,`isHave`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      case 7:
        // Thirty-three placeholders, one per listed column; the bind branch for this variant fills
        // positions 1 through 33 in the same order, so adding or moving a column means changing
        // both lists together.
        return "INSERT OR ABORT INTO `PrivatePlan` (`_id`,`id`,`deviceMac`,`num`,`point`,`molecule`,`denominator`,`title`,`amAllTimeLong`,`pmAllTimeLong`,`useDay`,`getPointDay`,`desciption`,`amStep1ModelId`,`amStep1ModelType`,`amStep1Time`,`amStep1Strength`,`amStep2Type`,`amStep2Time`,`amStep2ModelId`,`amStep2Strength`,`amStep3Type`,`amStep3Time`,`pmStep1ModelId`,`pmStep1ModelType`,`pmStep1Time`,`pmStep1Strength`,`pmStep2Type`,`pmStep2Time`,`pmStep2ModelId`,`pmStep2Strength`,`pmStep3Type`,`pmStep3Time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 8:
        return "INSERT OR ABORT INTO `WoneRecord` (`_id`,`Id`,`LocalId`,`Date`,`Timer`,`SchemeId`,`SchemeTitle`,`moshi`,`Amorpm`,`Week`,`number`,`water`,`isOnload`,`userTagId`,`deviceMac`,`type`,`deviceKind`,`at`,`ota`,`TimeZone`,`TimeZoneIndex`,`B_DateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        // Reached for any variant other than 0 through 8, so an unexpected value targets Y3Point
        // without any error.
        return "INSERT OR ABORT INTO `Y3Point` (`_id`,`Date`,`TimeZone`,`Point`,`Mac`,`Flag`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
  }
  
  @Override
  protected final void bind(SupportSQLiteStatement stmt, Object value) {
    // Must take the same branch as createQuery; if the passed object is not this variant's entity
    // class, the cast throws ClassCastException before anything is bound.
    switch (variant) {
      case 0:
        final AdvertisingEntity entity;
        entity = (AdvertisingEntity)value;
        // Each nullable string getter is checked first, so a null value is written as SQL NULL
        // through bindNull and only non-null strings reach bindString.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          // Position 1 here is the text id column itself, which this variant's statement inserts
          // without nullif.
          stmt.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTitle());
        }
        if (entity.getAdvType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getAdvType());
        }
        if (entity.getAdvLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getAdvLink());
        }
        if (entity.getJumpUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getJumpUrl());
        }
        if (entity.getBeginTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getBeginTime());
        }
        if (entity.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getEndTime());
        }
        if (entity.getPlayTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPlayTime());
        }
        if (entity.getDownloadPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDownloadPath());
        }
        // Each branch ends in break so binding never runs on into the next variant's cast.
        break;
      case 1:
        final BrushMedalEntity entity1;
        entity1 = (BrushMedalEntity)value;
        // The key is bound as a number, and the statement's nullif(?, 0) then decides what is
        // stored, so a zero here is stored as NULL rather than 0.
        stmt.bindLong(1,entity1.get_id());
        if (entity1.getMedalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity1.getMedalId());
        }
        // Getters bound through bindLong have no null check because their values go straight in as
        // numbers; position 3 is GroupSort.
        stmt.bindLong(3,entity1.getGroupSort());
        if (entity1.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity1.getTitle());
        }
        if (entity1.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity1.getRemark());
        }
        if (entity1.getMedalIconYes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity1.getMedalIconYes());
        }
        if (entity1.getMedalIconNot() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity1.getMedalIconNot());
        }
        if (entity1.getCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity1.getCategoryId());
        }
        if (entity1.getCategoryTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity1.getCategoryTitle());
        }
        // Position 10 is the final placeholder, matching SortNum at the end of the column list.
        stmt.bindLong(10,entity1.getSortNum());
        break;
      case 2:
        final CustomPlanModeEntity entity2;
        entity2 = (CustomPlanModeEntity)value;
        stmt.bindLong(1,entity2.get_id());
        // Position 2 fills the Id column from getMId; getter name and column name differ, so only
        // the position ties them together.
        stmt.bindLong(2,entity2.getMId());
        if (entity2.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity2.getTitle());
        }
        if (entity2.getModelUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity2.getModelUrl());
        }
        if (entity2.getDeviceType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity2.getDeviceType());
        }
        // IsShow and callName are stored as integers: whatever integral value each getter returns
        // is widened to long before binding.
        stmt.bindLong(6,entity2.isShow());
        stmt.bindLong(7,entity2.getCallName());
        break;
      case 3:
        final MusicEntity entity3;
        entity3 = (MusicEntity)value;
        stmt.bindLong(1,entity3.get_id());
        // Num here and Sort below are numeric, while FileSize and Age are bound as strings and may
        // be NULL.
        stmt.bindLong(2,entity3.getNum());
        if (entity3.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity3.getTitle());
        }
        if (entity3.getFileExt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity3.getFileExt());
        }
        if (entity3.getFileSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity3.getFileSize());
        }
        if (entity3.getFileUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity3.getFileUrl());
        }
        stmt.bindLong(7,entity3.getSort());
        if (entity3.getAge() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity3.getAge());
        }
        break;
      case 4:
        final ToothHabitEntity entity4;
        entity4 = (ToothHabitEntity)value;
        stmt.bindLong(1,entity4.get_id());
        // Position 2 fills the ID column from getSId.
        stmt.bindLong(2,entity4.getSId());
        if (entity4.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity4.getTitle());
        }
        stmt.bindLong(4,entity4.getSortId());
        if (entity4.getImgUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity4.getImgUrl());
        }
        if (entity4.getSelectImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity4.getSelectImg());
        }
        // Type is the seventh and last ToothHabit column.
        stmt.bindLong(7,entity4.getType());
        break;
      case 5:
        final CustomPlanEntity entity5;
        entity5 = (CustomPlanEntity)value;
        // Position 1 is _id, passed through nullif, while position 2 is the separate text Id
        // column, so the two keys are bound independently.
        stmt.bindLong(1,entity5.get_id());
        if (entity5.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity5.getId());
        }
        stmt.bindLong(3,entity5.getNum());
        if (entity5.getAddTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity5.getAddTime());
        }
        if (entity5.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity5.getTitle());
        }
        // Positions 6 through 9 take the numeric Icon, TimeLong, Status and ToastType, in that
        // order.
        stmt.bindLong(6,entity5.getIcon());
        stmt.bindLong(7,entity5.getTimeLong());
        stmt.bindLong(8,entity5.getStatus());
        stmt.bindLong(9,entity5.getToastType());
        if (entity5.getChildId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity5.getChildId());
        }
        // The last two placeholders, 11 and 12, take SchemeClearingVal and SchemeClearingFlag.
        stmt.bindLong(11,entity5.getSchemeClearingVal());
        stmt.bindLong(12,entity5.getSchemeClearingFlag());
        break;
      case 6:
        final K3MedalEntity entity6;
        entity6 = (K3MedalEntity)value;
        // Position 1 is _id, subject to nullif in the statement; medalId at position 2 is a
        // separate numeric value bound as given.
        stmt.bindLong(1,entity6.get_id());
        stmt.bindLong(2,entity6.getMedalId());
        if (entity6.getMedalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity6.getMedalName());
        }
        if (entity6.getMedalMusicUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity6.getMedalMusicUrl());
        }
        if (entity6.getMedalUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity6.getMedalUrl());
        }
        if (entity6.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity6.getContent());
        }
        if (entity6.getSortId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity6.getSortId());
        }
        stmt.bindLong(8,entity6.getLevelId());
        if (entity6.getLevelName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity6.getLevelName());
        }
        if (entity6.getSortName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity6.getSortName());
        }
        if (entity6.getSortUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity6.getSortUrl());
        }
        // isHave is bound as a number at position 12, the last column.
        stmt.bindLong(12,entity6.isHave());
        break;
      case 7:
        final PrivatePlanEntity entity7;
        entity7 = (PrivatePlanEntity)value;
        // This branch fills all 33 positions: 14 through 23 take the am-prefixed step values and
        // 24 through 33 the pm-prefixed ones. Within each step, the order of ModelId, Type, Time
        // and Strength follows the column list rather than one fixed pattern, so check the column
        // list before moving any of them.
        stmt.bindLong(1,entity7.get_id());
        if (entity7.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity7.getId());
        }
        if (entity7.getDeviceMac() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity7.getDeviceMac());
        }
        stmt.bindLong(4,entity7.getNum());
        stmt.bindLong(5,entity7.getPoint());
        stmt.bindLong(6,entity7.getMolecule());
        stmt.bindLong(7,entity7.getDenominator());
        if (entity7.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity7.getTitle());
        }
        stmt.bindLong(9,entity7.getAmAllTimeLong());
        stmt.bindLong(10,entity7.getPmAllTimeLong());
        stmt.bindLong(11,entity7.getUseDay());
        stmt.bindLong(12,entity7.getGetPointDay());
        if (entity7.getDesciption() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity7.getDesciption());
        }
        stmt.bindLong(14,entity7.getAmStep1ModelId());
        stmt.bindLong(15,entity7.getAmStep1ModelType());
        stmt.bindLong(16,entity7.getAmStep1Time());
        stmt.bindLong(17,entity7.getAmStep1Strength());
        stmt.bindLong(18,entity7.getAmStep2Type());
        stmt.bindLong(19,entity7.getAmStep2Time());
        stmt.bindLong(20,entity7.getAmStep2ModelId());
        stmt.bindLong(21,entity7.getAmStep2Strength());
        stmt.bindLong(22,entity7.getAmStep3Type());
        stmt.bindLong(23,entity7.getAmStep3Time());
        stmt.bindLong(24,entity7.getPmStep1ModelId());
        stmt.bindLong(25,entity7.getPmStep1ModelType());
        stmt.bindLong(26,entity7.getPmStep1Time());
        stmt.bindLong(27,entity7.getPmStep1Strength());
        stmt.bindLong(28,entity7.getPmStep2Type());
        stmt.bindLong(29,entity7.getPmStep2Time());
        stmt.bindLong(30,entity7.getPmStep2ModelId());
        stmt.bindLong(31,entity7.getPmStep2Strength());
        stmt.bindLong(32,entity7.getPmStep3Type());
        stmt.bindLong(33,entity7.getPmStep3Time());
        break;
      case 8:
        final WoneRecordEntity entity8;
        entity8 = (WoneRecordEntity)value;
        // Position 1 is _id through nullif, and positions 2 and 3 are the nullable text Id and
        // LocalId.
        stmt.bindLong(1,entity8.get_id());
        if (entity8.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity8.getId());
        }
        if (entity8.getLocalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity8.getLocalId());
        }
        if (entity8.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity8.getDate());
        }
        if (entity8.getTimer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity8.getTimer());
        }
        if (entity8.getSchemeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity8.getSchemeId());
        }
        if (entity8.getSchemeTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity8.getSchemeTitle());
        }
        // Positions 8 to 11 bind moshi, Amorpm, Week and number as numbers.
        stmt.bindLong(8,entity8.getMoshi());
        stmt.bindLong(9,entity8.getAmorpm());
        stmt.bindLong(10,entity8.getWeek());
        stmt.bindLong(11,entity8.getNumber());
        if (entity8.getWater() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity8.getWater());
        }
        // isOnload is numeric at position 13, between the string columns water and userTagId.
        stmt.bindLong(13,entity8.isOnload());
        if (entity8.getUserTagId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity8.getUserTagId());
        }
        if (entity8.getDeviceMac() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity8.getDeviceMac());
        }
        if (entity8.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity8.getType());
        }
        stmt.bindLong(17,entity8.getDeviceKind());
        if (entity8.getAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity8.getAt());
        }
        if (entity8.getOta() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity8.getOta());
        }
        if (entity8.getTimeZone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity8.getTimeZone());
        }
        // TimeZoneIndex is numeric at position 21, while TimeZone just before it is a string.
        stmt.bindLong(21,entity8.getTimeZoneIndex());
        if (entity8.getB_DateTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity8.getB_DateTime());
        }
        break;
      default:
        final Y3PointDataEntity entity9;
        entity9 = (Y3PointDataEntity)value;
        // This branch matches the default Y3Point statement and also runs for any unlisted
        // variant, so an object of another class fails here on the cast.
        stmt.bindLong(1,entity9.get_id());
        if (entity9.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity9.getDate());
        }
        // TimeZone and Point are numeric here, unlike the string TimeZone column in WoneRecord.
        stmt.bindLong(3,entity9.getTimeZone());
        stmt.bindLong(4,entity9.getPoint());
        if (entity9.getMac() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity9.getMac());
        }
        if (entity9.getFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity9.getFlag());
        }
        break;
    }
  }
}
