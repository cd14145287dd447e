/*
 * Accepts a state number only if it maps to an Availability value. Only 0, 1 and 2 are valid, so 3
 * or -1 returns false.
 */
package unnamed;

public final class StateValidator implements Validator {
    public static final Validator INSTANCE = new StateValidator();
    
    @Override
    public final boolean isValidState(int state) {
        Availability stateEnum = null;
        switch (state) {
            case 0:
                stateEnum = Availability.UNKNOWN;
                break;
            case 1:
                stateEnum = Availability.ENABLED;
                break;
            case 2:
                stateEnum = Availability.DISABLED;
                break;
            default:
                break;
        }
        return stateEnum != null;
    }
}
