// Stand-in for the settings part that ComponentHolderImpl keeps as its meta data; only held there.
package app.data.holder;

public class ComponentMeta {
}
