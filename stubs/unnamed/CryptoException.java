// Stand-in for the SDK's crypto failure, thrown by AesCipher.
package unnamed;

public class CryptoException extends Exception {
    public CryptoException() {
        super();
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
