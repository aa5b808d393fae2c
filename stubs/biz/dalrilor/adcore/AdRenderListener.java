// Stand-in for the ASNP ad SDK's internal render listener of an ad object: the render outcome.
package biz.dalrilor.adcore;

public interface AdRenderListener extends RenderCallback {
}
