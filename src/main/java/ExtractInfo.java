/*
 * Reads a text file into a string and pulls fields out of it by locating marker strings. Each
 * extractor searches an upper-cased copy of the text and slices the original text with the indexes
 * it finds, so case-insensitive matching keeps the original case. readFile feeds main, which
 * passes the text to getSequences and prints the result. getUnigeneInfo returns its fields in a
 * Vector, and getSeqURL returns one string; a failed lookup yields a warning text instead of
 * throwing.
 */
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Vector;

/**
 * Extract info from the web page.
 */
public class ExtractInfo {
    /**
     * Collects every line after the first, each ending in "\n". An IOException ends reading and
     * returns what was gathered, so an unreadable file gives an empty string.
     */
    public static String readFile(File file) {
	StringBuffer sb = new StringBuffer();
	try {
	    FileReader reader = new FileReader(file);
	    LineNumberReader lnr = new LineNumberReader(reader);
	    // the first line is read and skipped
	    String line = lnr.readLine();
	    while (line != null) {
		line = lnr.readLine();
		if (line != null) {
		    sb.append(line);
		    sb.append("\n");
		}		
	    }
	    reader.close();
	} catch (IOException ioe) {
	}
	return sb.toString();
    }
    
    /**
     * The Vector holds two identical warnings when "CHECKBOX" occurs twice or more, the cluster id
     * and title when every marker is found, and otherwise a single warning.
     */
    public static Vector getUnigeneInfo(String buffer) {
	String keyword = "records satisfy the query".toUpperCase();
	String buffer2 = buffer.toUpperCase();
	keyword = "CHECKBOX";	
	String keyword2 = "NAME=\"UID\"";
	String keyword3 = "</A></TD>";
	String keyword4 = "http://www.ncbi.nlm.nih.gov/UniGene/clust.cgi?ORG=".toUpperCase();
	String keyword5 = "&amp;CID=".toUpperCase();

	String keyword6 = "<DD>";
	String keyword7 = "<BR>";

	Vector v = new Vector(2);
	int idx = 0, base = 0;
	// The second search starts just past the first hit, so any later "CHECKBOX" counts as multiple
	// records.
	if (((idx = buffer2.indexOf(keyword, base)) >= 0) &&
	    ((idx = buffer2.indexOf(keyword, idx + 1)) > 0)) {
	    v.add("Warning: multipe records.\n");
	    v.add("Warning: multipe records.\n");				
	} else {
	    int idx3, idx2, idx4, idx5, idx6, idx7;
	    // The cluster's link, ending in a double quote, stands between NAME="UID" and </A></TD>; its
	    // title between the <DD> and <BR> that follow. Both are sliced from the original buffer with
	    // indexes found in the upper-cased copy, so case is kept.
	    if (((idx2 = buffer2.indexOf(keyword2, 0)) >= 0) &&
		((idx3 = buffer2.indexOf(keyword3, idx2)) >= 0) &&
		((idx4 = buffer2.indexOf(keyword4, idx2)) >= 0) &&
		((idx5 = buffer2.indexOf(keyword5, idx4)) >= 0) &&
		((idx = buffer2.indexOf("\"", idx5)) >= 0) &&
		((idx6 = buffer2.indexOf(keyword6, idx3)) >= 0) &&
		((idx7 = buffer2.indexOf(keyword7, idx6)) >= 0)) {
		// The id is the text after "ORG=" up to "&amp;CID=", a dot, then the text up to the next
		// double quote; e.g. "ORG=Hs&amp;CID=123"" gives "Hs.123".
		v.add(buffer.substring(idx4 + keyword4.length(), idx5) + "." + buffer.substring(idx5 + keyword5.length(), idx));
		v.add(buffer.substring(idx6 + keyword6.length(), idx7).trim());
		// Prints the id to standard output as a side effect.
		System.out.println(v.get(0));
	    } else {
		v.add("Warning: No info found.");
	    }
	}
	return v;
    }
	
    /** 
     * Look for a pattern: "CHECKBOX", "NAME=\"UID\"", "HTTP://"...
     * and return the URL with "amp;" removed, or a warning message.

     * @param buffer
     */    
    public static String getSeqURL(String buffer) {
	String keyword = "CHECKBOX";
	String keyword2 = "NAME=\"UID\"";
	String keyword3 = "</TD>";
	String keyword4 = "HTTP://";
	String keyword5 = "\"";
	String keyword6 = " ";
	String buffer2 = buffer.toUpperCase();
	int idx = 0, base = 0;
	String temp1 = "";
	if (((idx = buffer2.indexOf(keyword, base)) >= 0) &&
	    ((idx = buffer2.indexOf(keyword, idx + 1)) > 0)) {
	    temp1 = "Warning: multipe records.\n";
	} else {
	    String temp2 = null;
	    int idx3, idx2;
	    if (((idx2 = buffer2.indexOf(keyword2, 0)) >= 0) &&
		((idx3 = buffer2.indexOf(keyword3, idx2)) >= 0)) {
		temp2 = buffer.substring(idx2 + keyword2.length(), idx3).trim();
		String temp3 = temp2.toUpperCase();
		int idx5, idx4;
		if (((idx4 = temp3.indexOf(keyword4, 0)) >= 0) &&
		    ((idx5 = temp3.indexOf(keyword5, idx4)) >= 0)) {
		    temp1 = temp2.substring(idx4, idx5).trim();
		} else {
		    temp1 = "Warning no gene definition found 001.\n";
		}
	    } else {
		temp1 = "Warning no gene definition found 002.\n";
	    }
	}
	
	keyword4 = "amp;";
	int base2 = 0;
	StringBuffer sb2 = new StringBuffer();
	String buffer4 = temp1;
	// Drops every "amp;" so "&amp;" becomes "&", e.g. "a&amp;b" gives "a&b"; warning texts pass
	// through unchanged.
	while ((idx = buffer4.indexOf(keyword4, base2)) >= 0) {
	    sb2.append(buffer4.substring(base2, idx));
	    base2 = idx + keyword4.length();
	}
	sb2.append(buffer4.substring(base2));
	buffer4 = sb2.toString();
	    
	return buffer4;
    }

    /** 
     * Extract the EST name, definition and sequences.
     */    
    public static String getSequences(String buffer) {
	String keyword1 = "DEFINITION";						
	String keyword2 = "ACCESSION";
	String keyword3 = "\nORIGIN ";
	String keyword4 = "//";

	String keyword5="IDNTIFIERS";
	String keyword6 = "EST NAME:";
	String keyword7 = "GENBANK";
	String keyword8 = "SEQUENCE";
	String keyword9 = "QUALITY:";
	String keyword10 = "ENTRY CREATED:";
	
	StringBuffer sb = new StringBuffer();
	String buffer2 = buffer.toUpperCase();
	int idx, base = 0, start = 0;
	// Text with "EST NAME:" followed by "GENBANK" is handled as an EST entry; its first output
	// line runs from "EST NAME:" up to "GENBANK".
	if (((idx = buffer2.indexOf(keyword6, base)) >= 0) &&
	    ((start = buffer2.indexOf(keyword7, idx)) >= 0)) {
	    sb.append(buffer.substring(idx, start).trim() + "\n");
	    int idx2;
	    if (((idx2 = buffer2.indexOf(keyword8, start)) >= 0) &&
		(((idx = buffer2.indexOf(keyword9, idx2)) >= 0) ||
		 ((idx = buffer2.indexOf(keyword10, idx2)) >= 0))) {
		// Skips a fixed 15 characters past "SEQUENCE", then ends at "QUALITY:", or at "ENTRY
		// CREATED:" when there is no "QUALITY:".
		sb.append(buffer.substring(idx2 + 15, idx));
	    } else {
		sb.append("Warning: No sequences found 003.\n");
	    }
	} else {
	    // Otherwise the definition is the text between "DEFINITION" and "ACCESSION".
	    if (((idx = buffer2.indexOf(keyword1, base)) >= 0) &&
		((start = buffer2.indexOf(keyword2, idx)) >= 0)) {
		sb.append(buffer.substring(idx + keyword1.length(), start).trim() + "\n");
	    } else {
		sb.append("Warning no gene definition found 004.\n");
	    }
	    int idx2;
	    // The search starts at start, which after a failed lookup may be -1 or 0; indexOf treats a
	    // negative start as 0.
	    if (((idx2 = buffer2.indexOf(keyword3, start)) >= 0) &&
		((idx = buffer2.indexOf(keyword4, idx2)) >= 0)) {
		// Adding 7 skips "\nORIGIN"; the sequence runs up to "//", is trimmed, and is indented by
		// a tab and two spaces.
		sb.append("\t  " + buffer.substring(idx2 + 7, idx).trim() + "\n");
	    } else {
		sb.append("Warning: No sequences found 005.\n");
	    }
	}
	return sb.toString();	
    }

    /**
     * Needs a file path as the first argument; with none, argv[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] argv) {
	String fname = argv[0];
	String buffer = ExtractInfo.readFile(new File(fname));
	System.out.println(ExtractInfo.getSequences(buffer));
    }    
}
