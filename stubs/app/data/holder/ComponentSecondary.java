// Stand-in for the settings part that ComponentHolderImpl keeps as its secondary component; only held there.
package app.data.holder;

public class ComponentSecondary {
}
