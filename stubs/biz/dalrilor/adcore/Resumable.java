// Stand-in for the ASNP ad SDK's internal pause/resume contract.
package biz.dalrilor.adcore;

public interface Resumable {
    void pause();

    void resume();
}
