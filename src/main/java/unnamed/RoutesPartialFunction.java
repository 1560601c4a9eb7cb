package unnamed;

import play.api.mvc.Handler;
import play.api.mvc.RequestHeader;

import scala.Serializable;
import scala.runtime.AbstractPartialFunction;

/**
 * The routes partial function under the name some route cases take as their outer type; the one
 * implementation is Routes$$anonfun$routes$1, so one instance serves both kinds of case.
 */
public abstract class RoutesPartialFunction extends AbstractPartialFunction<RequestHeader, Handler> implements Serializable {
  public static final long serialVersionUID = 0L;
}
