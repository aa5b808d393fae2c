// Stand-in for the ASNP ad SDK's internal media playback settings contract.
package biz.dalrilor.adcore;

public class MediaPlayback {
    public interface MediaPlayConfig {
        int getAutoPlayCondition();

        boolean renderMediaUI();

        boolean isSilentPlay();

        boolean isLoopPlay();
    }
}
