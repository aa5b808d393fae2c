/*
 * Holds immutable media playback settings for unified ads behind MediaPlayback.MediaPlayConfig.
 * The builder starts from defaults and its setters change them in a chain. Build then copies all
 * four values into final fields, which the interface getters return. The private constructor reads
 * the builder's private fields through the builder's static accessors.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

import biz.dalrilor.adcore.MediaPlayback;

public final class UnifiedMediaConfig implements MediaPlayback.MediaPlayConfig {

    private final int autoPlayCondition;
    private final boolean silentPlay;
    private final boolean loopPlay;
    private final boolean mediaUI;

    /**
     * These are the codes passed to autoPlayCondition and returned by getAutoPlayCondition.
     */
    public static int AUTO_PLAY_NEVER = 2;
    public static int AUTO_PLAY_WIFI = 1;
    public static int AUTO_PLAY_ALWAYS = 0;


    private UnifiedMediaConfig(UnifiedMediaConfigBuilder builder) {
        autoPlayCondition = UnifiedMediaConfigBuilder.getAutoPlayCondition2(builder);
        silentPlay = UnifiedMediaConfigBuilder.isSilentPlay2(builder);
        loopPlay = UnifiedMediaConfigBuilder.isLoopPlay2(builder);
        // The builder's renderMedia value becomes mediaUI, which renderMediaUI returns.
        mediaUI = UnifiedMediaConfigBuilder.isRenderMedia(builder);
    }

    @Override
    public int getAutoPlayCondition() {
        return autoPlayCondition;
    }

    @Override
    public boolean renderMediaUI() {
        return mediaUI;
    }

    @Override
    public boolean isSilentPlay() {
        return silentPlay;
    }

    @Override
    public boolean isLoopPlay() {
        return loopPlay;
    }

    public static class UnifiedMediaConfigBuilder {

        private int autoPlayCondition;
        private boolean silentPlay;
        private boolean loopPlay;
        private boolean renderMedia;

        /**
         * Calling build right after construction returns a config holding exactly these four
         * defaults.
         */
        public UnifiedMediaConfigBuilder() {
            autoPlayCondition = AUTO_PLAY_ALWAYS;
            silentPlay = true;  // 静音播放
            loopPlay = false;   // 不循环播放
            renderMedia = false; //不渲染 mediaUI
        }

        public static int getAutoPlayCondition2(UnifiedMediaConfigBuilder builder) {
            return builder.autoPlayCondition;
        }

        public static boolean isSilentPlay2(UnifiedMediaConfigBuilder builder) {
            return builder.silentPlay;
        }

        public static boolean isLoopPlay2(UnifiedMediaConfigBuilder builder) {
            return builder.loopPlay;
        }

        public static boolean isRenderMedia(UnifiedMediaConfigBuilder builder) {
            return builder.renderMedia;
        }

        /**
         * 设置自动播放条件
         */
        public UnifiedMediaConfigBuilder autoPlayCondition(int autoPlayCondition) {
            // Stores any int without checking it against the AUTO_PLAY codes.
            this.autoPlayCondition = autoPlayCondition;
            return this;
        }

        /**
         * 设置静音播放
         */
        public UnifiedMediaConfigBuilder silentPlayback(boolean silentPlay) {
            this.silentPlay = silentPlay;
            return this;
        }

        /**
         * 设置循环播放
         */
        public UnifiedMediaConfigBuilder loopPlayback(boolean loopPlay) {
            this.loopPlay = loopPlay;
            return this;
        }

        /**
         * 设置是否渲染媒体view
         */
        public UnifiedMediaConfigBuilder renderMediaUI(boolean mediaUI) {
            this.renderMedia = mediaUI;
            return this;

        }

        public UnifiedMediaConfig build() {
            // Each call creates a new config from the builder's current values, so the builder can
            // be changed and built again without affecting configs already built.
            return new UnifiedMediaConfig(this);
        }

    }
}
