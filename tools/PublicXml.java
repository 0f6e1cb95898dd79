/*
 * Reads R.java line by line into a map from "type/name" to a hex id, tracking the current type
 * from the nearest preceding class line. Then walks the resource directory to collect the names
 * res/ defines and every @+id name used outside values folders. Finally it emits id items for used
 * ids that R.java knows but no values file declares, and then a public entry for each defined name
 * that has an R.java id, in sorted order.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: writes a values file that pins every resource res/ defines to the id that R.java gives it,
 * and declares as ids the @+id names of the layouts that R.java holds (aapt pins only declared ids).
 * Usage: java tools/PublicXml.java R.java resDir out.xml
 */
public class PublicXml {
    public static void main(String[] args) throws Exception {
        Map<String, String> ids = new LinkedHashMap<>(); // "type/name" -> value
        String type = null;
        Matcher m;
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            if ((m = Pattern.compile("static final class (\\w+)").matcher(line)).find()) {
                type = m.group(1);
            } else if ((m = Pattern.compile("static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);").matcher(line)).find()
                    && !"styleable".equals(type)) {
                String v = m.group(2);
                // Decimal values are turned into hex so every stored id has one form, e.g.
                // 2131034112 becomes "0x7f050000"; a later field with the same type and name
                // overwrites the earlier one.
                ids.put(type + "/" + m.group(1), v.startsWith("0x") ? v : "0x" + Integer.toHexString(Integer.parseInt(v)));
            }
        }
        TreeSet<String> defined = new TreeSet<>(); // "type/name" as res/ names it
        TreeSet<String> layoutIds = new TreeSet<>();
        Pattern value = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|bool|integer|attr|declare-styleable|array|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
        Pattern itemType = Pattern.compile("type=\"(\\w+)\"");
        Pattern plusId = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> files = Files.walk(Path.of(args[1]))) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Strips the qualifier, so "drawable-hdpi" and "values-v21" become "drawable" and
                // "values".
                String dir = f.getParent().getFileName().toString().split("-")[0];
                String name = f.getFileName().toString();
                if (!dir.equals("values")) {
                    // Every non-values file, XML or not, defines a resource named up to its first
                    // dot, e.g. "icon.9.png" gives "drawable/icon".
                    defined.add(dir + "/" + name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.')));
                }
                if (!name.endsWith(".xml")) continue;
                String text = Files.readString(f);
                if (dir.equals("values")) {
                    Matcher v = value.matcher(text);
                    while (v.find()) {
                        String t = v.group(1);
                        if (t.equals("item")) {
                            // An item's type attribute may sit before or after its name attribute;
                            // an item without one is skipped.
                            Matcher it = itemType.matcher(v.group(2) + v.group(4));
                            if (!it.find()) continue;
                            t = it.group(1);
                        }
                        // string-array, integer-array and array all share the single "array" type.
                        if (t.endsWith("array")) t = "array";
                        if (t.equals("declare-styleable")) continue;
                        defined.add(t + "/" + v.group(3));
                    }
                } else {
                    // Scans every non-values XML file, not only layouts.
                    Matcher p = plusId.matcher(text);
                    while (p.find()) layoutIds.add(p.group(1));
                }
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : layoutIds) {
            if (ids.containsKey("id/" + id) && !defined.contains("id/" + id)) {
                out.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
                // Marking it defined makes the loop below also emit its public entry.
                defined.add("id/" + id);
            }
        }
        for (String res : defined) {
            // R.java field names carry underscores where resource names have dots, so
            // "style/Theme.App" is looked up as "style/Theme_App" while its public name keeps the
            // dot.
            String key = res.replace('.', '_');
            if (ids.containsKey(key)) {
                String[] tn = res.split("/", 2);
                out.append("    <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
                        .append("\" id=\"").append(ids.get(key)).append("\"/>\n");
            }
        }
        Files.writeString(Path.of(args[2]), out.append("</resources>\n").toString());
    }
}
