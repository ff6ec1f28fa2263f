/*
 * Each instance takes on the role picked by its constructor and records it in kind: Room reads and
 * inserts on nursedonescheme, a cached string lookup over a ConfigFile, polynomial arithmetic on
 * an int array stored highest degree first, a frame-value callback, or result callbacks for
 * recording and pending work. Each role keeps its data in the untyped state and target fields and
 * casts them on every use. A method therefore works only on an instance built by the matching
 * constructor. The polynomial operations never modify an operand. They return this, the other
 * operand, the field's zero, or a new instance whose constructor trims leading zeros.
 */
package app.dao;

import android.content.Context;
import android.database.Cursor;

import animation.FrameInfo;
import callback.ResultCallback;
import androidx.collection.ArrayMap;
import com.torremex.library.db.UserDatabase_Impl;
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity;
import config.ConfigReader;
import app.db.MultiEntityInsertAdapter;
import db.util.ColumnIndexUtil;
import com.bumptech.glide.util.MultiClassKey;
import log.TagLogger;
import media.MediaHandle;
import media.MediaResult;
import pdf.ModulusField;
import pending.PendingEntry;
import pending.PendingHolder;
import recording.RecordingController;
import recording.RecordingState;
import settings.ConfigFile;
import app.chat.robot.MixedWriteStatement;
import threading.ThreadCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One object that takes a different role per constructor: a Room DAO for nursedonescheme (kind 7),
 * a cached config reader (3), a polynomial over a ModulusField (5), and callback holders. Methods
 * cast state and target to what their role's constructor stored, so calling another role's method
 * throws ClassCastException.
 */
public class DoneSchemeDaoOrModulusPoly implements ConfigReader, ResultCallback, NurseDoneSchemeDao {
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * state and target have no fixed type; each constructor decides what they hold.
     */
    public Object state;
    public Object target;

    public DoneSchemeDaoOrModulusPoly(Context context, String name) {
        // Kind 3: state is a concurrent cache in front of the ConfigFile in target.
        this.kind = 3;
        // Holds values already found, so getString reads each found key from the source only once.
        this.state = new ConcurrentHashMap<>();
        this.target = new ConfigFile(context, name);
    }

    public DoneSchemeDaoOrModulusPoly(UserDatabase_Impl database) {
        // Kind 7: state is the database every query runs on, target the adapter that saveDoneScheme
        // inserts with.
        this.kind = 7;
        this.state = database;
        this.target = new MultiEntityInsertAdapter(database, 3);
        new MixedWriteStatement(database, 5);
    }

    @Override
    public ArrayList getDoneSchemes(String queryDeviceType, String queryDeviceId) {
        // The ordering is isComment ascending, then commentTime descending, because desc applies
        // only to the last term. Rows with isComment 0 therefore come before rows with 1.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM nursedonescheme WHERE  deviceType=? AND deviceId=? order by isComment,commentTime  desc", 2);
        statement.bindString(1, queryDeviceType);
        statement.bindString(2, queryDeviceId);
        ((UserDatabase_Impl) this.state).assertNotSuspendingTransaction();
        Cursor cursor = ((UserDatabase_Impl) this.state).query(statement, null);
        try {
            // Column positions are looked up by name once, before the loop, so each row is then
            // read by index.
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "schemeId");
            int deviceIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int deviceTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceType");
            int complateCountIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "complateCount");
            int isCommentIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isComment");
            int commentStarIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "commentStar");
            int commentInfoIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "commentInfo");
            int commentColorIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "commentColor");
            int nurseDaysIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "nurseDays");
            int commentModelIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "commentModel");
            int commentTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "commentTime");
            // The list is presized to the row count. A query with no matching rows returns an
            // empty list rather than null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns check isNull first, so SQL NULL becomes a Java null. The int
                // columns are read directly without that check.
                String schemeId = cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex);
                String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                int complateCount = cursor.getInt(complateCountIndex);
                int isComment = cursor.getInt(isCommentIndex);
                int commentStar = cursor.getInt(commentStarIndex);
                String commentInfo = cursor.isNull(commentInfoIndex) ? null : cursor.getString(commentInfoIndex);
                int commentColor = cursor.getInt(commentColorIndex);
                int nurseDays = cursor.getInt(nurseDaysIndex);
                String commentModel = cursor.isNull(commentModelIndex) ? null : cursor.getString(commentModelIndex);
                String commentTime = cursor.isNull(commentTimeIndex) ? null : cursor.getString(commentTimeIndex);
                list.add(new NurseDoneSchemeEntity(schemeId, deviceId, deviceType, complateCount, isComment, commentStar, commentInfo, commentColor, nurseDays, commentModel, commentTime));
            }
            return list;
        } finally {
            // The cursor is closed and the statement is released back to Room's pool even when
            // mapping a row throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public ArrayList getDoneSchemesByUser(String queryDeviceId) {
        // Same row mapping as getDoneSchemes(), but with no device type filter and no ORDER BY.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM nursedonescheme WHERE deviceId= ? ", 1);
        statement.bindString(1, queryDeviceId);
        ((UserDatabase_Impl) this.state).assertNotSuspendingTransaction();
        Cursor cursor = ((UserDatabase_Impl) this.state).query(statement, null);
        try {
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "schemeId");
            int deviceIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int deviceTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceType");
            int complateCountIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "complateCount");
            int isCommentIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isComment");
            int commentStarIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "commentStar");
            int commentInfoIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "commentInfo");
            int commentColorIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "commentColor");
            int nurseDaysIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "nurseDays");
            int commentModelIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "commentModel");
            int commentTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "commentTime");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String schemeId = cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex);
                String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                int complateCount = cursor.getInt(complateCountIndex);
                int isComment = cursor.getInt(isCommentIndex);
                int commentStar = cursor.getInt(commentStarIndex);
                String commentInfo = cursor.isNull(commentInfoIndex) ? null : cursor.getString(commentInfoIndex);
                int commentColor = cursor.getInt(commentColorIndex);
                int nurseDays = cursor.getInt(nurseDaysIndex);
                String commentModel = cursor.isNull(commentModelIndex) ? null : cursor.getString(commentModelIndex);
                String commentTime = cursor.isNull(commentTimeIndex) ? null : cursor.getString(commentTimeIndex);
                list.add(new NurseDoneSchemeEntity(schemeId, deviceId, deviceType, complateCount, isComment, commentStar, commentInfo, commentColor, nurseDays, commentModel, commentTime));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void saveDoneScheme(NurseDoneSchemeEntity entity) {
        ((UserDatabase_Impl) this.state).assertNotSuspendingTransaction();
        ((UserDatabase_Impl) this.state).beginTransaction();
        // setTransactionSuccessful() is reached only when the insert returns normally;
        // endTransaction() runs in finally on both paths.
        try {
            ((MultiEntityInsertAdapter) this.target).insert(entity);
            ((UserDatabase_Impl) this.state).setTransactionSuccessful();
        } finally {
            ((UserDatabase_Impl) this.state).endTransaction();
        }
    }

    @Override
    public int getDoneSchemeCount(String queryDeviceId) {
        // Only rows with isComment 0 for the given device are counted.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT  COUNT(*) FROM nursedonescheme WHERE isComment=0 AND deviceId=?", 1);
        statement.bindString(1, queryDeviceId);
        ((UserDatabase_Impl) this.state).assertNotSuspendingTransaction();
        Cursor cursor = ((UserDatabase_Impl) this.state).query(statement, null);
        try {
            // COUNT(*) yields a single row. The 0 fallback covers a cursor that has no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * The order is crossed: first goes to target and second to state.
     */
    public DoneSchemeDaoOrModulusPoly(Object first, int kind, Object second) {
        this.kind = kind;
        this.target = first;
        this.state = second;
    }

    public DoneSchemeDaoOrModulusPoly(int kind) {
        this.kind = kind;
        // Any kind other than 1 or 2 leaves state and target null.
        switch (kind) {
            case 1:
                // Kind 1 without a callback, so getValue returns null.
                this.state = new FrameInfo<>();
                this.target = null;
                return;
            case 2:
                this.state = new AtomicReference<>();
                // Kind 2: put() writes into this ArrayMap under the map's own lock.
                this.target = new ArrayMap<>();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 5: coefficients run from the highest degree down to the constant term, so {3, 0, 1} is
     * 3x^2 + 1.
     */
    public DoneSchemeDaoOrModulusPoly(ModulusField field, int[] coefficients) {
        this.kind = 5;
        // An empty array throws IllegalArgumentException before any field is set.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.state = field;
        int length = coefficients.length;
        // An array of length 1 (including {0}) or one with a non-zero first entry is stored as
        // given, not copied. Later writes by the caller to that array change this polynomial.
        if (length <= 1 || coefficients[0] != 0) {
            this.target = coefficients;
            return;
        }
        // Strip leading zero coefficients.
        int firstNonZero = 1;
        // Trace for {0, 0, 5, 2}: the scan stops at index 2, and the copy keeps {5, 2}, which is
        // 5x + 2.
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        // All zeros collapse to {0}, the only form isZero() treats as zero.
        if (firstNonZero == length) {
            this.target = new int[]{0};
            return;
        }
        int trimmedLength = length - firstNonZero;
        int[] trimmed = new int[trimmedLength];
        this.target = trimmed;
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength);
    }

    /**
     * Kind 1 with a callback: same as the int constructor with 1, except that target holds the
     * given object instead of null.
     */
    public DoneSchemeDaoOrModulusPoly(Object callback) {
        this.kind = 1;
        this.state = new FrameInfo<>();
        this.target = callback;
    }

    @Override
    public String getString(String key, String defaultValue) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.state;
        // A hit returns at once without reading the source.
        String cached = (String) cache.get(key);
        if (cached != null) {
            return cached;
        }
        // A null read is not cached, so an absent key is read from the source again on every call
        // and returns the given default each time.
        String value = ((ConfigFile) this.target).source.read(key);
        if (value == null) {
            return defaultValue;
        }
        cache.put(key, value);
        return value;
    }

    /**
     * Overwrites the single FrameInfo held in state on every call, so a caller must not keep it
     * across calls.
     */
    public Object getValueInternal(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        FrameInfo frameInfo = (FrameInfo) this.state;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }

    /**
     * Returns the callback stored in target.
     */
    public Object getValue(FrameInfo frameInfo) {
        return this.target;
    }

    /**
     * Reading only index 0 works because the constructor keeps the leading coefficient non-zero
     * except in the {0} form.
     */
    public boolean isZero() {
        return ((int[]) this.target)[0] == 0;
    }

    /**
     * For example, {5, 2} has degree 1 and {0} has degree 0.
     */
    public int getDegree() {
        return ((int[]) this.target).length - 1;
    }

    /**
     * A degree below 0 or above getDegree() indexes outside the array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getCoefficient(int degree) {
        int[] coefficients = (int[]) this.target;
        // Degree counts from the end: for {3, 0, 1}, getCoefficient(0) is 1 and getCoefficient(2)
        // is 3.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public int evaluateAt(int x) {
        // At x = 0 every higher term vanishes, so only the constant term is returned and no field
        // arithmetic is needed.
        if (x == 0) {
            return getCoefficient(0);
        }
        ModulusField field = (ModulusField) this.state;
        int[] coefficients = (int[]) this.target;
        // At x = 1 every power is 1, so the value is the field sum of all coefficients.
        if (x == 1) {
            int sum = 0;
            for (int coefficient : coefficients) {
                sum = field.add(sum, coefficient);
            }
            return sum;
        }
        // Horner's rule, starting from the highest coefficient, with field add and multiply at
        // each step. For {3, 0, 1} at x = 2 the result goes 3, then 2*3+0 = 6, then 2*6+1 = 13.
        int result = coefficients[0];
        int length = coefficients.length;
        for (int index = 1; index < length; index++) {
            result = field.add(field.multiply(x, result), coefficients[index]);
        }
        return result;
    }

    public DoneSchemeDaoOrModulusPoly add(DoneSchemeDaoOrModulusPoly other) {
        ModulusField otherField = (ModulusField) other.state;
        ModulusField field = (ModulusField) this.state;
        // Both operands must hold equal ModulusField instances, otherwise IllegalArgumentException
        // is thrown.
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand makes the method return the other instance itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.target;
        int[] smaller = (int[]) other.target;
        // After this, larger holds the longer array. Equal lengths are swapped too, which leaves
        // the result unchanged.
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // Coefficients are aligned at the constant end. For {1, 2, 3} + {4, 5}, lengthDiff is 1,
        // so sum[0] copies 1, sum[1] is 2+4 and sum[2] is 3+5, both in the field.
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int index = lengthDiff; index < larger.length; index++) {
            sum[index] = field.add(smaller[index - lengthDiff], larger[index]);
        }
        // Passing the result through the constructor drops leading zeros left when high terms
        // cancel, which keeps isZero and getDegree consistent.
        return new DoneSchemeDaoOrModulusPoly(field, sum);
    }

    public DoneSchemeDaoOrModulusPoly subtract(DoneSchemeDaoOrModulusPoly other) {
        ModulusField otherField = (ModulusField) other.state;
        if (!((ModulusField) this.state).equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Subtracting zero returns this unchanged.
        if (other.isZero()) {
            return this;
        }
        int[] coefficients = (int[]) other.target;
        int length = coefficients.length;
        int[] negated = new int[length];
        for (int index = 0; index < length; index++) {
            // Each coefficient c becomes (929 - c) % 929, so 0 stays 0 and 5 becomes 924. The
            // negated polynomial is then added to this, and add repeats the field check.
            negated[index] = (929 - coefficients[index]) % 929;
        }
        return add(new DoneSchemeDaoOrModulusPoly(otherField, negated));
    }

    public DoneSchemeDaoOrModulusPoly multiply(DoneSchemeDaoOrModulusPoly other) {
        ModulusField otherField = (ModulusField) other.state;
        ModulusField field = (ModulusField) this.state;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // If either factor is zero, the field's shared zero instance is returned.
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] coefficients = (int[]) this.target;
        int length = coefficients.length;
        int[] otherCoefficients = (int[]) other.target;
        int otherLength = otherCoefficients.length;
        // Degrees add, so the product's length is the sum of the lengths minus one; {1, 1} times
        // {1, 1} gives length 3.
        int[] product = new int[(length + otherLength) - 1];
        for (int index = 0; index < length; index++) {
            int coefficient = coefficients[index];
            for (int otherIndex = 0; otherIndex < otherLength; otherIndex++) {
                int target = index + otherIndex;
                // Slot index + otherIndex collects every pair of coefficients whose degrees sum to
                // the same value. For {1, 1} times {1, 1} the middle slot gets two contributions,
                // giving {1, 2, 1}.
                product[target] = field.add(product[target], field.multiply(coefficient, otherCoefficients[otherIndex]));
            }
        }
        return new DoneSchemeDaoOrModulusPoly(field, product);
    }

    public DoneSchemeDaoOrModulusPoly multiply(int scalar) {
        ModulusField field = (ModulusField) this.state;
        // Scalar 0 returns the field's zero and scalar 1 returns this; neither allocates a new
        // array.
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.target;
        int length = coefficients.length;
        int[] scaled = new int[length];
        for (int index = 0; index < length; index++) {
            // Each product is taken in the field, and the constructor then trims any leading zeros
            // the products produce.
            scaled[index] = field.multiply(coefficients[index], scalar);
        }
        return new DoneSchemeDaoOrModulusPoly(field, scaled);
    }

    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            // Kind 4 only logs under the Recorder tag.
            case 4:
                error.toString();
                TagLogger.log("Recorder");
                return;
            default:
                // Every other kind must run on the main thread, and it reads target as a
                // PendingHolder and state as a PendingEntry.
                ThreadCheck.checkMainThread();
                PendingHolder holder = (PendingHolder) this.target;
                PendingEntry current = holder.current;
                // This is an identity check. holder.current is cleared only if it is still the
                // entry this callback was built with, so an entry set since then stays in place.
                if ((PendingEntry) this.state == current) {
                    holder.current = null;
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 4:
                MediaResult result = (MediaResult) value;
                Objects.toString(result);
                TagLogger.log("Recorder");
                // A null result skips every controller change.
                if (result != null) {
                    RecordingController controller = (RecordingController) this.target;
                    Future future = controller.pendingFuture;
                    // The active handle is released only if a pending future existed,
                    // cancel(false) returned true, and that handle is the same object as the
                    // result.
                    if (future != null && future.cancel(false)) {
                        MediaHandle handle = controller.activeHandle;
                        if (handle != null && handle == result) {
                            RecordingController.release(handle);
                        }
                    }
                    // Whether or not anything was released, the controller takes the
                    // RecordingState held in state, then update(null) and refresh() run in that
                    // order.
                    controller.state = (RecordingState) this.state;
                    controller.update(null);
                    controller.refresh();
                }
                return;
            default:
                // Other kinds expect a Void value and do nothing with it.
                Void ignored = (Void) value;
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "SecurityResourcesReader{mKey=, encrypt=true}";
            case 5: {
                // Kind 5 prints the highest degree first, skips zero terms, and omits a
                // coefficient of 1 except on the constant. " + " is written only once something
                // precedes it, so {3, 0, 1} gives 3x^2 + 1.
                StringBuilder builder = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ");
                            coefficient = -coefficient;
                        } else if (builder.length() > 0) {
                            builder.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The three classes form one MultiClassKey, so putting an equal triple again replaces the
     * earlier list.
     */
    public void put(Class first, Class second, Class third, List list) {
        // ArrayMap does no locking of its own, so writes lock on the map itself. Any other access
        // needs the same lock to see consistent contents.
        synchronized ((ArrayMap) this.target) {
            ((ArrayMap) this.target).put(new MultiClassKey(first, second, third), list);
        }
    }
}
