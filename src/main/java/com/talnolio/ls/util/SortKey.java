/*
 * Orders keys of different subclasses by rank, lowest first, while subclasses compare keys of
 * their own type by value. compareTo requires another SortKey.
 */
package com.talnolio.ls.util;

import javax.annotation.Nonnull;

abstract class SortKey implements Comparable {

  public int compareWith(@Nonnull SortKey other) {
    return compareInts(rank(), other.rank());
  }

  protected int compareInts(int a, int b) {
    return new Integer(a).compareTo(b);
  }

  protected abstract int rank();

  public int compareTo(Object o) {
    return compareWith((SortKey) o);
  }
}
