package controllers.ref;

import play.api.mvc.HandlerRef;

import unnamed.Routes$;

/**
 * Reference router of Reports: each method names the action with its route, for calling it
 * without a request URL.
 */
public class ReverseReports {

  public HandlerRef<?> roiCalculator() {
    return Routes$.MODULE$.handlerRef(new ReverseReports$$anonfun$roiCalculator$1(this), 96);
  }

  public HandlerRef<?> save() {
    return Routes$.MODULE$.handlerRef(new ReverseReports$$anonfun$save$4(this), 97);
  }
}
