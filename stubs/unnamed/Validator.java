// Stand-in for the SDK's state validator interface, implemented by StateValidator.
package unnamed;

public interface Validator {
    boolean isValidState(int state);
}
