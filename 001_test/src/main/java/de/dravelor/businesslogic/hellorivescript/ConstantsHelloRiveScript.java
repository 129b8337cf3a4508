/*
 * Holds shared string constants: a plugin identifier and a default view key.
 */
package de.dravelor.businesslogic.hellorivescript;

public class ConstantsHelloRiveScript {

    public static final String PLUGIN_NAME = "GM.HelloRiveScript";   
    
    public static final String VIEW_DEFAULT    = "default";

}
