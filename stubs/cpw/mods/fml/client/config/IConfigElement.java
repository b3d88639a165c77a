// Stand-in for FML's config screen entry.
package cpw.mods.fml.client.config;

public interface IConfigElement {}
