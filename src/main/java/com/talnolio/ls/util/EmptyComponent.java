/*
 * Filler key for exhausted version components, with rank 3.
 */
package com.talnolio.ls.util;

final class EmptyComponent extends SortKey {

  @Override
  protected int rank() {
    return 3;
  }

  @Override
  public String toString() {
    return "Empty";
  }
}
