/*
 * Runs the mod end to end: each scenario starts net.minecraft.launchwrapper.Launch in a child JVM,
 * with a fresh temporary folder as its config folder, and checks what it prints, namely the chosen
 * proxy, the late mixin list, the mod's log line and one line per sound. start fails the test on a
 * non-zero exit, with the whole output as the message, and sounds picks out the positions of
 * matrix sounds within a pitch range. Two tests instead call LateMixinLoader and MatrixSoundHelper
 * in this JVM; the second swaps System.out to catch the printed sound.
 */
package org.fentevex.matrixspeaktome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.Loader;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.world.World;

import org.fentevex.matrixspeaktome.core.LateMixinLoader;
import org.fentevex.matrixspeaktome.util.MatrixSoundHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MatrixSpeakToMeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Starts the stand-in host in a JVM of its own, since Mixin boots once per JVM.
    private String start(String args) throws Exception {
        Process process = new ProcessBuilder(("java -cp " + System.getProperty("java.class.path")
            + " net.minecraft.launchwrapper.Launch " + folder.getRoot() + " " + args).split(" ")).redirectErrorStream(true)
                .start();
        // Reading the output to its end before waitFor keeps a full pipe from stalling the child.
        String output = new String(ByteStreams.toByteArray(process.getInputStream()));
        assertEquals(output, 0, process.waitFor());
        return output;
    }

    // Where each matrix sound with a pitch between the bounds played.
    private static String sounds(String output, float minimum, float maximum) {
        List<String> positions = new ArrayList<>();
        for (String line : output.split("\n")) {
            // A line like "... matrix_complete.ogg) at 1.5 4.5 3.5, volume 1.0, pitch 0.675"
            // splits into three parts with the position in the middle; lines for other sounds or
            // volumes do not split into three and are skipped.
            String[] sound = line.split("matrix_complete.ogg\\) at |, volume 1.0, pitch ");
            if (sound.length == 3 && Float.parseFloat(sound[2]) >= minimum && Float.parseFloat(sound[2]) <= maximum) {
                positions.add(sound[1]);
            }
        }
        return positions.toString();
    }

    private File configFile() {
        return new File(folder.getRoot(), "matrixspeaktome.cfg");
    }

    @Test
    public void clientPlaysBothMatrixSounds() throws Exception {
        String output = start("client pedestal 10 64 -3 12 pedestal 10 64 -3 11 vat 1 2 3");

        assertTrue(output, output.contains("Proxy: org.fentevex.matrixspeaktome.ClientProxy"));
        assertTrue(output, output.contains("INFO matrixspeaktome I am Matrix, Speak to me! at version 1.0.0"));
        // Only one of the two pedestal events at 10 64 -3 plays. Each position is the block plus
        // 0.5, 2.5 and 0.5, so 10 64 -3 gives 10.5 66.5 -2.5 and 1 2 3 gives 1.5 4.5 3.5.
        assertEquals("[10.5 66.5 -2.5, 1.5 4.5 3.5]", sounds(output, 0.6f, 0.75f));
    }

    @Test
    public void dedicatedServerListsNoMixinsAndWritesTheDefaults() throws Exception {
        String output = start("server");

        // The server gets no late mixins even though Launch marks both mods as loaded.
        assertTrue(output, output.contains("Late mixins: []\nProxy: org.fentevex.matrixspeaktome.CommonProxy"));
        String config = new String(Files.readAllBytes(configFile().toPath()));
        assertTrue(config, config.contains("enableInfusionMatrix=true\n") && config.contains("maximumSoundPitch=0.75\n"));
    }

    @Test
    public void fileValuesAndTheConfigScreenTakeEffect() throws Exception {
        Files.write(configFile().toPath(), "general.enableInfusionMatrix=false\ngeneral.enableVatMatrix=maybe".getBytes());

        String output = start("client pedestal 10 64 -3 12 vat 1 2 3 config set enableInfusionMatrix true"
            + " set enableVatMatrix false set minimumSoundPitch 1.5 set maximumSoundPitch 1.5 press 1"
            + " pedestal 10 64 -3 12 vat 1 2 3 press 2000 pedestal 10 64 -3 12 vat 1 2 3");

        assertTrue(output, output.contains("Settings\n  Infusion matrix sound (enableInfusionMatrix): false\n"));
        // The unusable value keeps the default, another button applies nothing, and Done applies at once.
        assertEquals("[1.5 4.5 3.5, 1.5 4.5 3.5]", sounds(output, 0.6f, 0.75f));
        // Round one has infusion off from the file and vat on, because maybe is unusable; round
        // two repeats it after press 1; round three has infusion on, vat off and both pitch bounds
        // at 1.5, so only the pedestal plays.
        assertEquals("[10.5 66.5 -2.5]", sounds(output, 1.5f, 1.5f));
        assertTrue(Files.readAllLines(configFile().toPath())
            .containsAll(Arrays.asList("general.enableVatMatrix=false", "general.maximumSoundPitch=1.5")));
    }

    @Test
    public void thaumcraftAloneListsOnlyThePedestalMixin() {
        Loader.LOADED_MODS.add("Thaumcraft");

        assertEquals("[thaumcraft.MixinTilePedestal]", new LateMixinLoader().getMixins(Loader.LOADED_MODS)
            .toString());
    }

    @Test
    public void soundSkipsMissingAndServerWorldsAndDrawsItsPitchBetweenTheBounds() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        WorldClient world = new WorldClient();
        // Halfway between 0.6 and 0.75.
        world.rand = new Random() {

            @Override
            public float nextFloat() {
                // With bounds 0.6 and 0.75 this gives 0.6 + 0.5 × 0.15 = 0.675, inside the 0.674
                // to 0.676 window checked below.
                return 0.5f;
            }
        };

        // The null world and the non-client world print nothing, so only the third call shows, at
        // 1.0 2.0 3.0 with no offset.
        MatrixSoundHelper.playCompletionSound(null, 0, 0, 0);
        MatrixSoundHelper.playCompletionSound(new World(false), 0, 0, 0);
        MatrixSoundHelper.playCompletionSound(world, 1, 2, 3);

        System.setOut(out);
        assertEquals("[1.0 2.0 3.0]", sounds(printed.toString(), 0.674f, 0.676f));
    }
}
