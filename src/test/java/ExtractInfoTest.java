/*
 * Checks ExtractInfo's parsing of saved and hand-built NCBI pages by comparing whole output
 * strings. The main test runs the program on a saved page with System.out redirected to an
 * in-memory buffer. The other tests pass literal text straight to the static methods. Each checks
 * both the extracted values and the exact warning text returned when a page has no match or
 * several matches.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class ExtractInfoTest {
	@Test
	public void mainPrintsTheDefinitionAndSequenceOfASavedPage() {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		try {
			ExtractInfo.main(new String[] {"src/test/resources/X01060.html"});
		} finally {
			// Restoring System.out in finally means a failing main cannot leave later tests
			// printing into this buffer.
			System.setOut(out);
		}
		// Definition and sequence are joined with "\n" and a tab. The trailing
		// System.lineSeparator() shows that main prints the result through println.
		assertEquals("Human mRNA for transferrin\n            receptor.\n\t  1 atgtcggact ggcattttta ttacactcag"
			+ " aaacagaact cgggtaattt tgacaggtca\n       61 gcgaaaggct\n" + System.lineSeparator(), printed.toString());
	}

	@Test
	public void getSequencesReadsEstPagesAndWarnsWhenNothingIsFound() {
		String est = "IDENTIFIERS\n\ndbEST Id:       1234567\nEST name:       zr01a01.r1\nGenBank Acc:    AA088366\n\n"
			+ "SEQUENCE\n              GATTACAGGC\n              TTAGCAT\n\nQuality:        High\n";
		// The EST name line is kept. The first sequence line comes back with 8 leading spaces
		// instead of the 14 in the input, and the second line is unchanged.
		assertEquals("EST name:       zr01a01.r1\n        GATTACAGGC\n              TTAGCAT\n\n",
			ExtractInfo.getSequences(est));
		// A page with neither a definition nor a sequence yields both warnings, 004 then 005, each
		// ending in "\n".
		assertEquals("Warning no gene definition found 004.\nWarning: No sequences found 005.\n",
			ExtractInfo.getSequences("<html><body>No items found.</body></html>\n"));
	}

	@Test
	public void getSeqURLRemovesAmpAndWarnsOfMultipleRecords() {
		// The row has the same shape as EntrezServer's search rows, including the escaped &amp; in
		// the href.
		String row = "<tr><td><input type=\"checkbox\" name=\"uid\" value=\"X01060\"> <a href=\"http://www.ncbi.nlm.nih.gov/"
			+ "entrez/viewer.fcgi?db=nucleotide&amp;val=X01060\">X01060</a></td></tr>\n";
		assertEquals("http://www.ncbi.nlm.nih.gov/entrez/viewer.fcgi?db=nucleotide&val=X01060",
			ExtractInfo.getSeqURL("<table>\n" + row + "</table>"));
		// Two matching rows give the warning instead of a URL; its spelling must match exactly.
		assertEquals("Warning: multipe records.\n", ExtractInfo.getSeqURL("<table>\n" + row + row + "</table>"));
	}

	@Test
	public void getUnigeneInfoGivesTheClusterAndItsTitle() {
		String row = "<tr><td><input type=\"checkbox\" name=\"uid\" value=\"2\"></td><td><a href=\"http://www.ncbi.nlm.nih.gov/"
			+ "UniGene/clust.cgi?ORG=Hs&amp;CID=2\">Hs.2</a></td></tr>\n"
			+ "<tr><td></td><td><dl><dd>N-acetyltransferase 2 (arylamine N-acetyltransferase)<br>Gene: NAT2</dl></td></tr>\n";
		// The title is the text after <dd> and up to <br>.
		assertEquals(Arrays.asList("Hs.2", "N-acetyltransferase 2 (arylamine N-acetyltransferase)"),
			ExtractInfo.getUnigeneInfo("<table>\n" + row + "</table>"));
		// With two records, both list elements are the warning.
		assertEquals(Arrays.asList("Warning: multipe records.\n", "Warning: multipe records.\n"),
			ExtractInfo.getUnigeneInfo("<table>\n" + row + row + "</table>"));
	}
}
