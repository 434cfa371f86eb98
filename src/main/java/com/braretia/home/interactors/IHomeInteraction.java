/*
 * Callback type the home interactor reports to, adding nothing to IInteraction.
 */
package com.braretia.home.interactors;

import com.braretia.base.IInteraction;

public interface IHomeInteraction extends IInteraction {
}
