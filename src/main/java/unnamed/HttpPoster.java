package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Http Poster
 */
public class HttpPoster {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final int TIMEOUT_MS = 3000;

    /**
     * Opens a connection to the given url with connect and read timeouts set.
     *
     * @param u url
     * @return the opened connection
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     */
    private static URLConnection openConnection(URL u) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection connection = u.openConnection();
        if (connection instanceof HttpsURLConnection) {
            SSLContext sc = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sc.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory sf = sc.getSocketFactory();
            ((HttpsURLConnection) connection).setSSLSocketFactory(sf);
        }
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        return connection;
    }

    /**
     * Posts the params as a url-encoded form and logs each line of the response.
     *
     * @param params form fields, keys and values as strings
     * @param u      target url
     * @throws UnsupportedEncodingException Unsupported Encoding Exception
     * @throws IOException                  IOException
     * @throws KeyManagementException       Key Management Exception
     * @throws NoSuchAlgorithmException     No Such Algorithm Exception
     */
    public static void postForm(Map<?, ?> params, URL u) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection connection = openConnection(u);
        StringBuilder sb = new StringBuilder();
        for (Object o : params.keySet()) {
            if (sb.length() != 0) {
                sb.append('&');
            }
            String key = (String) o;
            sb.append(URLEncoder.encode(key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            sb.append('=');
            sb.append(URLEncoder.encode((String) params.get(key), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        connection.setDoOutput(true);
        OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
        AdLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        wr.write(sb.toString());
        wr.flush();
        wr.close();
        AdLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String line;
        while ((line = rd.readLine()) != null) {
            AdLog.debug(LOG_TAG, line);
        }
        rd.close();
    }
}
