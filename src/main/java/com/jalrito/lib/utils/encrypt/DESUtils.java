/*
 * Encrypts and decrypts strings with DES in CBC mode and PKCS5 padding. It also builds random
 * strings from a digit or letter table. encode returns ciphertext as uppercase hex, and decode
 * reads that hex back into bytes before decrypting. Both methods derive key and IV from the same
 * instance string. On any failure they print the stack trace and return the input unchanged.
 */
package com.jalrito.lib.utils.encrypt;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESUtils {

    /**
     * Its bytes serve as both the DES key material and the CBC IV.
     */
    private String KEY_ALGORITHM = "ChangeMe";
    public static final String ALGORITHM_DES = "DES/CBC/PKCS5Padding";

    /**
     * Turns bytes into uppercase hex, two characters per byte: {0x0A, 0xFF} gives "0AFF". A null
     * array gives "".
     */
    private String byte2String(byte[] bytes) {
        StringBuilder hs = new StringBuilder();
        String stmp;
        for (int n = 0; bytes != null && n < bytes.length; n++) {
            // The mask 0xFF turns a negative byte into 0–255: (byte)-1 becomes "ff", not
            // "ffffffff".
            stmp = Integer.toHexString(bytes[n] & 0XFF);
            if (stmp.length() == 1) {
                hs.append('0');
            }
            hs.append(stmp);
        }
        return hs.toString().toUpperCase(Locale.CHINA);
    }

    /**
     * Despite its name, this parses hex text back into bytes: "0AFF" gives {0x0A, 0xFF}.
     * Odd-length input throws IllegalArgumentException.
     */
    private byte[] byte2hex(byte[] bytes) {
        if ((bytes.length % 2) != 0) {
            throw new IllegalArgumentException();
        }
        byte[] b2 = new byte[bytes.length / 2];
        for (int n = 0; n < bytes.length; n += 2) {
            String item = new String(bytes, n, 2);
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return b2;
    }

    /**
     * Retries whole strings until at least min(2, length) characters are digits. For length 1, one
     * digit is enough.
     */
    public String createRandom(boolean numberFlag, int length) {
        if (length <= 0) {
            throw new RuntimeException("The length has to be greater than 0");
        }

        String retStr = "";
        String strTable = numberFlag ? "1234567890" : "1234567890abcdefghijkmnpqrstuvwxyz";
        int len = strTable.length();
        boolean bDone = true;
        do {
            retStr = "";
            int count = 0;
            for (int i = 0; i < length; i++) {
                double dblR = Math.random() * len;
                // Math.random() is below 1, so the floored index stays within 0..len-1.
                int intR = (int) Math.floor(dblR);
                char c = strTable.charAt(intR);
                if (('0' <= c) && (c <= '9')) {
                    count++;
                }
                retStr += strTable.charAt(intR);
            }
            if (count >= Math.min(2, length)) {
                bDone = false;
            }
        } while (bDone);

        return retStr;
    }

    /**
     * 解秘
     *
     * @param data content
     * @return String
     */
    public String decode(String data) {
        if (data == null) {
            return null;
        }
        String result = data;
        try {
            // DESKeySpec uses the first 8 bytes and throws if fewer are given. The IV must be
            // exactly 8 bytes, or init throws.
            DESKeySpec desKeySpec = new DESKeySpec(this.KEY_ALGORITHM.getBytes());
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            IvParameterSpec iv = new IvParameterSpec(this.KEY_ALGORITHM.getBytes());
            AlgorithmParameterSpec paramSpec = iv;
            cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);
            // Ciphertext hex is parsed from the platform-default byte encoding, and the plaintext
            // is read as UTF-8.
            result = new String(cipher.doFinal(byte2hex(data.getBytes())), "UTF-8");
        } catch (Exception e) {
            // Errors are swallowed: callers get the original string back and cannot tell that it
            // failed.
            e.printStackTrace();
        }
        return result;
    }

    public String encode(String data) {
        if (data == null) {
            return null;
        }
        String result = data;
        try {
            DESKeySpec desKeySpec = new DESKeySpec(this.KEY_ALGORITHM.getBytes());
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            IvParameterSpec iv = new IvParameterSpec(this.KEY_ALGORITHM.getBytes());
            AlgorithmParameterSpec paramSpec = iv;
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, paramSpec);
            // The plaintext is encoded with the platform default charset, while decode reads it
            // back as UTF-8.
            result = byte2String(cipher.doFinal(data.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public DESUtils() {

    }

    /**
     * This string replaces the default as key and IV source for every later encode and decode.
     */
    public DESUtils(String keyAlgorithm) {
        this.KEY_ALGORITHM = keyAlgorithm;
    }
}
