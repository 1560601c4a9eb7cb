/*
 * Captures a page number, search term and sort key, then on apply forwards all three to
 * Events.index in that order and returns its Result.
 */
package controllers.ref;

import controllers.Events;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseEvents$$anonfun$index$5 extends AbstractFunction0 implements Serializable {
  public ReverseEvents$$anonfun$index$5(ReverseEvents outer, int pageNumber, String searchTerm, String sortBy) {
    this.pageNumber = pageNumber;
    this.searchTerm = searchTerm;
    this.sortBy = sortBy;
  }

  public final Result runIndex() {
    return Events.index(pageNumber, searchTerm, sortBy);
  }

  @Override
  public final Object apply() {
    return runIndex();
  }

public static final long serialVersionUID = 0L;
  /**
   * Primitive int, so it is never null, unlike the two string fields.
   */
  private final int pageNumber;
  private final String searchTerm;
  private final String sortBy;
}
