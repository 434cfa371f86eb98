/*
 * Home interactor contract, binding IInteractor's callback type to IHomeInteraction.
 */
package com.braretia.home.interactors;

import com.braretia.base.IInteractor;

public interface IHomeInteractor extends IInteractor<IHomeInteraction> {
}
