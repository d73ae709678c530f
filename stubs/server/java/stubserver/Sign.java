package stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The backend's check of the request signature: sign is the MD5 of the timestamp header, in lower-case hex. */
final class Sign {
    private Sign() {
    }

    static boolean valid(String timestamp, String sign) {
        if (timestamp == null || sign == null) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(timestamp.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)).equals(sign);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
