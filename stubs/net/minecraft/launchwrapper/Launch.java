// Stand-ins for LaunchWrapper's launcher and class loader: Launch boots the real Mixin library, as its
// service, with the late mixins, then starts net.minecraft.client.main.Main in the class loader.
package net.minecraft.launchwrapper;

import com.google.common.io.Resources;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gtnewhorizon.gtnhmixins.ILateMixinLoader;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.FMLLaunchHandler;
import cpw.mods.fml.relauncher.Side;

import java.io.*;
import java.util.*;

import org.fentevex.matrixspeaktome.core.LateMixinLoader;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Unlike LaunchWrapper's Launch, which runs tweakers and starts the game through its own class
 * loader, this stub is itself Mixin's service and bytecode provider, chosen through the
 * mixin.service property that main sets.
 */
public final class Launch extends MixinServiceAbstract
    implements IClassBytecodeProvider {

    // Mixin's own LaunchWrapper property service keeps the global properties here.
    public static final Map<String, Object> blackboard = new HashMap<>();
    public static final LaunchClassLoader classLoader = new LaunchClassLoader();
    private static final ILateMixinLoader LATE_MIXIN_LOADER = new LateMixinLoader();
    /**
     * Set in main before MixinBootstrap.init, so it is ready when Mixin reads the late config
     * through getResourceAsStream.
     */
    private static List<String> lateMixins;

    // Arguments: the config folder, client or server, the game's commands.
    public static void main(String[] args) throws Exception {
        // Must come before MixinBootstrap.init, which picks the service; the log4j settings send
        // INFO logging to standard output, where the test reads it.
        System.setProperty("mixin.service", Launch.class.getName());
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        System.setProperty("org.apache.logging.log4j.simplelog.logFile", "system.out");
        // The side must be set before getMixins, since the server run, with these same two mods,
        // prints an empty list; any value other than server means client.
        FMLLaunchHandler.side = args[1].equals("server") ? Side.SERVER : Side.CLIENT;
        Collections.addAll(Loader.LOADED_MODS, "Thaumcraft", "ThaumicHorizons");
        lateMixins = LATE_MIXIN_LOADER.getMixins(Loader.LOADED_MODS);
        System.out.println("Late mixins: " + lateMixins);

        MixinBootstrap.init();
        Mixins.addConfiguration(LATE_MIXIN_LOADER.getMixinConfig());
        // The transformer must be in place before Main loads, since the class loader passes every
        // matching class through it.
        classLoader.transformer = ((Launch) MixinService.getService()).getInternal(IMixinTransformerFactory.class)
            .createTransformer();
        // Main is defined by classLoader, so the classes it uses, the mod's among them, are loaded
        // and transformed there too.
        Class.forName("net.minecraft.client.main.Main", true, classLoader)
            .getMethod("main", String[].class)
            .invoke(null, (Object) args);
    }

    @Override
    public String getName() {
        return "Stand-in launcher";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    // Late mixins come after the game's early phases.
    @Override
    public Phase getInitialPhase() {
        return Phase.DEFAULT;
    }

    // Mixin loads classes through it only for extensions, which the mod has none of.
    @Override
    public IClassProvider getClassProvider() {
        return null;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return null;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return Collections.emptyList();
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    // Serves the late mixin config with the mixins that its loader chose.
    @Override
    public InputStream getResourceAsStream(String name) {
        InputStream in = ClassLoader.getSystemResourceAsStream(name);
        if (!name.equals(LATE_MIXIN_LOADER.getMixinConfig())) {
            return in;
        }
        // The packaged config's mixins list is replaced by lateMixins, so only the mixins the
        // loader chose are applied, and none when the list is empty.
        JsonObject config = new JsonParser().parse(new InputStreamReader(in))
            .getAsJsonObject();
        config.add("mixins", new Gson().toJsonTree(lateMixins));
        return new ByteArrayInputStream(config.toString()
            .getBytes());
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException {
        return getClassNode(name, true, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags)
        throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        // Mixin passes slash-separated names; the node always holds the untransformed bytes,
        // whatever runTransformers says.
        new ClassReader(classLoader.getClassBytes(name.replace('/', '.'))).accept(node, readerFlags);
        return node;
    }
}

// Passes the game's and mods' classes through the Mixin transformer; the rest come from the parent.
class LaunchClassLoader extends ClassLoader {

    /**
     * Set by Launch.main before Main is loaded; it is null until then.
     */
    public IMixinTransformer transformer;

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only names under org.fentevex, net, thaumcraft, com.kentington or a cpw.mods.fml package
        // starting with c are defined here, except net.minecraft.launchwrapper. FMLLaunchHandler,
        // under relauncher, therefore stays the launcher's copy, and Main sees the side set in
        // Launch.main. Classes under cpw.mods.fml.common, such as Loader, get a second copy here
        // with its own static state.
        if (!name.matches("(?!net\\.minecraft\\.launchwrapper)(org\\.fentevex|net|thaumcraft|com\\.kentington|cpw\\.mods\\.fml\\.c\\w+)\\..*")) {
            return super.loadClass(name, resolve);
        }
        // The per-name lock and findLoadedClass keep a class from being defined twice, which
        // defineClass would reject.
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            byte[] bytes = transformer.transformClassBytes(name, name, getClassBytes(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    // The untransformed bytes, from the class path.
    public byte[] getClassBytes(String name) throws ClassNotFoundException {
        try {
            // Guava's getResource throws IllegalArgumentException for a missing class file; this
            // reports it like a read failure, as ClassNotFoundException.
            return Resources.toByteArray(Resources.getResource(name.replace('.', '/') + ".class"));
        } catch (IOException | IllegalArgumentException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
