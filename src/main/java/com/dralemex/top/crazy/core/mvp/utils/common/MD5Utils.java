/*
 * Hashes a string's UTF-8 bytes with MD5 and formats the 16-byte digest as hex.
 */
package com.dralemex.top.crazy.core.mvp.utils.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string's UTF-8 bytes as 32 lowercase hex digits.
 */
public final class MD5Utils {

    private MD5Utils() {
    }

    public static String encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes each byte unsigned, so byte -1 becomes 255 and prints as
                // "ff" instead of a sign-extended value.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Unchecked because every standard Java platform provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
