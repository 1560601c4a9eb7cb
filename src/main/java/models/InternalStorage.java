/*
 * Persists server-internal state through Ebean as one row per Key, with the enum constant's name
 * as the id and the value as text of up to 4000 characters. Static helpers read a row through
 * find.byId and write through updateOrCreate, which loads or creates the row and saves it. Typed
 * accessors parse the text: longs with Long.valueOf, flags with Boolean.parseBoolean, the uploaded
 * pools as a comma-separated set. The read-modify-write helpers are synchronized on the class so
 * that callers in one JVM do not interleave; the plain setters are not.
 */
package models;

import com.avaje.ebean.Model;
import com.talnolio.ls.dto.reporting.ReportMessage;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.apache.commons.lang3.StringUtils;

import play.core.enhancers.PropertiesEnhancer;

/**
 * Values the server keeps for itself (its GUID, counters, timestamps, migration flags, backup
 * file names): one row per {@link Key}, the id being the key's name and the value its text.
 */
@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class InternalStorage extends Model {

    /**
     * Finder keyed by the String id; every static lookup below goes through it.
     */
    public static Model.Find<String, InternalStorage> find = new InternalStorageFinder();

    /**
     * The constant names are the stored ids, so renaming a constant leaves its old row
     * unreachable, and getKey on such a row throws from valueOf.
     */
    public enum Key {
        LS_GUID,
        FIRST_ACTIVATION_TIME,
        MANAGED_LICENSE_UPLOADED_POOLS,
        NEWER_BACKUP,
        OLDER_BACKUP,
        PERMISSIONS_MIGRATION_COMPLETED,
        VERSION_211_MIGRATIONS_STARTED,
        VERSION_211_MIGRATIONS_COMPLETE,
        REST_API_LAST_USED_TIME,
        REST_API_LAST_USED_CMD,
        SWITCH_COUNT,
        LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED,
        LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON
    }

    @Id
    private String id;

    /**
     * Caps the stored text, which includes the joined pool list and the backup file names.
     */
    @Column(length = 4000)
    private String value;

    public InternalStorage() {
    }

    public Key getKey() {
        // Key.valueOf throws IllegalArgumentException for an id that no longer names a constant.
        return id == null ? null : Key.valueOf(id);
    }

    public void setKey(Key key) {
        this.id = key.name();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** Adds one to the stored number; a missing or blank value counts as 0. */
    public void incrementLongValue() {
        // Stored "41" becomes "42"; null or "  " becomes "1". Non-numeric text makes Long.valueOf
        // throw. Only the field changes; the caller must save the row.
        setValue(Long.toString(toLong(getValue(), 0L) + 1));
    }

    private static Long toLong(String value, Long blank) {
        // Trims before parsing, so " 7 " reads as 7; blank or null text yields the given default.
        return StringUtils.isBlank(value) ? blank : Long.valueOf(value.trim());
    }

    public static InternalStorage findByKey(Key key) {
        return find.byId(key.name());
    }

    public static String getValue(Key key) {
        InternalStorage storage = findByKey(key);
        return storage == null ? null : storage.getValue();
    }

    public static Long getLongValue(Key key) {
        // Null when there is no row, the value is null or the value is blank.
        return toLong(getValue(key), null);
    }

    /**
     * The value is stored through toString, so true is stored as "true"; a null value keeps the
     * row and stores null. The lookup and the save are separate steps, which is why the callers
     * that depend on the old value are synchronized.
     */
    public static void updateOrCreate(Key key, Object value) {
        InternalStorage storage = findByKey(key);
        if (storage == null) {
            storage = new InternalStorage();
            storage.setKey(key);
        }
        storage.setValue(value == null ? null : value.toString());
        storage.save();
    }

    public static synchronized void incrementLongValue(Key key) {
        // The task runs on the calling thread while the class lock is held, so concurrent calls
        // through this method run one after another.
        new InternalStorageIncrementTask(key).run();
    }

    private static boolean getBoolean(Key key) {
        // Only "true", in any letter case, gives true; a missing row gives false.
        return Boolean.parseBoolean(getValue(key));
    }

    /** Generated on first use and kept, so the server keeps its GUID across restarts. */
    public static synchronized String getLsGuid() {
        // The lock stops two first callers from each generating and saving a different GUID.
        String guid = getValue(Key.LS_GUID);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            updateOrCreate(Key.LS_GUID, guid);
        }
        return guid;
    }

    /** Records the time of the first activation; later activations keep it. */
    public static void updateActivationTime() {
        // Writes only while no value is stored, so the first recorded time is never overwritten.
        if (getLongValue(Key.FIRST_ACTIVATION_TIME) == null) {
            updateOrCreate(Key.FIRST_ACTIVATION_TIME, System.currentTimeMillis());
        }
    }

    /** Null when no activation was recorded. */
    public static String getFirstActivationTimeAsMixpanelTimestamp() {
        Long time = getLongValue(Key.FIRST_ACTIVATION_TIME);
        // The stored millisecond value is turned into a Date before it is formatted.
        return time == null ? null : ReportMessage.toMixpanelTimestamp(new Date(time));
    }

    private static Set<String> getManagedLicenseUploadedPools() {
        Set<String> pools = new LinkedHashSet<String>();
        // A missing row becomes "" and yields an empty set; split drops empty tokens, so "A,,B"
        // gives A and B, and the LinkedHashSet keeps their stored order when the set is written
        // back.
        for (String pool : StringUtils.split(StringUtils.defaultString(getValue(Key.MANAGED_LICENSE_UPLOADED_POOLS)), ',')) {
            pools.add(pool);
        }
        return pools;
    }

    public static boolean getHasManagedLicenseBeenUploaded(SeatPoolType seatPoolType) {
        // Matches the enum constant's name exactly, case included.
        return getManagedLicenseUploadedPools().contains(seatPoolType.name());
    }

    public static synchronized void setHasManagedLicenseBeenUploaded(SeatPoolType seatPoolType) {
        Set<String> pools = getManagedLicenseUploadedPools();
        // add returns false for a name already present, so nothing is written then; stored "A"
        // plus a new "B" is saved as "A,B".
        if (pools.add(seatPoolType.name())) {
            updateOrCreate(Key.MANAGED_LICENSE_UPLOADED_POOLS, StringUtils.join(pools, ','));
        }
    }

    /** The older of the two kept backups, which the next rotation drops; null if there is none. */
    public static String getOlderBackup() {
        return getValue(Key.OLDER_BACKUP);
    }

    /** Keeps two backups: the newer one becomes the older one and the new file the newer one. */
    public static synchronized void rotateBackups(String newFilename) {
        // The current newer name must be copied before it is overwritten: newer "a" and
        // rotateBackups("b") leave older "a" and newer "b". With no newer backup yet, the older
        // one stays as it is. Only names are stored; no file is touched here.
        String newer = getValue(Key.NEWER_BACKUP);
        if (newer != null) {
            updateOrCreate(Key.OLDER_BACKUP, newer);
        }
        updateOrCreate(Key.NEWER_BACKUP, newFilename);
    }

    public static boolean hasCompletedPermissionsMigration() {
        return getBoolean(Key.PERMISSIONS_MIGRATION_COMPLETED);
    }

    public static void markCompletedPermissionsMigration() {
        updateOrCreate(Key.PERMISSIONS_MIGRATION_COMPLETED, true);
    }

    public static Boolean getVersion211MigrationsStarted() {
        // The primitive result is boxed, so this never returns null; a missing row reads as false.
        return getBoolean(Key.VERSION_211_MIGRATIONS_STARTED);
    }

    public static void setVersion211MigrationsStarted() {
        updateOrCreate(Key.VERSION_211_MIGRATIONS_STARTED, true);
    }

    public static Boolean getVersion211MigrationsComplete() {
        return getBoolean(Key.VERSION_211_MIGRATIONS_COMPLETE);
    }

    public static void setVersion211MigrationsComplete() {
        updateOrCreate(Key.VERSION_211_MIGRATIONS_COMPLETE, true);
    }

    /** Null when the notification was never sent. */
    public static Long getLastNotificationTimestampAllSeatsExhausted() {
        return getLongValue(Key.LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED);
    }

    public static void setLastNotificationTimestampAllSeatsExhausted(long timestamp) {
        // The timestamp is stored as the text of the long and read back by the getter above.
        updateOrCreate(Key.LAST_NOTIFICATION_TIMESTAMP_ALL_SEATS_EXHAUSTED, timestamp);
    }

    public static Long getLastNotificationTimestampSeatsExhaustedSoon() {
        return getLongValue(Key.LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON);
    }

    public static void setLastNotificationTimestampSeatsExhaustedSoon(long timestamp) {
        updateOrCreate(Key.LAST_NOTIFICATION_TIMESTAMP_SEATS_EXHAUSTED_SOON, timestamp);
    }
}
