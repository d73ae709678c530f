/*
 * Computes the sign request header as the MD5 of the given string's UTF-8 bytes, written out as
 * lowercase hex.
 */
package com.bellatix.zdty.tools.aes;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具
 */
public class MD5Tools {

    /**
     * 请求头 sign：timestamp 请求头那个字符串（UTF-8 字节）的 MD5，32 位小写十六进制。
     */
    public static String getSinge(String timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(timestamp.getBytes(StandardCharsets.UTF_8));
            StringBuilder sign = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0–255, so -1 prints as ff. %02x pads 10 to
                // 0a, giving 32 characters for 16 bytes.
                sign.append(String.format("%02x", b & 0xff));
            }
            return sign.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this is not expected to occur.
            throw new IllegalStateException(e);
        }
    }
}
