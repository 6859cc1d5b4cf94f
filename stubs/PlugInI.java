/**
 * Stand-in for the plug-in interface of the host program that loads Godlist Manager; the host
 * itself is not part of this project. A plug-in is started by a call to execute().
 */
public interface PlugInI {
    void execute();
}
