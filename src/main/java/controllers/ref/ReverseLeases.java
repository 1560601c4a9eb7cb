/*
 * Returns a HandlerRef for each Leases action by passing a new function object and a route number
 * to Routes$.handlerRef. The numbers run from 73 to 80 in declaration order, and onReactivate then
 * jumps to 89, so a route number cannot be worked out from a method's position.
 */
package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Leases: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseLeases {

  public HandlerRef<?> all() {
    return Routes$.MODULE$.handlerRef(new ReverseLeases$$anonfun$all$1(this), 73);
  }

  public HandlerRef<?> create() {
    return Routes$.MODULE$.handlerRef(new ReverseLeases$$anonfun$create$2(this), 74);
  }

  public HandlerRef<?> reserveManagedSeat() {
    return Routes$.MODULE$.handlerRef(new ReverseLeases$$anonfun$reserveManagedSeat$1(this), 75);
  }

  /**
   * update calls its argument leaseId while delete calls it id; both are plain longs copied at the
   * call, so a value such as 7 gives each method its own reference, to route 76 or route 77.
   */
  public HandlerRef<?> update(long leaseId) {
    return Routes$.MODULE$.handlerRef(new ReverseLeases$$anonfun$update$2(this, leaseId), 76);
  }

  public HandlerRef<?> delete(long id) {
    return Routes$.MODULE$.handlerRef(new ReverseLeases$$anonfun$delete$3(this, id), 77);
  }

  public HandlerRef<?> submitStatistics() {
    return Routes$.MODULE$.handlerRef(new ReverseLeases$$anonfun$submitStatistics$1(this), 78);
  }

  public HandlerRef<?> validateConnection() {
    return Routes$.MODULE$.handlerRef(new ReverseLeases$$anonfun$validateConnection$1(this), 79);
  }

  public HandlerRef<?> licenseStatus() {
    return Routes$.MODULE$.handlerRef(new ReverseLeases$$anonfun$licenseStatus$1(this), 80);
  }

  public HandlerRef<?> onReactivate() {
    return Routes$.MODULE$.handlerRef(new ReverseLeases$$anonfun$onReactivate$1(this), 89);
  }
}
