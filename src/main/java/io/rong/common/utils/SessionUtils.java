/*
 * Produces one session id per process and caches it after the first call; the synchronized getter
 * makes concurrent first callers share the same value.
 */
package io.rong.common.utils;

import android.util.Base64;

import io.rong.common.rlog.RLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class SessionUtils {
    private static String sessionId = null;
    synchronized public static String getSessionId() {
        if(sessionId != null) {
            return sessionId;
        }
        UUID uuid = UUID.randomUUID();
        String uuidStr = uuid.toString();
        try {
            // The id is the MD5 of a random UUID, encoded in URL-safe Base64 with the padding and
            // the trailing newline of Base64.DEFAULT dropped, so the 16-byte digest gives 22
            // characters. If MD5 is unavailable, the plain UUID string is kept.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(uuid.toString().getBytes());
            byte[] ms = md5.digest();
            String md5Str = new String(Base64.encode(ms, Base64.DEFAULT));
            uuidStr = md5Str.replace("=", "").replace("+","-").replace("/","_").replace("\n","");
        } catch (NoSuchAlgorithmException e) {
            RLog.e("SessionUtils", "NoSuchAlgorithmException");
        }
        sessionId = uuidStr;
        return sessionId;
    }
}
