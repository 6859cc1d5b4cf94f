import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.URL;

/**
 * Fetch a web page.
 */
public class MyURL {
    /**
     * Returns the text of the page at urlstring, every line followed by "\n". On an IOException,
     * a malformed URL included, whatever text was read so far is returned, possibly an empty string.
     */
    public static String fetchURL(String urlstring) {
	StringBuffer sb = new StringBuffer();
	try {
	    InputStreamReader reader = new InputStreamReader(new URL(urlstring).openStream());
	    LineNumberReader lnr = new LineNumberReader(reader);
	    String line = lnr.readLine();
	    while (line != null) {
		sb.append(line);
		sb.append("\n");
		line = lnr.readLine();
	    }
	    reader.close();
	} catch (IOException ioe) {
	}
	return sb.toString();
    }
}
