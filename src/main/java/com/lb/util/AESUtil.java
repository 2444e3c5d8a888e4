/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, carrying ciphertext as
 * Base64 text. getKey and getIv each build a random 16-character string of digits and letters, and
 * its UTF-8 bytes serve directly as a 128-bit key or IV. encrypt and decrypt take that key and IV
 * as arguments. getEncryptStr wraps encrypt by putting a fresh key and IV in front of the
 * ciphertext, and getDecryptStr splits that layout apart again before calling decrypt.
 */
package com.lb.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具类
 */
public class AESUtil {

    //CBC模式,使用密钥并设置一个初始化向量(IV)的AES加密
    private static final String ALGORITHMS = "AES/CBC/PKCS5Padding";
    private static final String ENCODING = "UTF-8";
    /**
     * Divided by 8 this gives 16 characters per key and per IV. Every generated character is
     * ASCII, so 16 characters become 16 UTF-8 bytes, the length that AES-128 and a CBC IV both
     * need.
     */
    private static final Integer KEY_LENGTH = 128;
    private static final String KEY_ALGORITHM = "AES";

    /**
     * Set during class initialisation by calling getKey, which reads KEY_LENGTH. That field is
     * declared above and is not a compile-time constant, so moving these two lines above it would
     * make KEY_LENGTH / 8 unbox null.
     */
    public static String key = getKey();
    public static String iv = getIv();

    private static final String keyStr = "YOUR_AES_KEY";
    private static final String ivStr = "YOUR_AES_IV";

    /**
     * 生成由数字和大小写字母组成的随机密钥，长度为 KEY_LENGTH / 8
     */
    public static String getKey() {
        StringBuilder builder = new StringBuilder();
        // Each call creates its own SecureRandom. The first draw picks the character class and a
        // second draw picks the character.
        Random rd = new SecureRandom();
        for (int i = 0; i < KEY_LENGTH / 8; i++) {
            // 0 输出数字，1 输出大写字母，2 输出小写字母
            int type = rd.nextInt(3);
            switch (type) {
                case 0:
                    builder.append(rd.nextInt(10));
                    break;
                case 1:
                    // Adds 0 to 24 to 65, giving one of 'A' to 'Y'; the digit case above appends a
                    // single digit from 0 to 9.
                    builder.append((char) (rd.nextInt(25) + 65));
                    break;
                case 2:
                    // The same draw offset from 97 gives one of 'a' to 'y'.
                    builder.append((char) (rd.nextInt(25) + 97));
                    break;
                default:
                    break;
            }
        }
        // 密匙
        return builder.toString();
    }

    /**
     * 生成由数字和大小写字母组成的随机偏移量(IV)，长度为 KEY_LENGTH / 8
     */
    public static String getIv() {
        StringBuilder builder = new StringBuilder();
        Random rd = new SecureRandom();
        // Uses the same generator as getKey, so the IV is also 16 ASCII characters, that is 16
        // bytes.
        for (int i = 0; i < KEY_LENGTH / 8; i++) {
            // 0 输出数字，1 输出大写字母，2 输出小写字母
            int type = rd.nextInt(3);
            switch (type) {
                case 0:
                    builder.append(rd.nextInt(10));
                    break;
                case 1:
                    builder.append((char) (rd.nextInt(25) + 65));
                    break;
                case 2:
                    builder.append((char) (rd.nextInt(25) + 97));
                    break;
                default:
                    break;
            }
        }
        // 偏移量
        return builder.toString();
    }

    /**
     * 自定义格式解密：前16位为密钥，16到32位为偏移量，其余为密文
     *
     * @param str 待解密字符串
     * @return 解密结果，失败时返回空字符串
     */
    public static String getDecryptStr(String str) {
        try {
            // The layout matches getEncryptStr: characters 0 to 15 are the key, 16 to 31 the IV,
            // and the rest is Base64 ciphertext. A null input, or one shorter than 32 characters,
            // throws here and ends at the empty-string return.
            String sKey = str.substring(0, 16);
            String sIv = str.substring(16, 32);
            String sEmail = str.substring(32, str.length());
            return decrypt(sEmail, sKey, sIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on any failure, whether a bad layout, bad Base64 or a decryption error.
        return "";
    }

    /**
     * 自定义格式加密：返回 密钥 + 偏移量 + 密文
     *
     * @param instr 待加密字符串
     * @return 加密结果
     */
    public static String getEncryptStr(String instr) {
        // A fresh key and IV are made on every call, so encrypting the same text twice gives
        // different output, and the receiver needs only the returned string.
        String dSIv = getIv();
        String dSKey = getKey();
        String dSEmail = "";

        try {
            // If encryption throws, dSEmail stays empty and the result is only the 32 key and IV
            // characters.
            dSEmail = encrypt(instr, dSKey, dSIv);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The key must come before the IV, even though the IV is generated first, because
        // getDecryptStr reads the key from characters 0 to 15.
        return dSKey + dSIv + dSEmail;
    }

    /**
     * 将加密后的字符串进行解密
     *
     * @param content 待解密字符串
     * @param key     密匙
     * @param iv      偏移量
     * @return 解密出来的结果
     * @throws Exception 解密失败时抛出
     */
    public static String decrypt(String content, String key, String iv) throws Exception {
        // 生成密匙信息
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(ENCODING), KEY_ALGORITHM);
        // 初始化解密参数
        Cipher cipher = Cipher.getInstance(ALGORITHMS);

        // 初始化解密信息
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(ENCODING));
        // init throws unless the IV is exactly 16 bytes, and the key must be 16, 24 or 32 bytes
        // for AES.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
        // 返回解密后的数据
        return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)));
    }

    /**
     * 对原文进行加密
     *
     * @param data 待加密数据
     * @param key  密匙
     * @param iv   偏移量
     * @return 加密的结果
     * @throws Exception 加密失败时抛出
     */
    public static String encrypt(String data, String key, String iv) throws Exception {
        // 生成密匙信息
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(ENCODING), KEY_ALGORITHM);
        // 初始化加密参数
        Cipher cipher = Cipher.getInstance(ALGORITHMS);

        // 初始化加密信息
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(ENCODING));
        // The output is Base64 with the DEFAULT flags, the same flags that decrypt uses to decode
        // it.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
        // 返回加密后的数据
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }
}
