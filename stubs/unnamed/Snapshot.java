// Stand-in for the result that AsyncLoader's task delivers.
package unnamed;

public class Snapshot {
}
