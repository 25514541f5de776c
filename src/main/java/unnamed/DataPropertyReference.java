/*
 * Property reference to ApiResponse.data. The shared INSTANCE's get casts its receiver to
 * ApiResponse and returns that object's data field.
 */
package unnamed;

public final class DataPropertyReference extends PropertyReference {
    public static final DataPropertyReference INSTANCE = new DataPropertyReference(ApiResponse.class, "data", "getData()Ljava/lang/Object;", 0);

    @Override
    public Object get(Object receiver) {
        return ((ApiResponse) receiver).data;
    }

    public DataPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

}
