/*
 * Builds handler references for the settings actions. Each method wraps its action in a function
 * object that captures this reverse router and any arguments, then passes it with a fixed integer
 * to the shared Routes$ singleton's handlerRef and returns the result. No state is kept between
 * calls, so the methods are independent and can be called in any order.
 */
package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of SettingsController: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseSettingsController {

  /**
   * The integers run from 32 to 46 in the order of the methods below, each used by one method
   * only; the pairing of a method with its integer is the link between the action and its route
   * entry, so it must stay unchanged.
   */
  public HandlerRef<?> smtpIndex() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$smtpIndex$1(this), 32);
  }

  public HandlerRef<?> smtpSave() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$smtpSave$1(this), 33);
  }

  public HandlerRef<?> smtpReset() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$smtpReset$1(this), 34);
  }

  public HandlerRef<?> smtpTestConnection() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$smtpTestConnection$1(this), 35);
  }

  public HandlerRef<?> ztTestConnection() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$ztTestConnection$1(this), 36);
  }

  public HandlerRef<?> ztServiceSelected() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$ztServiceSelected$1(this), 37);
  }

  public HandlerRef<?> ipRestrictionsIndex() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$ipRestrictionsIndex$1(this), 38);
  }

  public HandlerRef<?> ipRestrictionsUpdate() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$ipRestrictionsUpdate$1(this), 39);
  }

  /**
   * Both masks are captured in this order, new mask first, then the old one; swapping the
   * arguments would hand the action the wrong value for each.
   */
  public HandlerRef<?> ipRestrictionsEdit(String subnetMask, String oldSubnetMask) {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$ipRestrictionsEdit$1(this, subnetMask, oldSubnetMask), 40);
  }

  public HandlerRef<?> ipRestrictionsAdd() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$ipRestrictionsAdd$1(this), 41);
  }

  /**
   * The mask is captured as given; nothing here checks its format or that such a subnet exists.
   */
  public HandlerRef<?> ipRestrictionsDelete(String subnetMask) {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$ipRestrictionsDelete$1(this, subnetMask), 42);
  }

  public HandlerRef<?> miscSettingsIndex() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$miscSettingsIndex$1(this), 43);
  }

  public HandlerRef<?> miscSettingsSave() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$miscSettingsSave$1(this), 44);
  }

  /**
   * No arguments are captured.
   */
  public HandlerRef<?> databaseBackup() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$databaseBackup$1(this), 45);
  }

  /**
   * No arguments are captured.
   */
  public HandlerRef<?> doDatabaseBackup() {
    return Routes$.MODULE$.handlerRef(new ReverseSettingsController$$anonfun$doDatabaseBackup$1(this), 46);
  }
}
