package com.garroren.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encodes a password before it leaves the device: login, reset and change send only this form.
 */
public class PasswordEncoder {

    /**
     * Lowercase hex MD5 of the UTF-8 text.
     */
    public static String encode(String password) {
        try {
            // A null password throws NullPointerException. The same text always gives the same
            // output, which is what the server compares.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // For a Byte, %02x prints the unsigned value, so -1 gives "ff"; 16 digest bytes
                // give 32 hex characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
