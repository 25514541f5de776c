package unnamed;

public final class ImageDataCompanion {
        /**
         * Returns the shared CouponListDataSerializer instance as the serializer.
         */
        public final KSerializer2 serializer() {
            return CouponListDataSerializer.INSTANCE;
        }
}
