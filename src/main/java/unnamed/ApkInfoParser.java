/*
 * Finds the ZIP End of Central Directory record, takes the central directory offset from it,
 * checks the Signing Block footer just before that offset, then walks the block's id-value pairs
 * for the channel id and parses that value as a JSON object of strings. decode then splits the
 * "channel" entry from the rest, and any missing or malformed part yields null instead of an
 * exception.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel map that a packaging step writes into the APK Signing Block (v2 scheme) under the
 * id 0x71777777, as a JSON object of strings with the channel under "channel".
 */
public final class ApkInfoParser {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    /**
     * The two halves of the 16-byte Signing Block magic that ends the footer, read as
     * little-endian longs.
     */
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final int EOCD_MIN_SIZE = 22;

    private ApkInfoParser() {
    }

    public static ApkInfo decode(File apk) {
        Map<String, String> map = readMap(apk);
        if (map == null) {
            return null;
        }
        // remove takes the channel out so the extras map holds only the other keys; a map without
        // "channel" gives an ApkInfo whose channel is null.
        String channel = map.remove("channel");
        return new ApkInfo(channel, map);
    }

    public static Map<String, String> readMap(File apk) {
        try {
            String json = readChannelBlock(apk);
            if (json == null) {
                return null;
            }
            JSONObject obj = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, obj.getString(key));
            }
            return map;
        } catch (Exception e) {
            // Any failure, whether I/O or JSON, returns null, so callers cannot tell a broken file
            // from one without a channel block.
            return null;
        }
    }

    private static String readChannelBlock(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long cdOffset = findCentralDirectoryOffset(file);
            // The 24-byte footer plus the 8-byte leading size field need at least 32 bytes before
            // the central directory; the -1 from a missing EOCD also lands here.
            if (cdOffset < 32) {
                return null;
            }
            ByteBuffer footer = read(file, cdOffset - 24, 24);
            long blockSize = footer.getLong();
            if (footer.getLong() != APK_SIG_BLOCK_MAGIC_LO || footer.getLong() != APK_SIG_BLOCK_MAGIC_HI) {
                return null;
            }
            // blockSize counts everything after the leading size field, so the block begins
            // blockSize + 8 before the central directory; e.g. cdOffset 4096 and blockSize 1000
            // give blockStart 3088.
            long blockStart = cdOffset - blockSize - 8;
            if (blockStart < 0 || blockSize < 24 || blockSize > Integer.MAX_VALUE) {
                return null;
            }
            // Skipping the leading size field and dropping the footer leaves only the pairs; for
            // the example, bytes 3096 up to 4072. Each pair is an 8-byte length, a 4-byte id and
            // len - 4 value bytes.
            ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                int id = pairs.getInt();
                if (len < 4 || len - 4 > pairs.remaining()) {
                    return null;
                }
                byte[] value = new byte[(int) (len - 4)];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    private static long findCentralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        // The EOCD is 22 bytes plus a comment of up to 65535 bytes, so each comment length is
        // tried from 0 upward, moving back from the end. A file under 22 bytes makes maxComment
        // negative, skips the loop and returns -1.
        int maxComment = (int) Math.min(length - EOCD_MIN_SIZE, 0xffff);
        for (int comment = 0; comment <= maxComment; comment++) {
            long eocd = length - EOCD_MIN_SIZE - comment;
            ByteBuffer buf = read(file, eocd, EOCD_MIN_SIZE);
            // A match needs both the signature and a comment-length field equal to the assumed
            // length, so signature bytes inside a comment are not taken. Offset 16 holds the
            // unsigned 32-bit central directory offset.
            if (buf.getInt(0) == 0x06054b50 && (buf.getShort(20) & 0xffff) == comment) {
                return buf.getInt(16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
