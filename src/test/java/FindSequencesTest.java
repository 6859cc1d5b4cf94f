/*
 * Drives the GenBank sequence window end to end against EntrezServer, which runs as a local HTTP
 * proxy answering from stubs/entrez.gb. Each click writes one record per listed entry to a file
 * under target. The test reads that file back and compares it whole.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class FindSequencesTest extends GuiTest {
	@Test
	public void findSequencesWritesTheRecordFoundForEachEntry() throws Exception {
		// Port 0 asks the OS for a free port, which is closed again so EntrezServer can bind it.
		ServerSocket socket = new ServerSocket(0);
		String port = "" + socket.getLocalPort();
		socket.close();
		EntrezServer.main(new String[] {port});
		// These standard proxy properties send later URL connections to the local server, and they
		// stay set for the rest of the JVM.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", port);
		File out = new File("target", "sequences.txt");
		JFrame f = open("Find Sequences (GeneBank)", "Find Sequences");
		JTextArea list = find(f, JTextArea.class).get(0);
		list.append("tfrc\nNAT2\nXYZ123\n");
		find(f, JTextField.class).get(0).setText(out.getPath());
		click(f, "Go");
		// An entry with no record gets a tab, both warnings, and a blank line.
		String notFound = "\tWarning no gene definition found 004.\nWarning: No sequences found 005.\n\n";
		assertEquals("\n>tfrc\tHuman mRNA for transferrin receptor.\n"
			+ "\t  1 atgtcggact ggcattttta ttacactcag aaacagaact cgggtaattt tgacaggtca\n\n"
			+ "\n>NAT2" + notFound + "\n>XYZ123" + notFound, new String(Files.readAllBytes(out.toPath())));
		// Choosing the protein database and reusing the file shows it is overwritten, not appended
		// to: only the tfrc record remains.
		find(f, JComboBox.class).get(0).setSelectedItem("GenBank Protein");
		list.setText("tfrc\n");
		click(f, "Go");
		assertEquals("\n>tfrc\ttransferrin receptor [Homo sapiens].\n"
			+ "\t  1 mndieishmh syyasndeph sgqmdprpdg gfafwrfyys\n\n", new String(Files.readAllBytes(out.toPath())));
	}
}
