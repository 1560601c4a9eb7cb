/*
 * Reports seat totals, free counts and used counts as one flat JSON object whose keys contain
 * dots. seats first writes fixed managed and floating keys for the standalone JRebel pool. It then
 * loops over every SeatPoolType through addSeatPoolCounts, which builds its keys with poolName and
 * its free count with getFreeSeatsTotal. Unlike the other endpoints in this package, it has no
 * deprecated-API check.
 */
package controllers.api;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.licensing.LicenseType;

import models.License;
import models.SeatPoolType;

import play.db.ebean.Transactional;
import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

@With(ApiAuthentication.class)
public class RestStatus extends DeprecatedRestApis {

  @Transactional
  public static Result seats() {

    recordRestApiUsage("/api/status/seats");

    // Used is total minus free: 10 total and 4 free gives used 6.
    int managedTotal = License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
    int managedFree = License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
    int floatingTotal = License.getTotalSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
    int floatingFree = License.getFreeSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);

    ObjectNode node = Json.newObject().put("seats.jrebel-standalone.managed.total", managedTotal)
        .put("seats.jrebel-standalone.managed.free", managedFree).put("seats.jrebel-standalone.managed.used", managedTotal - managedFree)
        .put("seats.jrebel-standalone.floating.total", floatingTotal).put("seats.jrebel-standalone.floating.free", floatingFree)
        .put("seats.jrebel-standalone.floating.used", floatingTotal - floatingFree);

    // These per-pool keys have no license-type segment, so a standalone pool named JRebel writes
    // seats.jrebel-standalone.total next to the managed and floating keys above.
    for (SeatPoolType t : SeatPoolType.values()) {
      addSeatPoolCounts(node, t);
    }

    return ok(node);
  }

  private static void addSeatPoolCounts(ObjectNode node, SeatPoolType t) {
    // The total comes from the single-argument count, while free is summed over license types:
    // with free counts 3 and 2, free is 5 and used is total minus 5.
    int total = License.getTotalSeatsCount(t);
    int free = getFreeSeatsTotal(t);
    String poolName = poolName(t);
    node.put(String.format("seats.%s.total", poolName), total);
    node.put(String.format("seats.%s.free", poolName), free);
    node.put(String.format("seats.%s.used", poolName), total - free);
  }

  /**
   * Lower-cases the enum name and appends "-standalone" when isStandalone() is true.
   */
  private static String poolName(SeatPoolType t) {
    String name = t.name().toLowerCase();
    if (t.isStandalone()) {
      name = String.format("%s-standalone", name);
    }
    return name;
  }

  // Sums free seats of the pool across all license types.
  private static int getFreeSeatsTotal(SeatPoolType t) {
    int free = 0;
    for (LicenseType type : LicenseType.values()) {
      free += License.getFreeSeatsCount(type, t);
    }
    return free;
  }

}
