/*
 * Chooses which late mixins to apply: none on a dedicated server, the pedestal mixin when
 * Thaumcraft is loaded, and the packet accessor plus handler mixin when ThaumicHorizons is loaded.
 */
package org.fentevex.matrixspeaktome.core;

import com.gtnewhorizon.gtnhmixins.ILateMixinLoader;
import com.gtnewhorizon.gtnhmixins.LateMixin;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.FMLLaunchHandler;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@LateMixin
@IFMLLoadingPlugin.MCVersion("1.7.10")
public class LateMixinLoader implements ILateMixinLoader {

    @Override
    public String getMixinConfig() {
        return "mixins.matrixspeaktome.late.json";
    }

    @Override
    public List<String> getMixins(Set<String> loadedMods) {
        List<String> mixins = new ArrayList<>();

        // All mixins only play client-side sounds.
        if (FMLLaunchHandler.side()
            .isServer()) {
            // An empty list means no class is transformed on a dedicated server.
            return mixins;
        }

        if (Loader.isModLoaded("Thaumcraft")) {
            mixins.add("thaumcraft.MixinTilePedestal");
        }
        if (Loader.isModLoaded("ThaumicHorizons")) {
            // The accessor must be listed alongside the handler mixin because the handler casts
            // each packet to it.
            mixins.add("thaumichorizons.AccessorPacketFXInfusionDone");
            mixins.add("thaumichorizons.MixinPacketFXInfusionDone");
        }

        return mixins;
    }
}
