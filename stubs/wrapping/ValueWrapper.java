// Stand-in for the ad SDK's object wrapper.
package wrapping;

public class ValueWrapper<T> implements WrappedObject {
    private final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    public static Object unwrap(WrappedObject wrapped) {
        return ((ValueWrapper<?>) wrapped).value;
    }
}
