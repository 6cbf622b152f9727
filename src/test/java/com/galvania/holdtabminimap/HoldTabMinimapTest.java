/*
 * Sends real Tab presses through xdotool, ticks the client once after each, and checks that the
 * saved UIManager's minimap flag follows the key.
 */
package com.galvania.holdtabminimap;

import static org.junit.Assert.assertEquals;

import journeymap.client.ui.UIManager;
import minecraft.Client;
import org.junit.Test;

public class HoldTabMinimapTest {
    private static final UIManager JOURNEY_MAP = UIManager.INSTANCE;

    private static void tick(String tab, boolean shown) throws Exception {
        new ProcessBuilder("xdotool", tab, "Tab").start().waitFor();
        Thread.sleep(200);
        Client.tick();
        assertEquals(shown, JOURNEY_MAP.isMiniMapEnabled());
    }

    @Test
    public void minimapShowsOnlyWhileTabHeld() throws Exception {
        Client.start();
        // While no manager is installed, a held Tab must not show the saved one's minimap.
        UIManager.INSTANCE = null;
        tick("keydown", false);
        UIManager.INSTANCE = JOURNEY_MAP;
        tick("keydown", true);
        tick("keyup", false);
    }
}
