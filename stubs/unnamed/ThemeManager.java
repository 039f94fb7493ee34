// Stand-in for the screen toolkit: keeps the chosen theme; colours stay black on white.
package unnamed;

public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();
    private Object theme;
    private int level;

    public static ThemeManager getInstance() { return INSTANCE; }

    public void setTheme(Object theme) { this.theme = theme; }

    public ThemeManager getSettings() { return this; }

    public void setLevel(int level) { this.level = level; }
}
