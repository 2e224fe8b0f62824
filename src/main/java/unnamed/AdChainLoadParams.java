package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

public class AdChainLoadParams {
    private AdSlotController handler;
    private int size;
    private String region;
    private String url;
    @Nullable private AdEventListener listener;
    private Context context;
    private NativeAdState policy;
    private String host;
    private int index;
    private String path;
    private boolean active;
    private String label;
    private int count;
    private boolean enabled;
    private int level;
    private Counter entry;
    public void setPath(String path) {
        long time = System.currentTimeMillis();

        this.path = path;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    public @Nullable AdEventListener getListener() {

        long time = System.currentTimeMillis();
        AdEventListener return_adeventlistener =  listener;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_adeventlistener;
    }


    public String getPath() {

        long time = System.currentTimeMillis();
        String return_string =  path;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_string;
    }


    public String getUrl() {


        long time = System.currentTimeMillis();
        String return_string =  url;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_string;
    }




    public int getSize() {

        long time = System.currentTimeMillis();
        int return_int =  size;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_int;
    }


    public void setContext(Context context) {
        long time = System.currentTimeMillis();

        this.context = context;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    public void setIndex(int index) {

        long time = System.currentTimeMillis();
        this.index = index;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    public void setLabel(String label) {
        long time = System.currentTimeMillis();
        this.label = label;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    // count is not copied
    public AdChainLoadParams copy() {
        long time = System.currentTimeMillis();
        AdChainLoadParams settings = new AdChainLoadParams();
        settings.handler=handler;
        settings.size=this.size;
        settings.region=region;
        settings.url=url;
        settings.listener=listener;
        settings.context=context;
        settings.policy=policy;
        settings.host=host;
        settings.index=index;
        settings.path=path;
        settings.active=active;
        settings.label=label;
        settings.enabled=enabled;
        settings.level=level;
        settings.entry=entry;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return settings;
    }

    public void setLevel(int level) {
        long time = System.currentTimeMillis();
        this.level = level;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    public String getHost() {
        long time = System.currentTimeMillis();
        String return_string =  host;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_string;
    }


    public String getLabel() {

        long time = System.currentTimeMillis();
        String return_string =  label;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_string;
    }


    public void setRegion(String region) {
        long time = System.currentTimeMillis();
        this.region = region;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    @Override
    public boolean equals(Object o) {

        long time = System.currentTimeMillis();
        if (o == this) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return true;
        }
        if (!(o instanceof AdChainLoadParams)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        AdChainLoadParams other = (AdChainLoadParams) o;
        if (!other.canEqual(this)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.getSize() != other.getSize()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.getIndex() != other.getIndex()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.getActive() != other.getActive()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.getCount() != other.getCount()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        if (this.getLevel() != other.getLevel()) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final AdSlotController this$handler = this.getHandler();
        final AdSlotController other$handler = other.getHandler();
        if (this$handler == null ? other$handler != null : !this$handler.equals(other$handler)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final String this$region = this.getRegion();
        final String other$region = other.getRegion();
        if (this$region == null ? other$region != null : !this$region.equals(other$region)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final String this$url = this.getUrl();
        final String other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final AdEventListener this$listener = this.getListener();
        final AdEventListener other$listener = other.getListener();
        if (this$listener == null ? other$listener != null : !this$listener.equals(other$listener)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final Context this$context = this.getContext();
        final Context other$context = other.getContext();
        if (this$context == null ? other$context != null : !this$context.equals(other$context)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final NativeAdState this$policy = this.getPolicy();
        final NativeAdState other$policy = other.getPolicy();
        if (this$policy == null ? other$policy != null : !this$policy.equals(other$policy)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final String this$host = this.getHost();
        final String other$host = other.getHost();
        if (this$host == null ? other$host != null : !this$host.equals(other$host)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final String this$path = this.getPath();
        final String other$path = other.getPath();
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final String this$label = this.getLabel();
        final String other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        final Counter this$entry = this.getEntry();
        final Counter other$entry = other.getEntry();
        if (this$entry == null ? other$entry != null : !this$entry.equals(other$entry)) {
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return true;
    }


    @Override
    public int hashCode() {

        long time = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getSize();
        result = result * PRIME + this.getIndex();
        result = result * PRIME + (this.getActive() ? 79 : 97);
        result = result * PRIME + this.getCount();
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + this.getLevel();
        final AdSlotController $handler = this.getHandler();
        result = result * PRIME + ($handler == null ? 43 : $handler.hashCode());
        final String $region = this.getRegion();
        result = result * PRIME + ($region == null ? 43 : $region.hashCode());
        final String $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final AdEventListener $listener = this.getListener();
        result = result * PRIME + ($listener == null ? 43 : $listener.hashCode());
        final Context $context = this.getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        final NativeAdState $policy = this.getPolicy();
        result = result * PRIME + ($policy == null ? 43 : $policy.hashCode());
        final String $host = this.getHost();
        result = result * PRIME + ($host == null ? 43 : $host.hashCode());
        final String $path = this.getPath();
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        final String $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Counter $entry = this.getEntry();
        result = result * PRIME + ($entry == null ? 43 : $entry.hashCode());
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return result;
    }

    public Context getContext() {

        long time = System.currentTimeMillis();
        Context return_context =  context;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_context;
    }

    public void setSize(int i) {
        long time = System.currentTimeMillis();

        this.size = i;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    public void setHost(String host) {
        long time = System.currentTimeMillis();

        this.host = host;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    public void setEntry(Counter entry) {
        long time = System.currentTimeMillis();

        this.entry = entry;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    public boolean canEqual(Object other) {

        long time = System.currentTimeMillis();
        boolean return_boolean =  other instanceof AdChainLoadParams;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_boolean;
    }


    public String getRegion() {
        long time = System.currentTimeMillis();
        String return_string =  region;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_string;
    }


    public NativeAdState getPolicy() {

        long time = System.currentTimeMillis();
        NativeAdState return_nativeadstate =  policy;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_nativeadstate;
    }


    public void setPolicy(NativeAdState policy) {
        long time = System.currentTimeMillis();
        this.policy = policy;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    public Counter getEntry() {

        long time = System.currentTimeMillis();
        Counter return_counter =  entry;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_counter;
    }


    public void setCount(int count) {
        long time = System.currentTimeMillis();
        this.count = count;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    public boolean getActive() {

        long time = System.currentTimeMillis();
        boolean return_boolean =  active;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_boolean;
    }


    public void setActive(boolean active) {
        long time = System.currentTimeMillis();
        this.active = active;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    public AdSlotController getHandler() {

        long time = System.currentTimeMillis();
        AdSlotController return_adslotcontroller =  handler;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_adslotcontroller;
    }


    public int getCount() {

        long time = System.currentTimeMillis();
        int return_int =  count;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_int;
    }


    public void setHandler(AdSlotController handler) {
        long time = System.currentTimeMillis();
        this.handler = handler;

        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }


    public void setUrl(String url) {
        long time = System.currentTimeMillis();
        this.url = url;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }



    public void setEnabled(boolean enabled) {
        long time = System.currentTimeMillis();

        this.enabled = enabled;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }

    public void setListener(@Nullable AdEventListener listener) {
        long time = System.currentTimeMillis();
        this.listener = listener;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
    }



    public boolean isEnabled() {

        long time = System.currentTimeMillis();
        boolean return_boolean =  enabled;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_boolean;
    }


    public int getLevel() {

        long time = System.currentTimeMillis();
        int return_int =  level;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_int;
    }


    public int getIndex() {


        long time = System.currentTimeMillis();
        int return_int =  index;
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return return_int;
    }


    @Override
    public String toString() {
        long time = System.currentTimeMillis();

        StringBuilder sb = (new StringBuilder()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getHandler()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getSize()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getRegion()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getUrl()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getListener()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getContext()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getPolicy()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getHost()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getIndex()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getPath()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getActive()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getLabel()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getCount()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(isEnabled()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getLevel()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getEntry()).append(StringDecoder.decode(new byte[] {},new byte[] {}));
        long t = System.currentTimeMillis()-time;
        if(t>1706686905319L) {
            System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
        }
        return sb.toString();
}

    public static class Counter {
        private volatile int counter = 0;
        private int size;
        private AdToken owner;
        private long timestamp;

        private void setCounter(int counter) {
            long time = System.currentTimeMillis();
            this.counter = counter;

            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
        }

        public AdToken getOwner() {

            long time = System.currentTimeMillis();
            AdToken return_adtoken =  owner;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return return_adtoken;
        }

        public long getTimestamp() {


            long time = System.currentTimeMillis();
            long return_long =  timestamp;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return return_long;
        }


        public void setTimestamp(long timestamp) {
            long time = System.currentTimeMillis();
            this.timestamp = timestamp;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
        }

        @Override
        public boolean equals(Object o) {
            long time = System.currentTimeMillis();

            if (o == this) {
                long t3 = System.currentTimeMillis()-time;
                if(t3>1706686905319L) {
                    System.out.println(t3+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return true;
            }
            if (!(o instanceof Counter)) {
                long t2 = System.currentTimeMillis()-time;
                if(t2>1706686905319L) {
                    System.out.println(t2+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            Counter other = (Counter) o;
            if (!other.canEqual(this)) {
                long t1 = System.currentTimeMillis()-time;
                if(t1>1706686905319L) {
                    System.out.println(t1+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            if (this.getCounter() != other.getCounter()) {
                long t = System.currentTimeMillis()-time;
                if(t>1706686905319L) {
                    System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            if (this.getSize() != other.getSize()) {
                long t = System.currentTimeMillis()-time;
                if(t>1706686905319L) {
                    System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            if (this.getTimestamp() != other.getTimestamp()) {
                long t = System.currentTimeMillis()-time;
                if(t>1706686905319L) {
                    System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            final AdToken this$owner = this.getOwner();
            final AdToken other$owner = other.getOwner();
            if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner)) {
                long t = System.currentTimeMillis()-time;
                if(t>1706686905319L) {
                    System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
                }
                return false;
            }
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return true;
        }

        @Override
        public int hashCode() {

            long time = System.currentTimeMillis();

            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getCounter();
            result = result * PRIME + this.getSize();
            final long $timestamp = this.getTimestamp();
            result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
            final AdToken $owner = this.getOwner();
            result = result * PRIME + ($owner == null ? 43 : $owner.hashCode());
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return result;
        }

        public boolean canEqual(Object other) {

            long time = System.currentTimeMillis();
            boolean return_boolean =  other instanceof Counter;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return return_boolean;
        }


        public int getCounter() {

            long time = System.currentTimeMillis();
            int return_int =  counter;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return return_int;
        }



        public synchronized void increment() {
            long time = System.currentTimeMillis();

            this.counter++;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
        }

        public void setSize(int i) {
            long time = System.currentTimeMillis();
            this.size = i;
            long t1 = System.currentTimeMillis()-time;
            if(t1>1706686905319L) {
                System.out.println(t1+StringDecoder.decode(new byte[] {},new byte[] {}));
            }

        }

        public void setOwner(AdToken owner) {

            long time = System.currentTimeMillis();

            this.owner = owner;

            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
        }


        public int getSize() {

            long time = System.currentTimeMillis();
            int return_int =  size;
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return return_int;
        }

        @Override
        public String toString() {
            long time = System.currentTimeMillis();

            StringBuilder sb = (new StringBuilder()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getCounter()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getSize()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getOwner()).append(StringDecoder.decode(new byte[] {},new byte[] {})).append(getTimestamp()).append(StringDecoder.decode(new byte[] {},new byte[] {}));
            long t = System.currentTimeMillis()-time;
            if(t>1706686905319L) {
                System.out.println(t+StringDecoder.decode(new byte[] {},new byte[] {}));
            }
            return sb.toString();
        }





    }
}
