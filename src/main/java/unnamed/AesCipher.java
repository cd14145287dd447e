/*
 * Encrypts and decrypts byte data with AES in CBC mode with PKCS5 padding, using one Cipher held
 * in a static field. encrypt lets the cipher pick a random IV, puts it in front of the ciphertext
 * and returns the pair as a string from CoreUtils.encode. decrypt reverses this with
 * CoreUtils.decode, splits off the first 16 bytes as the IV and decrypts the rest. Every checked
 * crypto failure is rethrown as CryptoException.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    /**
     * instanceLock guards the lazy creation of cipher, and lock guards each init-then-use sequence
     * on it.
     */
    public static final Object instanceLock = new Object();
    public static final Object lock = new Object();

    public static Cipher cipher;

    /**
     * Creates the shared Cipher on the first call and returns that same object afterwards. Callers
     * must still hold lock while using it, because init resets state that another thread's doFinal
     * depends on.
     */
    public static final Cipher getCipher() throws
            NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (instanceLock) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return cipher;
        }
    }

    public final String encrypt(byte[] keyData, byte[] plainText) throws CryptoException {
        try {
            SecretKeySpec key = new SecretKeySpec(keyData, "AES");
            byte[] cipherText;
            byte[] iv;
            // init, doFinal and getIV must run under one hold of lock. If another thread
            // re-initialised the shared cipher in between, this call could encrypt with the wrong
            // key or read another call's IV.
            synchronized (lock) {
                // With a null SecureRandom and no IV parameter, the provider generates a fresh
                // random IV for this encryption, and getIV below reads it back.
                getCipher().init(Cipher.ENCRYPT_MODE, key, (SecureRandom) null);
                cipherText = getCipher().doFinal(plainText);
                iv = getCipher().getIV();
            }
            // Example: 20 bytes of plaintext pad to 32 bytes of ciphertext, so with the 16-byte IV
            // the buffer holds 48 bytes before encoding.
            int length = iv.length + cipherText.length;
            ByteBuffer out = ByteBuffer.allocate(length);
            out.put(iv).put(cipherText);
            ((Buffer) out).flip();
            byte[] encrypted = new byte[length];
            out.get(encrypted);
            return CoreUtils.encode(encrypted, false);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        }
    }

    public final byte[] decrypt(byte[] keyData, String cipherText) throws CryptoException {
        try {
            byte[] in = CoreUtils.decode(cipherText, false);
            // Check to see if IV (which is the first 16 bytes) is present or not.
            if (in.length <= 16) {
                throw new CryptoException();
            }
            ByteBuffer input = ByteBuffer.allocate(in.length);
            input.put(in);
            ((Buffer) input).flip();
            byte[] iv = new byte[16];
            byte[] encrypted = new byte[in.length - iv.length];
            input.get(iv);
            input.get(encrypted);
            SecretKeySpec key = new SecretKeySpec(keyData, "AES");
            synchronized (lock) {
                getCipher().init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
                return getCipher().doFinal(encrypted);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException(e);
        } catch (IllegalArgumentException e) {
            throw new CryptoException(e);
        }
    }
}
