// Stand-in for JourneyMap's UIManager.
package journeymap.client.ui;

public class UIManager {
    public static UIManager INSTANCE = new UIManager();

    private boolean miniMapEnabled;

    public boolean isMiniMapEnabled() {
        return miniMapEnabled;
    }

    public void setMiniMapEnabled(boolean enabled) {
        // Only stores the flag and prints it, while JourneyMap's own method shows or hides the
        // real minimap.
        miniMapEnabled = enabled;
        System.out.println(enabled ? "minimap shown" : "minimap hidden");
    }
}
