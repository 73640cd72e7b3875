/*
 * Encrypts and decrypts byte payloads with AES-CBC and one shared key, wrapping each ciphertext in
 * a JSON envelope of base64 iv, base64 value and a hex HMAC-SHA256 mac. encrypt draws a fresh
 * 16-byte IV, runs aesCipher, and lets the inner Message class compute the mac and emit the
 * envelope as URL-safe base64. decrypt decodes, parses, checks the mac through Message.validMac,
 * then decrypts. Failures are printed and give null instead of throwing.
 */
package com.minotia.api.aes;

import android.util.Base64;
import android.util.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class FH_CipherUtilWithPHP {
    private static final String TAG = "FH_CipherUtilWithPHP";
    private static final String AES_MODE = "AES/CBC/PKCS5PADDING";
    private byte[] mKey;

    public FH_CipherUtilWithPHP(String key) {
        // The string form is standard base64 decoded without line wrapping, so a 44-character
        // string ending in one '=' yields a 32-byte key.
        mKey = decode(key);
    }

    public FH_CipherUtilWithPHP(byte[] key) {
        mKey = key;
    }

    /**
     * 加密方法
     *
     * @return 返回base64编码后的字符串
     */
    public String encrypt(byte[] rawData) {
        // The IV travels inside the envelope so decrypt can reuse it, and a new one per call makes
        // repeated encryptions of the same data differ.
        byte[] random_iv = getRandomIV();
        byte[] result = aesCipher(Cipher.ENCRYPT_MODE, rawData, mKey, random_iv);
        return new Message(random_iv, result).getRequestData();
    }

    /**
     * 解密方法,对json字符串进行解密
     *
     * @param encryptedStr base64Encoded加密后的字符串
     * @return 返回解密之后的字节数组
     */
    public byte[] decrypt(String encryptedStr) {
        try {
            // The outer layer is URL-safe base64, matching getRequestData, while the iv and value
            // fields inside use standard base64 and are decoded separately below.
            JSONObject message = new JSONObject(new String(Base64.decode(encryptedStr, Base64.URL_SAFE)));
            Message resp = new Message(message.getString("iv"), message.getString("value"), message.getString("mac"));
            if (resp.validMac()) {
                return aesCipher(Cipher.DECRYPT_MODE, decode(resp.value), mKey, decode(resp.iv));
            } else {
                Log.d(TAG, "decrypt: validMac false");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shared by both directions, with mode picking encrypt or decrypt; any JCE failure, such as a
     * key that is not 16, 24 or 32 bytes long or bad padding, is printed and yields null.
     */
    private byte[] aesCipher(int mode, byte[] originData, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(AES_MODE);
            SecretKeySpec keySpec = new SecretKeySpec(key, cipher.getAlgorithm());
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(mode, keySpec, ivSpec);
            return cipher.doFinal(originData);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    private byte[] getRandomIV() {
        SecureRandom random = new SecureRandom();
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        return iv;
    }

    /**
     * HMAC-SHA256 of rawData under key, 32 bytes on success; a failure returns null, which
     * toLowerCaseHexString turns into an empty string.
     */
    private byte[] getMAC(byte[] rawData, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(key, mac.getAlgorithm());
            mac.init(keySpec);
            return mac.doFinal(rawData);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用base64编码
     */
    private String encode(byte[] output) {
        return Base64.encodeToString(output, Base64.NO_WRAP);
    }

    /**
     * 使用base64解码
     */
    private byte[] decode(String output) {
        return Base64.decode(output, Base64.NO_WRAP);
    }

    /**
     * byte数组转换为16进制字符串
     *
     * @param bytes 要转换的字节数组
     * @return 转换后的结果
     */
    private String toLowerCaseHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte tmp : bytes) {
            int tmpInt = tmp;
            // Masking drops the sign extension, so byte -1 becomes 255 and prints as "ff" instead
            // of a negative value.
            tmpInt = tmpInt & 0x00FF;
            // Pads single-digit values: byte 10 gives "a" from toHexString, and the leading zero
            // makes it "0a", keeping two characters per byte.
            if (tmpInt < 0x10) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(tmpInt));
        }
        return sb.toString();
    }

    /**
     * Non-static inner class so it can use the outer mKey, encode and getMAC; the mac covers the
     * two base64 strings concatenated, not the raw bytes.
     */
    public class Message {
        String iv;
        String value;
        String mac;

        public Message(byte[] iv, byte[] cipherData) {
            this.iv = encode(iv);
            this.value = encode(cipherData);
            this.mac = toLowerCaseHexString(getMAC((this.iv + this.value).getBytes(), mKey));
        }

        public Message(String iv, String value, String mac) {
            this.iv = iv;
            this.value = value;
            this.mac = mac;
        }

        /**
         * 产生请求给服务器的数据
         */
        public String getRequestData() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("iv", this.iv);
                jsonObject.put("value", this.value);
                jsonObject.put("mac", this.mac);
                return Base64.encodeToString(jsonObject.toString().getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public boolean validMac() {
            byte[] temp_random_iv = getRandomIV();
            // Recomputes the expected hex mac, then HMACs both it and the received mac under a
            // throwaway random key and compares the two digests with MessageDigest.isEqual; equal
            // strings give equal digests.
            byte[] calcHash = getMAC(toLowerCaseHexString(getMAC((iv + value).getBytes(), mKey)).getBytes(), temp_random_iv);
            byte[] msgHash = getMAC(this.mac.getBytes(), temp_random_iv);
            return MessageDigest.isEqual(calcHash, msgHash);
        }
    }
}
