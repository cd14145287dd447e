/*
 * Holds a single RemoteConfig reference in a final field.
 */
package unnamed;

public final class RemoteConfigWrapper {
    public final RemoteConfig remoteConfig;

    public RemoteConfigWrapper(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
