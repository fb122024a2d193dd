// Stand-in for the word2html library (com.shy.poi.word2html.WordUtils): turns a .docx into a plain HTML file (paragraphs, line breaks, tables).
package com.shy.poi.word2html;

import android.text.TextUtils;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads word/document.xml from the .docx zip with a namespace-aware pull parser, and writes HTML
 * only for text, tab, break, paragraph, table, row and cell elements. Run formatting, images,
 * headers and the package's other parts are not carried over, and a .doc file, which is not a zip,
 * gives null.
 */
public class WordUtils {

    private static final String W = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
    private final BasicSet set;

    private WordUtils(BasicSet set) {
        this.set = set;
    }

    public static WordUtils getInstance(BasicSet set) {
        return new WordUtils(set);
    }

    /**
     * Writes the document as HTML to htmlDir/htmlName.html, the name less any .doc/.docx ending (a relative
     * htmlDir lies in the app's cache folder), and returns that file's path; null when it is no readable .docx.
     */
    public String word2html() {
        try (ZipFile zip = new ZipFile(set.wordPath)) {
            ZipEntry entry = zip.getEntry("word/document.xml");
            if (entry == null) return null;
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"/></head><body>\n");
            try (InputStream in = zip.getInputStream(entry)) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    boolean start = event == XmlPullParser.START_TAG, end = event == XmlPullParser.END_TAG;
                    if (!(start || end) || !W.equals(parser.getNamespace())) continue;
                    String name = parser.getName();
                    if (start && name.equals("t")) html.append(TextUtils.htmlEncode(parser.nextText()));
                    else if (start && name.equals("tab")) html.append("&emsp;");
                    else if (start && name.equals("br")) html.append("<br/>");
                    else if (name.equals("p")) html.append(start ? "<p style=\"min-height:1em\">" : "</p>\n");
                    else if (name.equals("tbl")) html.append(start ? "<table border=\"1\" cellspacing=\"0\">\n" : "</table>\n");
                    else if (name.equals("tr")) html.append(start ? "<tr>" : "</tr>\n");
                    else if (name.equals("tc")) html.append(start ? "<td>" : "</td>");
                }
            }
            html.append("</body></html>\n");
            File dir = new File(set.htmlDir);
            if (!dir.isAbsolute()) dir = new File(set.context.getCacheDir(), set.htmlDir);
            dir.mkdirs();
            File out = new File(dir, set.htmlName.replaceFirst("\\.(docx?|html)$", "") + ".html");
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(out), StandardCharsets.UTF_8)) {
                writer.write(html.toString());
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
