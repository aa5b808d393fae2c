// Stand-in for the ASNP ad SDK's render settings (package as the app's copy names it).
package render;

public class RenderConfig {
}
