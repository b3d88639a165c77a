// Stand-in for FML's @Mod.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {

    String modid();

    String name();

    String version();

    String dependencies();

    String acceptedMinecraftVersions();

    String acceptableRemoteVersions();

    String guiFactory();

    CustomProperty[] customProperties();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}

    @interface CustomProperty {

        String k();

        String v();
    }
}
