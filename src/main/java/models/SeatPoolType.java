package models;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Each pool is composed of one or more {@link Product}s.<br>
 * When more than one {@link Product} is supported, we refer to it as a "suite".
 */
public enum SeatPoolType {
    JRebel("JRebel", Product.JRebel),
    XRebel("XRebel", Product.XRebel),
    RebelSuite("ZT RebelSuite", Product.JRebel, Product.XRebel);

    private String description;
    private List<Product> products;

    SeatPoolType(String description, Product... products) {
        this.description = description;
        // The list is fixed-size and is returned directly, so callers cannot add or remove
        // products.
        this.products = Arrays.asList(products);
    }

    /**
     * A human friendly description of the {@link SeatPoolType}.
     * @return The description
     */
    @Nonnull
    public String getDescription() {
        return description;
    }

    /**
     * Returns the products: two or more for suites, otherwise one.
     * @return The products in the pool
     */
    @Nonnull
    public List<Product> getProducts() {
        return products;
    }

    /**
     * Standalone means exactly one product. Every suite lists two or more.
     */
    public boolean isStandalone() {
        return products.size() == 1;
    }

    public String getSeatPoolTypeStringForProtocol() {
        // The protocol value depends only on the product count, not on which product it is.
        return isStandalone() ? "standalone" : "rebelsuite";
    }

    /**
     * Get the set of pools that would be eligible for the {@code product}.
     * <p/>
     * Note that a product may be eligible for any number of pools:
     * <ul>
     * <li>{@code product = JRebel} will return pools: {@code JRebel} and {@code RebelSuite}</li>
     * <li>{@code product = XRebel} will return pools: {@code XRebel} and {@code RebelSuite}</li>
     * </ul>
     *
     * @param product The product
     * @return The set of eligible pools
     */
    @Nonnull
    public static Set<SeatPoolType> containingPools(@Nonnull Product product) {
        Set<SeatPoolType> result = new HashSet<SeatPoolType>(); // Never null.
        // All constants are scanned, so a new pool listing the product is included automatically.
        // The result is empty only when no pool lists the product.
        for (SeatPoolType seatPoolType : values()) {
            if (seatPoolType.getProducts().contains(product)) {
                result.add(seatPoolType);
            }
        }
        return result;
    }

    /**
     * Retrieve the standalone pool for a given product.
     *
     * @param product The product
     * @return The standalone pool
     * @throws IllegalStateException If no pool can be found.
     */
    @Nonnull
    public static SeatPoolType getStandalonePool(@Nonnull Product product) {
        // Declaration order decides. If two single-product pools listed the same product, the
        // earlier one would win.
        for (SeatPoolType seatPoolType : values()) {
            if (seatPoolType.isStandalone() && seatPoolType.getProducts().contains(product)) {
                return seatPoolType;
            }
        }
        throw new IllegalStateException("No standalone SeatPoolType for product: " + product);
    }
}
