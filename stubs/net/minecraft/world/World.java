// Stand-in for Minecraft's World: playSound prints the sound and its file.
package net.minecraft.world;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.Random;

public class World {

    public final boolean isRemote;
    public Random rand = new Random();

    public World(boolean isRemote) {
        this.isRemote = isRemote;
    }

    /**
     * Prints instead of playing: one line with the name, the resolved file, the position, the
     * volume and the pitch, in the format the test parses.
     */
    public void playSound(double x, double y, double z, String name, float volume, float pitch, boolean distanceDelay) {
        // The first file that the domain's sounds.json lists for it.
        String[] id = name.split(":", 2);
        JsonObject sound = new JsonParser()
            .parse(new InputStreamReader(World.class.getResourceAsStream("/assets/" + id[0] + "/sounds.json")))
            .getAsJsonObject()
            .getAsJsonObject(id[1]);
        // A name missing from the domain's sounds.json prints as unknown sound, while a name
        // without a colon, or a domain without sounds.json, throws instead.
        String file = sound == null ? "unknown sound"
            : "assets/" + id[0] + "/sounds/" + sound.getAsJsonArray("sounds")
                .get(0)
                .getAsString() + ".ogg";
        System.out.println("Sound " + name + " (" + file + ") at " + x + " " + y + " " + z + ", volume " + volume
            + ", pitch " + pitch);
    }
}
