/*
 * Opens the main menu and the list windows, types lists into their text areas, clicks their
 * buttons, and checks the result areas or output file. Components are picked by position through
 * GuiTest.find, so the indexes depend on the order in which each window adds its areas, fields and
 * check boxes. The cases show that entries are compared ignoring case. Compare, subset and
 * duplicate results show entries in upper case, while generated links keep the text's own case.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class MenuFrameTest extends GuiTest {
	@Test
	public void mainOpensTheMenuWithNineButtons() {
		MenuFrame.main(new String[0]);
		List<String> labels = new ArrayList<String>();
		for (JButton b : find(frame("Godlist Manager"), JButton.class)) {labels.add(b.getText());}
		// The list follows the order in which the buttons were added to the menu.
		assertEquals(Arrays.asList("Compare Lists", "Select Subset", "Find Duplicates", "Find Unigene IDs",
			"Find Gene Descriptions", "Find Sequences (GeneBank)", "Generate Web Links",
			"Find Sequences (Unigene)", "Help"), labels);
	}

	@Test
	public void plugInStartOpensTheMenu() throws Exception {
		// The plug-in is loaded by name and started through PlugInI, as PlugInHost does.
		PlugInI plugIn = (PlugInI) Class.forName("PlugInGM").getDeclaredConstructor().newInstance();
		plugIn.execute();
		assertNotNull(frame("Godlist Manager"));
	}

	@Test
	public void compareListsWithAndWithoutRespectOrder() throws Exception {
		JFrame f = open("Compare Lists", "Compare Lists");
		List<JTextArea> areas = find(f, JTextArea.class);
		// Areas 0 and 1 are the two input lists; areas 2 and 3 hold the identicals and
		// differences.
		areas.get(0).append("AA100\nbb200\nCC300\n");
		areas.get(1).append("aa100\nDD400\n");
		click(f, "Compare Lists");
		// AA100 matches aa100 ignoring case. In the differences, each entry is tagged with its
		// list and bb200 is shown as BB200.
		assertEquals("Identicals:\nAA100\n", areas.get(2).getText());
		assertEquals("Differences:\nList 1\tBB200\nList 1\tCC300\nList 2\tDD400\n", areas.get(3).getText());
		find(f, JCheckBox.class).get(0).setSelected(true);
		click(f, "Compare Lists");
		assertEquals("Identicals:\n1\tAA100\n", areas.get(2).getText());
		assertEquals("Differences:\n2\tBB200\tDD400\n3\tCC300\t\n", areas.get(3).getText());
	}

	@Test
	public void selectSubsetRemovesList2FromList1() throws Exception {
		JFrame f = open("Select Subset", "Select Subset");
		List<JTextArea> areas = find(f, JTextArea.class);
		// Both copies of bb200 are removed by BB200, and the rest keep list 1's order.
		areas.get(0).append("AA100\nbb200\nCC300\nbb200\n");
		areas.get(1).append("BB200\n");
		click(f, "Remove List 2 From List 1");
		assertEquals("Remaining:\nAA100\nCC300\n", areas.get(2).getText());
	}

	@Test
	public void findDuplicatesCountsEachRepeatedEntry() throws Exception {
		JFrame f = open("Find Duplicates", "Find Duplicates");
		List<JTextArea> areas = find(f, JTextArea.class);
		areas.get(0).append("AA1\nbb2\nAA1\naa1\nBB2\nCC3\n");
		click(f, "Find Duplicated Entries");
		// The lines are compared as a set because their order is not fixed. AA1 counts aa1 for a
		// total of 3, and CC3 appears once so it is not listed.
		assertEquals(new HashSet<String>(Arrays.asList("Duplicated entries:", "AA1\t3", "BB2\t2")),
			new HashSet<String>(Arrays.asList(areas.get(1).getText().split("\n"))));
	}

	@Test
	public void generateWebLinksLinksTheListedIdentifiers() throws Exception {
		File in = new File("target", "words.txt");
		File out = new File("target", "links.html");
		FileWriter w = new FileWriter(in);
		// TP53 and brca1 match list entries of other case and are linked in the text's own form.
		// BRCA1x is not a whole-word match and stays plain. The double space and tab must pass
		// through unchanged.
		w.write("Gene  TP53\tand BRCA1x\nbrca1 end\n");
		w.close();
		JFrame f = open("Generate Web Links", "Generate Web Links");
		find(f, JTextArea.class).get(0).append("tp53\nBRCA1\n");
		List<JTextField> fields = find(f, JTextField.class);
		fields.get(0).setText(in.getPath());
		fields.get(1).setText(out.getPath());
		click(f, "Go");
		String url = "http://bioinfo.weizmann.ac.il/cards-bin/cardsearch.pl?search=";
		assertEquals("Gene  <a href=" + url + "TP53>TP53</a>\tand BRCA1x\n<a href=" + url + "brca1>brca1</a> end\n",
			new String(Files.readAllBytes(out.toPath())));
	}
}
