package billing;

/**
 * Holds the product type used for a purchases query. The product type is required.
 */
public final class ProductParams {

    /**
     * Builder for {@link ProductParams} instances.
     */
    public static class ProductBuilder {

        private String productType;

        private ProductBuilder() {
        }

        /**
         * @return Returns the new {@link ProductParams} instance.
         * @throws IllegalArgumentException if no product type was set
         */
        public ProductParams build() {
            // Only null is rejected; the type string's content is not checked here.
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new ProductParams(this);
        }

        /**
         * Sets the type of in-app product for this query.
         *
         * @param productType Required: the product type string.
         */
        public ProductBuilder setProductType(String productType) {
            // A later call replaces the earlier type; returns this builder for chaining.
            this.productType = productType;
            return this;
        }
    }

    /**
     * Final and copied from the builder once, so reusing or changing the builder later does not
     * alter built instances.
     */
    private final String productType;

    /**
     * Creates a {@link ProductBuilder} instance which can then be used to build a {@link
     * ProductParams} object.
     */
    public static ProductBuilder newBuilder() {
        return new ProductBuilder();
    }

    private ProductParams(ProductBuilder builder) {
        this.productType = builder.productType;
    }

    /**
     * The type of in-app product for this query.
     */
    public String getProductType() {
        return productType;
    }
}
