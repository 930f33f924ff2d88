package app.data.holder;

import component.ComponentPrimary;

public class ComponentHolderImpl implements ComponentHolder {

    public final long id;
    public final ComponentMeta meta;
    public final ComponentPrimary primary;
    public final ComponentSecondary secondary;

    /**
     * The two trailing int arguments are not stored. id and meta are kept as public fields but are
     * not exposed through ComponentHolder.
     */
    public ComponentHolderImpl(long id, ComponentMeta meta, ComponentPrimary primary, ComponentSecondary secondary, int unused1, int unused2) {
        this.id = id;
        this.meta = meta;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public ComponentPrimary getPrimary() {
        return primary;
    }

    @Override
    public ComponentSecondary getSecondary() {
        return secondary;
    }
}
