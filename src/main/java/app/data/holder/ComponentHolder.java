package app.data.holder;

import component.ComponentPrimary;

/**
 * Gives read access to a primary and a secondary component only.
 */
public interface ComponentHolder {

    ComponentPrimary getPrimary();

    ComponentSecondary getSecondary();

}
