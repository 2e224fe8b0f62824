/*
 * Groups ad load requests by a string key so that only one controller per key actually loads while
 * later callers wait in a shared list. addRequest records each caller as a PendingRequest. The
 * first caller for an empty list is marked loading and gets a listener. When that listener reports
 * success or failure, it detaches the waiting entries, hands each one the loaded AdLoader or the
 * failure message, and then drops the key from the map. failRequests ends a queue from outside,
 * and isLoadable judges a controller only by its current loader.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A single shared instance is reached through getInstance, so every caller sees the same
 * requestQueues map.
 */
public class AdLoadQueue {

    /**
     * Values are live CopyOnWriteArrayLists that callers mutate in place. Concurrent readers
     * iterate snapshots, and ConcurrentHashMap rejects null keys and values.
     */
    private final Map<String, CopyOnWriteArrayList<PendingRequest>> requestQueues = new ConcurrentHashMap<>();

    /**
     * Returns the field itself rather than a copy, so the listener's remove calls through this
     * method change the queue's real state.
     */
    public static Map getQueues(AdLoadQueue queue) {
        long startAspect = System.currentTimeMillis();
        try{
            return queue.requestQueues;
        }finally {
            long endAspect = System.currentTimeMillis()-startAspect;
            if(endAspect>1706686905360L){
                System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * The holder idiom: INSTANCE is built when SingletonHolder is first initialised, which the JVM
     * does once, on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final AdLoadQueue INSTANCE = new AdLoadQueue();

        private SingletonHolder() {
        }

        /**
         * 单例模式
         */
        public static AdLoadQueue getInstance() {
            long startAspect = System.currentTimeMillis();
            try{
                return INSTANCE;
            }finally {
                long endAspect = System.currentTimeMillis()-startAspect;
                if(endAspect>1706686905360L){
                    System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }
    }

    /**
     * 单例模式
     */
    public static AdLoadQueue getInstance() {
        // Delegates to the holder, so both getInstance methods return the same object.
        long startAspect = System.currentTimeMillis();
        try{
            return SingletonHolder.getInstance();
        }finally {
            long endAspect = System.currentTimeMillis()-startAspect;
            if(endAspect>1706686905360L){
                System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * 外部接口
     */
    public static List detachRequestsOf(AdLoadQueue queue, AdSlotController slotController) {
        // Static bridge used by the anonymous listener in addRequest to reach the private
        // detachRequests.
        long startAspect = System.currentTimeMillis();
        try{
            return queue.detachRequests(slotController);
        }finally {
            long endAspect = System.currentTimeMillis()-startAspect;
            if(endAspect>1706686905360L){
                System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * 内部方法
     */
    private List<PendingRequest> detachRequests(AdSlotController slotController) {
        long startAspect = System.currentTimeMillis();
        try{
            // The lookup key is the controller's position tag, whereas addRequest keys entries by
            // the id string it is given. A queue is only found here when the two strings match.
            String tag = slotController.getPositionTag();
            if (tag == null) {
                return null;
            } else if (requestQueues.containsKey(tag)) {
                CopyOnWriteArrayList<PendingRequest> queue = requestQueues.get(tag);
                // An empty or absent list yields null, not an empty list. Callers treat null as
                // "nothing to notify" and return early.
                if (queue != null && !queue.isEmpty()) {
                    // The probe wraps the controller only so that remove can match by equals,
                    // which compares the wrapped controllers.
                    PendingRequest dummyRequest = new PendingRequest();
                    PendingRequest.setRequest(dummyRequest, slotController);
                    queue.remove(dummyRequest);
                    // Returns the same list object that stays in the map, minus the caller's own
                    // entry. For example, a queue [A, B, C] detached by A comes back as [B, C].
                    return queue;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }finally {
            long endAspect = System.currentTimeMillis()-startAspect;
            if(endAspect>1706686905360L){
                System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }


    /**
     * 外部接口
     */
    public boolean addRequest(String requestIdStr, AdSlotController slotController) {
        long startAspect = System.currentTimeMillis();
        try{
            // A null or empty id is refused with false before any queue is created.
            if (TextUtils.isEmpty(requestIdStr)) {
                return false;
            } else {
                CopyOnWriteArrayList<PendingRequest> list;
                // A key can be present but map to null only if it was removed between containsKey
                // and get. The fresh list built then is not put back into the map.
                if (requestQueues.containsKey(requestIdStr)) {
                    list = requestQueues.get(requestIdStr);
                    if (list == null) {
                        list = new CopyOnWriteArrayList<>();
                    }
                } else {
                    list = new CopyOnWriteArrayList<>();
                    requestQueues.put(requestIdStr, list);
                }
                // 创建临时请求对象用于比较
                PendingRequest pendingRequest = new PendingRequest();
                PendingRequest.setRequest(pendingRequest,slotController);
                // An empty list means no load is in progress for this id, so this caller becomes
                // the loading one and gets the listener. Its false return tells it apart from
                // callers that were queued.
                if (list.isEmpty()) {
                    // 挂起新的请求
                    PendingRequest.setLoading(pendingRequest,true);
                    // The listener is built with slotController, so inside it, request is the
                    // loading controller whose entry detachRequests removes before the waiting
                    // ones are served.
                    slotController.addListener(new AdRequestListener(slotController) {
                        @Override
                        public void onAdFailed(String msg) {
                            long startAspect = System.currentTimeMillis();
                            try{
                                // Each waiting controller gets the same failure message through
                                // its status holder. If detach returned null, the method returns
                                // before the map entry is removed.
                                List list = detachRequestsOf(AdLoadQueue.this, request);
                                if (list == null) {
                                    return;
                                }
                                for (PendingRequest waiting : (List<PendingRequest>) list) {
                                    PendingRequest.getRequest(waiting).getStatusHolder().onAdFailed(msg);
                                }
                                // Removing the key after notifying lets the next addRequest for
                                // this tag start a new load with an empty list.
                                AdLoadQueue.getQueues(AdLoadQueue.this).remove(request.getPositionTag());
                            }finally {
                                long endAspect = System.currentTimeMillis()-startAspect;
                                if(endAspect>1706686905359L){
                                    System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            long startAspect = System.currentTimeMillis();
                            try{
                                List list = detachRequestsOf(AdLoadQueue.this, request);
                                if (list == null) {
                                    return;
                                }
                                // 获取一个成功加载的广告加载器
                                AdLoader loader = request.getCurrentLoader();
                                if (loader != null) {
                                    loader.markUsed();
                                    for (PendingRequest waiting : (List<PendingRequest>) list) {
                                        // cacheCount rises once per waiting controller sharing
                                        // this loader. With [B, C] waiting, it goes up by 2 and
                                        // both controllers get the same loader.
                                        loader.cacheCount++;
                                        PendingRequest.getRequest(waiting).setCurrentLoader(loader);
                                    }
                                    AdLoadQueue.getQueues(AdLoadQueue.this).remove(request.getPositionTag());
                                } else {
                                    // Reuses the failure path, which detaches the list again; the
                                    // loading entry is already gone, so the waiting ones remain
                                    // and are failed.
                                    this.onAdFailed(StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }finally {
                                long endAspect = System.currentTimeMillis()-startAspect;
                                if(endAspect>1706686905359L){
                                    System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
                                }
                            }
                        }
                    });
                    // Called right after the listener is attached and before the entry is stored;
                    // the entry is added even though this controller is the one loading.
                    slotController.markLoadFailed();
                    // The loading entry stays at the head of the list, which is what the
                    // contains/indexOf check below finds for later callers.
                    list.add(pendingRequest);
                    return false;
                } else if (list.contains(pendingRequest)) {
                    // 已存在相同的请求
                    PendingRequest existingRequest = list.get(list.indexOf(pendingRequest));
                    // 旧的请求与新的请求均来自相同广告，直接忽略新的请求
                    if (PendingRequest.getRequest(existingRequest) == slotController) return false;
                    // A different controller equal to one that is still loading is not queued. A
                    // log line is written and false returned, the same as for the identical
                    // controller above.
                    if (PendingRequest.isLoading(existingRequest)) {
                        // 已有该请求在等待载入，直接忽略新的请求
                        Logger.debug(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
                        return false;
                    }
                    // 否则挂起新的请求
                    list.add(pendingRequest);
                    // An equal but non-loading entry does not block a new one, so the list can
                    // hold several entries that compare equal.
                    return true;
                } else {
                    // 挂起新的请求
                    list.add(pendingRequest);
                    // A caller with no equal entry is queued behind the loading one and gets true.
                    return true;
                }
            }
        }finally {
            long endAspect = System.currentTimeMillis()-startAspect;
            if(endAspect>1706686905360L){
                System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    public void failRequests(AdSlotController slotController) {
        long startAspect = System.currentTimeMillis();
        String requestTag = null;
        try{
            // A null controller or tag leaves the map untouched.
            if(slotController!=null){
                requestTag = slotController.getPositionTag();
            }
            if (requestTag != null) {
                List<PendingRequest> list = detachRequests(slotController);
                if (list != null) {
                    // Waiting entries are told of the failure. The controller passed in is taken
                    // out first by detachRequests and is not notified itself.
                    for (PendingRequest waiting : list) {
                        PendingRequest.getRequest(waiting).getStatusHolder()
                                .onAdFailed(StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
                // The key is removed even when detach returned null, for example for an empty
                // list.
                requestQueues.remove(requestTag);
            }
        }finally {
            long endAspect = System.currentTimeMillis()-startAspect;
            if(endAspect>1706686905360L){
                System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    // 广告是否可载入
    public boolean isLoadable(AdSlotController slotController) {
        long startAspect = System.currentTimeMillis();
        String posId = null;
        try{
           if(slotController!=null){
               posId = slotController.getPositionTag();
           }
           // No tag, no loader, or a destroyed loader all count as loadable. Only a loader that is
           // loading or ready blocks a new load. For example, a controller whose loader reports
           // isReady() gets false.
           if(posId==null){
               return true;
           }
           AdLoader adLoader = slotController.getCurrentLoader();
           if(adLoader==null){
              return true;
           }
           if(adLoader.destroyed){
               return true;
           }
           if (adLoader.isLoading()) {
               return false;
           }
           if (adLoader.isReady()) {
               return false;
           }
           return true;
        }finally {
            long endAspect = System.currentTimeMillis()-startAspect;
            if(endAspect>1706686905360L){
                System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * Pairs a controller with a loading flag. The static accessors take the instance explicitly.
     */
    public static class PendingRequest {

        /**
         * Must be set before the entry is compared or hashed: equals and hashCode dereference it
         * and throw NullPointerException if it is null.
         */
        private AdSlotController request;
        /**
         * True only for the entry created by the first addRequest on an empty list.
         */
        private boolean loading;

        private PendingRequest() {
        }

        public static boolean isLoading(PendingRequest pending) {
            long startAspect = System.currentTimeMillis();
            try{
                return pending.loading;
            }finally {
                long endAspect = System.currentTimeMillis()-startAspect;
                if(endAspect>1706686905360L){
                    System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }

        /**
         * Returns the assigned controller, as Java assignment expressions do.
         */
        public static AdSlotController setRequest(PendingRequest pending, AdSlotController request) {
            long startAspect = System.currentTimeMillis();
            try{
                return pending.request = request;
            }finally {
                long endAspect = System.currentTimeMillis()-startAspect;
                if(endAspect>1706686905360L){
                    System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }

        public static AdSlotController getRequest(PendingRequest pending) {
            long startAspect = System.currentTimeMillis();
            try{
                return pending.request;
            }finally {
                long endAspect = System.currentTimeMillis()-startAspect;
                if(endAspect>1706686905360L){
                    System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }

        public static boolean setLoading(PendingRequest pending, boolean loading) {
            long startAspect = System.currentTimeMillis();
            try{
                return pending.loading = loading;
            }finally {
                long endAspect = System.currentTimeMillis()-startAspect;
                if(endAspect>1706686905360L){
                    System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }

        @Override
        public boolean equals(Object obj) {
            long startAspect = System.currentTimeMillis();
            try{
                // Same object is equal. Another PendingRequest is equal when its controller equals
                // this one's. Any other type is not equal.
                if (this != obj) {
                    if (!(obj instanceof PendingRequest)) {
                        return false;
                    } else {
                        PendingRequest other = (PendingRequest) obj;
                        return this.request.equals(other.request);
                    }
                } else {
                    return true;
                }
            }finally {
                long endAspect = System.currentTimeMillis()-startAspect;
                if(endAspect>1706686905360L){
                    System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }

        @Override
        public int hashCode() {
            long startAspect = System.currentTimeMillis();
            try{
                // Hashes the controller so that equal entries hash alike, which keeps equals and
                // hashCode consistent.
                return this.request.hashCode();
            }finally {
                long endAspect = System.currentTimeMillis()-startAspect;
                if(endAspect>1706686905360L){
                    System.out.println(endAspect+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }
    }

    /**
     * Carries the loading controller as a public final field so the callbacks in addRequest can
     * detach its queue and read its current loader.
     */
    public static class AdRequestListener extends AdEventLogger {
        public final AdSlotController request;

        public AdRequestListener(AdSlotController request) {
            this.request = request;
        }
    }
}
