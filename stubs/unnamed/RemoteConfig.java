// Stand-in for the remote configuration held by RemoteConfigWrapper.
package unnamed;

public class RemoteConfig {
}
