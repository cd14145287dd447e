// Stand-in for the availability states StateValidator maps codes to.
package unnamed;

public enum Availability {
    UNKNOWN,
    ENABLED,
    DISABLED
}
