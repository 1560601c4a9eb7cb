/*
 * Sort key for the exact token SNAPSHOT, with rank 2.
 */
package com.talnolio.ls.util;

final class SnapshotComponent extends SortKey {

  @Override
  protected int rank() {
    return 2;
  }

  @Override
  public String toString() {
    return "SNAPSHOT";
  }
}
