// Stand-in for the ASNP ad SDK's internal ad slot: space id, timeout, ad count, size and media options,
// made by one of its two builders.
package biz.dalrilor.adcore;

public abstract class AdSlot {
    private final String spaceId;
    private final long timeoutMillion;
    private final int adCount;
    private final float[] expressSize;
    private final AdSlotType adType;

    public AdSlot(Builder<?> builder) {
        spaceId = builder.spaceId;
        timeoutMillion = builder.timeoutMillion;
        adCount = 1;
        expressSize = new float[]{0, 0};
        adType = builder.getAdType();
    }

    public AdSlot(AdSlotBuilder<?> builder) {
        spaceId = builder.spaceId;
        timeoutMillion = builder.timeoutMillion;
        adCount = builder.adCount;
        expressSize = new float[]{builder.expressWidth, builder.expressHeight};
        adType = builder.getAdSlotType();
    }

    public String getSpaceID() {
        return spaceId;
    }

    public long getTimeoutMillion() {
        return timeoutMillion;
    }

    public int getAdCount() {
        return adCount;
    }

    /** A copy: callers may fill in the screen size. */
    public float[] getExpressViewSizePixel() {
        return expressSize.clone();
    }

    public AdSlotType getAdType() {
        return adType;
    }

    public enum AutoPlayCondition {
        ALWAYS, WIFI, NEVER
    }

    public abstract static class Builder<T extends AdSlot> {
        private String spaceId;
        private long timeoutMillion = 5000;

        public Builder<T> setTimeoutMillion(long timeoutMillion) {
            this.timeoutMillion = timeoutMillion;
            return this;
        }

        public T build(String posId) {
            this.spaceId = posId;
            return create(this);
        }

        public abstract T create(Builder<T> builder);

        public abstract AdSlotType getAdType();
    }

    public abstract static class AdSlotBuilder<T extends AdSlot> {
        private String spaceId;
        private long timeoutMillion = 5000;
        private int adCount = 1;
        private float expressWidth;
        private float expressHeight;
        private AutoPlayCondition autoPlayCondition = AutoPlayCondition.ALWAYS;
        private boolean withCtrlUi;
        private boolean playLoop;
        private boolean playSilent = true;

        public abstract T build(AdSlotBuilder<T> builder);

        public abstract AdSlotType getAdSlotType();

        public T build(String spaceId) {
            this.spaceId = spaceId;
            return build(this);
        }

        public AdSlotBuilder<T> mediaAutoPlayCondition(AutoPlayCondition condition) {
            this.autoPlayCondition = condition;
            return this;
        }

        public AdSlotBuilder<T> mediaWithCtrlUi(boolean show) {
            this.withCtrlUi = show;
            return this;
        }

        public AdSlotBuilder<T> mediaPlayLoop(boolean loop) {
            this.playLoop = loop;
            return this;
        }

        public AdSlotBuilder<T> mediaPlaySilent(boolean silent) {
            this.playSilent = silent;
            return this;
        }

        public AdSlotBuilder<T> setExpressSizePixel(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public AdSlotBuilder<T> setTimeoutMillion(long timeoutMillion) {
            this.timeoutMillion = timeoutMillion;
            return this;
        }

        public AdSlotBuilder<T> setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }
    }
}
