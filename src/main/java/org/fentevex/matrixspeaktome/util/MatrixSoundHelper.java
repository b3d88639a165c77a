/*
 * Plays the mod's completion sound at a given point with a random pitch drawn from the configured
 * range, and only in a client-side world.
 */
package org.fentevex.matrixspeaktome.util;

import net.minecraft.world.World;

import org.fentevex.matrixspeaktome.Config;
import org.fentevex.matrixspeaktome.MatrixSpeakToMe;

public final class MatrixSoundHelper {

    private static final String COMPLETION_SOUND = MatrixSpeakToMe.MODID + ":matrix_complete";
    private static final float VOLUME = 1.0f;

    private MatrixSoundHelper() {}

    public static void playCompletionSound(World world, double x, double y, double z) {
        // Returns early for a null world and for server worlds, so callers can pass any world.
        if (world == null || !world.isRemote) {
            return;
        }

        world.playSound(x, y, z, COMPLETION_SOUND, VOLUME, getRandomPitch(world), false);
    }

    // Tolerates a configured minimum above the maximum by swapping the bounds.
    private static float getRandomPitch(World world) {
        float minimum = Math.min(Config.minimumSoundPitch, Config.maximumSoundPitch);
        float maximum = Math.max(Config.minimumSoundPitch, Config.maximumSoundPitch);
        // With the defaults 0.6 and 0.75 and nextFloat returning 0.5, the pitch is 0.6 + 0.5 ×
        // 0.15 = 0.675.
        return minimum + world.rand.nextFloat() * (maximum - minimum);
    }
}
