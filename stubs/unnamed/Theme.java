// Stand-in for the screen toolkit: a theme file is one style name per line.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

public class Theme {
    private final String[] names;

    private Theme(String[] names) { this.names = names; }

    public static Theme load(String resource) throws IOException {
        InputStream in = Theme.class.getResourceAsStream(resource);
        if (in == null) throw new IOException("No theme " + resource);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        Vector lines = new Vector();
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.trim().length() > 0) lines.addElement(line.trim());
        }
        reader.close();
        String[] names = new String[lines.size()];
        lines.copyInto(names);
        return new Theme(names);
    }

    public String[] getNames() { return names; }

    // A style is known by its name only.
    public Object getResource(String name) { return name; }
}
