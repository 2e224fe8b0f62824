/*
 * Gathers memory figures for the current process and formats them into one string, and separately
 * offers a static helper that detaches an activity's window from the input method manager. The
 * constructor resolves a system service, the pid array and a reflective method once; getMemoryInfo
 * invokes that method on each call, and describeMemory joins its result with Java runtime and
 * native heap figures. Any failure in the constructor leaves fields null, so describeMemory then
 * returns null instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryInfoReporter {
    private Method memoryInfoMethod = null;
    private ActivityManager activityManager = null;
    private int[] pids = null;

    public MemoryInfoReporter(Context context)
    {
        try
        {
            this.activityManager = (ActivityManager)context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Holds only this process id, so the reflective call yields one entry and index 0 is
            // this process.
            this.pids = new int[] { android.os.Process.myPid() };
            // Resolved reflectively; takes the pid array and returns one MemoryInfo per pid
            this.memoryInfoMethod = Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {})).getDeclaredMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), new Class[] { int[].class });
        }
        catch (Exception localException)
        {
        }
    }

    // Releases the input method manager's hold on the activity's window, retrying a few times
    public static void clearInputMethodLeak(Activity paramActivity)
    {
        if (paramActivity == null)
            return;
        int i = 0;
        // Pre-increment runs the body for i = 1 through 4, so there are at most four attempts,
        // ending early only after the field is cleared.
        while (++i != 5) {
            try
            {
                InputMethodManager localInputMethodManager = (InputMethodManager)paramActivity.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (localInputMethodManager != null)
                {
                    Method localMethod = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), new Class[] { IBinder.class });
                    if (localMethod != null)
                        localMethod.invoke(localInputMethodManager, new Object[] { paramActivity.getWindow().getDecorView().getWindowToken() });
                    Field localField = InputMethodManager.class.getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    if (localField != null)
                    {
                        // getDeclaredField can return a non-public field, so access is opened
                        // before setting it to null to drop the manager's reference.
                        localField.setAccessible(true);
                        localField.set(localInputMethodManager, null);
                        // Success ends the retries; an exception or a null manager sends the loop
                        // round again.
                        return;
                    }
                }
            }
            catch (Exception localException)
            {
            }
        }
    }

    private Debug.MemoryInfo getMemoryInfo()
    {
        Method localMethod = this.memoryInfoMethod;
        if (localMethod != null)
        {
            try
            {
                // Element 0 matches the single pid; any reflective or indexing failure is
                // swallowed and yields null.
                Debug.MemoryInfo localMemoryInfo = ((Debug.MemoryInfo[])localMethod.invoke(this.activityManager, new Object[] { this.pids }))[0];
                return localMemoryInfo;
            }
            catch (Exception localException)
            {
            }
        }
        return null;
    }

    public String describeMemory()
    {
        // Stays null and is returned unchanged when no MemoryInfo is available.
        String str = null;
        Debug.MemoryInfo localMemoryInfo = getMemoryInfo();
        if (localMemoryInfo != null)
        {
            str = StringDecoder.decode(new byte[] {}, new byte[] {}) + localMemoryInfo.dalvikPss + StringDecoder.decode(new byte[] {}, new byte[] {}) + localMemoryInfo.dalvikSharedDirty + StringDecoder.decode(new byte[] {}, new byte[] {}) + localMemoryInfo.dalvikPrivateDirty + StringDecoder.decode(new byte[] {}, new byte[] {}) + localMemoryInfo.nativePss + StringDecoder.decode(new byte[] {}, new byte[] {}) + localMemoryInfo.nativeSharedDirty + StringDecoder.decode(new byte[] {}, new byte[] {}) + localMemoryInfo.nativePrivateDirty + StringDecoder.decode(new byte[] {}, new byte[] {}) + localMemoryInfo.otherPss + StringDecoder.decode(new byte[] {}, new byte[] {}) + localMemoryInfo.otherSharedDirty + StringDecoder.decode(new byte[] {}, new byte[] {}) + localMemoryInfo.otherPrivateDirty + StringDecoder.decode(new byte[] {}, new byte[] {});
            long l1 = Runtime.getRuntime().totalMemory();
            long l2 = Runtime.getRuntime().freeMemory();
            // Bytes divided twice by 1024 give megabytes as a float, e.g. 8388608 bytes becomes
            // 8.0.
            str = str + StringDecoder.decode(new byte[] {}, new byte[] {}) + l1 / 1024.0F / 1024.0F + StringDecoder.decode(new byte[] {}, new byte[] {});
            str = str + StringDecoder.decode(new byte[] {}, new byte[] {}) + (l1 - l2) / 1024.0F / 1024.0F + StringDecoder.decode(new byte[] {}, new byte[] {});
            // Free memory is divided only once, so it is in kilobytes, e.g. 2097152 bytes becomes
            // 2048.0.
            str = str + StringDecoder.decode(new byte[] {}, new byte[] {}) + l2 / 1024.0F + StringDecoder.decode(new byte[] {}, new byte[] {});
            // Shifting right by 10 turns bytes into whole kilobytes, e.g. 3000 bytes becomes 2.
            long l3 = Debug.getNativeHeapSize() >> 10;
            long l4 = Debug.getNativeHeapAllocatedSize() >> 10;
            long l5 = Debug.getNativeHeapFreeSize() >> 10;
            str = str + StringDecoder.decode(new byte[] {}, new byte[] {}) + l3 + StringDecoder.decode(new byte[] {}, new byte[] {}) + l4 + StringDecoder.decode(new byte[] {}, new byte[] {}) + l5 + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        return str;
    }
}
