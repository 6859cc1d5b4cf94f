/*
 * Most cases go through run, which writes to a single output file in target and reads it back. An
 * entry missing from the database appears as the word null. Further cases cover an output path
 * that cannot be written, a missing database folder, a cancelled file dialog, and the Help text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The windows that read the local UniGene database, on the samples in lib/unigene, and Help.
 */
public class UnigeneTest extends GuiTest {
	/** Types the list into the window opened by button, runs it and returns the output file. */
	private String run(String button, String title, String entries) throws Exception {
		File out = new File("target", "unigene.txt");
		JFrame f = open(button, title);
		find(f, JTextArea.class).get(0).append(entries);
		find(f, JTextField.class).get(0).setText(out.getPath());
		click(f, "Go");
		// Each call overwrites the same file, so only the last run's output is returned.
		return new String(Files.readAllBytes(out.toPath()));
	}

	@Test
	public void findUnigeneIdsGivesTheClusterOfEachEntry() throws Exception {
		assertEquals("X01060\tHs.529618\nBC015878\tHs.2\nNM_999999\tnull\n",
			run("Find Unigene IDs", "Find Unigene IDs", "X01060\nBC015878\nNM_999999\n"));
	}

	@Test
	public void findGeneDescriptionsGivesTheTitleOfEachEntry() throws Exception {
		assertEquals("g36535\tsuperoxide dismutase 1, soluble\nAA999999\tnull\n",
			run("Find Gene Descriptions", "Find Gene Descriptions", "g36535\nAA999999\n"));
	}

	@Test
	public void findSequencesInUnigeneGivesTheRecordOfEachEntry() throws Exception {
		// Hs.2 gives a null line where no sequence is found. Hs.36535 gives its record in FASTA
		// form.
		assertEquals("null\n\n>gnl|UG|Hs#S36535 Human mRNA for Cu/Zn superoxide dismutase /cds=(0,59) /gb=X02317"
			+ " /gi=36535 /ug=Hs.443914 /len=60\nATGTTTCCTCATGCAATTCAAAACCATGTCCGTAATGTAGGCGAAATAGTAAACCATTTT\n\n\n",
			run("Find Sequences (Unigene)", "Find Sequences", "Hs.2\nHs.36535\n"));
	}

	@Test
	public void anOutputFileThatCannotBeWrittenGivesAWarning() throws Exception {
		JFrame f = open("Find Unigene IDs", "Find Unigene IDs");
		JTextArea list = find(f, JTextArea.class).get(0);
		list.append("X01060\n");
		// target is a directory, so writing fails. The warning is appended to the input list area.
		find(f, JTextField.class).get(0).setText("target");
		click(f, "Go");
		assertTrue(list.getText().endsWith("X01060\nWarning: error writing file!\n"));
	}

	@Test
	public void withoutTheDatabaseFolderTheWindowOpensAndFindsNothing() throws Exception {
		File folder = new File("lib/unigene"), moved = new File("target/unigene");
		// The folder is renamed away to simulate a missing database. The finally block moves it
		// back so later tests still find the samples.
		assertTrue(folder.renameTo(moved));
		try {
			assertEquals("X01060\tnull\n", run("Find Unigene IDs", "Find Unigene IDs", "X01060\n"));
		} finally {
			assertTrue(moved.renameTo(folder));
		}
	}

	@Test
	public void cancellingBrowseKeepsTheFileName() throws Exception {
		JFrame f = open("Find Unigene IDs", "Find Unigene IDs");
		JTextField field = find(f, JTextField.class).get(0);
		field.setText("kept.txt");
		// Closes the file dialog without a choice, as its Cancel button does.
		new Thread() {
			public void run() {
				while (true) {
					for (Window w : Window.getWindows()) {
						if (w instanceof FileDialog && w.isShowing()) {w.dispose(); return;}
					}
					try {Thread.sleep(50);} catch (InterruptedException e) {return;}
				}
			}
		}.start();
		click(f, "Browse");
		assertEquals("kept.txt", field.getText());
	}

	@Test
	public void helpShowsTheReadme() throws Exception {
		// readAllLines drops line terminators. The expected text rejoins the lines with "\n" and
		// adds a final one, so Help must show each line followed by "\n".
		List<String> lines = Files.readAllLines(new File("lib/gm/readme.txt").toPath());
		JFrame f = open("Help", "Help");
		assertEquals(String.join("\n", lines) + "\n", find(f, JTextArea.class).get(0).getText());
	}
}
