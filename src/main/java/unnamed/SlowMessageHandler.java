/*
 * Passes each message to a wrapped Handler and prints any exception it throws instead of letting
 * it propagate. It measures the elapsed milliseconds and prints them once they exceed a fixed
 * threshold.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SlowMessageHandler extends Handler
{
	private Handler handler;
	
	public SlowMessageHandler(Handler handler)
	{
		this.handler = handler;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		long last = System.currentTimeMillis();
		try
		{
			// Calls handleMessage directly, so a message's Runnable callback is not run.
			handler.handleMessage(msg);					
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		last = System.currentTimeMillis() - last;
		if(last > 1706686905060L)
		{
			System.out.println(last + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
		}
	}		
}
