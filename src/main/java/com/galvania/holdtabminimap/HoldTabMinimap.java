/*
 * Shows JourneyMap's minimap only while Tab is held, checked once per client tick. The key state
 * comes from GLFW, and the minimap is read and switched through methods found by reflection. The
 * lookup runs lazily on a tick when nothing is ready yet, and any failure clears the ready flag so
 * a later tick retries it.
 */
package com.galvania.holdtabminimap;

import java.lang.reflect.Method;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;

import org.lwjgl.glfw.GLFW;

@Mod(value = HoldTabMinimap.MOD_ID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = HoldTabMinimap.MOD_ID, value = Dist.CLIENT)
public final class HoldTabMinimap {
    public static final String MOD_ID = "holdtabminimap";

    private static Object uiManager;
    private static Method isMiniMapEnabled;
    private static Method setMiniMapEnabled;
    /**
     * True only after a lookup found a non-null instance.
     */
    private static boolean journeyMapReady;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        try {
            if (!journeyMapReady && !initializeJourneyMap()) return;

            long window = GLFW.glfwGetCurrentContext();
            // A zero handle means no current context, so the tick leaves the minimap alone.
            if (window == 0L) return;

            // Minimap is shown only while Tab is held down.
            boolean tabHeld = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_TAB) == GLFW.GLFW_PRESS;
            boolean currentlyEnabled = (Boolean) isMiniMapEnabled.invoke(uiManager);
            // The setter is called only on a change, for example once when Tab is pressed while
            // the minimap is off.
            if (currentlyEnabled != tabHeld) setMiniMapEnabled.invoke(uiManager, tabHeld);
        } catch (Throwable ignored) {
            journeyMapReady = false;
        }
    }

    // Looks up JourneyMap's UIManager and its minimap methods by reflection.
    private static boolean initializeJourneyMap() {
        try {
            Class<?> uiManagerClass = Class.forName("journeymap.client.ui.UIManager");
            // The null receiver works because this reads a static field.
            uiManager = uiManagerClass.getField("INSTANCE").get(null);
            isMiniMapEnabled = uiManagerClass.getMethod("isMiniMapEnabled");
            setMiniMapEnabled = uiManagerClass.getMethod("setMiniMapEnabled", boolean.class);
            journeyMapReady = uiManager != null;
            return journeyMapReady;
        } catch (Throwable ignored) {
            journeyMapReady = false;
            return false;
        }
    }
}
