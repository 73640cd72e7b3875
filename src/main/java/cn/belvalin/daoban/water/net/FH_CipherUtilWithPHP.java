package cn.belvalin.daoban.water.net;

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

/**
 * AES-CBC 加解密，数据格式为包含 iv、value、mac 的 Base64 JSON
 */
public class FH_CipherUtilWithPHP {
    private static final String TAG = "FH_CipherUtilWithPHP";

    private static final String AES_MODE = "AES/CBC/PKCS5PADDING";

    private byte[] mKey;
    public static String base64Key = "REPLACE_WITH_BASE64_KEY";

    /**
     * Key需要与跟PHP后台约定的Key一样
     * 
     * @param key
     *            key
     */
    public FH_CipherUtilWithPHP(byte[] key) {
        this.mKey = key;
    }

    public FH_CipherUtilWithPHP() {
        // The default key comes from base64Key decoded with NO_WRAP; it must decode to a valid AES
        // key length (16, 24 or 32 bytes) or aesCipher returns null.
        mKey = decode(base64Key);
    }

    /**
     * encrypt data
     *
     * @param data
     *            plaintext data
     * @return Base64 String of encrypted data
     */
    public String encrypt(byte[] data) {
        // A fresh random IV per call, so identical plaintexts give different ciphertexts.
        byte[] iv = getRandomIV();
        byte[] value = aesCipher(Cipher.ENCRYPT_MODE, data, mKey, iv);
        Message message = new Message(iv, value);

        // Returns URL-safe Base64 of the JSON {iv, value, mac}; null if JSON building fails.
        return message.getRequestData();
    }

    /**
     * Keys need to be agreed with the PHP background
     *
     * @param requestData
     *            Base64 String of encrypted data
     * @return decryptedData
     */

    public byte[] decrypt(String requestData) {
        // Returns null when the MAC check fails, the JSON is malformed or decryption throws a
        // caught exception.
        byte[] decryptedData = null;
        try {
            // The outer layer is URL-safe Base64, matching getRequestData; the inner iv and value
            // are standard Base64.
            JSONObject jsonBject = new JSONObject(new String(Base64.decode(requestData,Base64.URL_SAFE)));
            Message message = new Message(jsonBject.getString("iv"),jsonBject.getString("value"),jsonBject.getString("mac"));
            if(message.validMac()){
                decryptedData = aesCipher(Cipher.DECRYPT_MODE, decode(message.value), mKey, decode(message.iv));
            }else {

                Log.d(TAG, "decrypt: validMac false");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return decryptedData;
    }


    /**
     * AES Encrypt or decrypt data
     * 
     * @param opmode
     *            加密或解密模式
     * @param data
     *            加密或解密数据
     * @param aesKey
     *            AES Key
     * @param iv
     *            AES IV
     * @return 加密或解密结果
     */
    private byte[] aesCipher(int opmode, byte[] data, byte[] aesKey, byte[] iv) {
        // Every checked cipher failure is swallowed, so callers receive null instead of an
        // exception.
        byte[] result = null;
        try {
            Cipher cipher = Cipher.getInstance(AES_MODE);
            SecretKeySpec key = new SecretKeySpec(aesKey, cipher.getAlgorithm());
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(opmode, key, ivParameterSpec);
            result = cipher.doFinal(data);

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

        return result;
    }

    /**
     * 随机生成IV, 长度固定为16位（BLOCK_SIZE_128）
     * 
     * @return 随机生成IV
     */
    private byte[] getRandomIV() {

        SecureRandom random = new SecureRandom();
        // 16 bytes matches the AES block size that CBC requires for its IV.
        byte[] ivBytes = new byte[16];
        random.nextBytes(ivBytes);
        return ivBytes;
    }

    /**
     * Get MAC
     * 
     * @param content
     *            content to sign
     * @param key
     *            HMAC Key
     * @return MAC
     */
    private byte[] getMAC(byte[] content, byte[] key) {
        // Returns null if the HMAC algorithm is unavailable or the key is rejected.
        byte[] MAC = null;
        Mac mac = null;
        try {
            mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, mac.getAlgorithm());
            mac.init(secretKeySpec);
            MAC = mac.doFinal(content);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return MAC;
    }

    /**
     * Encode to Base64String
     *
     * @param data
     *            Bytes of data
     * @return Encode String
     */
    private String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Decode from Base64String to origin bytes
     *
     * @param string
     *            Base64String
     * @return Decode bytes
     */
    private byte[] decode(String string) {

        return Base64.decode(string, Base64.NO_WRAP);
    }

    /**
     * Byte Array To Lower Case Character,Similar to PHP's hash_hmac() method.In PHP, the hash_hmac() method can
     * generate hexadecimal or binary strings.
     *
     * @param data
     *            byte[]
     * @return Lowercase character representation
     */

    private String toLowerCaseHexString(byte[] data) {
        // A null digest yields an empty string, which can then never match a real 64-character
        // MAC.
        if (data == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(data.length * 2);
        int val;
        for (byte b : data) {
            val = ((int) b) & 0xff;
            // Pads single-digit values so each byte is always two characters, for example 0x0a
            // becomes "0a".
            if (val < 0x10) {
                stringBuilder.append('0');
            }
            stringBuilder.append(Integer.toHexString(val));
        }
        return stringBuilder.toString();
    }

    public class Message {
        String iv;
        String value;
        String mac;

        public Message(byte[] iv, byte[] value) {

            this.iv = encode(iv);
            this.value = encode(value);
            // The MAC covers the Base64 text of iv followed by value, hex-encoded in lowercase,
            // keyed with the same key as the cipher.
            this.mac = toLowerCaseHexString(getMAC((this.iv + this.value).getBytes(), mKey));
        }

        public Message(String iv, String value, String mac) {
            this.iv = iv;
            this.value = value;
            this.mac = mac;
        }

        public String getRequestData() {
            String request = null;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("iv", iv);
                jsonObject.put("value", value);
                jsonObject.put("mac", mac);
                request = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP + Base64.URL_SAFE);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return request;
        }

        public boolean validMac() {
            // Both MACs are re-signed with a random key before comparing
            byte[] bytes = getRandomIV();
            // The expected lowercase hex MAC is recomputed from iv+value, and a case or encoding
            // difference in the received mac makes the check fail.
            return MessageDigest.isEqual(getMAC(toLowerCaseHexString(getMAC((iv+value).getBytes(),mKey)).getBytes(),bytes), getMAC(mac.getBytes(),bytes));
        }

    }

}
