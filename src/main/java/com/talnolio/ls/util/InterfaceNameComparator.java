package com.talnolio.ls.util;

import static java.util.Locale.ENGLISH;

import java.net.NetworkInterface;
import java.util.Comparator;

/**
 * Orders interfaces by the position of the first prefix in
 * {@link MacAddresses#INTERFACE_PREFIXES} that their lower-cased name starts with.
 * Interfaces matching no prefix come last; equal positions compare as equal.
 */
final class InterfaceNameComparator implements Comparator<NetworkInterface> {

  @Override
  public int compare(NetworkInterface o1, NetworkInterface o2) {
    String o1Name = o1.getName().toLowerCase(ENGLISH);
    String o2Name = o2.getName().toLowerCase(ENGLISH);

    // Each priority is the index of the first matching prefix; a name matching none ends up equal
    // to the prefix count, so it sorts after every match.
    int o1Prio = 0;
    int o2Prio = 0;
    for (String prefix : MacAddresses.INTERFACE_PREFIXES) {
      if (o1Name.startsWith(prefix)) {
        break;
      }
      o1Prio++;
    }
    for (String prefix : MacAddresses.INTERFACE_PREFIXES) {
      if (o2Name.startsWith(prefix)) {
        break;
      }
      o2Prio++;
    }
    if (o1Prio == o2Prio) {
      return 0;
    } else {
      return o1Prio < o2Prio ? -1 : 1;
    }
  }

}
