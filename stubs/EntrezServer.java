/*
 * Stand-in for NCBI's Entrez server, whose old query.fcgi URLs no longer answer: an HTTP proxy on
 * localhost that answers the program's requests for www.ncbi.nlm.nih.gov from the GenBank records in
 * stubs/entrez.gb. Start it with the port as argument, and the program with
 * -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT.
 *
 * /entrez/query.fcgi?db=D&cmd=search&term=T gives a result page with a row for each record of
 * database D in which T stands as a whole word, ignoring case; /entrez/viewer.fcgi?db=D&val=N gives
 * the text of the record with accession N. A record whose LOCUS line counts "aa" is in the protein
 * database, the others in the nucleotide database.
 */

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class EntrezServer implements HttpHandler {
    private static final String HOST = "www.ncbi.nlm.nih.gov";
    // Each element is {database, accession, text}.
    private Vector records = new Vector();

    public static void main(String[] argv) throws IOException {
	HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(argv[0])), 0);
	server.createContext("/", new EntrezServer(new File("stubs", "entrez.gb")));
	server.start();
    }

    public EntrezServer(File file) throws IOException {
	LineNumberReader lnr = new LineNumberReader(new FileReader(file));
	StringBuffer sb = null;
	String db = null, acc = null, line;
	while ((line = lnr.readLine()) != null) {
	    if (line.startsWith("LOCUS")) {
		sb = new StringBuffer();
		db = (line.indexOf(" aa ") > 0) ? "protein" : "nucleotide";
	    }
	    if (sb == null) {
		continue;
	    }
	    if (line.startsWith("ACCESSION")) {
		acc = new StringTokenizer(line.substring(9)).nextToken();
	    }
	    sb.append(line + "\n");
	    if (line.startsWith("//")) {
		records.add(new String[] {db, acc, sb.toString()});
		sb = null;
	    }
	}
	lnr.close();
    }

    public void handle(HttpExchange exchange) throws IOException {
	URI uri = exchange.getRequestURI();
	Map query = new HashMap();
	StringTokenizer st = new StringTokenizer(uri.getRawQuery() == null ? "" : uri.getRawQuery(), "&");
	while (st.hasMoreTokens()) {
	    String pair = st.nextToken();
	    int idx = pair.indexOf("=");
	    if (idx > 0) {
		query.put(pair.substring(0, idx), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
	    }
	}
	String db = (String) query.get("db");
	String path = HOST.equals(uri.getHost()) ? uri.getPath() : "";
	String page = null;
	if ("/entrez/query.fcgi".equals(path) && "search".equals(query.get("cmd")) && query.get("term") != null) {
	    page = search(db, (String) query.get("term"));
	} else if ("/entrez/viewer.fcgi".equals(path)) {
	    for (int i = 0; i < records.size(); i++) {
		String[] record = (String[]) records.get(i);
		if (record[0].equals(db) && record[1].equals(query.get("val"))) {
		    page = record[2];
		}
	    }
	}
	byte[] body = (page == null) ? "Not found\n".getBytes("UTF-8") : page.getBytes("UTF-8");
	exchange.sendResponseHeaders((page == null) ? 404 : 200, body.length);
	OutputStream out = exchange.getResponseBody();
	out.write(body);
	out.close();
    }

    /**
     * The result page of a search: a row for each record of database db that holds term as a word.
     */
    private String search(String db, String term) {
	Pattern word = Pattern.compile("(?<!\\w)" + Pattern.quote(term) + "(?!\\w)", Pattern.CASE_INSENSITIVE);
	StringBuffer sb = new StringBuffer("<html><head><title>Entrez " + db + "</title></head><body><form>\n<table>\n");
	for (int i = 0; i < records.size(); i++) {
	    String[] record = (String[]) records.get(i);
	    if (record[0].equals(db) && word.matcher(record[2]).find()) {
		sb.append("<tr><td><input type=\"checkbox\" name=\"uid\" value=\"" + record[1] + "\"> <a href=\"http://"
			  + HOST + "/entrez/viewer.fcgi?db=" + db + "&amp;val=" + record[1] + "\">" + record[1] + "</a></td></tr>\n");
	    }
	}
	return sb.append("</table>\n</form></body></html>\n").toString();
    }
}
