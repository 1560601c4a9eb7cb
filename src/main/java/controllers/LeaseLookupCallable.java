/*
 * Looks up, inside an Ebean transaction, the unique active lease for the stored rebel client id
 * and access token id, both fixed at construction.
 */
package controllers;

import com.avaje.ebean.TxCallable;

import models.Lease;

final class LeaseLookupCallable implements TxCallable<Lease> {
  final Long rebelClientId;
  final Long accessTokenId;

  LeaseLookupCallable(Long rebelClientId, Long accessTokenId) {
    this.rebelClientId = rebelClientId;
    this.accessTokenId = accessTokenId;
  }

  @Override
  public Lease call() {
    return Lease.findUniqueActiveByRebelClientAndAccessToken(
      rebelClientId, accessTokenId);
  }

}
