/*
 * Status values paired with fixed integer codes, including 1000 for unknown. toString prints the
 * class name, identity hash, code and name, e.g. <unnamed.StatusCode@1b6d3586 number=2
 * name=ENUM_FAILURE>, and the hash part changes from run to run.
 */
package unnamed;

public enum StatusCode implements CodedValue {

  ENUM_FALSE(0),
  ENUM_TRUE(1),

  ENUM_FAILURE(2),

  ENUM_UNKNOWN(1000);
  
  public final int code;

  StatusCode(int code) {
    this.code = code;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append('<');
    sb.append(StatusCode.class.getName());
    sb.append('@');
    sb.append(Integer.toHexString(System.identityHashCode(this)));
    sb.append(" number=");
    sb.append(code);
    sb.append(" name=");
    sb.append(name());
    sb.append('>');
    return sb.toString();
  }
}
