/*
 * Sort key for a numeric version component that holds its parsed int value.
 */
package com.talnolio.ls.util;

class NumberComponent extends SortKey {
  private final int value;

  NumberComponent(int number) {
    this.value = number;
  }

  @Override
  public int compareWith(SortKey other) {
    // Two numeric keys are ordered by their values through compareInts, and any other kind of key
    // defers to SortKey's comparison.
    if (other instanceof NumberComponent) {
      return compareInts(value, ((NumberComponent)other).value);
    }
    return super.compareWith(other);
  }

  @Override
  protected int rank() {
    return 5;
  }

  @Override
  public String toString() {
    return "Number[" + value + "]";
  }

  @Override
  public int compareTo(Object o) {
    return compareWith((SortKey)o);
  }
}
