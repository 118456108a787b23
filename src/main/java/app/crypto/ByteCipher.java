package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Cipher operation on a byte array.
 */
public interface ByteCipher {

    /**
     * Transforms a byte array.
     *
     * @param opmode cipher operation mode
     * @param input  byte array to be processed
     * @return the processed bytes
     */
    byte[] process(final int opmode, final byte[] input) throws
            InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;
}
