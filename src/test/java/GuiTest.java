import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Before;

/**
 * Base of the tests that use the program's windows: finds them and their parts, and clicks their
 * buttons on the event thread, as a user would.
 */
public abstract class GuiTest {
	@Before
	public void closeWindows() {
		for (Frame f : Frame.getFrames()) {f.dispose();}
	}

	/** The newest showing window with this title, or null. */
	static JFrame frame(String title) {
		Frame[] frames = Frame.getFrames();
		for (int i = frames.length - 1; i >= 0; i--) {
			if (frames[i].isShowing() && title.equals(frames[i].getTitle())) {return (JFrame) frames[i];}
		}
		return null;
	}

	/** The parts of this type in c, in the order in which they were added. */
	static <T> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {found.add(type.cast(child));}
			if (child instanceof Container) {found.addAll(find((Container) child, type));}
		}
		return found;
	}

	static void click(Container c, String label) throws Exception {
		for (final AbstractButton b : find(c, AbstractButton.class)) {
			if (label.equals(b.getText())) {
				SwingUtilities.invokeAndWait(new Runnable() {public void run() {b.doClick();}});
				return;
			}
		}
		throw new AssertionError("no button " + label);
	}

	/** Starts the program, clicks a button of its main window and returns the window it opens. */
	static JFrame open(String button, String title) throws Exception {
		MenuFrame.main(new String[0]);
		click(frame("Godlist Manager"), button);
		return frame(title);
	}
}
