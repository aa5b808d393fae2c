// Stand-in for the ASNP ad SDK's self-render ad patterns.
package biz.dalrilor.adn.ad.publish.ad.unified;

public enum ASNPUnifiedPattern {
    PATTERN_UNKNOWN, PATTERN_TEXT_IMAGE, PATTERN_3_IMAGES, PATTERN_VIDEO
}
