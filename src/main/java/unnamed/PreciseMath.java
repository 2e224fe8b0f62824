/*
 * Static helpers for decimal arithmetic, formatting and random integers, with no state beyond one
 * constant. Most arithmetic methods build BigDecimal operands from strings, or from a double's
 * shortest decimal text via Double.toString, and compute the exact result. That result is then
 * returned as a BigDecimal, rounded half-up to a caller-given scale, or turned back into a double
 * or a string. A negative scale is always rejected with an exception, and the default-scale
 * division helpers pass DEFAULT_SCALE to the general ones.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PreciseMath {
	
	/**
	 * Number of fraction digits used by divideWithDefaultScale and divideStringsDefault, so 1
	 * divided by 3 keeps ten digits, 0.3333333333.
	 */
	private static final int DEFAULT_SCALE = 10;
	
	/**
	 * 生成 [minValue, maxValue] 内的随机数
	 */
	public static int randomInt(int minValue, int maxValue) {
		if(maxValue == minValue){
			return maxValue;
		}
		// With bounds 3 and 5, Math.random() in [0,1) is scaled to [0,3) and shifted to [3,6), and
		// the cast truncates the result to 3, 4 or 5.
		return (int)(Math.random()*(maxValue-minValue+1)+minValue);
	}
	
	/**
	 * 两个小数相乘，并四舍五入保留小数
	 */
	public static double multiplyScaled(double value1, double value2, int scale) {
		// Double.toString gives the shortest decimal text, so 0.1 becomes exactly 0.1 rather than
		// its binary expansion; 0.1 times 3 is then 0.3, where double multiplication gives
		// 0.30000000000000004.
		BigDecimal number1 = new BigDecimal(Double.toString(value1));
		BigDecimal number2 = new BigDecimal(Double.toString(value2));
		// The exact product is narrowed to double before roundDouble re-parses it, and roundDouble
		// also throws on a negative scale.
		return roundDouble((number1.multiply(number2)).doubleValue(), scale);
	}
	
	/**
	 * 返回 BigDecimal 类型值
	 */
	public static BigDecimal sumDecimal(String num1, String num2) {
		BigDecimal bigDecimal1 = new BigDecimal(num1);
		BigDecimal bigDecimal2 = new BigDecimal(num2);
		return bigDecimal1.add(bigDecimal2);
	}
	
	/**
	 * 两个小数相乘
	 */
	public static double multiplyDoubles(double value1, double value2) {
		BigDecimal number1 = new BigDecimal(Double.toString(value1));
		BigDecimal number2 = new BigDecimal(Double.toString(value2));
		// No rounding here; the exact product is only narrowed to the nearest double.
		return number1.multiply(number2).doubleValue();
	}
	
	/**
	 * 格式化数字字符串，无法解析时原样返回
	 */
	public static String formatNumber(String value) {
		try {
			DecimalFormat myFormatter = new DecimalFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
			// A null value makes parseDouble throw NullPointerException, which this catch does not
			// handle.
			double d = Double.parseDouble(value);
			String result = myFormatter.format(d);
			return result;
		} catch (NumberFormatException e) {
			// Text that cannot be parsed is returned unchanged instead of failing.
			return value;
		}
	}
	
	/**
	 * 根据 scale 保留相减后数值的精度
	 */
	public static String subtractScaled(String minuend, String subtrahend, int scale) throws IllegalAccessException {
		// The scale is checked before any parsing, so a negative scale fails even when the numbers
		// are malformed.
		if (scale < 0) {
			throw new IllegalAccessException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		BigDecimal result = new BigDecimal(minuend);
		BigDecimal other = new BigDecimal(subtrahend);
		result = result.subtract(other);
		// Half-up rounding also pads: "1.005" minus "0" at scale 2 gives "1.01", and "1.5" minus
		// "0" at scale 3 gives "1.500".
		result = result.setScale(scale, BigDecimal.ROUND_HALF_UP);
		return result.toString();
	}
	
	/**
	 * 根据 scale 保留相加后数值的精度
	 */
	public static String addScaled(String sum1, String sum2, int scale) throws IllegalAccessException {
		if (scale < 0) {
			throw new IllegalAccessException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		BigDecimal result = new BigDecimal(sum1);
		BigDecimal other = new BigDecimal(sum2);
		result = result.add(other);
		// Same rounding as subtractScaled, applied to the exact sum.
		result = result.setScale(scale, BigDecimal.ROUND_HALF_UP);
		return result.toString();
	}
	
	/**
	 * 相乘，并按照 scale 精度进行四舍五入
	 */
	public static String multiplyStrings(String factor1, String factor2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		BigDecimal product = new BigDecimal(factor1);
		BigDecimal other = new BigDecimal(factor2);
		product = product.multiply(other);
		product = product.setScale(scale, BigDecimal.ROUND_HALF_UP);
		return product.toString();
	}
	
	/**
	 * 相除
	 */
	public static double divideScaled(double dividend, double divisor, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		BigDecimal numerator = new BigDecimal(Double.toString(dividend));
		BigDecimal denominator = new BigDecimal(Double.toString(divisor));
		// Giving divide a scale avoids the ArithmeticException an unbounded divide raises for
		// non-terminating quotients such as 1/3; a zero divisor still throws ArithmeticException.
		return numerator.divide(denominator, scale, BigDecimal.ROUND_HALF_UP)
				.doubleValue();
	}
	
	/**
	 * 四舍五入
	 */
	public static double roundDouble(double value, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		BigDecimal number = new BigDecimal(Double.toString(value));
		// 2.675 stays exactly 2.675 through Double.toString, so scale 2 gives 2.68; new
		// BigDecimal(2.675) would see the binary value just below it and give 2.67.
		return number.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	/**
	 * 生成 [0, limit] 内的随机数
	 */
	public static int randomBelow(int limit) {
		// Both ends are inclusive, so a limit of 2 yields 0, 1 or 2.
		return randomInt(0, limit);
	}
	
	/**
	 * 两个 double 类型的数相加
	 */
	public static double addDoubles(double sum1, double sum2) {
		BigDecimal number1 = new BigDecimal(Double.toString(sum1));
		BigDecimal number2 = new BigDecimal(Double.toString(sum2));
		return number1.add(number2).doubleValue();
	}
	
	/**
	 * 比较 s1 是否大于 s2
	 */
	public static boolean greaterThan(String value1, String value2) {
		BigDecimal s1 = new BigDecimal(value1);
		BigDecimal s2 = new BigDecimal(value2);
		// compareTo ignores scale, so comparing "2.0" against "2" gives false.
		return s1.compareTo(s2) > 0; 
	}
	
	/**
	 * 两个 double 类型的数相除，保留 DEFAULT_SCALE 位小数
	 */
	public static double divideWithDefaultScale(double dividend, double divisor) {
		return divideScaled(dividend, divisor, PreciseMath.DEFAULT_SCALE);
	}
	
	/**
	 * 四舍五入保留精度
	 */
	public static String roundString(String value, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		BigDecimal number = new BigDecimal(value);
		return number.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}
	
	/**
	 * 相除
	 */
	public static String divideStrings(String dividend, String divisor, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		BigDecimal numerator = new BigDecimal(dividend);
		BigDecimal denominator = new BigDecimal(divisor);
		// The string keeps trailing zeros, so "1" divided by "4" at scale 4 gives "0.2500".
		return numerator.divide(denominator, scale, BigDecimal.ROUND_HALF_UP).toString();
	}
	
	/**
	 * 返回 BigDecimal 类型值
	 */
	public static BigDecimal subtractDecimal(String minuend, String subtrahend) {
		BigDecimal bigDecimal1 = new BigDecimal(minuend);
		BigDecimal bigDecimal2 = new BigDecimal(subtrahend);
		return bigDecimal1.subtract(bigDecimal2);
	}

	/**
	 * 求余，并进行四舍五入
	 */
	public static String remainderScaled(String dividend, String divisor, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		BigDecimal numerator = new BigDecimal(dividend);
		BigDecimal denominator = new BigDecimal(divisor);
		// The remainder takes the dividend's sign: "-7" and "3" give -1, shown as "-1.00" at scale
		// 2. A zero divisor throws ArithmeticException.
		return numerator.remainder(denominator).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}
	
	/**
	 * 两个 double 类型的数相减
	 */
	public static double subtractDoubles(double minuend, double subtrahend) {
		BigDecimal number1 = new BigDecimal(Double.toString(minuend));
		BigDecimal number2 = new BigDecimal(Double.toString(subtrahend));
		return number1.subtract(number2).doubleValue();
	}

	/**
	 * 返回 BigDecimal 类型值
	 */
	public static BigDecimal multiplyDecimal(String factor1, String factor2) {
		BigDecimal bigDecimal1 = new BigDecimal(factor1);
		BigDecimal bigDecimal2 = new BigDecimal(factor2);
		return bigDecimal1.multiply(bigDecimal2);
	}

	/**
	 * 两个数字字符串相除，保留 DEFAULT_SCALE 位小数
	 */
	public static String divideStringsDefault(String value1, String value2) {
		return divideStrings(value1, value2, PreciseMath.DEFAULT_SCALE);
	}

	/**
	 * 格式化输出
	 */
	public static String formatDouble(double value) {
		DecimalFormat myFormatter = new DecimalFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
		return myFormatter.format(value);
	}
	
	/**
	 * 数量格式化输出
	 * <p>
	 * 小于 10000 时原样输出，否则除以 10000 并四舍五入保留一位小数
	 */
	public static String formatCount(long value) {
		// Zero and negative counts both return the same text from StringDecoder.
		if(value <= 0) {
			return StringDecoder.decode(new byte[] {}, new byte[] {});
		} else if (value < 10000){
			return String.valueOf(value);
		}
		// 12345 becomes 1.2345, rounds half-up to 1.2, and prints as "1.2" followed by the decoded
		// suffix. new BigDecimal(double) takes the binary value exactly, so rounding acts on that
		// value and not on its decimal text.
		return new BigDecimal((double)value / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
	/**
	 * 求余，并按 Scale 四舍五入
	 */
	public static BigDecimal remainderDecimal(BigDecimal dividend, BigDecimal divisor, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		// Same rules as remainderScaled, but the operands arrive as BigDecimal, so there is no
		// parsing step.
		return dividend.remainder(divisor).setScale(scale, BigDecimal.ROUND_HALF_UP);
	}
	
	/**
	 * 格式化输出
	 */
	public static String toDisplayString(double value) {
		// Delegates to formatDouble, so both produce the same text.
		return PreciseMath.formatDouble(value);
	}
	
	/**
	 * 将两个字符串转换成BigDecimal类，并相加，然后格式化成字符串输出
	 */
	public static String addAndFormat(String dividend, String subtrahend) {
		BigDecimal number1 = new BigDecimal(dividend);
		BigDecimal number2 = new BigDecimal(subtrahend);
		
		DecimalFormat myFormatter = new DecimalFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
		// The exact sum is narrowed to double before formatting, so any digits a double cannot
		// hold are lost.
		double result = number1.add(number2).doubleValue();
		return myFormatter.format(result);
	}
	
}
