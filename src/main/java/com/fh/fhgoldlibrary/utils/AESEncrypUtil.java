package com.fh.fhgoldlibrary.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with a 16-byte key, as Base64 text; the token of the library's calls.
 */
public class AESEncrypUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESEncrypUtil() {
    }

    /**
     * The Base64 (no line breaks) of the encrypted text; null when the key is not 16 bytes or
     * encryption fails.
     */
    public static String Encrypt(String content, String key) {
        // The key length is counted in UTF-8 bytes: 16 ASCII characters pass, and non-ASCII
        // characters count as more than one byte.
        if (content == null || key == null || key.getBytes(StandardCharsets.UTF_8).length != 16) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // ECB uses no IV, so the same content and key always give the same output.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the text on one line, with no line breaks going into the query value.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
