// Stand-in for FML's network message context.
package cpw.mods.fml.common.network.simpleimpl;

public class MessageContext {}
