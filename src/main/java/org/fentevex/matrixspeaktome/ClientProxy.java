/*
 * Client-side proxy that adds nothing, so the client runs CommonProxy's preInit unchanged.
 */
package org.fentevex.matrixspeaktome;

@SuppressWarnings({ "unused", "WeakerAccess" })
public class ClientProxy extends CommonProxy {

    public ClientProxy() {}
}
