/*
 * Serves as a sortable, hashable map key: compareTo, equals and hashCode all rest on the same two
 * enum fields, so keys that compare equal also hash alike.
 */
package com.talnolio.ls.reporting;

import com.talnolio.licensing.LicenseType;

import javax.annotation.Nullable;

import models.Product;

/**
 * Key of a user's leases per product and license type, ordered by product, then license type
 * (a missing one first).
 */
final class ProductLicenseKey implements Comparable<ProductLicenseKey> {

  private final Product product;
  @Nullable
  private final LicenseType licenseType;

  ProductLicenseKey(Product product, @Nullable LicenseType licenseType) {
    this.product = product;
    this.licenseType = licenseType;
  }

  @Override
  public int compareTo(ProductLicenseKey other) {
    int result = compare(product, other.product);
    return result != 0 ? result : compare(licenseType, other.licenseType);
  }

  /**
   * Nulls sort first: compare(null, X) is -1, and compare(null, null) is 0 through the identity
   * check; two non-null values follow enum declaration order.
   */
  private static <E extends Enum<E>> int compare(@Nullable E a, @Nullable E b) {
    if (a == b) {
      return 0;
    }
    if (a == null) {
      return -1;
    }
    if (b == null) {
      return 1;
    }
    return a.compareTo(b);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ProductLicenseKey && compareTo((ProductLicenseKey) obj) == 0;
  }

  @Override
  public int hashCode() {
    return 31 * (product == null ? 0 : product.hashCode()) + (licenseType == null ? 0 : licenseType.hashCode());
  }
}
