/*
 * Builds a Swing menu window whose buttons each open a new tool window for working on pasted lists
 * of identifiers, one per line. Each tool window hands its text to a worker method of the outer
 * class when its Go button is pressed. compare, remove2from1 and findDups return text that is
 * shown in place, while writeURL, findUnigeneIds, findGeneDescriptions, findSequences and
 * findSequences2 write to a file chosen through a FileDialog. Every worker splits its input on
 * newlines, trims each line and drops a first line that equals the prompt placed in the area. The
 * link-name to URL-template map built in the constructor feeds the link and web-sequence tools,
 * and files under lib/unigene feed the local-database tools.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Godlist Manager is a menu-based software application to
 * manipulate lists of gene identifiers or accession
 * numbers. Various functionalities are supported:
 * </br>
 * </br>1. Comparing two lists
 * </br>2. Selecting the subset
 * </br>3. Finding duplicates
 * </br>4. Finding UNIGENE ids, Gene descriptions, or sequences 
 * </br>5. Web-linking to online resources 
 * 
 */

public class MenuFrame extends JFrame {
    /**
     * Holds the frame handed out by getMenuFrame; main builds its own frame through the private
     * constructor and never stores it here.
     */
    private static MenuFrame _instance = null;
	/**
	 * Link names offered by the FindSequences window; each must be a key of mURLs, because that
	 * window looks up its URL template by the selected name.
	 */
	private String[] webhosts={"GenBank Nucleotide","GenBank Protein"};
	/**
	 * Names last returned by getUnigeneHosts; it is overwritten each time a local-database window
	 * opens, and each combo box keeps the array it was built from.
	 */
	private String[] unigeneHosts;
	/**
	 * Maps a link name to a URL template in which yourInputPlaceholder marks where an identifier
	 * is inserted.
	 */
	private Map mURLs;
	/**
	 * The keys of mURLs in natural String order, used as combo box items so their positions stay
	 * fixed.
	 */
	private Object[] mURLkeys;
	/**
	 * Input or output path of the latest run, written by whichever Go button ran last and shared
	 * by all open tool windows.
	 */
	private String fileName;
	/**
	 * Output path for writeURL, set only by the web-link window's Go button.
	 */
	private String fileName1;
	/**
	 * Each text area starts with its prompt as the first line. compare, remove2from1, findDups and
	 * writeURL drop that line when it matches the prompt uppercased and trimmed; the other workers
	 * compare it trimmed only.
	 */
	private final String  list1Prompt="Paste list 1 ( e.g., Accession No.) here:";
	private final String  list2Prompt="Paste list 2 ( e.g., Accession No.) here:";
	private final String  listPrompt="Paste list ( e.g., Accession No.) here:";
	/**
	 * Shown in every window that reads its data from files under lib/unigene.
	 */
	private final String unigeneWarning="<html><body><font color=red>Local unigene database needed. See help for details.</font></body></html>";
	private final String  identicalsLabel="Identicals:";
	private final String  differencesLabel="Differences:";
	private final String  remainingLabel="Remaining:";
	private final String  duplicatesLabel="Duplicated entries:";
	/**
	 * replace swaps every copy of this text for an identifier; urlString puts it both in the href
	 * and in the link text.
	 */
	private static final String  yourInputPlaceholder="<your input>";
	

  /**
   *
   * @return an instance of  MenuFrame 
   */
    public static MenuFrame getMenuFrame() {
        // Creates the frame on the first call only; later calls return that same frame.
        if (_instance == null)
            _instance = new MenuFrame();
        return _instance;
    }


    /**
     * Fills the URL map, sorts its keys and lays out a logo, a one-column grid of nine buttons and
     * a footer image, all loaded by file name relative to the working directory.
     */
    private MenuFrame() {
        //handles closing this frame
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Disposes only the menu; tool windows already opened from it stay open.
                dispose();
            }
        });

 //Hashmap to store the (link name and corresponding URL)
		mURLs=new HashMap();
		// Each template holds the placeholder once. findSequences fills it with a bare ID, and
		// replace2 fills it inside the anchor built by urlString.
		mURLs.put("PubMed","http://www3.ncbi.nlm.nih.gov/htbin-post/Entrez/query?db=0&form=1&term="+yourInputPlaceholder);
		mURLs.put("GenBank Nucleotide","http://www.ncbi.nlm.nih.gov/entrez/query.fcgi?db=nucleotide&cmd=search&term="+yourInputPlaceholder);
		mURLs.put("GenBank Protein","http://www.ncbi.nlm.nih.gov/entrez/query.fcgi?db=protein&cmd=search&term="+yourInputPlaceholder);
		mURLs.put("GenBank Genome","http://www.ncbi.nlm.nih.gov/entrez/query.fcgi?db=genome&cmd=search&term="+yourInputPlaceholder);
		mURLs.put("GenBank Structure","http://www.ncbi.nlm.nih.gov/entrez/query.fcgi?db=structure&cmd=search&term="+yourInputPlaceholder);
		mURLs.put("OMIM","http://www.ncbi.nlm.nih.gov/entrez/query.fcgi?db=omim&cmd=search&term="+yourInputPlaceholder);
		mURLs.put("Locus Link","http://www.ncbi.nlm.nih.gov/LocusLink/list.cgi?Q="+yourInputPlaceholder+"&ORG=Hs&V=0");
		mURLs.put("Yeast SGD","http://genome-www4.stanford.edu/cgi-bin/SGD/search/quickSearch?query="+yourInputPlaceholder+"&submit=Go");
		mURLs.put("GeneCards","http://bioinfo.weizmann.ac.il/cards-bin/cardsearch.pl?search="+yourInputPlaceholder);
		mURLs.put("UniGene","http://www.ncbi.nlm.nih.gov/entrez/query.fcgi?db=unigene&cmd=search&term="+yourInputPlaceholder);

//key array to be used as combo box and related data sources option
		mURLkeys=mURLs.keySet().toArray();
		// Sorting fixes the combo order that GenerateWLs relies on for its default at index 4.
		// Uppercase letters sort before lowercase, so the four keys sharing the "GenBank " prefix
		// come first and index 4 is the first key after them.
		Arrays.sort(mURLkeys);

//layout
        JPanel contentPane = (JPanel) this.getContentPane();
        contentPane.setLayout(new BorderLayout());

        //properties of the main frame
        Toolkit tk=Toolkit.getDefaultToolkit();
        this.setSize(250,320);  //width, height
        this.setLocation(120,120); //left, top
        this.setIconImage(tk.getImage("icon.gif"));
        this.setTitle("Godlist Manager");

 //picture at the top menu
        JLabel img = new JLabel(new ImageIcon("title.gif"));

//buttons and menu items
JButton b2=new JButton("Compare Lists");
            b2.addActionListener(new CompareLists());
JButton b3=new JButton("Select Subset");
            b3.addActionListener(new SelectSubset());
JButton b4=new JButton("Find Duplicates");
            b4.addActionListener(new FindDuplicates());
JButton b5=new JButton("Find Unigene IDs");
            b5.addActionListener(new FindUIDs());
JButton b6=new JButton("Generate Web Links");
            b6.addActionListener(new GenerateWLs());		                        
JButton b7=new JButton("Find Gene Descriptions");
            b7.addActionListener(new FindGDs());
JButton b8=new JButton("Find Sequences (GeneBank)");
            b8.addActionListener(new FindSequences());
JButton b9=new JButton("Find Sequences (Unigene)");
            b9.addActionListener(new FindSequences2());
JButton b10=new JButton("Help");
			b10.addActionListener(new Help());


//layout positions
contentPane.add(img,BorderLayout.NORTH);

JPanel centerPanel = new JPanel();
// Nine rows for nine buttons. The display order follows the add calls below, not the order of
// creation, so b7 and b8 appear before b6.
GridLayout componentLayout= new GridLayout(9,1);
centerPanel.setLayout(componentLayout);
centerPanel.add(b2);
centerPanel.add(b3);
centerPanel.add(b4);
centerPanel.add(b5);
centerPanel.add(b7);
centerPanel.add(b8);
centerPanel.add(b6);
centerPanel.add(b9);
centerPanel.add(b10);
contentPane.add(centerPanel,BorderLayout.CENTER);
contentPane.add(new JLabel(new ImageIcon("copyright.gif")),
	BorderLayout.SOUTH);

}
/**
 * Opens a window with two input areas, two result areas and a Go button wired to compare; each
 * click opens a new, independent window.
 */
public class CompareLists implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        // With JFrame's default close operation, closing this window only hides it.
        JFrame f2=new JFrame();
        f2.setSize(300,500);
		f2.setLocation(300,120);
		f2.setIconImage(Toolkit.getDefaultToolkit().getImage("icon.gif"));
		f2.setTitle("Compare Lists");
        
		final JTextArea list1=new JTextArea(8,10);
		// The prompt goes in as the first line, so compare can recognise and drop it.
		list1.setText(list1Prompt+"\n");
        JScrollPane list1Pane=new JScrollPane(list1);
        list1Pane.setPreferredSize(new Dimension(140,190));
        final JTextArea list2 = new JTextArea(8,10);
        list2.setText(list2Prompt+"\n");
		
        JScrollPane list2Pane = new JScrollPane(list2);
		list2Pane.setPreferredSize(new Dimension(140,190));
        JSplitPane topSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                           list1Pane, list2Pane);
		
        final JTextArea identicals = new JTextArea(8,6);
        identicals.setText(identicalsLabel+"\n");
        JScrollPane identicalsPane = new JScrollPane(identicals);
		identicalsPane.setPreferredSize(new Dimension(140,190));
        final JTextArea differences = new JTextArea(8,6);
		differences.setText(differencesLabel+"\n");
        JScrollPane differencesPane = new JScrollPane(differences);
		differencesPane.setPreferredSize(new Dimension(140,190));
        JSplitPane bottomSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                           identicalsPane, differencesPane);
//check box and go button
        JPanel buttonPanel=new JPanel();
       // Read at each Go press: when checked, compare matches by position, otherwise by
       // membership.
       final JCheckBox respectOrder=new JCheckBox("Respect Order");
        JButton go=new JButton("Compare Lists");
            go.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
            	String ls1=list1.getText();
            	String ls2=list2.getText();
            	// results[0] replaces the identicals area and results[1] the differences area;
            	// each starts with its label line.
            	StringBuffer[] results=compare(ls1,ls2,respectOrder.isSelected());
				identicals.setText(results[0].toString());
				differences.setText(results[1].toString());
            }});
        buttonPanel.add(respectOrder);
 		buttonPanel.add(go);

//layout positions
        JPanel contentPane = (JPanel) f2.getContentPane();
        contentPane.add(topSplitPane,BorderLayout.NORTH);
        contentPane.add(bottomSplitPane,BorderLayout.SOUTH);
        contentPane.add(buttonPanel,BorderLayout.CENTER);

        // pack sizes the window from the preferred sizes, so the earlier setSize values do not
        // last.
        f2.pack();
        f2.show();
    }}

/**
 * Opens a window whose Go button shows list 1 with every entry of list 2 removed.
 */
public class SelectSubset implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        JFrame f2=new JFrame();
        f2.setSize(250,400);
		f2.setLocation(300,120);
		f2.setIconImage(Toolkit.getDefaultToolkit().getImage("icon.gif"));
		f2.setTitle("Select Subset");

        final JTextArea list1 = new JTextArea(8,10);
		list1.setText(list1Prompt+"\n");
		JScrollPane list1Pane = new JScrollPane(list1);
        list1Pane.setPreferredSize(new Dimension(140,140));

        final JTextArea list2 = new JTextArea(8,10);
        list2.setText(list2Prompt+"\n");
        JScrollPane list2Pane = new JScrollPane(list2);
        list2Pane.setPreferredSize(new Dimension(140,140));
        JSplitPane topSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                           list1Pane, list2Pane);

        final JTextArea remaining = new JTextArea(8,6);
        remaining.setText(remainingLabel+"\n");
        JScrollPane remainingPane = new JScrollPane(remaining);
//button
        JPanel buttonPanel=new JPanel();
 		JButton go=new JButton("Remove List 2 From List 1");
            go.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
            	String ls1=list1.getText();
            	String ls2=list2.getText();
            	// Each press rereads both areas, so edits between presses are picked up.
            	String results=remove2from1(ls1,ls2);
				remaining.setText(results);
            }});
		buttonPanel.add(go);

//layout positions
        JPanel contentPane = (JPanel) f2.getContentPane();
        contentPane.add(topSplitPane,BorderLayout.NORTH);
        contentPane.add(remainingPane,BorderLayout.SOUTH);
        contentPane.add(buttonPanel,BorderLayout.CENTER);

        f2.pack();
        f2.show();
    }
}

/**
 * Opens a window whose Go button lists each entry that occurs more than once, together with its
 * count.
 */
public class FindDuplicates implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        JFrame f2=new JFrame();
        f2.setSize(250,400);
		f2.setLocation(300,120);
		f2.setIconImage(Toolkit.getDefaultToolkit().getImage("icon.gif"));
		f2.setTitle("Find Duplicates");

        final JTextArea list1 = new JTextArea(8,25);
		list1.setText(listPrompt+"\n");
		JScrollPane list1Pane = new JScrollPane(list1);

        final JTextArea duplicates = new JTextArea(8,25);
        duplicates.setText(duplicatesLabel+"\n");
        JScrollPane duplicatesPane = new JScrollPane(duplicates);

//button
        JButton goFind=new JButton("Find Duplicated Entries");
            goFind.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
            	String ls1=list1.getText();
				// Replaces the whole result area, label included, with the text from findDups.
				duplicates.setText(findDups(ls1));
            }});
		JPanel buttonPanel=new JPanel();
		buttonPanel.add(goFind);

//layout positions
        JPanel contentPane = (JPanel) f2.getContentPane();
        contentPane.add(list1Pane,BorderLayout.NORTH);
        contentPane.add(duplicatesPane,BorderLayout.SOUTH);
        contentPane.add(buttonPanel,BorderLayout.CENTER);

        f2.pack();
        f2.show();
    }}

/**
 * Opens a window that looks up each pasted ID in a chosen *.data file under lib/unigene and writes
 * the ID and the found value to a file.
 */
public class FindUIDs implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        JFrame f2=new JFrame();
        f2.setSize(250,400);
		f2.setLocation(300,120);
		f2.setIconImage(Toolkit.getDefaultToolkit().getImage("icon.gif"));
		f2.setTitle("Find Unigene IDs");

        final JTextArea list1 = new JTextArea(8,6);
		list1.setText(listPrompt+"\n");
		JScrollPane list1Pane = new JScrollPane(list1);

//button
		JLabel l1=new JLabel("Save results in file: ");
		final JTextField tf=new JTextField(12);
        JButton fileSave=new JButton("Browse");
        fileSave.addActionListener (new ActionListener(){
            public void actionPerformed(ActionEvent e){
                JFrame fm=new JFrame();
                // FileDialog is modal, so show returns only after the user picks a file or
                // cancels. getFile is null on cancel, and the field is then left unchanged.
                FileDialog d = new FileDialog(fm, "Save file", FileDialog.SAVE);
                d.show();
                String filepath = d.getDirectory();
                String filename = d.getFile();
                if (filename==null) {return;}
                tf.setText( (new File(filepath, filename)).toString());
}});
		JPanel buttonPanel=new JPanel();
		buttonPanel.setLayout(new BorderLayout());
		JPanel p1=new JPanel();
		p1.add(l1);
		p1.add(tf);
		p1.add(fileSave);
		buttonPanel.add(p1,BorderLayout.NORTH);
		buttonPanel.add(new JLabel(unigeneWarning),BorderLayout.SOUTH);
//select a hosts 
unigeneHosts=getUnigeneHosts("data");

// Items are the *.data names found in lib/unigene. The box is editable, so a typed name is passed
// on as it is.
JComboBox c1=new JComboBox(unigeneHosts);
c1.setEditable(true);
//go button and action
        JButton go=new JButton("Go");
        final JComboBox host=c1;
            go.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
            	// Writes the shared field, so another window's later Go press changes it.
            	fileName=tf.getText();
            	String ls1=list1.getText();
				int error=0;
				// String.valueOf turns an empty selection into the text "null", which is then used
				// as a file name under lib/unigene.
				try{findUnigeneIds(fileName,ls1,String.valueOf(host.getSelectedItem()));}
				catch (IOException ed){list1.setText(ls1+"Warning: error writing file!\n");error=1;}
				// "Done" only means the output file was written. A missing or unreadable database
				// is swallowed inside findUnigeneIds, and every ID is then written with "null".
				if (error==0){list1.setText(ls1+"\n\nDone! Output file saved in "+fileName);}
            }});
		JPanel p2=new JPanel();
		p2.add(c1);
		p2.add(go);

//layout positions
        JPanel contentPane = (JPanel) f2.getContentPane();
        contentPane.add(list1Pane,BorderLayout.NORTH);
        contentPane.add(buttonPanel,BorderLayout.CENTER);
        contentPane.add(p2,BorderLayout.SOUTH);

        f2.pack();
        f2.show();     
    }}
    
/**
 * Opens a window that copies a chosen text file to another file, turning each word that matches a
 * pasted ID into an HTML link built from the chosen URL template.
 */
public class GenerateWLs implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        JFrame f2=new JFrame();
        f2.setSize(250,250);
		f2.setLocation(300,120);
		f2.setIconImage(Toolkit.getDefaultToolkit().getImage("icon.gif"));
		f2.setTitle("Generate Web Links");

        final JTextArea list1 = new JTextArea(8,6);
		list1.setText(listPrompt+"\n");
		JScrollPane list1Pane = new JScrollPane(list1);

//buttons
//the input file
		JLabel l1=new JLabel("Chose file: ");
		final JTextField tf=new JTextField(12);
        JButton fileOpen=new JButton("Browse");
        fileOpen.addActionListener (new ActionListener(){
            public void actionPerformed(ActionEvent e){
                JFrame fm=new JFrame();
                FileDialog d = new FileDialog(fm, "Open file", FileDialog.LOAD);
                d.show();
                String filepath = d.getDirectory();
                String filename = d.getFile();
                if (filename==null) {return;}
                tf.setText( (new File(filepath, filename)).toString());
}});

//the output file
		JLabel l2=new JLabel("Save file: ");
		final JTextField tf1=new JTextField(12);
        JButton fileSave=new JButton("Browse");
        fileSave.addActionListener (new ActionListener(){
            public void actionPerformed(ActionEvent e){
                JFrame fm=new JFrame();
                FileDialog d = new FileDialog(fm, "SAVE file", FileDialog.SAVE);
                d.show();
                String filepath = d.getDirectory();
                String filename = d.getFile();
                if (filename==null) {return;}
                tf1.setText( (new File(filepath, filename)).toString());
}});
		JPanel buttonPanel=new JPanel();
		buttonPanel.setLayout(new BorderLayout());
		JPanel p1=new JPanel();
		JPanel p2=new JPanel();
		p1.setLayout(new FlowLayout());
		p2.setLayout(new FlowLayout());
		p1.add(l1);
		p1.add(tf);
		p1.add(fileOpen);
		p2.add(l2);
		p2.add(tf1);
		p2.add(fileSave);
		buttonPanel.add(p1,BorderLayout.NORTH);
		buttonPanel.add(p2,BorderLayout.CENTER);
        
//combo box for selecting URLS
        JLabel l3=new JLabel("Link to:");
        // Items are the sorted link names; the selection is looked up in mURLs when Go is pressed.
        JComboBox c1=new JComboBox(mURLkeys);
        c1.setEditable(true);
        // Defaults to the fifth sorted key, the first one after the four sharing the "GenBank "
        // prefix.
        c1.setSelectedItem(mURLkeys[4]);

//go button and action
        JButton go=new JButton("Go");
        final JComboBox c2=c1;
            go.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
            	fileName=tf.getText();
            	fileName1=tf1.getText();
            	String ls1=list1.getText();
				int error=0;
				// A typed name that is not a map key makes get return null, and urlString then
				// builds the href from the text "null".
				try{writeURL(fileName,fileName1,ls1,(String)mURLs.get(c2.getSelectedItem()));}
				catch (IOException ed){list1.setText(ls1+"Warning: error reading or writing file!\n");error=1;}
				if (error==0){list1.setText(ls1+"\n\nDone! Output file saved in "+fileName1);}
            }});
		JPanel p3=new JPanel();
		p3.add(l3);
		p3.add(c1);
		p3.add(go);

//layout positions
        JPanel contentPane = (JPanel) f2.getContentPane();
        contentPane.add(list1Pane,BorderLayout.NORTH);
        contentPane.add(buttonPanel,BorderLayout.CENTER);
        contentPane.add(p3,BorderLayout.SOUTH);
        
        f2.pack();
        f2.show();    
    }}
    
/**
 * Same window as FindUIDs, but Go calls findGeneDescriptions, which takes its value from TITLE
 * lines instead of ID lines.
 */
public class FindGDs implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        JFrame f2=new JFrame();
        f2.setSize(250,400);
		f2.setLocation(300,120);
		f2.setIconImage(Toolkit.getDefaultToolkit().getImage("icon.gif"));
		f2.setTitle("Find Gene Descriptions");

        final JTextArea list1 = new JTextArea(8,6);
		list1.setText(listPrompt+"\n");
		JScrollPane list1Pane = new JScrollPane(list1);

//button
		JLabel l1=new JLabel("Save results in file: ");
		final JTextField tf=new JTextField(12);
        JButton fileSave=new JButton("Browse");
        fileSave.addActionListener (new ActionListener(){
            public void actionPerformed(ActionEvent e){
                JFrame fm=new JFrame();
                FileDialog d = new FileDialog(fm, "Save file", FileDialog.SAVE);
                d.show();
                String filepath = d.getDirectory();
                String filename = d.getFile();
                if (filename==null) {return;}
                tf.setText( (new File(filepath, filename)).toString());
}});
		JPanel buttonPanel=new JPanel();
		buttonPanel.setLayout(new BorderLayout());
		JPanel p1=new JPanel();
		p1.add(l1);
		p1.add(tf);
		p1.add(fileSave);
		buttonPanel.add(p1,BorderLayout.NORTH);
		buttonPanel.add(new JLabel(unigeneWarning),BorderLayout.SOUTH);
//select a hosts 
unigeneHosts=getUnigeneHosts("data");

// Items are the *.data names found in lib/unigene; a typed name is used as it is.
JComboBox c1=new JComboBox(unigeneHosts);
c1.setEditable(true);
//go button and action
        JButton go=new JButton("Go");
        final JComboBox host=c1;
            go.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
            	fileName=tf.getText();
            	String ls1=list1.getText();
				int error=0;
				// The result file pairs each ID with a description, or with "null" when none is
				// found.
				try{findGeneDescriptions(fileName,ls1,String.valueOf(host.getSelectedItem()));}				
				catch (IOException ed){list1.setText(ls1+"Warning: error writing file!\n");error=1;}
				if (error==0){list1.setText(ls1+"\n\nDone! Output file saved in "+fileName);}
            }});
		JPanel p2=new JPanel();
		p2.add(c1);
		p2.add(go);

//layout positions
        JPanel contentPane = (JPanel) f2.getContentPane();
        contentPane.add(list1Pane,BorderLayout.NORTH);
        contentPane.add(buttonPanel,BorderLayout.CENTER);
        contentPane.add(p2,BorderLayout.SOUTH);

        f2.pack();
        f2.show();     
    }}

/**
 * Opens a window that fetches each pasted ID's sequence over the web using the URL template of the
 * chosen link name.
 */
public class FindSequences implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        JFrame f2=new JFrame();
        f2.setSize(250,400);
		f2.setLocation(300,120);
		f2.setIconImage(Toolkit.getDefaultToolkit().getImage("icon.gif"));
		f2.setTitle("Find Sequences");

        final JTextArea list1 = new JTextArea(8,6);
		list1.setText(listPrompt+"\n");
		JScrollPane list1Pane = new JScrollPane(list1);

//buttons
    JLabel l1=new JLabel("Save sequences in file: ");
    final JTextField tf=new JTextField(14);
    JButton fileSave=new JButton("Browse");
        fileSave.addActionListener (new ActionListener(){
            public void actionPerformed(ActionEvent e){
                JFrame fm=new JFrame();
                FileDialog d = new FileDialog(fm, "Save file", FileDialog.SAVE);
                d.show();
                String filepath = d.getDirectory();
                String filename = d.getFile();
                if (filename==null) {return;}
                tf.setText( (new File(filepath, filename)).toString());
}});
		JPanel buttonPanel=new JPanel();
		buttonPanel.add(l1);
		buttonPanel.add(tf);
		buttonPanel.add(fileSave);
		// Items come from webhosts, each of which is a key in mURLs.
		final JComboBox c1=new JComboBox(webhosts);
		c1.setEditable(true);

//go button and action
        JButton go=new JButton("Go");
        final JComboBox host=c1;
            go.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
            	fileName=tf.getText();
            	String ls1=list1.getText();
				int error=0;
				// Passes the template for the selected name, or null when a typed name is not a
				// key.
				try{findSequences(fileName,ls1,(String)mURLs.get(host.getSelectedItem()));}
				catch (IOException ed){list1.setText(ls1+"Warning: error writing file!\n");error=1;}
				if (error==0){list1.setText(ls1+"\n\nDone! Output file saved in "+fileName);}
            }});
		JPanel p2=new JPanel();
		p2.add(c1);
		p2.add(go);

//layout positions
        JPanel contentPane = (JPanel) f2.getContentPane();
        contentPane.add(list1Pane,BorderLayout.NORTH);
        contentPane.add(buttonPanel,BorderLayout.CENTER);
        contentPane.add(p2,BorderLayout.SOUTH);

        f2.pack();
        f2.show();    
    }}
    
/**
 * Opens a window that copies the records for the pasted IDs out of a chosen *.seq file under
 * lib/unigene.
 */
public class FindSequences2 implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        JFrame f2=new JFrame();
        f2.setSize(250,400);
		f2.setLocation(300,120);
		f2.setIconImage(Toolkit.getDefaultToolkit().getImage("icon.gif"));
		f2.setTitle("Find Sequences");

        final JTextArea list1 = new JTextArea(8,6);
		list1.setText(listPrompt+"\n");
		JScrollPane list1Pane = new JScrollPane(list1);

//button
		JLabel l1=new JLabel("Save sequences in file: ");
		final JTextField tf=new JTextField(14);
        JButton fileSave=new JButton("Browse");
        fileSave.addActionListener (new ActionListener(){
            public void actionPerformed(ActionEvent e){
                JFrame fm=new JFrame();
                FileDialog d = new FileDialog(fm, "Save file", FileDialog.SAVE);
                d.show();
                String filepath = d.getDirectory();
                String filename = d.getFile();
                if (filename==null) {return;}
                tf.setText( (new File(filepath, filename)).toString());
}});
		JPanel buttonPanel=new JPanel();
		buttonPanel.setLayout(new BorderLayout());
		JPanel p1=new JPanel();
		p1.add(l1);
		p1.add(tf);
		p1.add(fileSave);
		buttonPanel.add(p1,BorderLayout.NORTH);
		buttonPanel.add(new JLabel(unigeneWarning),BorderLayout.SOUTH);
//select a hosts 
unigeneHosts=getUnigeneHosts("seq");
// Built from the *.seq names, because getUnigeneHosts was called with "seq" here.
JComboBox c1=new JComboBox(unigeneHosts);
c1.setEditable(true);
//go button and action
        JButton go=new JButton("Go");
        final JComboBox host=c1;
            go.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
            	fileName=tf.getText();
            	String ls1=list1.getText();
				int error=0;
				// The output holds one block per ID, in input order.
				try{findSequences2(fileName,ls1,String.valueOf(host.getSelectedItem()));}
				catch (IOException ed){list1.setText(ls1+"Warning: error writing file!\n");error=1;}
				if (error==0){list1.setText(ls1+"\n\nDone! Output file saved in "+fileName);}
            }});
		JPanel p2=new JPanel();
		p2.add(c1);
		p2.add(go);

//layout positions
        JPanel contentPane = (JPanel) f2.getContentPane();
        contentPane.add(list1Pane,BorderLayout.NORTH);
        contentPane.add(buttonPanel,BorderLayout.CENTER);
        contentPane.add(p2,BorderLayout.SOUTH);

        f2.pack();
        f2.show();     
    }}
    
/**
 * Opens a text window sized from the screen and filled from a readme file.
 */
public class Help implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		final JFrame f=new JFrame();
		Toolkit tk=Toolkit.getDefaultToolkit();
		Dimension d = tk.getScreenSize();
		int screenHeight = d.height;
		int screenWidth = d.width;
		// For example, a 1920 by 1080 screen gives a 980 by 760 window placed 910 from the left
		// and 40 from the top.
		f.setSize(screenWidth/2+20,screenHeight*2/3+40);
		f.setLocation(screenWidth/2-50,40);
		f.setIconImage(tk.getImage("icon.gif"));
		f.setTitle("Help");
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				f.dispose();
			}
		});
	    final JTextArea a=new JTextArea(10,10);
		a.setEditable(false);	
	    JScrollPane result = new JScrollPane(a);
	    (f.getContentPane()).add(result,BorderLayout.CENTER);
		a.setLineWrap(true);
		// The window is shown before the file is read, so it appears empty and fills when reading
		// ends.
		f.show();
		String s;
		StringBuffer c=new StringBuffer("");
		// Resolves to lib/gm/readme.txt relative to the working directory.
		final File infile=new File(new File("lib","gm"),"readme.txt");

		try{
			FileReader i=new FileReader(infile);
			BufferedReader in=new BufferedReader(i);
			while ((s=in.readLine())!=null){
				c.append(s);
				c.append('\n');
			}
			in.close();
			i.close();
			a.setText(c.toString());
		}
		catch (IOException except){
		// On a read failure only a message goes to standard output, and the area stays empty.
		System.out.print("Error - could not read Help File");}
	}
}


/**
 * Returns two buffers, identicals then differences, each starting with its label line.
 */
public StringBuffer[] compare(String s1, String s2,boolean inOrder) {
	StringBuffer[ ] result=new StringBuffer[2]; 
	Vector list1=new Vector(2000);
	Vector list2=new Vector(2000);
	result[0]=new StringBuffer(identicalsLabel+"\n");
	result[1]=new StringBuffer(differencesLabel+"\n");
	// StringTokenizer skips the empty lines between consecutive newlines, but a line of only
	// spaces survives as an empty entry after trim.
	StringTokenizer st=new StringTokenizer(s1,"\n");
	while (st.hasMoreTokens()){
		// Uppercasing makes matching ignore case, and the results show the uppercased form.
		list1.addElement(st.nextToken().toUpperCase().trim());
	}
	StringTokenizer st1=new StringTokenizer(s2,"\n");
	while (st1.hasMoreTokens()){
		list2.addElement(st1.nextToken().toUpperCase().trim());
	}
	// The prompt is dropped only when it is the first line.
	if (list1.get(0).equals(list1Prompt.toUpperCase().trim())){list1.remove(0);}
	if(list2.get(0).equals(list2Prompt.toUpperCase().trim())){list2.remove(0);}
		
	if (inOrder){
		// Positions are 1-based. For example, list 1 A,B,C and list 2 A,X give identicals "1\tA"
		// and differences "2\tB\tX", then "3\tC\t" from the tail loop below.
		for(int i=0;i<Math.min(list1.size(),list2.size());i++){
			if (list1.get(i).equals(list2.get(i))){result[0].append((new Integer(i+1)).toString()+"\t"+list1.get(i)+"\n");}
			else {result[1].append((new Integer(i+1)).toString()+"\t"+list1.get(i)+"\t"+list2.get(i)+"\n" );}	
		}
		// Extra entries of list 1 leave the third column blank, and extra entries of list 2 leave
		// the second column blank.
		if (list1.size() > list2.size()){
			for (int i=list2.size();i<list1.size();i++){
				result[1].append((new Integer(i+1)).toString()+"\t"+list1.get(i)+"\t"+"\n");
			}
		}
		else if (list2.size() > list1.size()){
			for (int i=list1.size();i<list2.size();i++){
				result[1].append((new Integer(i+1)).toString()+"\t"+"\t"+list2.get(i)+"\n");
			}
		}
	}
	else{
		// list11 keeps each list 1 entry found anywhere in list 2, duplicates included, and
		// removeAll then strips every copy of those from both lists. For example, list 1 A,A,B and
		// list 2 A,C give identicals A twice, and differences "List 1\tB" and "List 2\tC".
		Vector list11=new Vector(list1);
		list11.retainAll(list2);
		list1.removeAll(list11);
		list2.removeAll(list11);
		for(int m=0;m<list11.size();m++){result[0].append(list11.get(m)+"\n");}
		for(int l=0;l<list1.size();l++){
			result[1].append("List 1"+"\t"+list1.get(l)+"\n");
		}
		for(int l=0;l<list2.size();l++){
			result[1].append("List 2"+"\t"+list2.get(l)+"\n");
		}
	}
	return result;

}

/**
 * Returns list 1 minus every entry of list 2, keeping list 1's order and duplicates, with the same
 * uppercasing and trimming as compare.
 */
public String remove2from1(String s1,String s2){
	StringBuffer result=new StringBuffer(remainingLabel+"\n");
	Vector list1=new Vector(2000);
	Vector list2=new Vector(2000);
	StringTokenizer st=new StringTokenizer(s1,"\n");
	while (st.hasMoreTokens()){
		list1.addElement(st.nextToken().toUpperCase().trim());
	}
	StringTokenizer st1=new StringTokenizer(s2,"\n");
	while (st1.hasMoreTokens()){
		list2.addElement(st1.nextToken().toUpperCase().trim());
	}
	if (list1.get(0).equals(list1Prompt.toUpperCase().trim())){list1.remove(0);}
	if(list2.get(0).equals(list2Prompt.toUpperCase().trim())){list2.remove(0);}
	// removeAll drops all copies. For example, list 1 A,B,A,C and list 2 A leave B,C.
	list1.removeAll(list2);
	for(int l=0;l<list1.size();l++){
		result.append(list1.get(l)+"\n");
	}
	return result.toString();
}

/**
 * Returns the label line, then one line per repeated entry with a tab and its number of
 * occurrences.
 */
public String findDups(String s){
	StringBuffer result=new StringBuffer(duplicatesLabel+"\n");
	Vector list1=new Vector(2000);
	StringTokenizer st=new StringTokenizer(s,"\n");
	while (st.hasMoreTokens()){
		list1.addElement(st.nextToken().toUpperCase().trim());
	}
	if (list1.get(0).equals(listPrompt.toUpperCase().trim() )){list1.remove(0);}
	Vector list2=new Vector(2000);
	Object temp;
	// Walking backward, each entry is removed and kept only if an earlier copy remains, so an
	// entry seen n times is kept n-1 times. For example, with A,B,A,A the entries at index 3 and 2
	// keep A, while index 1 (B) and index 0 (the last A) keep nothing.
	int count=list1.size()-1;
	while (count>-1){
	
		temp=list1.get(count);
		list1.remove(count);
		if (list1.contains(temp)) {list2.add(temp);}
		
		count=count-1;
		
	}
		
	
	// Counts the kept copies. The +1 below restores the real count, so the example prints A with
	// 3; entries seen only once never reach the map.
	Map sm=new HashMap();
	for(int m=0;m<list2.size();m++){
		Integer g=(Integer)sm.get(list2.get(m));
		sm.put(list2.get(m),(g==null)?new Integer("1"):new Integer(g.intValue()+1));
	}
	// Follows HashMap iteration order, so the output lines follow no input order.
	for(Iterator iterator = sm.entrySet().iterator(); iterator.hasNext();) {
    	Map.Entry e1 = (Map.Entry) iterator.next();
		result.append(e1.getKey()+"\t"+(new Integer(((Integer)e1.getValue()).intValue()+1)).toString()+"\n");
  	}
return result.toString();
}

/**
 * Here s is the input file, s1 the output file, s2 the pasted IDs and u the URL template; other
 * lines and words are copied through unchanged.
 */
public void writeURL(String s,String s1,String s2,String u) throws IOException {
Vector list3=new Vector(2000);
StringTokenizer st=new StringTokenizer(s2,"\n");
	while (st.hasMoreTokens()){
		list3.addElement(st.nextToken().toUpperCase().trim());
	}
	if (list3.get(0).equals(listPrompt.toUpperCase().trim())){list3.remove(0);}

// u becomes an anchor whose href and link text both hold the placeholder, to be filled per word by
// replace2.
u=urlString(u);
File infile=new File(s);
File outfile=new File(s1);
InputStreamReader i=new FileReader (infile);
LineNumberReader in=new LineNumberReader(i);
// The FileWriter below overwrites any existing content from the start.
if (!(outfile.exists())){outfile.createNewFile();}
OutputStreamWriter o=new FileWriter(outfile);
BufferedWriter out=new BufferedWriter(o);
String t;
String gg=" \t";
String temp2=null;
	
	t=in.readLine();
	
	while (t!=null) {
	

		if (t!=null){
		// Returning the delimiters makes each space and tab its own token, so the output keeps the
		// input's spacing.
		StringTokenizer st1=new StringTokenizer(t,gg,true);
	
			while (st1.hasMoreTokens()){
			temp2=st1.nextToken();
			
				// The first matching ID wins. Setting l to the size ends the loop, so a replaced
				// token is not tested again.
				for(int l=0;l<list3.size();l++){
					// The trimmed, uppercased token is compared with the uppercased IDs, so
					// matching ignores case; delimiter tokens trim to empty.
					if ((temp2.toUpperCase().trim()).equals((String.valueOf(list3.get(l)))) ) {	
						temp2=replace2(temp2,(String.valueOf(list3.get(l))),u);
						l=list3.size();
							
					}
				}
			
			if (temp2!=null)
			{out.write(temp2,0,temp2.length());}
				
			}
		
		// Each input line ends with one "\n" in the output, whatever its original line terminator.
		out.write("\n");
		}
		t=in.readLine();
		
	}
		
// Closing the BufferedWriter flushes its buffered text into the file.
i.close();
out.close();
o.close();
}

/**
 * Here s is the output file, s2 the pasted IDs and host a file name inside lib/unigene.
 */
public void findUnigeneIds(String s,String s2,String host) throws IOException {

Vector list3=new Vector(2000);
StringBuffer result=new StringBuffer();
StringTokenizer st=new StringTokenizer(s2,"\n");
	while (st.hasMoreTokens()){
		// IDs are not uppercased here, so they must match the database text's case.
		list3.addElement(st.nextToken().trim());
	}
	if (list3.get(0).equals(listPrompt.trim())){list3.remove(0);}

Vector result1 = new Vector(2000);
// Puts one null slot per ID, so result1 index l always pairs with list3 index l.
for (int h=0;h<list3.size();h++){result1.addElement(null);}
File infile=new File(new File("lib","unigene"),host);
try{
InputStreamReader i=new FileReader (infile);
LineNumberReader in=new LineNumberReader(i);
String t;
String t1=null;
while ((t=in.readLine())!=null) {
	// A line beginning with "ID" starts a record; its remaining text, trimmed, becomes the value
	// stored for the lines that follow it.
	if (t.indexOf("ID")==0){
			
			t1=t.substring(2).trim();
	}
	else{
			for(int l=0;l<list3.size();l++){			
			// An ID matches a line that holds it between "=" and ";", so X123 matches "=X123;" but
			// not "=X1234;". A later matching record overwrites an earlier one, and a match before
			// any ID line stores null.
			if ((t.indexOf("="+list3.get(l)+";")) > -1){
				
				result1.setElementAt(t1,l);
				
			}
		
			}
	}
}
i.close();
in.close();
}

catch (IOException ed){}

// Runs even after a swallowed read failure, so the file then lists every ID with "null".
for (int k=0;k<list3.size();k++){
	result.append(list3.get(k));
	result.append("\t");
	result.append(result1.get(k));
	result.append("\n");
}

File outfile=new File(s);
if (!(outfile.exists())){outfile.createNewFile();}
OutputStreamWriter o=new FileWriter(outfile);
BufferedWriter out=new BufferedWriter(o);
out.write(result.toString(),0,result.toString().length());

out.close();
o.close();
}

/**
 * Works like findUnigeneIds, but the stored value comes from the last line beginning with "TITLE".
 */
public void findGeneDescriptions(String s,String s2,String host) throws IOException {

Vector list3=new Vector(2000);
StringBuffer result=new StringBuffer();
StringTokenizer st=new StringTokenizer(s2,"\n");
	while (st.hasMoreTokens()){
		list3.addElement(st.nextToken().trim());
	}
	if (list3.get(0).equals(listPrompt.trim())){list3.remove(0);}

Vector result1 = new Vector(2000);
for (int h=0;h<list3.size();h++){result1.addElement(null);}
File infile=new File(new File("lib","unigene"),host);
try{
InputStreamReader i=new FileReader (infile);
LineNumberReader in=new LineNumberReader(i);
String t;
String t1=null;
while ((t=in.readLine())!=null) {
	if (t.indexOf("TITLE")==0){
			
			// substring(5) drops the five letters of "TITLE" before trimming.
			t1=t.substring(5).trim();
	}
	else{
			for(int l=0;l<list3.size();l++){			
			if ((t.indexOf("="+list3.get(l)+";")) > -1){
				
				result1.setElementAt(t1,l);
			}
			}
	}
}
i.close();
in.close();
}

catch (IOException ed){}

for (int k=0;k<list3.size();k++){
	result.append(list3.get(k));
	result.append("\t");
	result.append(result1.get(k));
	result.append("\n");
}

File outfile=new File(s);
if (!(outfile.exists())){outfile.createNewFile();}
OutputStreamWriter o=new FileWriter(outfile);
BufferedWriter out=new BufferedWriter(o);
out.write(result.toString(),0,result.toString().length());
 
out.close();
o.close();
}

/**
 * For each ID, fetches the page from the filled template, asks ExtractInfo for a sequence URL in
 * it, then fetches that URL and extracts the sequence text.
 */
public void findSequences(String s,String s2,String urlstring) throws IOException {
//GenBank only
Vector list3=new Vector(2000);
StringBuffer result=new StringBuffer();
StringTokenizer st=new StringTokenizer(s2,"\n");
	while (st.hasMoreTokens()){
		list3.addElement(st.nextToken().trim());
	}
	if (list3.get(0).equals(listPrompt.trim())){list3.remove(0);}

String temp1="";


File outfile=new File(s);
if (!(outfile.exists())){outfile.createNewFile();}
OutputStreamWriter o=new FileWriter(outfile);
BufferedWriter out=new BufferedWriter(o);
for(int l=0;l<list3.size();l++){	
	// The raw, trimmed ID replaces every placeholder in the template.
	temp1=MyURL.fetchURL(replace(urlstring,yourInputPlaceholder,(String)list3.get(l)));
	// Each record starts on a new line with ">" and the ID, then a tab, then the extracted text.
	result.append("\n>"+list3.get(l));
	result.append("\t");
	result.append(ExtractInfo.getSequences((MyURL.fetchURL(ExtractInfo.getSeqURL(temp1)))));
	result.append("\n");
	// The record is written as soon as it is fetched, and the buffer is cleared so each record is
	// written only once.
	out.write(result.toString(),0,result.toString().length());
	result.setLength(0);
	 
}
out.close();
o.close();
}


/**
 * Scans the file as records headed by lines beginning with ">", and stores the header and body of
 * each record whose header names a pasted ID.
 */
public void findSequences2(String s,String s2,String host) throws IOException {
Vector list3=new Vector(2000);
StringBuffer result=new StringBuffer();
StringTokenizer st=new StringTokenizer(s2,"\n");
	while (st.hasMoreTokens()){
		list3.addElement(st.nextToken().trim());
	}
	if (list3.get(0).equals(listPrompt.trim())){list3.remove(0);}

Vector result1 = new Vector(2000);
for (int h=0;h<list3.size();h++){result1.addElement(null);}
File infile=new File(new File("lib","unigene"),host);
try{
InputStreamReader i=new FileReader (infile);
LineNumberReader in=new LineNumberReader(i);
String t;
String t1=null;
String t2=null;
String f="";
// find is 1 while the current record matches an ID, and index holds that ID's slot.
int find=0;
int index=-1; 
while ((t=in.readLine())!=null) {
	
	// A new header closes the previous record: if that record matched, its header and the body
	// lines gathered so far go into its slot.
	if (t.indexOf(">")==0){
			if (find!=0) {
				result1.setElementAt(t2+"\n"+f,index);
				
			}
			t2=t;
			find=0;
			f="";
			index=-1;
			for(int l=0;l<list3.size();l++){
			String entry=(String)list3.get(l);
			
				// The text after the first "." is searched as "#S" + text + " ", and an ID with no
				// "." uses the whole ID. For example, "Hs.1234" looks for "#S1234 ", so "#S12345 "
				// does not match. When several IDs match, the last one in list order gets the
				// record.
				if (t.indexOf("#S"+entry.substring(entry.indexOf(".")+1)+" ") > -1){
			
						find=1;
						index=l;
				}
				
			}
	}
	else
	{
		if (find !=0) {
			// Body lines of a matching record are gathered, each followed by a newline.
			f=f+t+"\n";
		}
	}
		
}
//store the record that ends the file
if (find!=0) {
	result1.setElementAt(t2+"\n"+f,index);
}

i.close();
in.close();
}

catch (IOException ed){}

// Each slot is followed by a blank line, and an ID with no record prints "null".
for (int k=0;k<list3.size();k++){
	result.append(result1.get(k));
	result.append("\n\n");
}

File outfile=new File(s);
if (!(outfile.exists())){outfile.createNewFile();}
OutputStreamWriter o=new FileWriter(outfile);
BufferedWriter out=new BufferedWriter(o);
out.write(result.toString(),0,result.toString().length());
 
out.close();
o.close();
}

/**
 * Replaces every occurrence of oldString in line, or returns line itself when there is none. For
 * example, replace("a<x>b<x>", "<x>", "1") gives "a1b1".
 */
public static String replace(String line, String oldString,
                             String newString) {
    int i=0;
    if ( (i=line.indexOf(oldString, i)) >= 0 ) {
      char [] line2 = line.toCharArray();
      char [] newString2 = newString.toCharArray();
      int oLength = oldString.length();
      StringBuffer buf = new StringBuffer(line2.length);
      buf.append(line2, 0, i).append(newString2);
      // j marks the start of the text not yet copied into buf.
      i += oLength;
      int j = i;
      // Replace all remaining instances of oldString with newString.
      while( (i=line.indexOf(oldString, i)) >0 ){
        buf.append(line2, j, i-j).append(newString2);
        i += oLength;
        j = i;
      }
      // Copies the text after the last match.
      buf.append(line2, j, line2.length-j);
      return buf.toString();
    }
    return line;
  }

 /**
  * text is a single token, searchString an uppercased ID, and replacementString the anchor built
  * by urlString.
  */
 public static String replace2(String text, String searchString,
                                 String replacementString) {

		// A search string shorter than two characters never matches, so such a token comes back
		// unchanged.
		if (!(searchString.length()<2)){
			
			if(text.length() >= searchString.length()){
			    
				String text0=text.toUpperCase();
				int start = 0;
				int end = 0;
				StringBuffer buffer = new StringBuffer();

				// The whole trimmed, uppercased token must equal the ID; a token that only
				// contains the ID is left as it is.
				if((end = text0.indexOf(searchString, start)) >= 0 && text0.trim().equals(searchString)) {     
					buffer.append(text.substring(start, end));
   		            // Fills the anchor with the token's original-case text. For example, the token
   		            // "x123" with ID "X123" turns "<a href=q=<your input>><your input></a>" into
   		            // "<a href=q=x123>x123</a>".
   		            String z=replace(replacementString,yourInputPlaceholder,text.substring(end,end+searchString.length()));
					// Prints each link built to standard output.
					System.out.println("replace"+z);                         
					buffer.append(z);
					start = end + searchString.length();
				}
				buffer.append(text.substring(start));
				return buffer.toString();		    
			}
		}
		return text;
	}

/**
 * For example, the template "q=<your input>" gives "<a href=q=<your input>><your input></a>".
 */
public String urlString(String shorturlstring){
	String temp1=(new StringBuffer("<a href=")).append(shorturlstring)
                                      .append(">"+yourInputPlaceholder)
                                      .append("</a>").toString();
	return temp1;
}

/**
 * create and show the menu frame
 */
    public static void main(String[] args) {
        // Builds a separate frame directly, so _instance stays null.
        MenuFrame mf = new MenuFrame();
        mf.show();
    }
	
	/**
	 * Returns the names in lib/unigene that contain ".data" or ".seq", depending on type, sorted
	 * ignoring case.
	 */
	public String[] getUnigeneHosts(String type){
		File folder= new File("lib/unigene");
		// lib/unigene is resolved against the working directory; File.list returns null when that
		// is not a readable directory, and then no names are offered.
		String[] list=folder.list();
		if (list==null) {list=new String[0];}
		// The first pass counts the matches to size the array, and the second fills it using the
		// same test.
		int j=0;
		for (int i=0;i<list.length;i++){
			if (type.equals("data")){
				// ">0" needs at least one character before ".data", so a name beginning with it is
				// left out, while a name such as "a.data.bak" is kept.
				if (list[i].indexOf(".data")>0) {j=j+1;}
			}
			if (type.equals("seq")){
				if (list[i].indexOf(".seq")>0) {j=j+1;}
			}
		}
		// A type other than "data" or "seq" gives an empty array.
		String[] toreturn=new String[j];
		j=0;
		for (int i=0;i<list.length;i++){
		// Prints every directory entry, matched or not, to standard output.
		System.out.println(list[i]);
			if (type.equals("data")){
				if (list[i].indexOf(".data")>0) {toreturn[j]=list[i];j=j+1;}
			}
			if (type.equals("seq")){
				if (list[i].indexOf(".seq")>0) {toreturn[j]=list[i];j=j+1;}
			}
		}
		// Sorting ignores case, so a combo built from this array lists the names alphabetically.
		Arrays.sort(toreturn,String.CASE_INSENSITIVE_ORDER);
		return toreturn;	
	}
	

}
