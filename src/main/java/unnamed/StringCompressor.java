/*
 * Converts strings to and from compressed bytes in two formats: raw Deflater/Inflater data and a
 * single-entry ZIP archive. Text is encoded and decoded with the shared charset constant, so both
 * directions must use this class. Null or empty input and any caught failure yield null after
 * printing the stack trace, so callers must check the result.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Compress String Helper.
 */
public class StringCompressor {
  /**
   * Used by every conversion here; compressed bytes decode correctly only under the same charset.
   */
  public final static String charset = StringDecoder.decode(new byte[]{}, new byte[]{});

  /**
   * noWrap must match the value used by deflate; bufferSize is the chunk size per inflate call,
   * and a zero size yields no progress, raises DataFormatException and returns null.
   */
  public static String inflate (byte[] data, int bufferSize, boolean noWrap) {
    if (data == null) return null;
    try {
      Inflater inflater;
      inflater = new Inflater(noWrap);

      inflater.setInput(data);

      byte[] bytes = new byte[bufferSize];
      ByteArrayOutputStream out = new ByteArrayOutputStream();

      // bufferSize bytes at a time, until the whole stream is inflated; data that ends early is an error
      while (!inflater.finished()) {
        int originalSize = inflater.inflate(bytes);
        // Zero output while unfinished means the input ran out or a preset dictionary is required;
        // throwing avoids an endless loop.
        if (originalSize == 0 && !inflater.finished()) {
          throw new DataFormatException();
        }
        out.write(bytes, 0, originalSize);
      }

      inflater.end();

      return new String(out.toByteArray(), charset);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Produces an archive with one entry holding the string's bytes.
   */
  public static byte[] zip(String str) {
    if (TextUtils.isEmpty(str)) return null;
    ByteArrayOutputStream byteArrayOutputStream = null;
    ZipOutputStream zipOutputStream = null;
    try {
      byteArrayOutputStream = new ByteArrayOutputStream();
      zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
      ZipEntry zipEntry = new ZipEntry(StringDecoder.decode(new byte[]{}, new byte[]{}));
      zipOutputStream.putNextEntry(zipEntry);
      zipOutputStream.write(str.getBytes(charset));
      zipOutputStream.closeEntry();
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } finally {
      if (zipOutputStream != null) {
        try {
          // Closing writes the archive's central directory, which must happen before toByteArray
          // is read below.
          zipOutputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return byteArrayOutputStream.toByteArray();
  }

  public static byte[] deflate(String str, int level, boolean noWrap) {
    if (TextUtils.isEmpty(str)) return null;
    try {
      byte[] data = str.getBytes(charset);

      // Example: 100 input bytes give a 100 + 10 + 25 = 135 byte buffer, leaving headroom so the
      // single deflate call after finish() can write all of its output.
      int bufferSize = data.length + 10 + new Double(Math.ceil(data.length * 0.25f)).intValue();

      byte[] bytes = new byte[bufferSize];

      Deflater deflater = new Deflater(level, noWrap);
      deflater.setInput(str.getBytes(charset));
      deflater.finish();

      int compressedSize = deflater.deflate(bytes);

      deflater.end();
      // Trims the buffer to the bytes actually produced.
      return Arrays.copyOf(bytes, compressedSize);
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Returns the text of the first archive entry, or null on an error.
   */
  public static String unzip(byte[] data) {
    if (data == null) return null;
    ByteArrayOutputStream byteArrayOutputStream = null;
    ByteArrayInputStream byteArrayInputStream = null;
    ZipInputStream zipInputStream = null;

    try {
      byteArrayOutputStream = new ByteArrayOutputStream();
      byteArrayInputStream = new ByteArrayInputStream(data);
      zipInputStream = new ZipInputStream(byteArrayInputStream);
      // Positions the stream at the first entry; later entries are never read.
      zipInputStream.getNextEntry();
      byte[] bytes = new byte[1024];
      int read = -1;
      while ((read = zipInputStream.read(bytes)) != -1) {
        byteArrayOutputStream.write(bytes, 0, read);
      }
      return byteArrayOutputStream.toString(charset);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (zipInputStream != null) {
        try {
          zipInputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (byteArrayInputStream != null) {
        try {
          byteArrayInputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (byteArrayOutputStream != null) {
        try {
          byteArrayOutputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return null;
  }
}
