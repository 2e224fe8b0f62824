/*
 * Hex-encodes bytes and computes message digests of strings and files, taking the algorithm name
 * from ScenesDataDecoder. hash builds its hex through bytesToHex, which calls byteToHex for each
 * byte and looks both halves up in hexDigits. hashFile memory-maps the file and formats the digest
 * through BigInteger instead. Each method prints its elapsed time when that passes a fixed
 * threshold.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {

	// 用来将字节转换成 16 进制表示的字符
	private static final String[] hexDigits = {};

	/**
	 * 返回形式为数字跟字符串
	 */
	private static String byteToHex(byte bByte) {
		long startTime = System.currentTimeMillis();

		int iRet = bByte;

		// Java bytes are signed; adding 256 moves them into 0..255, e.g. -1 becomes 255, giving
		// iD1 = 15 and iD2 = 15 as the high and low table indices.
		if (iRet < 0) {
			iRet += 256;
		}

		int iD1 = iRet / 16;
		int iD2 = iRet % 16;

		String result = hexDigits[iD1] + hexDigits[iD2];
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706686905054L) {
			System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * 转换字节数组为16进制字串
	 */
	public static String bytesToHex(byte[] bByte) {
		long startTime = System.currentTimeMillis();

		StringBuffer sBuffer = new StringBuffer();

		// Output keeps input order, two characters per byte from byteToHex.
		for (int i = 0; i < bByte.length; i++) {

			sBuffer.append(byteToHex(bByte[i]));
		}

		String result = sBuffer.toString();
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706686905054L) {
			System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	public static String hash(String plainText) {
		long startTime = System.currentTimeMillis();

		String resultString = null;

		try {
			// The copy is assigned first, so if anything below throws, that copy of the input is
			// what gets returned.
			resultString = new String(plainText);
			MessageDigest md = MessageDigest.getInstance(ScenesDataDecoder.decode(
					new byte[]{}, new byte[]{}));
			// md.digest() 该函数返回值为存放哈希值结果的byte数组
			resultString = bytesToHex(md.digest(resultString.getBytes()));
		} catch (Exception ex) {

			ex.printStackTrace();
		}
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706686905054L) {
			System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultString;
	}

	/**
	 * 计算文件摘要
	 *
	 * @param file 文件
	 * @return string
	 */
	public static String hashFile(File file) {
		long startTime = System.currentTimeMillis();

		String digest = null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			FileChannel channel = in.getChannel();
			// Maps the whole file read-only, from offset 0 for its full length, so the digest
			// covers every byte without copying it into an array.
			MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
			MessageDigest messageDigest = MessageDigest.getInstance(ScenesDataDecoder.decode(new byte[]{},
					new byte[]{}));
			messageDigest.update(byteBuffer);
			// Signum 1 keeps the value positive, and a width of twice the digest length zero-pads
			// it; e.g. a 16-byte digest formats with %032x, so leading zero bytes still show.
			BigInteger bigInt = new BigInteger(1, messageDigest.digest());
			digest = String.format("%0" + messageDigest.getDigestLength() * 2 + "x", bigInt);
		} catch (Exception e) {
			// Any failure leaves the digest null, and the finally block still closes the stream.
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706686905054L) {
			System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return digest;
	}

}
