// Stand-in for the settings part that ComponentHolderImpl keeps as its primary component; only held there.
package component;

public class ComponentPrimary {
}
