/*
 * Gives a HandlerRef for each Charts action, built from a fresh function object and a route number
 * handed to Routes$.handlerRef. The numbers are not contiguous: 90 and 93 for the two product
 * charts, 98 to 101 for series and CSV, and 117 to 121 for the exec actions. A new action's number
 * must therefore come from the route table, not from its neighbours.
 */
package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Charts: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseCharts {

  /**
   * suppliedProductName goes to the wrapper's constructor exactly as given; this method does no
   * null or empty check of its own.
   */
  public HandlerRef<?> usageHistory(String suppliedProductName) {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$usageHistory$1(this, suppliedProductName), 90);
  }

  public HandlerRef<?> timeSaved(String suppliedProductName) {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$timeSaved$1(this, suppliedProductName), 93);
  }

  public HandlerRef<?> getSeatsInUseSeries() {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$getSeatsInUseSeries$1(this), 98);
  }

  public HandlerRef<?> getTimeSavedSeries() {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$getTimeSavedSeries$1(this), 99);
  }

  /**
   * The CSV routes are in swapped order compared with their series routes: time saved is 99 then
   * 100, and seats in use is 98 then 101.
   */
  public HandlerRef<?> getTimeSavedSeriesCSV() {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$getTimeSavedSeriesCSV$1(this), 100);
  }

  public HandlerRef<?> getSeatsInUseSeriesCSV() {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$getSeatsInUseSeriesCSV$1(this), 101);
  }

  public HandlerRef<?> execRedeploysSampler() {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$execRedeploysSampler$1(this), 117);
  }

  public HandlerRef<?> execSeatsSampler() {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$execSeatsSampler$1(this), 118);
  }

  public HandlerRef<?> execSampleAggreagtor() {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$execSampleAggreagtor$1(this), 119);
  }

  public HandlerRef<?> execLicenseInvalidator() {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$execLicenseInvalidator$1(this), 120);
  }

  public HandlerRef<?> execDataPurger() {
    return Routes$.MODULE$.handlerRef(new ReverseCharts$$anonfun$execDataPurger$1(this), 121);
  }
}
