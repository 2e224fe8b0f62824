/*
 * Installs itself as the default uncaught-exception handler and turns each crash into a key=value
 * report file. A crash reaches uncaughtException, which puts the previous handler back and then
 * runs reportException. reportException fills the shared deviceInfo Properties with package
 * details, Build fields, storage and memory figures, custom data and the stack trace, then
 * writeLogFile stores them under a cached directory on external storage. Afterwards SILENT mode
 * passes the crash to the saved handler, while other modes log it and restart the process through
 * ProcessPhoenix. init must run first, because it supplies both the context and the saved handler.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * getInstance hands out one lazily created shared instance, but the public constructor can still
 * create others.
 */
public class CrashHandler  implements Thread.UncaughtExceptionHandler 
{
    private static final int MAX_RETRIES = 5;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CrashHandler instance;

    /**
     * Static, so every instance shares it; sendReport turns it into a URL, so setReportUri must
     * run before any report is sent.
     */
    private static Uri reportUri; 
    
    /**
     * Every key and marker below is computed once, when the class loads, by StringDecoder.decode;
     * the code uses them only as Properties keys, file-name parts and search markers.
     */
    private static final	String 	TAG		=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final	String VERSION_NAME_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final	String VERSION_CODE_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final	String APP_ID_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final	String PACKAGE_NAME_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final	String FILES_DIR_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final	String MODEL_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	SDK_VERSION_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	BOARD_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	BRAND_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	DEVICE_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	DISPLAY_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	FINGERPRINT_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	HOST_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	ID_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	PRODUCT_MODEL_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	PRODUCT_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	TAGS_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	BUILD_TIME_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	BUILD_TYPE_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	USER_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	TOTAL_MEMORY_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	AVAILABLE_STORAGE_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	STACK_TRACE_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	LOG_CONTENT_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * writeLogFile searches the log content for these: containing both ONE and TWO sets fatalFlag,
     * otherwise containing THREE sets warningFlag, and either flag stops reportException from
     * calling showFallbackDialog.
     */
    private static final String 	CRASH_MARK_ONE=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	CRASH_MARK_TWO=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	CRASH_MARK_THREE=StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	DEVICE_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	DENSITY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String 	MAX_MEMORY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String 	SESSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * reportSilently stores an entry under this key, and writeLogFile then puts CRASH_PREFIX in
     * front of the file name; allStartWithPrefix tests names against the same prefix.
     */
    public static final String 	NATIVE_CRASH_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String 	CRASH_PREFIX =StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String 	LOG_FILE_EXTENSION =StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String 	STATE_KEY=StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Captured by init; uncaughtException reinstalls it before reporting and, in SILENT mode,
     * calls it directly, so init must have run.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Set by init, or by LogThread.ensureContext only while it is still null.
     */
    private Context context;
    
    /**
     * One Properties object is reused for every report, so an entry from an earlier report stays
     * unless a later one overwrites it; the NATIVE_CRASH_KEY entry, for example, is never removed.
     */
    private Properties deviceInfo;
    /**
     * Filled through putCustomData and flattened by formatCustomData into the STACK_TRACE_KEY
     * entry.
     */
    public Map<String,String>	customData;
    private ReportingInteractionMode reportingMode;
    private Bundle extras;
	/**
	 * Stays null until getLogDirectory builds and caches the path.
	 */
	private String storageDir;
	/**
	 * Both are cleared by reportException just before writeLogFile, which may set one of them from
	 * the marker strings.
	 */
	private boolean fatalFlag;
	private boolean warningFlag;

    public CrashHandler()
    {
    	deviceInfo= new Properties();
    	storageDir=null;
    	this.fatalFlag=false;
    	this.warningFlag=false;
    	this.customData = new HashMap<String,String>();
    	this.reportingMode=ReportingInteractionMode.SILENT;
    	this.extras = new Bundle();
    }

    /* Records a log entry on a background thread. */
    public final class LogThread  extends Thread 
    {
    	private String sourceName;
    	private String message;
    	
    	public LogThread()
    	{
    		sourceName=null;
    		message=null;
    	}

    	/**
    	 * Fills in the handler's context only when none is set, so it never replaces the one given
    	 * to init.
    	 */
    	public void ensureContext(Context source)
    	{
    		if(CrashHandler.this.context==null)
    			CrashHandler.this.context=source;
    	}
    			
    	public void setSourceName(String name)
    	{
    		this.sourceName=name;
    	}

    	public void setMessage(String message)
    	{
    		this.message=message;
    	}

	    @Override
        public void run() 
	    {
	        // Any exception is caught and passed to AdLog.warn, so the thread ends without
	        // throwing.
	        try 
	        {
	        	CrashHandler.this.recordLogEntry(CrashHandler.this.context,this.message);
	        } 
	        catch(Exception ex) 
	        {
	        	AdLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),"", this);
	        }
	    }   	
    }

    

    /**
     * Free bytes on the data partition: block size times available blocks, for example 4096 ×
     * 250000 = 1,024,000,000; the product is computed as a long.
     */
    public static long getAvailableStorage()
	{
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
	    long blockSize = statFs.getBlockSize();
	    long blockCount = statFs.getAvailableBlocks();
	    return blockSize * blockCount;
	}

    /**
     * Synchronized, so two threads calling it at once cannot create two instances.
     */
    public synchronized static CrashHandler getInstance()
    {
        if(instance == null)
            instance = new CrashHandler();
        return instance;
    }

    private void collectDeviceInfo(Context ctx) 
	{
	    // An exception stops collection at that point: entries already added stay, and the error
	    // goes to AdLog.error.
	    try 
	    {
	        PackageManager pm = ctx.getPackageManager();
	        PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),0);
	        if (pi != null) 
	        {
	        	String versionName = pi.versionName;
	        	deviceInfo.put(VERSION_NAME_KEY,versionName==null?StringDecoder.decode(new byte[]{}, new byte[]{}):versionName);
	            deviceInfo.put(VERSION_CODE_KEY, "" + pi.versionCode);
	        } 
	        else 
	        {
	            deviceInfo.put(PACKAGE_NAME_KEY,StringDecoder.decode(new byte[]{}, new byte[]{}));
	        }
	        // Runs on both branches, so this value replaces whatever the else branch stored under
	        // the same key.
	        deviceInfo.put(PACKAGE_NAME_KEY,ctx.getPackageName());
	        String manufacturer = Build.MODEL;
	        deviceInfo.put(MODEL_KEY, manufacturer);
	        deviceInfo.put(SDK_VERSION_KEY, Build.VERSION.RELEASE);
	        deviceInfo.put(BOARD_KEY, Build.BOARD);
	        deviceInfo.put(BRAND_KEY, Build.BRAND);
	        deviceInfo.put(DEVICE_KEY, Build.DEVICE);
	        deviceInfo.put(DISPLAY_KEY, Build.DISPLAY);
	        deviceInfo.put(FINGERPRINT_KEY, Build.FINGERPRINT);
	        deviceInfo.put(HOST_KEY, Build.HOST);
	        deviceInfo.put(ID_KEY, Build.ID);
	        deviceInfo.put(PRODUCT_MODEL_KEY, Build.MODEL);
	        // The version code from AppUtils3 is appended to Build.PRODUCT after two decoded
	        // pieces.
	        int id = AppUtils3.getVersionCode(ctx, ctx.getPackageName());
	        deviceInfo.put(PRODUCT_KEY, Build.PRODUCT + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
	        deviceInfo.put(TAGS_KEY, Build.TAGS);
	        deviceInfo.put(BUILD_TIME_KEY, "" + Build.TIME);
	        deviceInfo.put(BUILD_TYPE_KEY, Build.TYPE);
	        deviceInfo.put(USER_KEY, Build.USER);
	        // Stored under TOTAL_MEMORY_KEY, but the value is the size of the data partition in
	        // bytes, not RAM.
	        deviceInfo.put(TOTAL_MEMORY_KEY, "" + getTotalStorage());
	        deviceInfo.put(AVAILABLE_STORAGE_KEY, "" + getAvailableStorage());
	        deviceInfo.put(FILES_DIR_KEY, ctx.getFilesDir().getAbsolutePath());
	        String dId = new MemoryInfoReporter(context).describeMemory();
	        // A null result is replaced by a decoded fallback value, so the key is always present
	        // once this line is reached.
	        if(dId!=null)
		        deviceInfo.put(DEVICE_ID_KEY, dId);
	        else
		        deviceInfo.put(DEVICE_ID_KEY, StringDecoder.decode(new byte[]{}, new byte[]{}));
	        deviceInfo.put(DENSITY_KEY,String.valueOf(ctx.getResources().getDisplayMetrics().density));
	        // maxMemory is in bytes and is divided twice by 1024 to give whole MiB, for example
	        // 268435456 / 1024 / 1024 = 256, followed by a decoded suffix.
	        deviceInfo.put(MAX_MEMORY_KEY, Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1024L / 1024L)) + StringDecoder.decode(new byte[]{}, new byte[]{}));
	    } 
	    catch (Exception e) 
	    {
	    	AdLog.error(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}),e);
	    }
	}

    public static long getTotalStorage() 
	{
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
	    long blockSize = statFs.getBlockSize();
	    long blockCount = statFs.getBlockCount();
        return blockSize * blockCount;
	}

	private String writeLogFile()
	{
		try {
			AdLog.debug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
			long now = System.currentTimeMillis();
			String nativeCrash = deviceInfo.getProperty(NATIVE_CRASH_KEY);
			// The name is the log directory, CRASH_PREFIX only if a native-crash entry is present,
			// a decoded piece, the current time in milliseconds and the extension.
			String filename=getLogDirectory()+(nativeCrash!=null ? CRASH_PREFIX: "")+StringDecoder.decode(new byte[]{}, new byte[]{}) + now + LOG_FILE_EXTENSION;
			File log = new File(filename);
			// Opened in append mode, so an existing file of the same name is extended rather than
			// replaced.
			FileOutputStream append = new FileOutputStream(log, true);
			AdLog.info(TAG,filename,this);
			String data = deviceInfo.getProperty(LOG_CONTENT_KEY);
			// Assumes LOG_CONTENT_KEY is set; reportException always stores it before calling this
			// method.
			if(data.contains(CRASH_MARK_ONE) && data.contains(CRASH_MARK_TWO))
			{
				this.fatalFlag=true;
			}
			else if(data.contains(CRASH_MARK_THREE))
			{
				this.warningFlag=true;
			}
			// The first argument to replaceAll is a regular expression; each match becomes a
			// newline, and the result is written back before storing.
			data=data.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n");
			deviceInfo.setProperty(LOG_CONTENT_KEY, data);
			storeProperties(append, deviceInfo);
			append.flush();
			append.close();
			// Returns the path written, or null after any failure, which is logged;
			// reportException passes either value to AdLog.info.
			return filename;
		} 
		catch (Exception ex) 
		{
			AdLog.error(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}),ex);
		}
		return null;
	}
	
	/**
	 * Adds three fixed entries to the caller's Properties, which changes that object, then posts
	 * all entries as a form to reportUri through HttpPoster.postForm.
	 */
	private static void sendReport(Context context,Properties params) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException 
    {
		   params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
		   params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),"");
		   params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
		   URL uri = new URL(reportUri.toString());
		   AdLog.debug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{})+uri.toString());
		   HttpPoster.postForm(params,uri);
    }

	private String getLogDirectory()
	{
		// The path is built and the folders created only on the first call; later calls return the
		// cached string without checking that the folder still exists.
		if(storageDir==null)
		{
			storageDir =Environment.getExternalStorageDirectory()+StringDecoder.decode(new byte[]{}, new byte[]{});
	    	// The folder name includes the host app's root directory, taken from
	    	// HostAppConfigHolder's config.
	    	String appRoot =HostAppConfigHolder.getInstance().getConfig().getRootDir();
	    	storageDir+=appRoot+StringDecoder.decode(new byte[]{}, new byte[]{});
	    	storageDir+= StringDecoder.decode(new byte[]{}, new byte[]{});
			File directory = new File(storageDir);
			
			if(!directory.exists())
				directory.mkdirs();
		}
		return storageDir;
	}

	/**
	 * LogThread.run passes its message in as logFilePath; neither FileUtils5 result is kept.
	 */
	private void recordLogEntry(Context context,String logFilePath)
	{
		FileUtils5.readFileText(logFilePath);
		FileUtils5.getLastSplitPart(logFilePath);
	}

    /**
     * Produces one line per entry as key, decoded separator, value and newline, in HashMap order,
     * which is unspecified; an empty map gives an empty string.
     */
    private String formatCustomData()
    {
        String result = "";

        for (Map.Entry<String,String> entry : customData.entrySet())
			result += entry.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getValue() + "\n";
        
        return result;
    }

    /**
     * Returns bare names, not paths, from the app's internal files directory whose names end with
     * a decoded suffix; returns null when no context is set or the directory is null.
     */
    public String[] listCrashFiles(){ 
    	Context ctx=context;
    	if(ctx == null) {
    		return null;
    	}
        else
        {
		File crashFolder = ctx.getFilesDir();
		if(crashFolder == null)
		    return null;

			return crashFolder.list(new FilenameFilter() 
			{
			    @Override
			    public boolean accept(File dir, String name) 
				{
	                   if(name != null)
	                    return name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
			   	return false;
			  }
			});
		
        }
	
    }

    public void setExtras(Bundle extras)
	{
	    this.extras = extras;
	}
    
	/**
	 * Stops at the first name without CRASH_PREFIX; an empty array gives true, and a null array or
	 * element throws NullPointerException.
	 */
	public boolean allStartWithPrefix(String[] files)
    {
    	boolean result=true;
    	for(int i =0; i < files.length; i++)
    	{
    		if(!files[i].startsWith(CRASH_PREFIX))
    		{
    			result=false;
    			break;
    		}
    	}
    	return result;
    }

    /**
     * Run first in uncaughtException, so an exception thrown while reporting goes to the previous
     * handler instead of back into this one.
     */
    public void restoreDefaultHandler(){
        if(defaultHandler != null)
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    /* A modified  Properties storing implementation.
     */

     public synchronized void storeProperties(OutputStream out, Properties props) throws IOException
    {
        // A null Properties writes nothing, not even the header.
        if (props ==null)
            return;
        
        if(props != null) 
        {
          	// The separator comes from a system property whose key is decoded, with "\n" when that
          	// property is absent.
          	String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (lineSeparator ==null)
                lineSeparator = "\n";
            
            String dateComment =StringDecoder.decode(new byte[]{}, new byte[]{})+new Date().toString();
            StringBuilder outBuffer = new StringBuilder(200);
            
            // The charset name is decoded; an unsupported name makes the constructor throw
            // UnsupportedEncodingException.
            OutputStreamWriter aWriter = new OutputStreamWriter(out, StringDecoder.decode(new byte[]{}, new byte[]{}));
            aWriter.write(dateComment);
            aWriter.write(lineSeparator);
                         
            // Keys and values are written without the escaping Properties.store applies, so a
            // value containing newlines spans several lines; any non-String key or value throws
            // ClassCastException at the cast.
            for (Map.Entry<Object,Object> entry : props.entrySet()) 
            {
                outBuffer.append((String)entry.getKey());
                outBuffer.append('=');
                outBuffer.append((String)entry.getValue());                
                outBuffer.append(lineSeparator);
                aWriter.write(outBuffer.toString());
                outBuffer.setLength(0);
            }        

            // Flushes but does not close the writer; the caller owns the stream, and writeLogFile
            // closes it.
            aWriter.flush();
        }
    }

    /**
     * Each call starts a new LogThread whose sourceName and message keep their constructor values.
     */
    public void startReportThread()
	{
		LogThread logThread = new LogThread();
		logThread.start();
    }

    /**
     * Synchronized on the instance while writing a static field, so it does not order writes made
     * through other instances.
     */
    public synchronized void setReportUri(Uri source)
    {
    	reportUri = source;
    }
    
   

    public void reportException(Throwable e, ReportingInteractionMode mode)
    {
        // A null mode falls back to the stored reportingMode, and a null throwable is replaced by
        // a new Exception so the trace below has something to print.
        if(mode==null)
        	mode=reportingMode;
        
        if(e==null)
        	e= new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        collectDeviceInfo(context);
        // The custom data, not the trace, is stored under STACK_TRACE_KEY; the trace goes under
        // LOG_CONTENT_KEY below.
        deviceInfo.put(STACK_TRACE_KEY, formatCustomData());
        
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        String msg = e.getMessage();
        // PrintWriter.append writes "null" when the exception has no message.
        printWriter.append(msg);
        e.printStackTrace(printWriter);
        AdLog.getStackTraceString(e);
        Throwable cause = e.getCause();
        // Walks the cause chain until getCause returns null, printing each cause's trace into the
        // same buffer.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        deviceInfo.put(LOG_CONTENT_KEY, result.toString());

        printWriter.close();
        // Reset here so markers found in an earlier report cannot suppress this one.
        fatalFlag=false;
        warningFlag=false;
        String filename = writeLogFile();
        AdLog.info(TAG,filename,this);
        // showFallbackDialog runs only when the content matched no marker and the mode is SILENT
        // or TOAST.
        if(!fatalFlag && !warningFlag)
        {
            if (mode == ReportingInteractionMode.SILENT || mode == ReportingInteractionMode.TOAST) 
                showFallbackDialog(context, null);
        }
    }

    public void showFallbackDialog(Context ctx, String stackTrace) {}
    /**
     * Reports with the stored reportingMode; uncaughtException reaches the reporting code through
     * this method.
     */
    public void handleException(Throwable e) { reportException(e, reportingMode); }

    public void init(Context context)
    {
         // The previous handler must be captured before this object registers itself, or restoring
         // and forwarding would find this handler itself.
         this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
         Thread.setDefaultUncaughtExceptionHandler(this);
         this.context=context;
    }

    public void setReportingMode(ReportingInteractionMode mode)
    {
    	this.reportingMode=mode;    	
    }

    
    public void reportSilently(Throwable e) 
    {
        // The entry makes writeLogFile add CRASH_PREFIX, and it stays in the shared deviceInfo for
        // every later report.
        deviceInfo.put(NATIVE_CRASH_KEY, StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportException(e, ReportingInteractionMode.SILENT);
    }

    public void deleteCrashFiles() 
    {
        // Deletes each listed name inside the internal files directory and ignores whether the
        // deletion succeeded.
        String[] files = listCrashFiles();
        if(files != null)
            for(String temp : files)
                new File(context.getFilesDir(),temp).delete();
    }

    public void putCustomData(String key,String value){
        customData.put(key, value);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) 
    {
        // Any exception thrown while reporting is swallowed, so the crash still goes on to
        // forwarding or restart below.
        try 
        {
            restoreDefaultHandler();
            handleException(e);
        } 
        catch(final Exception ex) 
        {
        }

        if(reportingMode == ReportingInteractionMode.TOAST)
        {
        	try {
        	    // In TOAST mode the crashing thread waits 4000 ms before the process is handed off
        	    // or restarted.
        	    Thread.sleep(4000);
        	} catch (InterruptedException vErr) {
        	    AdLog.error(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}),vErr);
        	}
        }

        // Silent mode hands the crash on to the previous handler; other modes restart the process
        if (reportingMode == ReportingInteractionMode.SILENT) 
        {
            // SILENT mode hands the crash to the handler that init saved.
            defaultHandler.uncaughtException(t, e);
        }
        else
        {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // The finally block makes the restart happen even if looking up the app label throws.
            try 
            {
	            try
	            {
	            	PackageManager pMan =context.getPackageManager();
	            	ApplicationInfo info= pMan.getApplicationInfo(context.getPackageName(), 0);
	            	CharSequence appName = info.loadLabel(pMan);
	            	AdLog.error(TAG,appName+StringDecoder.decode(new byte[]{}, new byte[]{})+e.getMessage(),e);
	            }
	            catch(PackageManager.NameNotFoundException e1)
	            {
	            	AdLog.error(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}),e1);
	            	
	            }
            }
            finally
            {
            	AdLog.info(TAG,StringDecoder.decode(new byte[]{}, new byte[]{})+android.os.Process.myPid(),this);
            	// ProcessPhoenix.triggerRebirth starts the app again in a new process and ends the
            	// current one.
            	ProcessPhoenix.triggerRebirth(context);
            }
        }
    } 
}
