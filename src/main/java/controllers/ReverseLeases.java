package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Leases: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseLeases {

  public Call all() {
    return Routes$.MODULE$.reverse(73);
  }

  public Call create() {
    return Routes$.MODULE$.reverse(74);
  }

  public Call reserveManagedSeat() {
    return Routes$.MODULE$.reverse(75);
  }

  public Call update(long leaseId) {
    return Routes$.MODULE$.reverse(76, leaseId);
  }

  public Call delete(long id) {
    return Routes$.MODULE$.reverse(77, id);
  }

  public Call submitStatistics() {
    return Routes$.MODULE$.reverse(78);
  }

  public Call validateConnection() {
    return Routes$.MODULE$.reverse(79);
  }

  public Call licenseStatus() {
    return Routes$.MODULE$.reverse(80);
  }

  public Call onReactivate() {
    return Routes$.MODULE$.reverse(89);
  }
}
