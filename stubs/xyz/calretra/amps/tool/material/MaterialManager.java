// Stand-in for the AMPS mediation SDK's material manager: keeps the last video frame handed to it
// (b is the name the app's merged callback class calls).
package xyz.calretra.amps.tool.material;

import android.graphics.Bitmap;

public class MaterialManager {
    private Bitmap lastFrame;

    public static void b(MaterialManager manager, Bitmap bitmap) {
        manager.lastFrame = bitmap;
    }
}
