/**
 * Plug-in whose execute starts MenuFrame with "Godlist Manager 1.0" as its argument.
 */
public class PlugInGM implements PlugInI {
    public void execute() {
	String[] names = new String[1];
	names[0] = "Godlist Manager 1.0";
	MenuFrame.main(names);
    }
}
