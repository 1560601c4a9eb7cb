/*
 * Orders access tokens by creation time, newest first, by comparing the second argument's
 * createdAt to the first's.
 */
package controllers;

import java.util.Comparator;

import models.AccessToken;

final class AccessTokenCreatedAtComparator implements Comparator<AccessToken> {

  @Override
  public int compare(final AccessToken o1, final AccessToken o2) {
    return o2.getCreatedAt().compareTo(o1.getCreatedAt());
  }

}
