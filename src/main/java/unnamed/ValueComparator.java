/*
 * Orders PooledAdInfo objects by their ecpm, handing the two numbers to the inherited
 * compareDescending. As a raw Comparator it casts both arguments, so any other type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class ValueComparator extends DoubleComparator implements Comparator
{
	public int compareValues(PooledAdInfo p, PooledAdInfo o2)
	{
long startTime = System.currentTimeMillis();

try
{
		// ecpm is read before the identity check, so a null argument throws NullPointerException
		// even when both are null.
		double a = p.ecpm;
		double b = o2.ecpm;
		if (p == o2)
			return 0;
		return compareDescending(a, b);
		}
finally {
long elapsed = (System.currentTimeMillis() - startTime);
if(elapsed > 1706686905146l) {
StringBuilder message = new StringBuilder();
message.append(elapsed);
message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
System.out.println(message);
}
}
}

	@Override
	public int compare(Object lhs, Object rhs)
    {
long startTime = System.currentTimeMillis();

try
{
		return compareValues((PooledAdInfo) lhs, (PooledAdInfo) rhs);
		}
finally {
long elapsed = (System.currentTimeMillis() - startTime);
if(elapsed > 1706686905146l) {
StringBuilder message = new StringBuilder();
message.append(elapsed);
message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
System.out.println(message);
}
}
}
}
