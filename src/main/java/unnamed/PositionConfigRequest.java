package unnamed;

import java.util.Map;

public class PositionConfigRequest {
    private Map<String, Double> values;
    private int state;
    private String owner;
    private String code;
    private String title;
    private Double weight;
    private int count;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_IDLE = 0;
    private AdCallback detail;

    public boolean hasValues() {
        long startTime = System.currentTimeMillis();
        boolean result = this.isRunning() && this.getValues() != null && this.getValues().size() != 0;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public Map<String, Double> getValues() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> result = values;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static Map setValues(PositionConfigRequest snapshot, Map values) {
        long startTime = System.currentTimeMillis();
        snapshot.values = values;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return values;
    }

    public Double getWeight() {
        long startTime = System.currentTimeMillis();
        Double result = weight;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String describeState(final int state) {
        long startTime = System.currentTimeMillis();
        if (state == STATE_IDLE) {
            String result = SDR.main(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905165L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return result;
        }
        if (state == STATE_RUNNING) {
            String result = SDR.main(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905165L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return result;
        }
        if (state == STATE_PAUSED) {
            String result = SDR.main(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905165L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return result;
        }
        if (state == STATE_DONE) {
            String result = SDR.main(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905165L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return result;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return "";
    }

    public static String setTitle(PositionConfigRequest snapshot, String title) {
        long startTime = System.currentTimeMillis();
        snapshot.title = title;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return title;
    }

    public boolean isRunning() {
        long startTime = System.currentTimeMillis();
        boolean result = this.state == STATE_RUNNING;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static AdCallback setDetail(PositionConfigRequest snapshot, AdCallback detail) {
        long startTime = System.currentTimeMillis();
        snapshot.detail = detail;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return detail;
    }

    public AdCallback getDetail() {
        long startTime = System.currentTimeMillis();
        AdCallback result = this.detail;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static Double setWeight(PositionConfigRequest snapshot, Double weight) {
        long startTime = System.currentTimeMillis();
        snapshot.weight = weight;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return weight;
    }

    public String getCode() {
        long startTime = System.currentTimeMillis();
        String result = this.code;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String setCode(PositionConfigRequest snapshot, String code) {
        long startTime = System.currentTimeMillis();
        snapshot.code = code;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return code;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = title;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static int setState(PositionConfigRequest snapshot, int state) {
        long startTime = System.currentTimeMillis();
        snapshot.state = state;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return state;
    }

    public static String setOwner(PositionConfigRequest snapshot, String owner) {
        long startTime = System.currentTimeMillis();
        snapshot.owner = owner;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return owner;
    }

    public String getOwner() {
        long startTime = System.currentTimeMillis();
        String result = owner;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static int setCount(PositionConfigRequest snapshot, int count) {
        long startTime = System.currentTimeMillis();
        snapshot.count = count;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return count;
    }

    public static boolean isRunningState(int state) {
        long startTime = System.currentTimeMillis();
        boolean result = state == PositionConfigRequest.STATE_RUNNING;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean isRunningEmpty() {
        long startTime = System.currentTimeMillis();
        boolean result = this.isRunning() && (this.getValues() == null || this.getValues().size() == 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public int getState() {
        long startTime = System.currentTimeMillis();
        int result = state;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        int result = count;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static Builder builder() {
        long startTime = System.currentTimeMillis();
        Builder result = new Builder();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static final class Builder {
        private Map<String, Double> values;
        private int state;
        private String code;
        private String owner;
        private String title;
        private Double weight;
        private int count;
        private AdCallback detail;

        private Builder() {
        }

        public Builder withCount(final int count) {
            long startTime = System.currentTimeMillis();
            this.count = count;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withTitle(final String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public PositionConfigRequest build() {
            long startTime = System.currentTimeMillis();
            PositionConfigRequest snapshot = new PositionConfigRequest();
            PositionConfigRequest.setDetail(snapshot, this.detail);
            PositionConfigRequest.setWeight(snapshot, this.weight);
            PositionConfigRequest.setValues(snapshot, this.values);
            PositionConfigRequest.setCount(snapshot, this.count);
            PositionConfigRequest.setTitle(snapshot, this.title);
            PositionConfigRequest.setOwner(snapshot, this.owner);
            PositionConfigRequest.setCode(snapshot, this.code);
            PositionConfigRequest.setState(snapshot, this.state);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return snapshot;
        }

        public Builder withCode(final String code) {
            long startTime = System.currentTimeMillis();
            this.code = code;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withOwner(final String owner) {
            long startTime = System.currentTimeMillis();
            this.owner = owner;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withState(final int state) {
            long startTime = System.currentTimeMillis();
            this.state = state;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withWeight(final Double weight) {
            long startTime = System.currentTimeMillis();
            this.weight = weight;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withDetail(final AdCallback detail) {
            long startTime = System.currentTimeMillis();
            this.detail = detail;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withValues(final Map<String, Double> values) {
            long startTime = System.currentTimeMillis();
            this.values = values;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }
    }
}
