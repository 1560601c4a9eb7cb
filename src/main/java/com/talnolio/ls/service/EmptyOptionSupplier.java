package com.talnolio.ls.service;

import scala.Option;
import scala.runtime.AbstractFunction0;

/** Supplies an Option holding the empty string. */
final class EmptyOptionSupplier extends AbstractFunction0<Option<String>> {
  /**
   * Used as the fallback when no database URL is configured, so the path check sees an empty
   * string.
   */
  public Option<String> getEmptyOption() {
    return Option.apply("");
  }
  
  @Override
  public Option<String> apply() {
    return getEmptyOption();
  }
}
