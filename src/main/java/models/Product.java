/*
 * Names the two products and adds case-insensitive name parsing and a lookup of the other product.
 */
package models;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public enum Product {

    JRebel,
    XRebel;

    public boolean supportsTimeSaved() {
        return this == JRebel;
    }

    /**
     * Matching ignores case, so "xrebel" gives XRebel; null or an unknown name gives null, since
     * equalsIgnoreCase(null) is false.
     */
    @Nullable
    public static Product parse(@Nullable String name) {
        for (Product p : values()) {
            if (p.name().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    @Nonnull
    public Product otherProduct() {
        switch (this) {
            case JRebel: return XRebel;
            case XRebel: return JRebel;
        }
        // Reached only for a constant with no case in the switch above.
        throw new IllegalArgumentException("Unknown product");
    }
}
