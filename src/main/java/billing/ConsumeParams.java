package billing;

/**
 * Holds the purchase token of a purchase to consume.
 */
public final class ConsumeParams {

    /**
     * Set only through the private setter during build(), so a built instance keeps the token it
     * was given.
     */
    private String purchaseToken;

    /**
     * Builder for {@link ConsumeParams} instances.
     */
    public static final class ConsumeBuilder {

        private String purchaseToken;

        /**
         * Private so that builders come only from newBuilder().
         */
        private ConsumeBuilder() {
        }

        /**
         * @return Returns the new {@link ConsumeParams} instance.
         * @throws IllegalArgumentException if no purchase token was set
         */
        public ConsumeParams build() {
            // Only null is rejected; the token's content is not checked here.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams result = new ConsumeParams();
            result.setPurchaseToken(purchaseToken);
            return result;
        }

        /**
         * Sets the purchase token for this consume operation.
         *
         * @param purchaseToken the purchase token to consume. This value is required:
         *                      {@link #build()} fails if it is not set.
         */
        public ConsumeBuilder setPurchaseToken(String purchaseToken) {
            // Returns this builder for chaining; calling it again replaces the earlier token.
            this.purchaseToken = purchaseToken;
            return this;
        }
    }

    private ConsumeParams() {
    }

    /**
     * Creates a {@link ConsumeBuilder} instance which can then be used to build a {@link
     * ConsumeParams} object.
     */
    public static ConsumeBuilder newBuilder() {
        return new ConsumeBuilder();
    }

    private void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /**
     * Gets the purchase token to be consumed.
     */
    public String getPurchaseToken() {
        return purchaseToken;
    }
}
