/*
 * Captures the trial dates for a product: today at local midnight and a start date 14 days
 * earlier, with a fixed trialDays of 5. The token list must be non-empty, since its first element
 * becomes token.
 */
package com.talnolio.ls.util;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import models.AccessToken;
import models.Product;

import org.apache.commons.lang3.time.DateUtils;

public class ProductTrial {

  public final Product product;

  public final Date today;

  public final Date trialStart;

  public final AccessToken token;

  public final List<AccessToken> tokens;

  public final int trialDays;

  public ProductTrial(Product product, List<AccessToken> tokens) {
    this.product = product;
    this.tokens = tokens;
    this.today = DateUtils.truncate(new java.util.Date(), Calendar.DAY_OF_MONTH);
    this.trialStart = DateUtils.addDays(today, -14);
    this.token = tokens.get(0);
    this.trialDays = 5;
  }
}
