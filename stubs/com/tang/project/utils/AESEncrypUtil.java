// Stub: small working replacement for the maker's com.tang.project library (not available): AES text encryption.
package com.tang.project.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The one scheme used for the app's encrypted strings (API bodies and the stored user):
 * AES/CBC/PKCS5Padding, the key is the UTF-8 bytes of the key string (16, 24 or 32 chars),
 * a random 16-byte IV is put in front of the cipher text, and the whole is Base64 (no wrap).
 * Returns null when the text can't be encrypted or decrypted.
 */
public class AESEncrypUtil {
    private static final String AES_MODE = "AES/CBC/PKCS5Padding";

    public static String Encrypt(String content, String key) {
        if (content == null || key == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(AES_MODE);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String Decrypt(String content, String key) {
        if (content == null || key == null) {
            return null;
        }
        try {
            byte[] data = Base64.getDecoder().decode(content.trim());
            if (data.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(AES_MODE);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(data, 0, 16));
            byte[] plain = cipher.doFinal(data, 16, data.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
