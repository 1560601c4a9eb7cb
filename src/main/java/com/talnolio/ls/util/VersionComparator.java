/*
 * Orders version strings by turning them into typed sort keys and comparing those keys pairwise.
 * tokenize splits on dots and hyphens, and addComponent turns each piece into SNAPSHOT, number,
 * text or suffix keys, splitting mixed pieces where digits start or stop. compareComponentLists
 * walks both lists together, pads the shorter one with the shared EMPTY key and returns the first
 * nonzero difference.
 */
package com.talnolio.ls.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VersionComparator implements Comparator {
  private static final Logger log = LoggerFactory.getLogger(VersionComparator.class);

  private static final VersionComparator INSTANCE = new VersionComparator();

  private static final SortKey SNAPSHOT = new SnapshotComponent();

  private static final SortKey EMPTY = new EmptyComponent();

  public static VersionComparator getInstance() {
    return INSTANCE;
  }

  // Having a private constructor here forces usage of the singleton.
  private VersionComparator() {}

  /**
   * Compares two version strings.
   */
  public int compareVersions(String v1, String v2) {
    return compareComponentLists(tokenize(v1), tokenize(v2));
  }

  private static int compareComponentLists(List<SortKey> ckeys1, List<SortKey> ckeys2) {
    Iterator<SortKey> it1 = ckeys1.iterator();
    Iterator<SortKey> it2 = ckeys2.iterator();
    while (true) {
      // A finished list keeps yielding EMPTY, so "1.0" against "1.0.5" compares EMPTY with
      // Number[5], and two equal lists end with both sides EMPTY and give 0.
      SortKey sk1 = it1.hasNext() ? it1.next() : EMPTY;
      SortKey sk2 = it2.hasNext() ? it2.next() : EMPTY;
      if (sk1 == EMPTY && sk2 == EMPTY) {
        return 0;
      }
      final int diff = sk1.compareWith(sk2);
      if (diff != 0) {
        return diff;
      }
    }
  }

  private static List<SortKey> tokenize(String version) {
    List<SortKey> res = new ArrayList<SortKey>();
    Scanner scanner = new Scanner(version);
    // Both '.' and '-' separate pieces, so "1.2-SNAPSHOT" yields Number[1], Number[2] and
    // SNAPSHOT.
    scanner.useDelimiter("[\\.-]");
    while (scanner.hasNext()) {
      addComponents(scanner.next(), res);
    }
    return res;
  }

  private static void addComponents(String s, List<SortKey> res) {
    addComponent(s, res, false);
  }

  private static void addComponent(String s, List<SortKey> res, boolean afterNumber) {
    if ("SNAPSHOT".equals(s)) {
      // case-sensitive match
      res.add(SNAPSHOT);
      return;
    }
    try {
      // Numbers beyond int range fail here; "99999999999" then starts with a digit and has no
      // non-digit, so it becomes a TextKey.
      int number = Integer.parseInt(s);
      res.add(new NumberComponent(number));
    }
    catch (NumberFormatException e) {
      log.debug("Invalid number: {}, message: {}", s, e.getMessage());
      int digitPos = indexOfFirstDigit(s);
      // A piece with no digits becomes a SuffixKey when it directly follows a number's digits, and
      // a TextKey otherwise.
      if (digitPos == -1) {
        if (afterNumber) {
          res.add(new SuffixKey(s));
        }
        else {
          res.add(new TextKey(s));
        }
        return;
      }
      if (digitPos != 0) { // <string>number: split at the first digit
        // For example, "rc1" gives TextKey "rc" and then Number[1].
        addComponents(s.substring(0, digitPos), res);
        addComponents(s.substring(digitPos), res);
      }
      else { // number starts the string - digit<trash>
        int nondigitPos = indexOfFirstNonDigit(s);
        if (nondigitPos == -1) {
          res.add(new TextKey(s));
        }
        else {
          // "2beta" gives Number[2] and then SuffixKey "beta"; a tail that still holds digits,
          // such as "b3", is split again, and its text part becomes a TextKey.
          addComponents(s.substring(0, nondigitPos), res);
          // the text following a number is treated as a suffix
          addComponent(s.substring(nondigitPos), res, true);
        }
      }
    }
  }

  private static int indexOfFirstDigit(String s) {
    for (int i = 0; i < s.length(); i++) {
      if (Character.isDigit(s.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  private static int indexOfFirstNonDigit(String s) {
    for (int i = 0; i < s.length(); i++) {
      if (!Character.isDigit(s.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int compare(Object l, Object r) {
    // Both arguments must be Strings, and anything else fails with ClassCastException.
    return compareVersions((String)l, (String)r);
  }
}
