/*
 * Supplies the UPDATE statement and its bindings for writing one BindLabelEntity back to its row,
 * matched by ID. createQuery gives SQL with fifteen placeholders, and bind fills them from the
 * entity. Acquiring and releasing the statement come from EntityDeletionOrUpdateAdapter, and
 * BindLabelDaoImpl.insertLabel calls acquire, bind, executeUpdateDelete and release in that order.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.torremex.library.db.entity.user.BindLabelEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BindLabelUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // OR ABORT makes any constraint failure throw and undo this statement's change.
        return "UPDATE OR ABORT `BindLabel` SET `ID` = ?,`GroupId` = ?,`GroupName` = ?,`Mac` = ?,`Sn` = ?,`Color` = ?,`Period` = ?,`Highlights` = ?,`ImageUrl` = ?,`AT` = ?,`OTA` = ?,`DeviceModel` = ?,`DeviceName` = ?,`DeviceKind` = ? WHERE `ID` = ?";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object o) {
        BindLabelEntity entity = (BindLabelEntity) o;
        // Positions 1 to 14 follow the SET list in the table's column order. Each text field
        // becomes SQL NULL when its getter returns null.
        statement.bindLong(1, entity.getId());
        if (entity.getGroupId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getGroupId());
        }
        if (entity.getGroupName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getGroupName());
        }
        if (entity.getDeviceMac() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDeviceMac());
        }
        if (entity.getDeviceSn() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getDeviceSn());
        }
        if (entity.getDeviceColor() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getDeviceColor());
        }
        if (entity.getDevicePeriod() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getDevicePeriod());
        }
        if (entity.getDeviceLight() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getDeviceLight());
        }
        if (entity.getDeviceImgUrl() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getDeviceImgUrl());
        }
        if (entity.getDeviceAt() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getDeviceAt());
        }
        if (entity.getDeviceOta() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getDeviceOta());
        }
        if (entity.getDeviceModel() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getDeviceModel());
        }
        if (entity.getDeviceName() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getDeviceName());
        }
        // DeviceKind is bound as a number with no null branch.
        statement.bindLong(14, entity.getDeviceKind());
        // The ID is bound a second time for the WHERE clause, so SET ID writes back the same
        // value. For example, an entity with ID 7 gives SET ID = 7 ... WHERE ID = 7, touching only
        // that row.
        statement.bindLong(15, entity.getId());
    }

    public BindLabelUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }
}
