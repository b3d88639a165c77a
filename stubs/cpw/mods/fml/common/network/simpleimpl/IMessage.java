// Stand-in for FML's network message type.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessage {}
