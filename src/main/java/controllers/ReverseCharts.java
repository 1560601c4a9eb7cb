/*
 * Each method asks the router for the Call of one Charts action by its route index, passing the
 * product name where the route takes one. The indices are tied to the router's table and must
 * change with it.
 */
package controllers;

import play.api.mvc.Call;

import unnamed.Routes$;

/**
 * Reverse router of Charts: the URL of each action, built by the router from the same route table
 * it matches requests with.
 */
public class ReverseCharts {

  /**
   * The product name is passed through unchanged as the route's only argument.
   */
  public Call usageHistory(String suppliedProductName) {
    return Routes$.MODULE$.reverse(90, suppliedProductName);
  }

  public Call timeSaved(String suppliedProductName) {
    return Routes$.MODULE$.reverse(93, suppliedProductName);
  }

  public Call getSeatsInUseSeries() {
    return Routes$.MODULE$.reverse(98);
  }

  public Call getTimeSavedSeries() {
    return Routes$.MODULE$.reverse(99);
  }

  public Call getTimeSavedSeriesCSV() {
    return Routes$.MODULE$.reverse(100);
  }

  public Call getSeatsInUseSeriesCSV() {
    return Routes$.MODULE$.reverse(101);
  }

  public Call execRedeploysSampler() {
    return Routes$.MODULE$.reverse(117);
  }

  public Call execSeatsSampler() {
    return Routes$.MODULE$.reverse(118);
  }

  public Call execSampleAggreagtor() {
    return Routes$.MODULE$.reverse(119);
  }

  public Call execLicenseInvalidator() {
    return Routes$.MODULE$.reverse(120);
  }

  public Call execDataPurger() {
    return Routes$.MODULE$.reverse(121);
  }
}
