/**
 * Stand-in for the host program's part in starting a plug-in: loads the class named by the first
 * argument, e.g. PlugInGM, and calls its execute() through PlugInI.
 */
public class PlugInHost {
    public static void main(String[] argv) throws Exception {
	PlugInI plugIn = (PlugInI) Class.forName(argv[0]).getDeclaredConstructor().newInstance();
	plugIn.execute();
    }
}
