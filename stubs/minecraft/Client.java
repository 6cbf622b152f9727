// Stand-in for the Minecraft client: its GLFW window and NeoForge's game bus.
package minecraft;

import com.galvania.holdtabminimap.HoldTabMinimap;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import org.lwjgl.glfw.GLFW;

public final class Client {
    private static IEventBus bus;

    public static void start() {
        GLFW.glfwInit();
        GLFW.glfwMakeContextCurrent(GLFW.glfwCreateWindow(320, 240, "Minecraft", 0L, 0L));
        bus = BusBuilder.builder().build();
        bus.register(HoldTabMinimap.class);
    }

    public static void tick() {
        GLFW.glfwPollEvents();
        // Only Post is fired here, while NeoForge also fires ClientTickEvent.Pre each tick.
        bus.post(new ClientTickEvent.Post());
    }

    public static void main(String[] args) throws Exception {
        start();
        while (true) {
            tick();
            Thread.sleep(50);
        }
    }
}
