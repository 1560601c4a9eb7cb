/*
 * Sort key holding text: two text keys compare lexicographically by text, and rank 1 places them
 * ahead of SuffixKey keys, which rank 4.
 */
package com.talnolio.ls.util;

import javax.annotation.Nonnull;

class TextKey extends SortKey {
  private final String text;

  TextKey(String text) {
    this.text = text;
  }

  public int compareWith(@Nonnull SortKey other) {
    if (other instanceof TextKey) {
      return text.compareTo(((TextKey)other).text);
    }
    return super.compareWith(other);
  }

  @Override
  protected int rank() {
    return 1;
  }

  @Override
  public String toString() {
    return "Text[" + text +"]";
  }
}
