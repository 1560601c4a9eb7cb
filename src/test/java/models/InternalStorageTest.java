/*
 * Checks InternalStorage's key-value rows on a fresh database. A long counter stays absent until
 * its first increment, updateOrCreate overwrites a value, a GUID is made on the first request and
 * then kept, and backup rotation keeps two file names.
 */
package models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class InternalStorageTest extends DatabaseTest {

  @Test
  public void countersStartFromNothingAndValuesAreOverwritten() {
    // Before any increment the counter reads null, not zero; the first increment sets it to 1 and
    // the second to 2.
    assertNull(InternalStorage.getLongValue(InternalStorage.Key.SWITCH_COUNT));
    InternalStorage.incrementLongValue(InternalStorage.Key.SWITCH_COUNT);
    assertEquals(Long.valueOf(1), InternalStorage.getLongValue(InternalStorage.Key.SWITCH_COUNT));
    InternalStorage.incrementLongValue(InternalStorage.Key.SWITCH_COUNT);
    assertEquals(Long.valueOf(2), InternalStorage.getLongValue(InternalStorage.Key.SWITCH_COUNT));

    InternalStorage.updateOrCreate(InternalStorage.Key.REST_API_LAST_USED_CMD, "/api/status");
    InternalStorage.updateOrCreate(InternalStorage.Key.REST_API_LAST_USED_CMD, "/api/leases");
    assertEquals("/api/leases", InternalStorage.getValue(InternalStorage.Key.REST_API_LAST_USED_CMD));
  }

  @Test
  public void theGuidIsMadeOnceAndKept() {
    // The first call creates the GUID and stores it under LS_GUID; every later call returns the
    // same value.
    String guid = InternalStorage.getLsGuid();
    assertNotNull(guid);
    assertEquals(guid, InternalStorage.getLsGuid());
    assertEquals(guid, InternalStorage.getValue(InternalStorage.Key.LS_GUID));
  }

  @Test
  public void backupRotationKeepsTwoFileNames() {
    assertNull(InternalStorage.getOlderBackup());
    // After one rotation only a newer name exists, so there is still no older one. Each later
    // rotation moves the newer name to older: db-2 makes db-1 older, and db-3 makes db-2 older and
    // db-3 newer.
    InternalStorage.rotateBackups("db-1.zip");
    assertNull(InternalStorage.getOlderBackup());
    InternalStorage.rotateBackups("db-2.zip");
    assertEquals("db-1.zip", InternalStorage.getOlderBackup());
    InternalStorage.rotateBackups("db-3.zip");
    assertEquals("db-2.zip", InternalStorage.getOlderBackup());
    assertEquals("db-3.zip", InternalStorage.getValue(InternalStorage.Key.NEWER_BACKUP));
  }
}
