/*
 * Sort key holding a suffix: two suffix keys compare lexicographically by suffix, and rank 4
 * places them after TextKey keys, which rank 1.
 */
package com.talnolio.ls.util;

class SuffixKey extends SortKey {
  private final String suffix;

  SuffixKey(String suffix) {
    this.suffix = suffix;
  }

  public int compareWith(SortKey other) {
    if (other instanceof SuffixKey) {
      return suffix.compareTo(((SuffixKey)other).suffix);
    }
    return super.compareWith(other);
  }

  @Override
  protected int rank() {
    return 4;
  }

  @Override
  public String toString() {
    return "Suffix[" + suffix +"]";
  }
}
