/*
 * Bridges OkHttp call events to ActionDispatcher. The factory from get() makes a fresh listener
 * for each call, so the URL captured in callStart belongs to that call alone. Each phase callback
 * first runs the base EventListener method and then, for most phases, passes that URL to a
 * distinct ActionDispatcher method. connectFailed, connectionAcquired and connectionReleased
 * forward nothing. Each method also measures its own running time and prints it only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports the phases of an OkHttp call to {@link ActionDispatcher}, keyed by the request URL.
 */
public class  TimingEventListener extends EventListener {
    /**
     * OkHttp reports callStart before any other event of a call, so every later callback sees this
     * field already set.
     */
    private String callUrl;

    /**
     * Returns a new factory each time. Installed with OkHttpClient.Builder.eventListenerFactory,
     * it gives every Call its own listener and therefore its own callUrl.
     */
    public  static  Factory  get(){
        long $start = System.currentTimeMillis();
        Factory  factory= new Factory() {
            @Override
            public EventListener create(Call call) {
                long $start = System.currentTimeMillis();
                // A new instance per call keeps callUrl from being shared, and overwritten,
                // between calls running at the same time.
                EventListener  listener= new  TimingEventListener();
                long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905031L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return  listener;
            }
        };
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return factory;
    }


    @Override
    public void callEnd(Call call) {
        long $start = System.currentTimeMillis();
            super.callEnd(call);
            // OkHttp ends each call with either callEnd or callFailed, so one of stopHandler and
            // restartHandler closes the sequence for the URL.
            ActionDispatcher.stopHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        long $start = System.currentTimeMillis();
            super.callFailed(call, ioe);
            // The IOException itself is not forwarded; only the URL reaches restartHandler.
            ActionDispatcher.restartHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void callStart(Call call) {
        long $start = System.currentTimeMillis();
            super.callStart(call);
            // The full URL string is used, query included, so two calls differing only in a query
            // parameter get different keys. Repeated calls to the same URL share one key.
            callUrl =  call.request().url().toString();
        ActionDispatcher.replayHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol){
        long $start = System.currentTimeMillis();
            super.connectEnd(call, inetSocketAddress, proxy, protocol);
            // Runs once per successful connection attempt. A route that fails goes to
            // connectFailed instead, which dispatches nothing.
            ActionDispatcher.flushHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress  inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe){
        long $start = System.currentTimeMillis();
            // OkHttp may try another route after this, so a following connectStart can send
            // releaseHandler again for the same URL.
            super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy){
        long $start = System.currentTimeMillis();
            super.connectStart(call, inetSocketAddress, proxy);
            // Fires only when a new connection is opened. A call that reuses a pooled connection
            // skips connectStart and connectEnd along with the DNS and TLS events, so none of
            // their handlers run for it.
            ActionDispatcher.releaseHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectionAcquired(Call call, Connection connection){
        long $start = System.currentTimeMillis();
            // Fires for pooled and new connections alike, but nothing is dispatched here.
            super.connectionAcquired(call, connection);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectionReleased(Call call, Connection connection){
        long $start = System.currentTimeMillis();
            // Pairs with connectionAcquired and likewise dispatches nothing.
            super.connectionReleased(call, connection);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList){
        long $start = System.currentTimeMillis();
            super.dnsEnd(call, domainName, inetAddressList);
            // The resolved address list is dropped; only the URL is sent.
            ActionDispatcher.fadeOutHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void dnsStart(Call call, String domainName){
        long $start = System.currentTimeMillis();
            super.dnsStart(call, domainName);
            // DNS events occur only when a new connection must be opened, so seekHandler and
            // fadeOutHandler are absent for calls served from the connection pool.
            ActionDispatcher.seekHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount){
        long $start = System.currentTimeMillis();
            super.requestBodyEnd(call, byteCount);
            // The byte count is not forwarded. Only requests that carry a body, such as POST,
            // reach this and requestBodyStart, so a GET runs neither rewindHandler nor
            // reloadHandler.
            ActionDispatcher.reloadHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void requestBodyStart(Call call) {
        long $start = System.currentTimeMillis();
            super.requestBodyStart(call);
            ActionDispatcher.rewindHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long $start = System.currentTimeMillis();
            super.requestHeadersEnd(call, request);
            // The Request passed here is ignored; the key stays the URL captured at callStart.
            ActionDispatcher.pauseHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void requestHeadersStart(Call call) {
        long $start = System.currentTimeMillis();
            super.requestHeadersStart(call);
            // The header phase precedes any body phase, so destroyHandler and pauseHandler run
            // before rewindHandler and reloadHandler for the same call.
            ActionDispatcher.destroyHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long $start = System.currentTimeMillis();
            super.responseBodyEnd(call, byteCount);
            // The byte count is not forwarded. Per call the response order is muteHandler,
            // unmuteHandler, clearHandler, then resumeHandler, as headers and then body are read.
            ActionDispatcher.resumeHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void responseBodyStart(Call call){
        long $start = System.currentTimeMillis();
            super.responseBodyStart(call);
            ActionDispatcher.clearHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void responseHeadersEnd(Call call, Response response){
        long $start = System.currentTimeMillis();
            super.responseHeadersEnd(call, response);
            // The Response object, including its status code, is not forwarded.
            ActionDispatcher.unmuteHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void responseHeadersStart(Call call){
                long $start = System.currentTimeMillis();
            super.responseHeadersStart(call);
            ActionDispatcher.muteHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake){
        long $start = System.currentTimeMillis();
            super.secureConnectEnd(call, handshake);
            // TLS events occur only for HTTPS connections, between connectStart and connectEnd. A
            // plain HTTP call dispatches neither fadeInHandler nor volumeHandler, and the
            // handshake details are not forwarded.
            ActionDispatcher.volumeHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void secureConnectStart(Call call){
        long $start = System.currentTimeMillis();
            super.secureConnectStart(call);
            ActionDispatcher.fadeInHandler(callUrl);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905032L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
}
